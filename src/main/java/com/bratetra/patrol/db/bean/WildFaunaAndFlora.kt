/*
 * Holds one record about a wild animal or plant as an immutable data class, with coordinates,
 * counts, text details and a list of URLs, whose generated equality, hashing, copy and toString
 * cover every constructor property.
 */
package com.bratetra.patrol.db.bean

/**
 * Only id, the Double coordinates lat and lon, and the Int fields are non-null; every other String
 * and the url list may be null, so callers must handle absence.
 */
data class WildFaunaAndFlora constructor(
    val id: String,
    val alNum: Int,
    val aliasName: String?,
    val beginTime: String?,
    val boundary: String?,
    val category: String?,
    val categoryNum: String?,
    val categoryNumber: Int,
    val chineseName: String?,
    val createBy: String?,
    val createTime: String?,
    val department: String?,
    val departmentNum: String?,
    val departmentNumber: Int,
    val description: String?,
    val distributionRange: String?,
    val door: String?,
    val endTime: String?,
    val lat: Double,
    val latinName: String?,
    val lifeHabit: String?,
    val lon: Double,
    val nowTime: String?,
    val outline: String?,
    val pinePath: String?,
    val plNum: Int,
    val protectionClass: String?,
    val remark: String?,
    val searchValue: String?,
    val section: String?,
    val sectionNum: String?,
    val sectionNumber: Int,
    val seed: String?,
    val seedNum: String?,
    val seedNumber: Int,
    val totalCategoryNum: Int,
    val totalDepartmentNum: Int,
    val totalSectionNum: Int,
    val totalSeedNum: Int,
    val type: String?,
    val updateBy: String?,
    val updateTime: String?,
    val url: List<String>?
)
