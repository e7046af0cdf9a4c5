/*
 * Groups fire and nofire values with a monthNumber, all as non-null strings.
 */
package com.bratetra.patrol.entity

data class FireStatistic(
        val fire: String,
        val monthNumber: String,
        val nofire: String
)
