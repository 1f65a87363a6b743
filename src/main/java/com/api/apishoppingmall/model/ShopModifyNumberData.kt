/*
 * Holds two counts, modified and total, each defaulting to zero.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopModifyNumberData(
    val modified: Int = 0,
    val total: Int = 0
)
