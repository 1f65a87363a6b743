package com.veltarel.convenience.model

import androidx.annotation.Keep

/**
 * @des： 单个预警项的数据
 */
@Keep
data class RemindItemBean(
    val createTimeStamp: String? = "",
    val startTimeStamp: String? = "",
    val endTimeStamp: String? = "",
    val status: String? = "2003",// 预警的状态，默认 2003
    var compare: String? = "",
    var point: String? = "",
    var pointStr: String? = "",
    var id: String? = "",// 预警id
    var floatPoint: String? = "",// 浮动值
    var buySell: String? = "",
    var type: String? = ""// 预警类型
)
