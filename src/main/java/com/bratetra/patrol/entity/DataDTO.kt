/*
 * Holds one flat record of user, department, role, tree-node and coordinate values in a single
 * immutable Kotlin data class, with nearly every value kept as a nullable String, including dates,
 * age, ids and sort, so callers must parse them themselves.
 */
package com.bratetra.patrol.entity

/**
 * Every property has a default, so DataDTO() builds an empty instance. Because lon and lat default
 * to 0.0, an unset coordinate cannot be told apart from a real 0.0. Equality, hashCode and copy
 * cover all properties.
 */
data class DataDTO(
    val searchValue: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val nowTime: String? = null,
    val userId: String? = null,
    val deptId: String? = null,
    val loginName: String? = null,
    val password: String? = null,
    val userName: String? = null,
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
    val  roleIds: String? = null,
    val  roleId: String? = null,
    val  roleName: String? = null,
    val  deptName: String? = null,
    val children: String? = null,
    val  label: String? = null,
    val  lon: Double = 0.0,
    val  lat: Double = 0.0,
    val parentId:String?=null,
    val admin:Boolean=false
    )
