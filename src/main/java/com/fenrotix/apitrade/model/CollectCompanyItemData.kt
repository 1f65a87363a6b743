package com.fenrotix.apitrade.model

import androidx.annotation.Keep

/**
 * 收藏数据项
 */
@Keep
data class CollectCompanyItemData(
    val id: String? = null,
    val businessId: String? = null,
    val address: String? = null,
    val company: String? = null,
    val contact: String? = null,
    val contacted: Int? = null,
    val logo: String? = null,
    val ocid: String? = null,
    val type: String? = null,
    var status: Int? = null
)
