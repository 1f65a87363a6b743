/*
 * Groups one message type's count, icon, description and latest plain and instant-message entries.
 */
package com.daldario.apimsgbox.model

import androidx.annotation.Keep

/**
 * count is the only mutable property and defaults to 0.
 */
@Keep
data class MsgList(
    var count: Int? = 0,
    val iconUrl: String? = null,
    val latestMsg: LatestMsg? = null,
    val type: String? = null,
    val typeDesc: String? = null,
    val imLatestMsg: ImLatestMsg? = null
)
