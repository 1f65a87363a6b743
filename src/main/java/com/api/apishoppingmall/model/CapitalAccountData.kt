/*
 * Holds two nullable Double amounts, each defaulting to 0.0 when omitted.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class CapitalAccountData(
    val orderMargin: Double? = 0.0,
    val waitSettlement: Double? = 0.0
)
