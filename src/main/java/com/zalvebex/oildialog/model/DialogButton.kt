/*
 * One dialog button's label and callback name; @Keep prevents shrinking.
 */
package com.zalvebex.oildialog.model

import androidx.annotation.Keep

@Keep
data class DialogButton(val callback: String, val text: String)
