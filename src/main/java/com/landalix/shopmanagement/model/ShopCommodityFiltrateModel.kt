/*
 * Filter option whose id and name may be null, with isSelect mutable and starting false.
 */
package com.landalix.shopmanagement.model

import androidx.annotation.Keep

@Keep
data class ShopCommodityFiltrateModel(
    val id: String? = null,
    val name: String? = null,
    var isSelect: Boolean = false
)
