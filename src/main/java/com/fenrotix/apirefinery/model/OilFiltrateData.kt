/*
 * Holds gasoline and diesel filtrate lists, each grouped by region; either may be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilFiltrateData(
    val gasoline: List<OilFiltrateRegionItem>? = null,
    val dieselOil: List<OilFiltrateRegionItem>? = null
    )
