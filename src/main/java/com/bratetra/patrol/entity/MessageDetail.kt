/*
 * Holds the same fields as Message, but as a plain class with identity equality and no copy.
 */
package com.bratetra.patrol.entity

/**
 * Unlike Message, isRead is non-null and defaults to 0, and only content and fromId can be
 * reassigned.
 */
class MessageDetail(
    val searchValue: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val nowTime: String? = null,
    val id: String? = null,
    val pid: String? = null,
    val userId: String? = null,
    val time: String? = null,
    val type: String? = null,
    var content: String? = null,
    var fromId: String? = null,
    val toId: String? = null,
    val lon: String? = null,
    val lat: String? = null,
    val isRead: Int = 0,
    val fromName: String? = null,
    val toName: String? = null
)
