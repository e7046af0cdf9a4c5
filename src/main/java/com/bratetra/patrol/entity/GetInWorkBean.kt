/*
 * Immutable record of one start-of-shift entry: date, department, start coordinates and time, late
 * value, duty location, user and shift.
 */
package com.bratetra.patrol.entity

data class GetInWorkBean(
    val date: String,
    val deptId: String,
    val deptName: String,
    val startLat: Double,
    val startLon: Double,
    val startTime: String,
    val late: Int,
    val dutyLocation: String,
    val dutyLocationId: String,
    val userId: String,
    val userName: String,
    val shift: String
)
