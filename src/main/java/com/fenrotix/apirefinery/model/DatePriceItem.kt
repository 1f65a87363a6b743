/*
 * Holds an average price and change amount for a date; all fields default to null, and only
 * lineDate can be reassigned.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class DatePriceItem(
    val averagePrice: String? = null,
    val upDownAmount: String? = null,
    val name: String? = null,
    var lineDate: String? = null,
    val date: String? = null,
)
