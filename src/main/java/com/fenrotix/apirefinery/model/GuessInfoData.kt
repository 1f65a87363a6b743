/*
 * Immutable value of two non-null strings, avatar and info, compared field by field.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class GuessInfoData(
    val avatar:String,
    val info:String
)
