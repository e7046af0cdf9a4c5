/*
 * Immutable record of five string fields plus an integer stats value.
 */
package com.bratetra.patrol.entity

data class DataX(
    val ITEMLABEL: String,
    val ITEMVALUE: String,
    val STCD: String,
    val STNM: String,
    val VIEWTIME: String,
    val stats: Int
)
