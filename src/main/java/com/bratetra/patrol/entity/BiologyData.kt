/*
 * Holds one read-only record pairing category, department, section and seed names with matching
 * Num strings, plus begin/end times and audit fields.
 */
package com.bratetra.patrol.entity

/**
 * Every property is non-null, and numeric-looking values are kept as String.
 */
data class BiologyData(
    val beginTime: String,
    val boundary: String,
    val category: String,
    val categoryNum: String,
    val createBy: String,
    val createTime: String,
    val department: String,
    val departmentNum: String,
    val endTime: String,
    val id: String,
    val meetSingleGenera: String,
    val monorder: String,
    val nowTime: String,
    val num: String,
    val params: Params,
    val remark: String,
    val searchValue: String,
    val section: String,
    val sectionNum: String,
    val seed: String,
    val seedNum: String,
    val type: String,
    val updateBy: String,
    val updateTime: String
)
