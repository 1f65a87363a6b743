/*
 * Pairs optional specification entries with a type; both fields have defaults, so it can be built
 * with no arguments.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopMallFiltrateModel(val specificationList: List<ShopSpecificationData>? = null,
                                 val type: String? = "")
