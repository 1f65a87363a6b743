/*
 * Kept model of a company-authorised subscription status, with each start and end time as text and
 * as a timestamp, plus the reminder flag and days left.
 */
package com.landalix.apivipservice.model

import androidx.annotation.Keep
import marker.ModelMarker

@ModelMarker
@Keep
data class CompanyAuthUserServiceStatus(
    val subStatus: String? = null, //订阅状态
    val subStartTime: String? = null, //订阅开始时间
    val subStartTimestamp: Long? = null, //订阅开始时间时间戳
    val subEndTime: String? = null, //订阅结系时间
    val subEndTimestamp: Long? = null, //订阅截至时间时间戳
    val uid: String? = null,
    val expiryReminder: Boolean,//是否需要弹出到期提醒窗口
    val endDays: String?, //距离到期天数
)
