/*
 * A success flag plus desc and level strings; omitted arguments mean isSuccess false.
 */
package com.daldario.community.model

import androidx.annotation.Keep

@Keep
data class MsgOperateResult(
    val isSuccess: Boolean = false, val desc: String = "", val level: String = ""
)
