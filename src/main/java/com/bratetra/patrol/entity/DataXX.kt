/*
 * Immutable record of six string fields plus the integers negative_num and stats.
 */
package com.bratetra.patrol.entity

data class DataXX(
    val ALTITUDE: String,
    val LGTD: String,
    val LTTD: String,
    val STCD: String,
    val STNM: String,
    val date: String,
    val negative_num: Int,
    val stats: Int
)
