package com.fenrotix.apitrade.model

import androidx.annotation.Keep

/**
 * One supply or demand listing of the trade board, as the list, search and detail endpoints return
 * it. Every property has a default, so any field may be missing from the response.
 */
@Keep
data class EvtaNixProductModel(
    var id: String? = null,
    var uid: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var company: String? = null,
    var phone: String? = null,
    var certification: Int = 0,
    var vipLevel: String? = null,
    var type: String? = null,
    var source: String? = null,
    var status: String? = null,
    var refreshStatus: String? = null,
    var supplyTitle: String? = null,
    var supplyArea: String? = null,
    var supplyLevel: String? = null,
    var indicator: String? = null,
    var deadline: String? = null,
    var introduction: String? = null,
    var images: List<String>? = null,
    var price: String? = null,
    var priceUnit: String? = null,
    var weight: String? = null,
    var weightUnit: String? = null,
    var pubTime: String? = null,
    var pubTimestamp: Long? = null,
    var collectStatus: Int? = null,
    var dataSource: Int? = null,
    var showChat: Int? = null,
    var deliveryType: Int? = null,
    var mallSource: Int? = null,
    var commodityId: String? = null
)
