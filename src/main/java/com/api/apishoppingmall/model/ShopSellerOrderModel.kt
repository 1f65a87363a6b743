/*
 * Holds one seller order's quantities, prices, delivery details and invoice upload flags, with
 * each field defaulting to zero, false or an empty string.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * orderStatus is the only var, so it can change after construction, and the last four strings may
 * also be null.
 */
@Keep
data class ShopSellerOrderModel(
    val id: String = "",
    val buyQuantity: Int = 0,
    val commodityId: Int = 0,
    val commodityType: Int = 0,
    val consigneeAddress: String = "",
    val consigneeArea: String = "",
    val createTime: String = "",
    val distributionType: Int = 0,
    val expectIncome: Double = 0.0,
    val margin: Double = 0.0,
    val marginStatus: Int = 0,
    val orderNumber: String = "",
    var orderStatus: Int = 0,
    val price: Double = 0.0,
    val specification: Int = 0,
    val totalPrice: Double = 0.0,
    val sellerTotalServiceCharge: Double = 0.0,
    val isUploadDeliveryInvoice: Boolean = false,
    val isUploadOilInvoice: Boolean = false,
    val isUploadOutboundForm: Boolean = false,
    val isUploadSignatureForm: Boolean = false,
    val deliveryUrl: String? = "",
    val deliveryPrice: String? = "",
    val specificationShortDesc: String? = "",
    val commodityName: String? = "",
)
