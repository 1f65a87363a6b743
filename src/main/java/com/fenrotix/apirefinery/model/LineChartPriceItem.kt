package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import java.util.LinkedList

/**
 * 线图价格数据项
 */
@Keep
data class LineChartPriceItem(
    val date: String? = null,
    val datePrices: LinkedList<DatePriceItem>? = null,
)
