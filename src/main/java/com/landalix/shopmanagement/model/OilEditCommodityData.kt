/*
 * Mutable holder for an edited commodity's fields. Every value except the nullable picture list
 * defaults to empty, so an instance can start blank and be filled in step by step.
 */
package com.landalix.shopmanagement.model

import androidx.annotation.Keep

@Keep
data class OilEditCommodityData(
    var shopId: String = "",
    var commodityId: String = "",
    var specification: String = "",
    var price: String = "",
    var inventory: String = "",
    var minBuyQuantity: String = "",
    var commodityArea: String = "",
    var isSupportDelivery: String = "", //是否支持配送
    var testReportUrl: String = "",
    var introductionUrl: String = "",
    var propagatePictureUrls: List<String>?=null,
    var commodityType: String = ""
)
