/*
 * Immutable holder for a chat session's latest-message summary, where every property is nullable
 * and defaults to null, so any subset may be set.
 */
package com.daldario.apimsgbox.model

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming during minification; total and type are Any?, so they accept a
 * value of any type.
 */
@Keep
data class ImLatestMsg(
    val lastMsg: String? = null,
    val lastMsgTime: Long? = null,
    val myImUserId: String? = null,
    val mySelfAvatar: String? = null,
    val readMaxMsgId: Int? = null,
    val sessionId: String? = null,
    val sessionLastMsgDbId: Int? = null,
    val sessionName: String? = null,
    val sessionType: String? = null,
    val toAccount: String? = null,
    val toAccountAvatar: String? = null,
    val total: Any? = null,
    val type: Any? = null,
    val unReadNum: Int? = null
)
