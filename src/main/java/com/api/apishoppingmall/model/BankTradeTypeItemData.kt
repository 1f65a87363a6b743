/*
 * One selectable trade-type option; isSelect is mutable selection state that starts false.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BankTradeTypeItemData(val description: String, val groupType: Int, val tradeType: Int, var isSelect: Boolean = false)
