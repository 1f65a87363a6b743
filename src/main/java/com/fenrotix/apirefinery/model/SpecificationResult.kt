/*
 * Holds one specification with its indexId and type, all non-null strings.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class SpecificationResult(
    val indexId: String,
    val specification: String,
    val type: String
)
