/*
 * Holds one department record as a mutable data class whose children list nests further
 * departments, so records can form a tree.
 */
package com.bratetra.patrol.entity

/**
 * Every property has a default, so Department() needs no arguments; the generated equals, hashCode
 * and toString include children and so walk the whole nested tree.
 */
data class Department(
    var deptId: String = "",

    var searchValue: String? = null,

    var createBy: String? = null,

    var createTime: String? = null,

    var updateBy: String? = null,

    var updateTime: String? = null,

    var remark: String? = null,

    var beginTime: String? = null,

    var endTime: String? = null,

    var nowTime: String? = null,

    var parentId: String? = null,

    var deptName: String? = null,

    var sort: Int = 0,

    var deptNum: String? = null,

    var principal: String? = null,

    var briefIntroduction: String? = null,

    var label: String? = null,

    var systemUser: String? = null,

    var children: MutableList<Department>? = null,

    var xhTaskManagementList: String? = null,

    var userId: String? = null,

    var userName: String? = null,

    var loginName: String? = null
)
