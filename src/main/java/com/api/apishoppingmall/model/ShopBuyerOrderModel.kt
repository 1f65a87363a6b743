/*
 * Holds one buyer order: the shop, the commodity and its specification, quantity, price, total
 * payment, and delivery and signature-form details. Every property has a default, so an instance
 * can be built with no arguments. orderStatus is the only var, so it can change on an existing
 * instance while the rest stay fixed.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopBuyerOrderModel(
    val id: String = "",
    val buyQuantity: Int = 0,
    val commodityId: Int = 0,
    val commodityType: Int = 0,
    val distributionType: Int = 0,
    var orderStatus: Int = 0,
    val price: Int = 0,
    val shopId: String = "",
    val shopLogo: String = "",
    val shopName: String = "",
    val mainPropagatePictureUrl: String = "",
    val specification: Int = 0,
    val totalPayment: Double = 0.0,
    val signatureFormUrl: String? = "",
    val isUploadSignatureForm: Boolean = false,
    val deliveryUrl: String? = "",
    val deliveryPrice: String? = "",
    val commodityName: String? = "",
    val specificationShortDesc: String? = ""
)
