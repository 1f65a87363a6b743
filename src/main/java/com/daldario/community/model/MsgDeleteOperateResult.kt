/*
 * Built without arguments, it reports isSuccess false with an empty id.
 */
package com.daldario.community.model

import androidx.annotation.Keep

@Keep
data class MsgDeleteOperateResult(
    val isSuccess: Boolean = false, val id: String = ""
)
