/*
 * Groups four required BiologyData lists: category, department, section and seed entries.
 */
package com.bratetra.patrol.entity

data class PlantAnimal(
    val categoryList: List<BiologyData>,
    val departmentList: List<BiologyData>,
    val sectionList: List<BiologyData>,
    val seedList: List<BiologyData>
)
