/*
 * Holds one message record with text, sender and recipient ids, read flag, time and coordinates,
 * all nullable and mutable.
 */
package com.bratetra.patrol.entity

data class BeidouMessage(
    var content: String?,
    var deptId: Any?,
    var fromId: String?,
    var id: String?,
    var isRead: Int?,
    var lat: Double?,
    var lon: Double?,
    var params: Params?,
    var pid: Any?,
    var queryTime: Any?,
    var remark: String?,
    var time: String?,
    var toId: String?,
    var type: Any?,
    var userId: String?
)
