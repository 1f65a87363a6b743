/*
 * Wraps a nullable list of AdjustPriceModel entries, which is null when none is given.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class AdjustPriceList(
    val adjustList:List<AdjustPriceModel>? = null
)
