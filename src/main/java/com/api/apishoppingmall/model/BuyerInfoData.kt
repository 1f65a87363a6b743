/*
 * Pairs a buyer's consignee address with an invoice title; both may be null.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BuyerInfoData(
    val consigneeAddress: ShoppingAddressModel? = null,
    val invoiceTitle: InvoiceTitle? = null)
