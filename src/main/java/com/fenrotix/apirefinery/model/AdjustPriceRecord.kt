/*
 * Holds the same fields as AdjustPriceItem except updateTime, all nullable and kept from
 * shrinking.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class AdjustPriceRecord(
    val adjustDesc: String?,
    val adjustTimes: Int?,
    val price: String?,
    val upDownAmount: String?
)
