/*
 * Holds one announcement's id, name, content, start and end time strings and status codes, with
 * every field nullable and null by default.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

@Keep
data class AnnouncementInfoData(
    val content: String? = null,
    val endTime: String? = null,
    val id: String? = null,
    val name: String? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val windowStatus: Int? = null,
    val windowContent: String? = null,
)
