package com.landalix.apivipservice.model

import androidx.annotation.Keep
import marker.ModelMarker

/**
 *描述：个人会员
 */
@ModelMarker
@Keep
data class VipUserServiceStatus(
    val subStatus: String? = null,
    val subStartTime: Long? = null,
    val subEndTime: Long? = null,
    val uid: String? = null,
    val expiryReminder: Boolean,//是否需要弹出到期提醒窗口
    val endDays: String?, //距离到期天数
)
