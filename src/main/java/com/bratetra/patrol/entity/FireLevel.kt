/*
 * Holds one fire level entry; beginTime, name and overTime are typed Any, so callers cast before
 * use.
 */
package com.bratetra.patrol.entity

data class FireLevel(
        val beginTime: Any,
        val endTime: String,
        val grade: Int,
        val id: String,
        val name: Any,
        val overTime: Any,
        val path: String,
        val startTime: String,
        val time: String,
        val type: String
)
