package com.daldario.communityrouter.event

import androidx.annotation.Keep

/**
 * @description 关注或者取消关注用户事件
 */
@Keep
data class FocusEvent(val uid: String = "", val focusStatus: Int = 0)
