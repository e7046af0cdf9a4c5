/*
 * Holds one department user record as a mutable Kotlin data class, with userId defaulting to an
 * empty string, admin to false, and every other field to a nullable String that starts as null.
 */
package com.bratetra.patrol.entity

/**
 * Every parameter has a default, so on the JVM Kotlin also emits a no-argument constructor. The
 * generated equals, hashCode and copy cover all fields. Because the fields are var, changing one
 * after the object is stored in a hash-based set or map changes its hashCode.
 */
data class DepartmentUser(
    var userId: String = "",
    var searchValue: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var remark: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var nowTime: String? = null,
    var deptId: String? = null,
    var loginName: String? = null,
    var password: String? = null,
    var userName: String? = null,
    var status: String? = null,// 状态
    var phonenumber: String? = null,
    var sex: String? = null,// 性别
    var personnelNumbers: String? = null,// 人员编号
    var sort: String? = null,
    var educationBackground: String? = null,// 学历
    var post: String? = null,// 职务
    var directSupervisor: String? = null,// 直属上级
    var age: String? = null,// 年龄
    var hiredate: String? = null,// 任职日期
    var forestProtectionName: String? = null,// 护林员的岗位名称
    var checkPoint: String? = null,// 打卡点
    var oaUserId: String? = null,
    var roleIds: String? = null,
    var roleId: String? = null,
    var roleName: String? = null,
    var deptName: String? = null,// 部门名称
    var children: String? = null,
    var label: String? = null,
    var lon: String? = null,
    var lat: String? = null,
    var parentId: String? = null,
    var admin: Boolean = false
)
