/*
 * Pairs two nullable ListResult values; either may be null, so readers must check both.
 */
package com.bratetra.patrol.entity

data class WeatherStationData(
    val listResultBean: ListResult<DataX>?,
    val negativeList: ListResult<DataXX>?
)
