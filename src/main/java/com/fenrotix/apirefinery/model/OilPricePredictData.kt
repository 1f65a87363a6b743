/*
 * Holds prediction counts, trend codes and client percentages. The percentages are strings that
 * default to empty, and every counter defaults to zero.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

/**
 * predictTrends is the only nullable field, and its default of -1 sets it apart from the
 * zero-defaulted fields.
 */
@Keep
data class OilPricePredictData(
    var fall: Int = 0,
    val predictTrends:  Int? = -1,
    var rise: Int = 0,
    var constant: Int = 0,
    var addPersonNum: Int = 0,
    var aiPredictTrends: Int = 0,
    var aiUid: String = "",
    var clientRisePercent: String = "",
    var clientFallPercent: String = "",
    var clientStablePercent: String = "",
    var clientTotal: Int = 0,
    var clientRealTotal: Int = 0
)
