/*
 * Pairs a nullable id and name with a mutable isSelect flag that starts false.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
@Suppress("unused")
data class ShopSpecificationData(
    val id: String? = null,
    val name: String? = null,
    var isSelect: Boolean = false,
)
