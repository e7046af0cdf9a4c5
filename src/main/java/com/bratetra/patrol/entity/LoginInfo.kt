/*
 * Holds an optional message, code and token, each defaulting to null.
 */
package com.bratetra.patrol.entity

data class LoginInfo(
    val msg: String? = null,
    val code: Int? = null,
    val token: String? = null
)
