/*
 * Holds a last reply's content, message id, from and to accounts, avatar and nickname, all
 * nullable.
 */
package com.fenrotix.apiim.model

import androidx.annotation.Keep

@Keep
data class IMLastReply(
    val avatar: String? = null,
    val content: String? = null,
    val lastMsgFromAccount: String? = null,
    val lastMsgToAccount: String? = null,
    val messageId: String? = null,
    val nickName: String? = null,
)
