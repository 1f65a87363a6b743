/*
 * Dialog text, extra buttons and auto-close flag, all nullable.
 */
package com.zalvebex.oildialog.model

import androidx.annotation.Keep

@Keep
data class DialogModel(
    val content: String?,
    val title: String?,
    val otherButtons: List<DialogButton>?,
    val isAutoClose: String?
)
