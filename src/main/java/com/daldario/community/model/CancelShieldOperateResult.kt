/*
 * Pairs a required uid string with an Int position; neither has defaults.
 */
package com.daldario.community.model

import androidx.annotation.Keep

@Keep
data class CancelShieldOperateResult(
    val uid: String, val position: Int
)
