package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * 火警
 */
data class FireAlarm(
    val alarmTime: String?,
    val angleOfPitch: String?,
    val beginTime: String?,
    val createBy: String?,
    val createTime: String?,
    val distanceMonitoringPoint: String?,
    val endTime: String?,
    val fireBehavior: String?,
    var fireState: String?,
    val fireType: String?,
    val horizontalAngles: String?,
    val id: String,
    val informationId: String?,
    val issuedPersonnel: String?,
    val latitude: Double?,
    val longitude: Double?,
    val monitoringPointName: String?,
    val noFireType: String?,
    val nowTime: String?,
    val picture: String?,
    val remark: String?,
    val searchValue: String?,
    val updateBy: String?,
    val updateTime: String?,
    var status: Int
) : Serializable
