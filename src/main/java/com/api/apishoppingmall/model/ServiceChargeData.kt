/*
 * Buyer and seller handling fees, each as a discounted and a normal price, all defaulting to zero.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
// 手续费详情
data class ServiceChargeData(
    val buyerDiscountPrice: Double = 0.0, // 手续费折扣价格
    val buyerNormalPrice: Double = 0.0, // 手续费原价
    val sellerDiscountPrice: Double = 0.0,
    val sellerNormalPrice: Double = 0.0
)
