/*
 * Requires a description, allows a null tradeType, and keeps a mutable isSelect flag that starts
 * false.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopTradeTypeData(
    val description: String,
    val tradeType: Int?,
    var isSelect: Boolean = false
)
