/*
 * Immutable pair of name and value strings, compared on both fields.
 */
package com.bratetra.patrol.entity

data class FormBean(
    val name:String,
    val value:String
)
