package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * 交易记录
 */
@Keep
data class OrderTradeRecord(
    val createTime: String = "",
    val tradeStatus: Int = 0//交易状态
)
