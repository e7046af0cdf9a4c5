/*
 * Holds one patrol route record as an immutable value: audit fields, time window, department,
 * geometry text and counts.
 */
package com.bratetra.patrol.entity

/**
 * Every property has a default (null for strings, 0 for Ints), so an unset count cannot be told
 * apart from a real zero.
 */
data class PatrolRoute(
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
    val courseName: String? = null,
    val alarmRange: Int = 0,
    val routeNumber: String? = null,
    val deptId: String? = null,
    val deptName: String? = null,
    val lineltring: String? = null,
    val dist: String? = null,
    val point: String? = null,
    val routeNum: Int = 0,
    val routeName: String? = null,
    val routeTime: String? = null,
    val taskNum: Int = 0,
    val statisTime: String? = null,
    val patrolRoute: String? = null,
    val routeType: String? = null
)
