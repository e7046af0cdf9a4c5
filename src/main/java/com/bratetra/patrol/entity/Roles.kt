/*
 * Describes one role. Every String field defaults to null and admin defaults to false, so a Roles
 * can be built from any subset of fields.
 */
package com.bratetra.patrol.entity

data class Roles(
    val searchValue: String?=null,
    val createBy: String?=null,
    val createTime: String?=null,
    val updateBy: String?=null,
    val updateTime: String?=null,
    val remark: String?=null,
    val beginTime: String?=null,
    val endTime: String?=null,
    val nowTime: String?=null,
    val roleId: String? =null,
    val roleName: String? =null,
    val sort: String? =null,
    val status: String? =null,
    val admin: Boolean=false
)
