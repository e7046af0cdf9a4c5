/*
 * Holds forest area, density, coverage and stock figures as Doubles; year stays a String.
 */
package com.bratetra.patrol.entity

data class ForestResourceData(
        val area: Double,
        val forestCanopyDensity: Double,
        val forestCoverageRate: Double,
        val forestStockVolume: Double,
        val forestryArea: Double,
        val id: String,
        val year: String
)
