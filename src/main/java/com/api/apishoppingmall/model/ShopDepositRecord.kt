/*
 * One deposit change entry: amount, type code with description and logo, and time.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopDepositRecord(
    val amount: Double,
    val changeType: Int,
    val changeTypeDesc: String,
    val changeTypeLogoUrl: String,
    val createTime: String,
    val id: Int,
    val marginId: Int
)
