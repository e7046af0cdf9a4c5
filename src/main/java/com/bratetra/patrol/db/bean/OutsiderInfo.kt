package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * 外来入侵物种
 */
data class OutsiderInfo(
    val id: Long = 0,
    val altitude: Double,  // 海拔
    val condition: String, // 生长情况
    val deptId: String,   // 部门ID
    val humidity: Double, // 湿度
    val lat: Double,      // 纬度
    val lon: Double,     // 经度
    val temperature: Double, // 温度
    val weather: String,
    val xuId: String,
    val reportPerson: String, // 上报人
    val photos: MutableList<String>,  // 图片
    val haveNot: String = "", // 树种是否存在
    var number: Int = 0,  // 数量
    var site: String = "",
    var event: String = "", //事件类型
    var reportTime: String = "",// 上报时间
    var xhzId: String = "",  // 所属巡护组ID
    /*
     * taskId，taskName：  用于存储任务ID，任务名称
     * XuId：用于存储巡视ID
     */
    var taskId: String = "",
    var taskName: String = "",
    var isUpload: Boolean = false // 是否上传成功
):Serializable
