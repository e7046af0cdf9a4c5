/*
 * Immutable value for one dictionary entry: its code, label, value, type, sort order, status and
 * audit fields.
 */
package com.bratetra.patrol.entity

/**
 * All fields are non-null; default is a Boolean, while isDefault holds a String.
 */
data class DicBean(
    val beginTime: String,
    val createBy: String,
    val createTime: String,
    val cssClass: String,
    val default: Boolean,
    val dictCode: Int,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val endTime: String,
    val isDefault: String,
    val listClass: String,
    val nowTime: String,
    val params: Params,
    val remark: String,
    val searchValue: String,
    val status: String,
    val updateBy: String,
    val updateTime: String
)
