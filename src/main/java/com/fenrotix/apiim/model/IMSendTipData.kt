package com.fenrotix.apiim.model

import androidx.annotation.Keep

/**
 * Every field is nullable with a default, so a partial payload still builds; type -1 means unset.
 */
@Keep
data class IMSendTipData(
    val id: String? = "",
    val message: String? = "",
    val type: Int? = -1 // 0禁止发言 1踢出房间 2主动离开房间 3点击举报 4点击麦克风 5不在麦上
)
