/*
 * Serializable order record whose fields all have defaults, so an empty instance can be built;
 * only orderTimeStamp may be null.
 */
package com.landalix.capitalaccount.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OrderDetail(
    var orderType: Int = 0,
    // 订单单号
    var orderNumber: String = "",
    // 订单名称
    var orderName: String = "",
    // 交易代码
    var tradeCode: String = "",
    // 支付方式
    var paymentMethod: String = "",
    // 下单时间
    var orderTimeStamp: String?=null,
    // 下单金额
    var orderMoney: Long = 0
) : Serializable
