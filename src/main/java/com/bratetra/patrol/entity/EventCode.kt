package com.bratetra.patrol.entity

//0(第一个参数) 定位  event.data
//10 出警告警 event.data

//1 退出登录 EventCode.(RESP_DATA)

object EventCode {

    /**
     * 0(第一个参数) 定位  event.data
     */
    const val EVENT_LOCATION = 0

    /**
     * 1 退出登录 EventCode.(RESP_DATA)
     */
    const val EVENT_DESTROY = 1

    /**
     * 10(第一个参数) 出警告警  event.data
     */

    const val EVENT_OUT_ALARM=10
}
