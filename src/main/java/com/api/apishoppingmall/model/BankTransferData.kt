/*
 * Describes the bank transfer for an order: the receiving account name and number, the bank, the
 * validity period, the amount and the seller.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * Each field is nullable but defaults to 0 or an empty string, so callers must still handle
 * explicit nulls; money and validDate are plain strings.
 */
@Keep
data class BankTransferData(val id: Int? = 0,//id
                            val requestId: String? = "",//请求标识
                            val orderId: Int? = 0,//订单标识
                            val orderNumber: String? = "",//订单编号
                            val markNumber: String? = "",
                            val markName: String? = "",//账号名称
                            val bankNumber: String? = "",//银行账号
                            val bankName: String? = "",//银行名称
                            val validDate: String? = "",//有效期
                            val money: String? = "",//到账金额
                            val sellName: String? = "")//卖家用户名
