/*
 * Holds a chart entry's title, price and group as strings that default to empty.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class LineChartWholesalePrices(
    val title: String = "",
    val wholesalePriceDecimal: String = "",
    val groupText: String = ""
)
