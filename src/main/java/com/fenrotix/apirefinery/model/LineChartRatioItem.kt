package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import java.util.LinkedList

/**
 * 线图比率数据项
 */
@Keep
data class LineChartRatioItem(
    val date: String? = null,
    val pmRatioList: LinkedList<RatioItem>? = null
)
