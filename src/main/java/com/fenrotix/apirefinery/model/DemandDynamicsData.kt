/*
 * Holds one posted entry with the poster's nickname, avatar and timestamps; only phone and url may
 * be null, and no field has a default.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class DemandDynamicsData(
    val avatar: String,
    val content: String,
    val createTime: String,
    val id: Int,
    val nickName: String,
    val phone: String?,
    val uid: String,
    val updateTime: String,
    val url: String?,
)
