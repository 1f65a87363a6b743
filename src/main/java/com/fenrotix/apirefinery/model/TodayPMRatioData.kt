/*
 * Holds current and previous PM ratio values. All are nullable Strings that default to null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class TodayPMRatioData(
    val date: String? = null,
    val name: String? = null,
    val pmRatio: String? = null,
    val upDownRatio: String? = null,
    val prePmRatio: String? = null,
    val preUpDownRatio: String? = null,
)
