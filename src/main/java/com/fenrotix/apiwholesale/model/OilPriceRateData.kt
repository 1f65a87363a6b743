/*
 * Holds two nullable rate strings, each null unless supplied.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class OilPriceRateData(

    val priceRate: String? = null,
    val rate: String? = null
)
