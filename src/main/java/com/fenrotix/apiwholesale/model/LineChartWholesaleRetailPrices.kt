/*
 * Holds one dated chart point with per-liter and per-ton retail prices and a wholesale price, each
 * defaulting to an empty string.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class LineChartWholesaleRetailPrices(
    val date: String = "",
    val literRetailPrice: String = "",
    val tonRetailPrice: String = "",
    val wholesalePrice: String = ""
)
