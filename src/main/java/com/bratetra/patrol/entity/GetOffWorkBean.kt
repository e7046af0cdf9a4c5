/*
 * Immutable record like the start-of-shift one, but with finish coordinates, finish time, an
 * early-leave value and off-duty location.
 */
package com.bratetra.patrol.entity

data class GetOffWorkBean(
    val date: String,
    val deptId: String,
    val deptName: String,
    val finishLat: Double,
    val finishLon: Double,
    val finishTime: String,
val leaveEarly: Int,
    val offdutyLocation: String,
    val offdutyLocationId: String,
    val userId: String,
    val userName: String,
    val shift: String
)
