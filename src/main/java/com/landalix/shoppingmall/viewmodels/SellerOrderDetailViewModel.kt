/*
 * Adds copying of an order summary to the clipboard on top of the order detail view model.
 * copyOrderInfo builds labelled lines from an OrderDetailData: commodity name, quantity with a ton
 * unit, a computed total price, a logistics fee for one distribution type, and then invoice
 * fields. It logs the text and hands it to ClipboardUtils with a success message.
 */
package com.landalix.shoppingmall.viewmodels

import android.text.TextUtils
import app.util.AppContext
import app.util.ClipboardUtils
import com.api.apishoppingmall.model.OrderDetailData
import com.android.sdk.util.Logger

class SellerOrderDetailViewModel : OrderDetailViewModel() {

    /**
     * A null detail does nothing: no text is built and nothing is copied.
     */
    fun copyOrderInfo(orderDetail: OrderDetailData?) {
        if (orderDetail != null) {
            val buffer = StringBuilder()
            // The total is buyQuantity times price, computed here instead of read from the detail.
            // For example, if both are Double, 2.5 and 400.0 give 1000.0 followed by the yuan
            // unit.
            buffer.append("商品名称：")
                .append(orderDetail.commodityName.toString())
                .append("\n")
                .append("商品数量：")
                .append(orderDetail.buyQuantity.toString() + "吨")
                .append("\n")
                .append("商品总价：")
                .append((orderDetail.buyQuantity * orderDetail.price).toString() + "元")
            // The logistics line appears only for distributionType 1. A null or empty
            // deliveryPrice shows the to-be-confirmed text instead of an amount.
            if (orderDetail.distributionType == 1) {
                buffer.append("\n")
                    .append("物流费用：")
                if (TextUtils.isEmpty(orderDetail.deliveryPrice)) {
                    buffer.append("待确认")
                } else {
                    buffer.append(orderDetail.deliveryPrice + "元")
                }
            }
            // The enterprise name and tax number are always appended, unlike the invoice fields
            // after them.
            buffer.append("\n")
                .append("发票抬头")
                .append("\n")
                .append("企业名称：")
                .append(orderDetail.enterpriseName)
                .append("\n")
                .append("税号：")
                .append(orderDetail.usci)
            // Each optional field adds its own newline first, so skipped fields leave no blank
            // lines.
            if (!TextUtils.isEmpty(orderDetail.telephoneNumber)) {
                buffer
                    .append("\n")
                    .append("电话号码：")
                    .append(orderDetail.telephoneNumber)
            }
            if (!TextUtils.isEmpty(orderDetail.enterpriseAddress)) {
                buffer
                    .append("\n")
                    .append("企业地址：")
                    .append(orderDetail.enterpriseAddress)
            }
            if (!TextUtils.isEmpty(orderDetail.bank)) {
                buffer
                    .append("\n")
                    .append("开户银行：")
                    .append(orderDetail.bank)
            }
            if (!TextUtils.isEmpty(orderDetail.bankAccount)) {
                buffer
                    .append("\n")
                    .append("银行账号：")
                    .append(orderDetail.bankAccount)
            }
            Logger.debug("TestCopy", "=$buffer")
            ClipboardUtils.copyText(
                AppContext.getAppContext(),
                buffer.toString(),
                "复制订单信息成功"
            )
        }
    }
}
