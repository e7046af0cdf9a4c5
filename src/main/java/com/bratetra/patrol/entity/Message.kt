/*
 * Carries one message record as optional fields, each defaulting to null, so any subset can be
 * given.
 */
package com.bratetra.patrol.entity

/**
 * The var fields content, fromId, toId, isRead and toName feed the generated equals and hashCode,
 * so changing them changes equality.
 */
data class Message(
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
    var toId: String? = null,
    val lon: String? = null,
    val lat: String? = null,
    var isRead: Int? = null,
    val fromName: String? = null,
    var toName: String? = null
)
