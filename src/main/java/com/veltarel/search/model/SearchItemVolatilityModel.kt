/*
 * Volatility search entry; time is a non-null Long, and every other field is nullable.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchItemVolatilityModel(val id: String?, val title: String?, val url: String?, val time: Long, val icon: String?)
