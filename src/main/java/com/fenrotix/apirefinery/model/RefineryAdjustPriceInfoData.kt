/*
 * Holds an index's current price and its adjustment history, with timestamps. The change fields
 * default to null, so they can be left out.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryAdjustPriceInfoData(
    val adjustPriceRecordList: List<AdjustPriceRecord>?,
    val createTime: String?,
    val id: Int?,
    val indexId: String?,
    val name: String?,
    val price: String?,
    val priceDate: String?,
    val specification: String?,
    val standard: String?,
    val updateTime: String?,
    val upDownAmount: String? = null,
    val upDownChange: String? = null,
)
