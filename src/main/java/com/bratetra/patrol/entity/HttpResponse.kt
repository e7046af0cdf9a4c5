/*
 * Envelope with only a status code and a message, carrying no payload.
 */
package com.bratetra.patrol.entity

data class HttpResponse(
    val code: Int,
    val msg: String
)
