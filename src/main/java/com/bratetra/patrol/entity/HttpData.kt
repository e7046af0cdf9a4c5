/*
 * Generic code, data and message envelope whose var fields can be changed after construction.
 */
package com.bratetra.patrol.entity

data class HttpData<T>(
    var code: Int,
    var data: T,
    var msg: String
)
