/*
 * Immutable patrol alert record, with timestamps and audit fields held as strings and coordinates
 * as doubles.
 */
package com.bratetra.patrol.entity

data class PatrolAlert(
    val beginTime: String,
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val deptName: String,
    val elevation: String?,
    val endTime: String,
    val id: String,
    val lat: Double,
    val lon: Double,
    val nowTime: String,
    val patrolPartnerId: String,
    val patrolRoute: String,
    val queryTime: String,
    val rangerId: String,
    val remark: String,
    val routeId: String,
    val searchValue: String,
    val time: String?,
    val updateBy: String,
    val updateTime: String
)
