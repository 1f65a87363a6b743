package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

/**
 * Every field is nullable with no default, so callers must handle null for each.
 */
@Keep
data class DeviceDynamicCarouselData(
    val content: String?,
    val title: String?,
    val createTime: String?,
    val hid: Int?,
    val id: Int?,
    val pubTime: String?,
    val showTime: String?,
    val type: Int?
)
