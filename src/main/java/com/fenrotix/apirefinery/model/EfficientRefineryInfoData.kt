package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

/**
 * 高效炼油-涨跌趋势信息数据类
 */
@Keep
data class EfficientRefineryInfoData(
    val constant: Int = 0,
    val fall: Int = 0,
    val number: Int = 0,
    val price: String? = "",
    val rise: Int = 0,
    val fallAveragePrice: String? = "",
    val riseAveragePrice: String? = "",

    var timestamp: Long = 0
)
