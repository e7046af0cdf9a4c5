/*
 * Mutable holder of a station name, integer status and one label name-value pair.
 */
package com.bratetra.patrol.entity

data class NewWeatherStationData(
    var stationName: String,
    var stationStatus: Int,
    var labelName:String,
    var labelValue:String,
)
