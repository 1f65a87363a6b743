/*
 * Holds one dated close value with its change amount and ratio; every field defaults to null, and
 * only lineDate can be reassigned.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class CloseDetailBean(
    val close: String? = null,
    val name: String? = null,
    val remark: String? = null,
    val upDownAmount: String? = null,
    val upDownRatio: String? = null,
    val qid: Int? = null,
    var lineDate: String? = null,
    val date: String? = null,
)
