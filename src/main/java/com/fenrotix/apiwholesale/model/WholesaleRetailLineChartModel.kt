/*
 * Bundles two price series for a line chart, plus an Int hasNext defaulting to 0.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class WholesaleRetailLineChartModel(
    val lineChartWholesalePrices: List<LineChartWholesalePrices>? = null,
    val lineChartWholesaleRetailPrices: List<LineChartWholesaleRetailPrices>? = null,
    val hasNext: Int? = 0
)
