package com.bratetra.patrol.entity

/**
 * All five values are Int counts; managementList holds a number, not a list.
 */
data class TodayAnimalCare(
    val cameraNum:Int,//设备总数
    val managementList:Int,//管护点数
    val pictureNum:Int,//影像数量
    val processedNumList:Int,//处理事件数量
    val speciesNum:Int,//物种数
)
