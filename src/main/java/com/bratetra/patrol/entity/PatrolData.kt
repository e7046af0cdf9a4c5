/*
 * Immutable bundle of two counts and three lists, where the management and route lists share one
 * element type.
 */
package com.bratetra.patrol.entity

data class PatrolData(
   val askForLeave: Int,
   val managementList: List<Management>,
   val patrolRouteList: List<Management>,
   val patrolRouteNum: Int,
   val taskManagementList: List<TaskManagement>
)
