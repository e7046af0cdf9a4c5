/*
 * Leave record for one user; only userName is non-null, and it is Serializable.
 */
package com.bratetra.patrol.db.bean

import java.io.Serializable

data class UserDayOff(
    var attendanceType:String?, //	请假类型
    var deptId:String?,
    var deptName:String?,
    var phonenumber:String?,
    var userId:String?,
    var userName:String
):Serializable
