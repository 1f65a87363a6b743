package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

/**
 * 省份数据
 */
@Keep
data class ProvinceData(
    val province: String? ="",
    val id: String? ="",
    val order: String? =""
)
