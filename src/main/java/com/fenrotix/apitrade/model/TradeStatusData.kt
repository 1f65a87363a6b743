/*
 * Holds three nullable text fields, each null unless supplied.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

@Keep
data class TradeStatusData(

    val vipLevel: String? = null,
    val subTime: String? = null,
    val deadline: String? = null,
)
