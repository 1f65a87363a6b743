/*
 * Holds one price adjustment entry; every field is nullable, and @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class AdjustPriceItem(
    val adjustDesc: String?,
    val adjustTimes: Int?,
    val price: String?,
    val upDownAmount: String?,
    val updateTime: String?
)
