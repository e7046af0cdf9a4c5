package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Serializable, so photos must hold a serializable list; the var fields count in equals and
 * hashCode, so changing them breaks hashed lookups.
 */
data class ForestFireProof(
    val id: Long = 0,//ID
    val condition: String,//周边情况
    val deptId: String,//机构ID
    val altitude: Double,//海拔
    val humidity: Double,//相对湿度
    val lat: Double,//当前地点纬度
    val lon: Double,//当前地点经度
    val ply: Double,//面积
    val reportTime: String,//火点发现时间
    val temperature: Double,//气温
    val toponymy: String,//火点位置
    val weather: String,//天气
    val xuId: String,//线路ID
    val reportPerson: String,
    val photos: List<String>,
    var xhzId: String = "",//火点ID
    var taskId: String = "",
    var taskName: String = "",
    var isUpload: Boolean = false
) : Serializable
