/*
 * Holds one record with a plate number, a responsible person, a latitude and longitude, and usage
 * times; only startUseTime and useState are var, so they can change on an existing instance.
 */
package com.bratetra.patrol.db.bean

import com.bratetra.patrol.entity.Params

/**
 * Equality and copy cover every property, so two beans with the same id but a different useState
 * are not equal.
 */
data class MotorcycleBean(
    val beginTime: String,
    val children: Any,
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val deptName: String,
    val endTime: String,
    val id: String,
    val latitude: Double,
    val licensePlateNumber: String,
    val longitude: Double,
    val materialName: String,
    val materialNumber: String,
    val materialState: String,
    val nowTime: String,
    val num: Int,
    val params: Params,
    val personCharge: String,
    val phone: String,
    val remark: String,
    val searchValue: String,
    var startUseTime: String,
    val updateBy: String,
    val updateTime: String,
    var useState: String,
    val userPerson: String,
    val ynum: Int,
    val znum: Int
)
