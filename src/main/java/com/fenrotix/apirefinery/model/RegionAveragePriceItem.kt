/*
 * Holds one date's price entries in a LinkedList that may be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import java.util.LinkedList

@Keep
data class RegionAveragePriceItem(
    val date: String? = null,
    val datePrices: LinkedList<DatePriceItem>? = null
)
