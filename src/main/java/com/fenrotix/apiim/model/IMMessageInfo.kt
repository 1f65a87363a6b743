/*
 * Holds one message's time, myself value, ids, read status and typed content parts, all nullable.
 */
package com.fenrotix.apiim.model

import androidx.annotation.Keep

@Keep
data class IMMessageInfo(
    val messageTime: String? = null,
    val myself: String? = null,
    val msgId: String? = null,
    val msgKey: String? = null,
    val msgReadStatus: String? = null,
    val messageContext: List<IMMessageContext>? = null,
)
