/*
 * Pairs monitoring records with statistics records; both lists are required, with no defaults.
 */
package com.bratetra.patrol.entity

data class PestDisease(
    val monitoringList: List<Monitoring>,
    val statisticsList: List<Statistics>
)
