/*
 * Groups RatioItem entries under one date; both fields default to null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import java.util.LinkedList

@Keep
data class ProductionMarketRatioItem(
    val date: String? = null, val pmRatioList: LinkedList<RatioItem>? = null
)
