/*
 * Immutable record of one attendance place: 21 of its 24 fields are nullable, while lat, lon and
 * scope must always be given.
 */
package com.bratetra.patrol.entity

/**
 * As a data class, its equality, hashCode and copy compare or duplicate all 24 properties
 * together.
 */
data class AttendancePlaceBean(
    val attendancePersonnel: String?,
    val attendancePosition: String?,
    val attendanceTime: String?,
    val attgroupId: String?,
    val beginTime: String?,
    val closingTime: String?,
    val createBy: String?,
    val createTime: String?,
    val creationTime: String?,
    val deptId: String?,
    val deptName: String?,
    val endTime: String?,
    val founder: String?,
    val id: String?,
    val lat: Double,
    val lon: Double,
    val nowTime: String?,
    val params: Params?,
    val remark: String?,
    val scope: String,
    val searchValue: String?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: String?
)
