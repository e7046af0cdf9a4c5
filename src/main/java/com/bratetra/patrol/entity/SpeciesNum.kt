/*
 * Holds one immutable record, mostly of text fields plus coordinates, a count and a nested Params
 * value; being a data class, it gets generated equals, hashCode, toString, copy and componentN
 * functions built from every constructor property.
 */
package com.bratetra.patrol.entity

/**
 * Only queryTime is nullable, so each other property needs a non-null value at construction;
 * latitude and longitude are Double and num is Int.
 */
data class SpeciesNum(
    val addTime: String,
    val animalBehavior: String,
    val animalCount: String,
    val animalName: String,
    val animalType: String,
    val beginTime: String,
    val camera: String,
    val cameraName: String,
    val cameraNumber: String,
    val createBy: String,
    val createTime: String,
    val deptName: String,
    val diminutivelyName: String,
    val endTime: String,
    val fileName: String,
    val filePath: String,
    val fileType: String,
    val firstIdentifyPeople: String,
    val firstIdentifyTime: String,
    val id: String,
    val ids: String,
    val isRecognized: String,
    val latitude: Double,
    val layoutId: String,
    val longitude: Double,
    val modifier: String,
    val nowTime: String,
    val num: Int,
    val params: Params,
    val pictureQuality: String,
    val protectStand: String,
    val protectionLevel: String,
    val queryTime: String?,
    val recognitionList: String,
    val remark: String,
    val searchValue: String,
    val thumbPath: String,
    val timeScope: String,
    val updateBy: String,
    val updateTime: String
)
