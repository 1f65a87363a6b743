/*
 * Carries one refinery contact record with every field nullable; phone is recomputed from tbMobile
 * on each read and is never stored.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import utils.PhoneMaskUtils
import java.io.Serializable

/**
 * Kept from code shrinking so its field names are not renamed or removed.
 */
@Keep
data class RefinerySaleManagerModel(
    val fullName: String?,
    val id: Int?,
    val indexId: String?,
    val positionName: String?,
    val refineryName: String?,
    val tbMobile: String?,
    val tbTag: String?,
    val updateTime: String?,
    val wechatId: String?
) : Serializable {
    // Keeps the first 3 and last 4 digits, masks the rest with '*'
    val phone: String get() = PhoneMaskUtils.maskPhone(tbMobile, 3, 4, '*')
}
