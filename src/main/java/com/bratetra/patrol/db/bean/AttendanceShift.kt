/*
 * Holds one attendance shift record: user, department, shift, reason and audit fields, all mutable
 * and nullable, plus photo paths.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Every field except photos has no default and must be passed, null allowed; photos starts empty,
 * and any list assigned must itself be serializable.
 */
data class AttendanceShift(
    var auditStaff: String?,
    var auditStatus: String?,
    var auditTime: String?,
    var changeShiftTime: String?,
    var deptId: String?,
    var deptName: String?,
    var enrolmentTime: String?,
    var id: String?,
    var path: String?,
    var reason: String?,
    var remark: String?,
    var role: String?,
    var shift: String?,
    var shiftPeople: String?,
    var userId: String?,
    var userName: String?,
    var photos: List<String> = arrayListOf()
) : Serializable
