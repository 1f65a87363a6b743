/*
 * Holds price-adjustment timing values as nullable fields; the three strings are fixed at
 * construction, while the remaining fields can be reassigned, and the last three default to 0
 * rather than null.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class AdjustPriceDiffData(
    val adjustDiffer: String? = null,
    val nextAdjustDate: String? = null,
    val preAdjustDate: String? = null,
    var adjustDifferHours: Int? = null, //距离下次调价时间的小时数
    var adjustDifferDays: Int? = null, //距离下次调价时间的天数
    var adjustDetail: String? = null, //调价描述
    var adjustType: Int? = 0,
    var adjustStatus: Int? = 0,
    var adjustDifferSecond: Int? = 0,
)
