package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * 保证金支付数据
 */
@Keep
data class OrderMarginPayData (
    val paymentId: String? = null
)
