/*
 * Carries one oil price entry. Unlike the other models, every field is required and non-null.
 * Prices and amounts are kept as Strings, while the Any-typed fields accept any non-null value.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class TodayPriceOil(
    val adjustDesc: String,
    val area: String,
    val company: String,
    val date: String,
    val discountedPrice: String,
    val discountedPriceSpread: String,
    val distance: Any,
    val id: Int,
    val indexId: String,
    val isDelivery: Any,
    val isDominant: Any,
    val isSecMain: Any,
    val oilType: Int,
    val price: String,
    val refineryFlag: String,
    val sort: Any,
    val specification: String,
    val standard: String,
    val upAndDownAmount: String,
    val upAndDownChange: String,
    val upDownDiscountedAmount: String
)
