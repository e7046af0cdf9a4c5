/*
 * Holds a type string and a list of points, where each inner list holds one point's numbers.
 */
package com.bratetra.patrol.entity

data class LineString(
    val coordinates: List<List<Double>>,
    val type: String
)
