/*
 * Holds one monitoring record with its location and climate readings, what was observed and
 * concluded, photo paths, and the details of reporting, department, task and upload status.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Every property has a default, so a record can be built with no arguments, and id is the only
 * read-only field. Data-class equality and hashCode cover all properties, so changing photos or
 * isUpload changes them too.
 */
data class Swine(
    val id: Long = 0,
    var monitorPoint: String = "",
    var monitorPlace: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var altitude: Double = 0.0,
    var temperature: Double = 0.0,
    var humidity: Double = 0.0,
    var habitatDes: String = "",

    var monitorType: String = "",
    var feature: String = "",
    var number: String = "",
    var deathAnomaly: String = "",
    var otherAnomaly: String = "",

    var conclusion: String = "",
    var findTime: String = "",
    var treatment: String = "",
    var monitorPerson: String = "",
    var photos: MutableList<String> = mutableListOf(),

    var gatheringPlaceName: String = "",  //集合地点
    var reportTime: String = "",  //上报时间
    var reportPersonnel: String = "",  //上报人员
    var deptId: String = "",  //部门ID
    var deptName: String = "",  // 部门名称
    var isTask: Int = 1,  //是否是任务：（0是，1否）
    var taskId: String = "",  // 任务ID
    var taskName: String = "",  // 任务名称
    var isUpload: Boolean = false  // 是否上传
) : Serializable
