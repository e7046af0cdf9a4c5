/*
 * Holds one plant observation record: species name and count, coordinates and altitude, habitat
 * and phenology notes, string lists including photos, collection place, report details,
 * department, task link and upload flag.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments. Serializable lets it be
 * passed whole. copy() shares the same list objects, so changing a copy's lists also changes the
 * original's.
 */
data class Plant (
    val id:Long = 0,
    //   主要名称
    var mainSpecies: String="",
    //   物种数量
    var num:Int = 0,
    //   纬度
    var lat:Double=0.0,
    //   经度
    var lng:Double=0.0,
    //   海拔
    var altitude:Double=0.0,
    //   物种分布地点
    var distributionLocation:String="",
    //   物候观察
    var phenologicalObservation:String="",
    //   生境类型
    var habitatType:String="",

    var protectLevel:String="",
    //   照片集合
    var photos:MutableList<String> = mutableListOf(),
    var gList:MutableList<String> = mutableListOf(),
    var jList:MutableList<String> = mutableListOf(),
    var yList:MutableList<String> = mutableListOf(),
    var hList:MutableList<String> = mutableListOf(),
    var gsList:MutableList<String> = mutableListOf(),
    //  采集地点名称
    var gatheringPlaceName:String="",
    //   报告日期
    var reportTime:String="",

    var reportPersonnel: String = "",

    var deptId:String = "",
    var deptName:String = "",
    var isTask: Int = 1,
    var taskId:String = "",
    var taskName:String = "",
    var isUpload: Boolean = false
) : Serializable
