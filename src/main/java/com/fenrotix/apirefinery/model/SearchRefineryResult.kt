/*
 * Holds one refinery search hit; only subscribe is mutable, so it can be toggled in place.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class SearchRefineryResult(
    val indexId: String,
    val name: String,
    val oilType: Int,
    val province: String,
    val specification: String,
    val standard: String,
    var subscribe: Boolean
)
