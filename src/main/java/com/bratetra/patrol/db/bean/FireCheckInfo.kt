/*
 * Holds one fire inspection record, with many nullable text fields, and converts it into a
 * CheckInfo: fields are renamed, null strings become empty strings, the result is flagged as
 * uploaded and the comma-separated picture string becomes a photo list.
 */
package com.bratetra.patrol.db.bean

data class FireCheckInfo(
    var id: String,

    var affectedArea: Double,

    var alarmTime: String?,

    var altitude: Double,

    var beginTime: String?,

    var causeFire: String?,

    var checkName: String?,

    var checkTime: String?,

    var createBy: String?,

    var createTime: String?,

    var deathNumber: Int,

    var endTime: String?,

    var fireNote: String?,

    var humidity: String?,

    var ignition: String?,

    var latitude: Double,

    var longitude: Double,

    var nowTime: String?,

    var picture: String?,

    var precipitation: String?,

    var putOutTime: String?,

    var remark: String?,

    var seriousInjuriesNumber: Int,

    var temperature: String?,

    var topography: String?,

    var updateBy: String?,

    var updateTime: String?,

    var vegetationType: String?,

    var windDirection: String?
) {
    /**
     * Builds a new CheckInfo on each call; the numeric fields (area, altitude, death and injury
     * counts, coordinates) are copied directly because they cannot be null here.
     */
    fun toCheckInfo(): CheckInfo {
        val checkInfo = CheckInfo(id, checkName = checkName, checkTime = checkTime)
        checkInfo.damagedArea = affectedArea
        // Each nullable string is given "" instead of null, so a missing alarmTime arrives as an
        // empty string.
        checkInfo.alarmTime = alarmTime ?: ""
        checkInfo.altitude = altitude
        checkInfo.reason = causeFire ?: ""
        checkInfo.death = deathNumber
        checkInfo.humidity = humidity ?: ""
        checkInfo.firePoint = ignition ?: ""
        checkInfo.precipitation = precipitation ?: ""
        checkInfo.extinguishTime = putOutTime ?: ""
        checkInfo.injury = seriousInjuriesNumber
        checkInfo.temperature = temperature ?: ""
        checkInfo.topography = topography ?: ""
        checkInfo.vegetationType = vegetationType ?: ""
        checkInfo.windDirection = windDirection ?: ""
        checkInfo.lat = latitude
        checkInfo.lng = longitude
        checkInfo.checkName = checkName
        checkInfo.checkTime = checkTime
        // Records created from this data are flagged as already uploaded.
        checkInfo.isUpload = true
        checkInfo.isUpload = true

        // picture holds comma-separated photo paths
        val photoList = mutableListOf<String>()
        picture?.let {
            // A null or empty picture leaves photos as an empty list.
            if (it.isNotEmpty()) {
                // The split does not trim or drop blanks, so "a.jpg,,b.jpg" gives ["a.jpg", "",
                // "b.jpg"].
                val ps = it.split(",")
                photoList.addAll(ps)
            }
        }
        checkInfo.photos = photoList
        return checkInfo
    }
}
