/*
 * Wraps a single city name, which can never be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryCity(
    val name: String
)
