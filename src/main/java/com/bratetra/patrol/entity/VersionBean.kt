/*
 * Holds one version record as read-only properties, with value-based equality and copy from the
 * data class.
 */
package com.bratetra.patrol.entity

/**
 * Fields typed Any accept any non-null value, so readers must cast them.
 */
data class VersionBean(
    val apkName: Any,
    val appUrl: String,
    val appid: String,
    val beginTime: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val id: String,
    val infomation: Any,
    val nowTime: Any,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val uploadTime: String,
    val version: String
)
