/*
 * Immutable holder of animal-care counts; either SpeciesNum list may be null.
 */
package com.bratetra.patrol.entity

data class AnimalCareStatistic(
    val managementList: Int,
    val pictureList: List<SpeciesNum>?,
    val pictureNum: Int,
    val speciesNum: List<SpeciesNum>?
)
