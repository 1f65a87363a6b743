/*
 * Summary of a seller's shop, with a default for every field so it can be built without arguments.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class SellerShowInfo(
    val incompleteOrderNum: Int = 0,
    val shopId: String = "",
    val orderMargin: Double = 0.0,
    val shopApplyStatus: Int = 0,
    val shopStatus: Int = 0,
    val waitSettlement: Double = 0.0
)
