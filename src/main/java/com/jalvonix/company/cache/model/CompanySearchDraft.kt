/*
 * Nullable company-search filter fields, all null by default, kept out of code shrinking by @Keep.
 */
package com.jalvonix.company.cache.model

import androidx.annotation.Keep
import marker.CacheModel

@CacheModel
@Keep
data class CompanySearchDraft(
    val province: String? = null, // 省
    val city: String? = null,
    val industry: String? = null,
    val capital: String? = null,
    val establishingTime: String? = null,
    val contact: String? = null
)
