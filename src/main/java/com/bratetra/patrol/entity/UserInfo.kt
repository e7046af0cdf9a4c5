/*
 * Holds one user's record as an immutable value, where userId, deptId, userName and deptName must
 * always be given and every other property is optional.
 */
package com.bratetra.patrol.entity

/**
 * Callers must pass the four non-null strings, and any omitted property defaults to null, except
 * admin, which defaults to false. Because this is a data class, equality and copy cover every
 * property, so two records that differ only in roleIds contents are unequal.
 */
data class UserInfo(
    val searchValue: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val nowTime: String? = null,
    val userId: String,
    val deptId: String,
    val loginName: String? = null,
    val password: String? = null,
    val userName: String,
    val status: String? = null,
    val phonenumber: String? = null,
    val sex: String? = null,
    val personnelNumbers: String? = null,
    val sort: String? = null,
    val educationBackground: String? = null,
    val post: String? = null,
    val directSupervisor: String? = null,
    val age: String? = null,
    val hiredate: String? = null,
    val forestProtectionName: String? = null,
    val checkPoint: String? = null,
    val oaUserId: String? = null,
    val roleIds: List<String>? = null,
    val deptName: String,
    val children: String? = null,
    val label: String? = null,
    val lon: String? = null,
    val lat: String? = null,
    val parentId: String? = null,
    val admin: Boolean = false
)
