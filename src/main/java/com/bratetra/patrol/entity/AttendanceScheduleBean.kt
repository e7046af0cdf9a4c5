/*
 * Holds one user's attendance schedule for a single month: one string per calendar day, plus the
 * department, user, record id, year and month, all kept as strings.
 */
package com.bratetra.patrol.entity

/**
 * Every parameter is a non-null String with no default, so a caller must pass all 38 values,
 * including days 29 to 31 in shorter months; equality and copy cover all of them.
 */
data class AttendanceScheduleBean(
    val day_1: String,
    val day_2: String,
    val day_3: String,
    val day_4: String,
    val day_5: String,
    val day_6: String,
    val day_7: String,
    val day_8: String,
    val day_9: String,
    val day_10: String,
    val day_11: String,
    val day_12: String,
    val day_13: String,
    val day_14: String,
    val day_15: String,
    val day_16: String,
    val day_17: String,
    val day_18: String,
    val day_19: String,
    val day_20: String,
    val day_21: String,
    val day_22: String,
    val day_23: String,
    val day_24: String,
    val day_25: String,
    val day_26: String,
    val day_27: String,
    val day_28: String,
    val day_29: String,
    val day_30: String,
    val day_31: String,
    val dept_id: String,
    val dept_name: String,
    val id: String,
    val month: String,
    val user_id: String,
    val user_name: String,
    val year: String
)
