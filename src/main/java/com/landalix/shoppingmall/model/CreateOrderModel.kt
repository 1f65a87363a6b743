/*
 * Collects the fields of one order before it is created: item, price and quantity, delivery type,
 * seller charges, consignee and invoice details, and a remark. Consignee and invoice fields are
 * filled from an address or invoice-title object, or cleared, and the judge methods check whether
 * the required ones are filled.
 */
package com.landalix.shoppingmall.model

import android.text.TextUtils

import androidx.annotation.Keep

import com.api.apishoppingmall.model.InvoiceTitle
import com.api.apishoppingmall.model.ShoppingAddressModel

/**
 * Kept by the code shrinker so its members survive; every property is mutable and defaults to an
 * empty string or zero.
 */
@Keep
class CreateOrderModel(
    var accessToken: String = "",
    /*  商品id   */
    var commodityId: String = "",
    /*  单价      */
    var price: Int = 0,
    /*  数量      */
    var buyQuantity: Int = 0,
    /*  配送方式   */
    var distributionType: Int = 0,//配送方式(1：配送)

    var sellerServiceCharge: Double = 0.0,
    var sellerServiceChargeDiscount: Double = 0.0,


    /*  收货人姓名  */
    var consigneeName: String = "",
    /*  收货人电话  */
    var consigneePhone: String = "",
    /*  收货地区    */
    var consigneeArea: String = "",
    /*  收货地址    */
    var consigneeAddress: String = "",

    /*  抬头(企业名称) */
    var enterpriseName: String = "",
    /*  统一代码       */
    var usci: String = "",
    /*  企业电话       */
    var telephoneNumber: String = "",
    /*  企业地址       */
    var enterpriseAddress: String = "",
    /*  开户行         */
    var bank: String = "",
    /*  开户行账号      */
    var bankAccount: String = "",
    // 备注
    var remark: String = ""
) {
    /**
     * Blanks all four consignee fields, so judgeAddressInfo returns false afterwards whenever
     * distributionType is 1.
     */
    fun clearConsigneeInfo() {
        consigneeName = ""
        consigneePhone = ""
        consigneeArea = ""
        consigneeAddress = ""
    }

    /**
     * Only delivery type 1 needs an address: with type 0 it returns true even when every consignee
     * field is empty, and with type 1 one empty field, such as a blank phone, makes it false.
     */
    fun judgeAddressInfo(): Boolean {
        if (distributionType == 1) {
            if (TextUtils.isEmpty(consigneeName) || TextUtils.isEmpty(consigneePhone)
                || TextUtils.isEmpty(consigneeArea) || TextUtils.isEmpty(consigneeAddress)
            ) {
                return false
            }
        }
        return true
    }

    fun setConsigneeInfo(shoppingAddressModel: ShoppingAddressModel) {
        consigneeName = shoppingAddressModel.consigneeName
        consigneePhone = shoppingAddressModel.consigneePhone
        consigneeArea = shoppingAddressModel.consigneeArea
        consigneeAddress = shoppingAddressModel.consigneeAddress
    }

    /**
     * Copies six invoice fields from the title; remark and the consignee fields are left as they
     * were.
     */
    fun setFapiaoInfo(invoiceTitle: InvoiceTitle) {
        usci = invoiceTitle.usci
        enterpriseName = invoiceTitle.enterpriseName
        telephoneNumber = invoiceTitle.telephoneNumber
        enterpriseAddress = invoiceTitle.enterpriseAddress
        bank = invoiceTitle.bank
        bankAccount = invoiceTitle.bankAccount
    }

    /**
     * Only the unified code and enterprise name are required; phone, address, bank and account may
     * be empty and it still returns true.
     */
    fun judgeFapiaoInfo(): Boolean {
        if (TextUtils.isEmpty(usci) || TextUtils.isEmpty(enterpriseName)) {
            return false
        }
        return true
    }

    /**
     * Lists every property except sellerServiceCharge and sellerServiceChargeDiscount.
     */
    override fun toString(): String {
        return "CreateOrderModel(" +
                "accessToken='$accessToken', " +
                "commodityId='$commodityId', " +
                "price=$price, " +
                "buyQuantity=$buyQuantity, " +
                "distributionType=$distributionType, " +
                "consigneeName='$consigneeName', " +
                "consigneePhone='$consigneePhone', " +
                "consigneeArea='$consigneeArea', " +
                "consigneeAddress='$consigneeAddress', " +
                "enterpriseName='$enterpriseName', " +
                "usci='$usci', " +
                "telephoneNumber='$telephoneNumber', " +
                "enterpriseAddress='$enterpriseAddress', " +
                "bank='$bank', " +
                "bankAccount='$bankAccount', " +
                "remark='$remark')"
    }
}
