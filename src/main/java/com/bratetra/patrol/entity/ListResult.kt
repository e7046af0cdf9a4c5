/*
 * Holds a status code, a message and a list of T items.
 */
package com.bratetra.patrol.entity

data class ListResult<T>(
    val code: Int,
    val `data`: List<T>,
    val msg: String
)
