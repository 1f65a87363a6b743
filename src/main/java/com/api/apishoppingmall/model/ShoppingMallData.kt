/*
 * Wraps a list of commodities and a total count, defaulting to null and zero.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShoppingMallData(
    val list: List<ShoppingMallCommodity>? = null,
    val total: Int = 0
)
