/*
 * Pairs a message type string with nullable content of any type.
 */
package com.fenrotix.apiim.model

import androidx.annotation.Keep

@Keep
data class IMMessageContext(
    val MsgType: String? = null,
    val MsgContent: Any? = null,
)
