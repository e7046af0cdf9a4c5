/*
 * Holds one flat record as read-only properties with no behavior of its own, so any logic lives in
 * the code that builds or reads it.
 */
package com.bratetra.patrol.entity

/**
 * Every property is a val with no default, so each must be passed at construction; properties
 * typed Any accept any value but not null, and only cameraNumber and thumbPath may be null. Being
 * a data class, its equality, hashCode, toString and copy cover every property, params included.
 */
data class AnimalCareBean(
    val addTime: String,
    val animalBehavior: Any,
    val animalCount: Any,
    val animalName: Any,
    val animalType: Any,
    val beginTime: Any,
    val camera: Any,
    val cameraName: Any,
    val cameraNumber: String?,
    val createBy: Any,
    val createTime: Any,
    val deptName: Any,
    val diminutivelyName: Any,
    val endTime: Any,
    val fileName: Any,
    val filePath: String,
    val fileType: String,
    val firstIdentifyPeople: Any,
    val firstIdentifyTime: Any,
    val id: String,
    val ids: Any,
    val isRecognized: Int,
    val kyOfficeRecognition: Any,
    val kyOfficeRecognitionTime: Any,
    val latitude: Double,
    val layoutId: Any,
    val longitude: Double,
    val modifier: Any,
    val nowTime: Any,
    val num: Int,
    val params: Params,
    val pictureQuality: Any,
    val protectStand: Any,
    val protectionLevel: Any,
    val queryTime: Any,
    val recognitionList: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val thumbPath: String?,
    val timeScope: Any,
    val updateBy: Any,
    val updateTime: Any,
    val webmasterRecognition: Any,
    val webmasterRecognitionTime: Any
)
