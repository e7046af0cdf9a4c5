package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Serializable, so every field's value must be serializable too. checkName and checkTime are
 * nullable and have no defaults, so every constructor call must pass them. alarmId is the only
 * read-only field, so changing it takes copy().
 */
data class CheckInfo(
    //告警ID
    val alarmId: String = "",
    //告警时间
    var alarmTime: String = "",
    //灭火时间
    var extinguishTime: String = "",
    //发生地点
    var firePoint: String = "",
    //纬度
    var lat: Double = 0.0,
    //经度
    var lng: Double = 0.0,
    //海拔
    var altitude: Double = 0.0,
    //植被类型
    var vegetationType: String = "",
    //地形地貌
    var topography: String = "",
    //气温
    var temperature: String = "",
    //湿度
    var humidity: String = "",
    //风向
    var windDirection: String = "",
    //降雨量
    var precipitation: String = "",
    //受害面积
    var damagedArea: Double = 0.0,
    //死亡人数
    var death: Int = 0,
    //受伤人数
    var injury: Int = 0,
    //原因
    var reason: String = "",
    //照片
    var photos: List<String> = ArrayList(),
    //集结地名称
    var gatheringPlaceName: String = "",
    //上报时间
    var reportTime: String = "",
    //上报人员
    var reportPersonnel: String = "",
    //核查部门ID
    var deptId: String = "",
    //核查部门
    var deptName: String = "",
    //核查人员
    var checkName: String?,
    //核查时间
    var checkTime: String?,
    //是否任务
    var isTask: Int = 1,
    //任务ID
    var taskId: String = "",
    //任务名称
    var taskName: String = "",
    //是否上传
    var isUpload: Boolean = false
) : Serializable
