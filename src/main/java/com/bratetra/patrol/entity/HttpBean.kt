/*
 * Immutable generic envelope holding a status code, a message, a total count and rows of any type
 * T.
 */
package com.bratetra.patrol.entity

data class HttpBean<T>(
    val code: Int,
    val msg: String,
    val total: Int,
    val rows: T
)
