/*
 * Groups per-date average prices with chart points; either list may be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RegionAveragePriceData(
    val averagePrices: List<RegionAveragePriceItem>? = null,
    val lineChartPrices: List<LineChartPriceItem>? = null
)
