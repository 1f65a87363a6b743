/*
 * Holds separate day and night values for a tag colour, both non-null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class TagColor(
    val day: String,
    val night: String
)
