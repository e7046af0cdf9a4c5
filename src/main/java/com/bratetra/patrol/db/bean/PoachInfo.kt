package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Equality and hash cover every field, including photos and the var fields, so changing them
 * changes equality; the photos list instance must itself be serializable.
 */
data class PoachInfo(
    val id: Long = 0,
    val altitude: Double, // 海拔
    val condition: String, //现场情况
    val deptId: String,// 机构ID
    val humidity: Double, // 湿度
    val lat: Double, // 纬度
    val lon: Double, // 经度
    val reportTime: String, // 报告时间
    val temperature: Double, // 温度
    val weather: String, // 天气
    val situation: String, // 当前情况
    val xuId: String, //巡护ID
    val reportPerson: String, //举报人
    val remark: String, //备注
    val photos: MutableList<String>, //照片/视频
    var xhzId: String = "", //巡护中标志id
    var taskId: String = "", //任务id
    var taskName: String = "", //任务名称
    var isUpload: Boolean = false
) : Serializable
