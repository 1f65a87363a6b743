/*
 * Holds one commodity's details as immutable values. Every parameter has a default, so any field
 * left out becomes an empty id, zero or null.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShoppingMallCommodity(
    val id: String = "",
    val commodityType: String? = null,
    val commodityArea: String? = null,
    val commodityName: String? = null,
    val commodityStatus: Int = 0,
    val createTime: String? = null,
    val inventory: Int = 0,
    val mainPropagatePictureUrl: String? = null,
    val price: Int? = null,
    val salesVolume: Int = 0,
    val shopName: String? = null,
    val specification: Int = 0,
    val specificationName: String? = null,
    val showTime: String? = null,
    val oilDepotName: String? = null,
    val oilDepotArea: String? = null
)
