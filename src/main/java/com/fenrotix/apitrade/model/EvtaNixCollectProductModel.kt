/*
 * Carries one collected product listing: seller details, price and weight with units, origin,
 * grade, and publish time both as text and as a nullable Long timestamp.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

@Keep
data class EvtaNixCollectProductModel(
    var avatar: String? = null,
    /**
     * 资质认证标志
     */
    var certification: Int = 0,
    var company: String? = null,
    var images: List<String>? = null,
    var nickName: String? = null,
    /**
     * 价格
     */
    var price: String? = null,
    /**
     * 价格单位
     */
    var priceUnit: String? = null,
    /**
     * 发布时间，字符串表示
     *
     */
    var pubTime: String? = null,
    /**
     * 供应产地
     */
    var supplyArea: String? = null,
    var supplyLevel: String? = null,
    var uid: String? = null,
    var weight: String? = null,
    var weightUnit: String? = null,
    /**
     * 产品名称加个title
     */
    var title: String? = null,
    var pubTimestamp: Long? = null,
    var businessId: String? = null,
    var status: String? = null,
    var type: String? = null,
    var source: String? = null

)
