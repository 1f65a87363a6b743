package com.veltarel.convenience.model

import androidx.annotation.Keep

/**
 * @des：Index----Boolean的操作数据结构
 */
@Keep
data class IndexBoolAction(
    val status: Boolean,
    val pos: Int
)
