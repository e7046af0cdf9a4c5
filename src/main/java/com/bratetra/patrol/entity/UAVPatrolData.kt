/*
 * Immutable value holder; apart from num, params and the nullable time, every field is typed Any,
 * so readers must cast before use.
 */
package com.bratetra.patrol.entity

data class UAVPatrolData(
    val addTime: Any,
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val dataId: Any,
    val endTime: Any,
    val id: Any,
    val navigationPoints: Any,
    val nowTime: Any,
    val num: Int,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val shootPicture: Any,
    val shootVideo: Any,
    val time: String?,
    val updateBy: Any,
    val updateTime: Any
)
