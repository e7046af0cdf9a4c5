/*
 * Holds one attendance record as an immutable value: the begin and end times, the duty, off-duty
 * and default locations with their ids, the start and finish coordinates, the department, role and
 * user, the audit result, and Int counts for lackCard, late, leaveEarly and shift.
 */
package com.bratetra.patrol.entity

/**
 * Equality, hashCode, toString and copy cover every constructor property. Only startTime and
 * finishTime may be null. The start coordinates are Double while the finish coordinates are
 * String.
 */
data class AttendanceRecordBean(
        val attendancePosition: String,
        val auditResult: String,
        val beginTime: String,
        val createBy: String,
        val createTime: String,
        val date: String,
        val defaultLocation: String,
        val defaultLocationId: String,
        val deptId: String,
        val deptName: String,
        val dutyLocation: String,
        val dutyLocationId: String,
        val endTime: String,
        val finishLat: String,
        val finishLon: String,
        val finishTime: String?,
        val id: String,
        val ipException: String,
        val lackCard: Int,
        val late: Int,
        val leaveEarly: Int,
        val locationException: String,
        val nowTime: String,
        val offdutyLocation: String,
        val offdutyLocationId: String,
        val params: Params,
        val queryTime: String,
        val remark: String,
        val roleId: String,
        val roleName: String,
        val searchValue: String,
        val shift: Int,
        val startLat: Double,
        val startLon: Double,
        val startTime: String?,
        val time: String,
        val updateBy: String,
        val updateTime: String,
        val userId: String,
        val userName: String
)
