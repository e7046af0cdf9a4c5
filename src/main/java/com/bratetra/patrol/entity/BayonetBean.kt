/*
 * Holds one record as a data class whose values are read-only after construction, while the
 * generated equals, hashCode and copy compare or replace all fields together.
 */
package com.bratetra.patrol.entity

/**
 * Every property is a nullable String that defaults to null, so a caller can build an instance
 * from named arguments for only the fields it has; times and duration stay unparsed text.
 */
data class BayonetBean(
    val searchValue: String? = null,

    val createBy: String? = null,

    val createTime: String? = null,

    val updateBy: String? = null,

    val updateTime: String? = null,

    /** 备注  */
    val remark: String? = null,

    val beginTime: String? = null,

    val endTime: String? = null,

    val nowTime: String? = null,

    /** 主键ID  */
    val id: String? = null,

    val baId: String? = null,

    val baName: String? = null,

    val caId: String? = null,

    val caName: String? = null,

    val type: String? = null,

    /** 级别  */
    val level: String? = null,

    /** 方位  */
    val way: String? = null,

    /** 发放时间  */
    val receiveTime: String? = null,

    /** 缴回时间  */
    val recoverTime: String? = null,

    /** 用时  */
    val duration: String? = null,

    /** 图片  */
    val frames: String? = null,
    /** 实际图片路径  */
    val path: String? = null,
    /** 记录时间 */
    val recordTime: String? = null,
    /** 记录人 */
    val recordName: String? = null,
)
