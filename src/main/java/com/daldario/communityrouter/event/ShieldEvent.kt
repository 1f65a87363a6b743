package com.daldario.communityrouter.event

import androidx.annotation.Keep

/**
 * @description 屏蔽用户事件
 */
@Keep
data class ShieldEvent(val uid: String)
