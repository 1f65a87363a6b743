/*
 * Pairs a count, defaulting to 0, with a price held as text.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryDiscountInfoData(
    val number: Int? = 0,
    val price: String? = null,
)
