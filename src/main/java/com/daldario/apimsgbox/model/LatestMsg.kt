/*
 * Immutable latest-message summary whose fields default to null, except time, which defaults to 0.
 */
package com.daldario.apimsgbox.model

import androidx.annotation.Keep

@Keep
data class LatestMsg(
    val id: String? = null,
    val time: Long? = 0,
    val timeStr: String? = null,
    val title: String? = null,
    val htmlUrl: String? = null
)
