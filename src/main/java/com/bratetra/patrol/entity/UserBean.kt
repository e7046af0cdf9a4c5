/*
 * Holds msg and user; code defaults to 0 and roles to null.
 */
package com.bratetra.patrol.entity

data class UserBean(
    val msg: String,
    val code:Int=0,
    val roles: List<Roles>? = null,
    val user: UserInfo
)
