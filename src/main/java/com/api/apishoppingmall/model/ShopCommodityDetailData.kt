package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * description ：商城商品详情（商品详情、订单快照）
 */
@Keep
data class ShopCommodityDetailData(
    val id: String = "",
    val shopId: String? = null,
    val shopName: String? = null,
    val commodityName: String? = null,
    // 1 柴油 2 汽油
    val commodityType: Int? = null,
    val commodityStatus: Int = 0,
    val commodityArea: String? = null,
    val specification: Int? = null,
    val price: Int = 0,
    val inventory: Int = 0,
    val minBuyQuantity: Int = 0,
    // 1 支持卖家配送
    val isSupportDelivery: Int = 0,
    val pickUpTimeLimit: Int = 0,
    val needReport: Int? = null,
    val testReportUrl: String? = null,
    val introductionUrl: String? = null,
    val propagatePictureUrlList: ArrayList<String>? = null,
    val oilDepotName: String? = null,
    val oilDepotArea: String? = null,
    val remark: String? = null,
    val showTime: String? = null
)
