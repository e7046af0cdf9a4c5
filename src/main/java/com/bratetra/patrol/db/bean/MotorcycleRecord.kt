package com.bratetra.patrol.db.bean

/**
 * 摩托车使用记录
 */
data class MotorcycleRecord(
    var id: String,// 摩托车id
    var deptId: String?, // 运维巡护站ID
    var deptName: String?, // 运维巡护站名称
    var endUseTime: String?, // 结束使用时间
    var forestProtectionStation: String?, // 保护站
    var licensePlateNumber: String?, // 车牌号
    var remark: String?, // 备注
    var startUseTime: String?, // 开始使用时间
    var useState: String?, // 使用状态：1.使用中 2.使用结束
    var userPerson: String?, // 使用人
    var isUpload: Boolean = false // 是否上传成功
)
