/*
 * Holds a nullable summary of one message type: count, icon, latest message in typed and untyped
 * form, timestamp, labels.
 */
package com.daldario.apimsgbox.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class IMMessageData(
    val count: Int? = null,
    val iconUrl: String? = null,
    val imLatestMsg: ImLatestMsg? = null,
    val latestMsg: Any? = null,
    val timestamp: Long? = null,
    val type: String? = null,
    val typeDesc: String? = null
)
