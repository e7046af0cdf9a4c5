/*
 * Every field is optional: msg and data default to null, code to 0.
 */
package com.bratetra.patrol.entity

data class UserCoord(
    val msg: String? = null,
    val code:Int=0,
    val data: List<DataDTO>? = null
)
