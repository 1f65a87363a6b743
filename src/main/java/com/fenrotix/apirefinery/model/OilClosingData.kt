/*
 * Holds an optional info string and integer type, both null when omitted.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilClosingData(
    val info: String? = null,
    val type: Int? = null
)
