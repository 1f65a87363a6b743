/*
 * Requires role, while buyerShowInfo and sellerShowInfo are nullable and default to null when
 * absent.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopUserInfoData(
    val buyerShowInfo: BuyerShowInfo? = null,
    val role: Int,
    val sellerShowInfo: SellerShowInfo? = null,
)
