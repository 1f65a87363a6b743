/*
 * Plain data holder with no behaviour: integer counters and string price fields, kept whole by
 * @Keep so code shrinking does not strip or rename them.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class TalteVioPriceTodayAllStatisticsData(
    val constant: Int, val fall: Int, val fallAveragePrice: String, val fallEighty: Int, val fallPrice: String,
    val fallThirty: Int, val fallZero: Int, val number: Int, val price: String, val rise: Int,
    val riseAveragePrice: String, val riseEighty: Int, val risePrice: String, val riseThirty: Int,
    val riseZero: Int, val subscript: Int
)
