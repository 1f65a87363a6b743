/*
 * Names a region with its list of cities, which may be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryRegionData(
    val cities: List<RefineryCity>?,
    val name: String
)
