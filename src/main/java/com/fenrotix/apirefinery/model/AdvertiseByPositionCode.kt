/*
 * Holds the ad settings for one position code, with a separate action string for each platform;
 * every field has a default: androidAction and flutterAction default to an empty string, the other
 * strings to null, and openStatus to 0.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class AdvertiseByPositionCode(
    val actionType: String? = null,
    val advLog: String? = null,
    val advPromotionId: String? = null,
    val androidAction: String? = "",
    val content: String? = null,
    val flutterAction: String? = "",
    val h5url: String? = null,
    val hmosAction: String? = null,
    val iosAction: String? = null,
    val openStatus: Int = 0,
    val positionCode: String? = null
)
