/*
 * Each field is a nullable var, so readers must handle null values.
 */
package com.bratetra.patrol.entity

data class ForestInformation(
        var deptName: String?,
        var id: String?,
        var information: String?,
        var remark: String?,
        var time: String?,
        var type: String?
)
