/*
 * Holds one adjustment's date, description text and type code, all nullable.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class AdjustPriceModel(
    val adjustDate:String? = null,
    val adjustDetail:String? = null,
    val adjustType:Int? = null
)
