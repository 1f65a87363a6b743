/*
 * Reports success with messageId and plateId; isSuccess defaults to false when omitted.
 */
package com.daldario.community.model

import androidx.annotation.Keep

@Keep
data class MsgRemovePlateOperateResult(
    val isSuccess: Boolean = false, val messageId: String = "", val plateId: String = ""
)
