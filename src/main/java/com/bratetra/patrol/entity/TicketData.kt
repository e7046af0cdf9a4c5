/*
 * Holds three required Int fields, and data class equality compares all three.
 */
package com.bratetra.patrol.entity

data class TicketData(
    val buyNum: Int,
    val checkNum: Int,
    val month: Int
)
