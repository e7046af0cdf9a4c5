/*
 * Holds one animal sighting: the species, counts of adults and young, position, altitude, place
 * and habitat details, photos, the reporter and department, an optional task link and an upload
 * flag. Every field has a default, and the class is Serializable so a record can be passed whole.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

data class Animal(
    val id: Long = 0,
    var animalName: String = "",
    var adultNum: Int = 0,
    var youngNum: Int = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var altitude: Double = 0.0,
    var findPlace: String = "",
    var traceType: String = "",
    var habitatTopography: String = "",
    var protectLevel: String = "",
    var behaviorType: String = "",
    var photos: List<String> = arrayListOf(),
    var gatheringPlaceName: String = "",
    var reportTime: String = "",
    var reportPersonnel: String = "",
    var deptId: String = "",
    var deptName: String = "",
    var isTask: Int = 1,//是否任务监测上报：1否、2：是
    var taskId: String = "",
    var taskName: String = "",
    var isUpload: Boolean = false,
) : Serializable
