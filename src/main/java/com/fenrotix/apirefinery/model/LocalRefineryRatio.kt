/*
 * Groups line-chart and production-market ratio lists, each nullable and null by default.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class LocalRefineryRatio(
    val lineChartRatios: MutableList<LineChartRatioItem>? = null,
    val productionMarketRatios: MutableList<ProductionMarketRatioItem>? = null,
)
