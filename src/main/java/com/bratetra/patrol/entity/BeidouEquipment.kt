/*
 * Mutable record whose nullable properties have no defaults, so every constructor call must pass
 * all fifteen; lat and lon are Double and the rest are String.
 */
package com.bratetra.patrol.entity

data class BeidouEquipment(
    var cardCode: String?,
    var cardHz: String?,
    var content: String?,
    var deptId: String?,
    var deptName: String?,
    var equipmentCode: String?,
    var forestProtectionName: String?,
    var id: String?,
    var lat: Double?,
    var lon: Double?,
    var remark: String?,
    var temporaryCode: String?,
    var time: String?,
    var userId: String?,
    var userName: String?,
)
