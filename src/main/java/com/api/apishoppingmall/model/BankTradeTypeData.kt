/*
 * Groups the deposit, margin and order trade-type option lists; each list defaults to null.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BankTradeTypeData(
    val depositType: List<BankTradeTypeItemData>? = null,
    val marginType: List<BankTradeTypeItemData>? = null,
    val orderType: List<BankTradeTypeItemData>? = null
)
