/*
 * Holds one record of five required String fields plus the Int stats.
 */
package com.bratetra.patrol.entity

data class StationData(
    val ITEMLABEL: String,
    val ITEMVALUE: String,
    val RTUCD: String,
    val VIEWTIME: String,
    val date: String,
    val stats: Int
)
