/*
 * Plain data holder: a name, a timestamp, and two nullable TodayPriceOil lists, each with a
 * Boolean flag.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class TalteVioPriceTodayUpdateData(
    val dieselOilDiscountFlag: Boolean, val dieselOilList: List<TodayPriceOil>?, val gasolineDiscountFlag: Boolean,
    val gasolineList: List<TodayPriceOil>?,val name: String, val timestamp: Long
)
