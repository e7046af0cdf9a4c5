/*
 * Holds one report: position, weather, observation, category, region, reporter, time and photos,
 * and implements Serializable so an instance can be written out whole.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Only the last four fields are var, so group, task and upload state can be set after creation.
 */
data class ResourceDestruction(
    val id: Long = 0,
    val lat: Double,
    val lon: Double, //	经度
    val altitude: Double, //海拔
    val weather: String,
    val temperature: Double, //气温
    val whether: String, //风力
    val condition: String, //	观察情况
    val messageType: String, //类别
    val deptId: String, //地区
    val reportTime: String, //	审批时间
    val xuId: String, //巡护编号
    val reportPerson: String, //上报人
    val origin: String, //	数据来源
    val photos: List<String>,
    var xhzId: String = "", //巡护组号
    var taskId: String = "",
    var taskName: String = "",
    var isUpload:Boolean = false
): Serializable
