/*
 * Wraps a nullable, mutable list of SearchItemVolatilityModel entries with a page count that has
 * no default.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchVolatilityModel(
    val result:MutableList<SearchItemVolatilityModel>?,
    val pageCount: Int
)
