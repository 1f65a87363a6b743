/*
 * Holds a prediction with its high and low bounds, price, score and times; every field defaults to
 * null, so any subset may be given.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryAveragePred(

    val brentOilPrice: Double? = null,
    val date: String? = null,
    val finalScore: Double? = null,
    val index: Int? = null,
    val pred: Double? = null,
    val predHigh: Double? = null,
    val predLow: Double? = null,
    val price: Double? = null,
    val specification: Any? = null,
    val type: Int? = null,
    val updateTime: String? = null,
)
