/*
 * Abstract base giving subclasses a mutable photo list and upload flag.
 */
package com.bratetra.patrol.db.bean

abstract class CommonBean {
    /**
     * 图片
     */
    var photos: MutableList<String> = mutableListOf()

    /**
     * 是否上传
     */
    var isUpload: Boolean = false
}
