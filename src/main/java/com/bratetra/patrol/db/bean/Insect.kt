/*
 * Holds one field report as a serializable record: where it was taken (names, coordinates,
 * altitude), temperature and humidity, pine details, counts, photo strings, reporter, department,
 * task link and an upload flag.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, including photos and
 * isUpload. Only id is read-only. isTask defaults to 1, which its comment marks as a task report.
 * deadNum and sampleNum are kept as strings.
 */
data class Insect(val id: Long = 0,

                  var countyName: String = "",
                  var townshipName: String = "",
                  var place: String = "",
                  var lat: Double = 0.0,
                  var lng: Double = 0.0,
                  var altitude: Double = 0.0,
                  var temperature: Double = 0.0,
                  var humidity: Double = 0.0,

                  var pineSpecies: Int = 0,
    /**
     * 松林大树种
     */
                  var pineTreeSpecies: String = "",
    /**
     * 死树数量
     */
                  var deadNum: String = "",
                  var sampleNum: String = "",
    /**
     * 数量过多无法计数
     * 夹带杂质过多
     * 运输导致虫体损伤
     */
                  var reason: String = "",
                  var photos: MutableList<String> = mutableListOf(),
    /**
     * 采集点名字
     */
                  var gatheringPlaceName: String = "",
    /**
     * 时间
     */
                  var reportTime: String = "",

    /**
     * 上报人
     */
                  var reportPersonnel: String = "",
    /**
     * 部门id
     */
                  var deptId: String = "",

                  var deptName: String = "",
    /**
     * 0是自由行动 1 是任务
     */
                  var isTask: Int = 1,
    /**
     * 任务id
     */
                  var taskId: String = "",

    /**
     * 任务名称
     */
                  var taskName: String = "",

                  var isUpload: Boolean = false) : Serializable
