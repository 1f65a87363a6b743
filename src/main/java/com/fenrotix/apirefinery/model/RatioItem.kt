/*
 * Named ratio entry; fields default to null, and only lineDate is reassignable.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RatioItem(
    val name: String? = null,
    val pmRatio: String? = null,
    val upDownRatio: String? = null,
    var lineDate: String? = null,
    val date: String? = null
)
