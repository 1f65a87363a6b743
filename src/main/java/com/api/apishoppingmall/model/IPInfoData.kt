package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * IP地址信息
 */
@Keep
data class IPInfoData(
    val address: String? = null,
    val country: String? = null,
    val endLong: Long? = null,
    val isp: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val overseas: Boolean? = null,
    val province: String? = null,
    val startLong: Long? = null
)
