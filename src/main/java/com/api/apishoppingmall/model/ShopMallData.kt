/*
 * Holds a nullable list of shop items alongside a nullable total count.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopMallData(
    val list: List<ShopMallItem?>?,
    val total: Int?
)
