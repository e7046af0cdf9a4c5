/*
 * Holds one station record whose six String fields are all required and non-null.
 */
package com.bratetra.patrol.entity

data class StationBean(
    val ALTITUDE: String,
    val LGTD: String,
    val LTTD: String,
    val STCD: String,
    val STNM: String,
    val TYPE: String
)
