/*
 * Holds one average-price record. Every field is a nullable String that defaults to null, so any
 * field may be left out.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class TodayAveragePriceData(
    val averagePrice: String? = null,
    val date: String? = null,
    val name: String? = null,
    val type: String? = null,
    val upDownAmount: String? = null,
    val preAveragePrice: String? = null,
)
