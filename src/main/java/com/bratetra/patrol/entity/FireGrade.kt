/*
 * Mutable fire grade record; every field, including the forest information list, is nullable.
 */
package com.bratetra.patrol.entity

data class FireGrade(
    var id: String?,
    var deptName: String?,
    var grade: String?,
    var publisher: String?,
    var releaseTime: String?,
    var remark: String?,
    var forestInformationList: List<ForestInformation>?
)
