/*
 * Pairs a required code with its name; neither field accepts null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class CompanyKindData(
    val code: String,
    val name: String,
)
