/*
 * Holds one record of card time, reason, checkpoint and audit fields; unlike AttendanceShift,
 * shift is an Int.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Only id rejects null; photos defaults to an empty list, and any list assigned must be
 * serializable for Java serialization to succeed.
 */
data class FenraFen(
    var id: String,
    var auditName: String?,
    var auditStatus: String?,
    var auditTime: String?,
    var cardReason: String?,
    var cardTime: String?,
    var checkPoint: String?,
    var deptId: String?,
    var deptName: String?,
    var enrolmentTime: String?,
    var path: String?,
    var remark: String?,
    var shift: Int?,
    var userId: String?,
    var userName: String?,
    var role: String?,
    var photos: List<String> = arrayListOf()
) : Serializable
