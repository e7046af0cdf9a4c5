/*
 * Holds one monitoring record as an immutable value with no behaviour of its own.
 */
package com.bratetra.patrol.entity

/**
 * Being a data class, equality, hashing, toString and copy use every property. Only num, params
 * and reptdt have concrete types; the rest accept any non-null value and must be cast before use.
 */
data class Monitoring(
    val abnormity: Any,
    val beginTime: Any,
    val conclusion: Any,
    val createBy: Any,
    val createTime: Any,
    val deptId: Any,
    val endTime: Any,
    val habitatDescribed: Any,
    val humidity: Any,
    val id: Any,
    val lat: Any,
    val lon: Any,
    val monitorPeople: Any,
    val monitoringPoint: Any,
    val monitoringSite: Any,
    val monitoringSpecies: Any,
    val nowTime: Any,
    val num: Int,
    val occurrenceTime: Any,
    val params: Params,
    val pineImageList: Any,
    val pineImageUrl: Any,
    val populationCharacteristics: Any,
    val populationQuantity: Any,
    val remark: Any,
    val reptdt: String,
    val searchValue: Any,
    val temperature: Any,
    val treatment: Any,
    val updateBy: Any,
    val updateTime: Any,
    val wrongfulDeath: Any
)
