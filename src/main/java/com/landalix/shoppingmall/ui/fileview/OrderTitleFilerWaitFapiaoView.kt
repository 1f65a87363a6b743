/*
 * Shows the waiting-for-invoice stage of an order. A FrameLayout inflates its data-bound layout
 * and spreads order data across the invoice, signature form, outbound, contract and shipping
 * address views. The invoice block and its spacer appear only when the order has an oil or
 * delivery invoice URL. A true delivery-way flag hides the signature form, and the identity flag
 * picks the fund-protection text.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitFapiaoBinding

/**
 * 等待发票显示类
 * */
class OrderTitleFilerWaitFapiaoView : FrameLayout {
    @JvmField
    var deliveryWay: Boolean = false
    lateinit var binding: LayoutOrderFileWaitFapiaoBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_wait_fapiao,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_wait_fapiao,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_wait_fapiao,
            this,
            true
        )
    }


    fun setDeliveryWay(deliveryWay: Boolean) {
        this.deliveryWay = deliveryWay
        binding.shippingAddress.setDeliveryWay(deliveryWay)

        if (deliveryWay) {
            binding.signatureForm.visibility = View.GONE
        } else {
            binding.signatureForm.visibility = View.VISIBLE
        }
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {

        // Both are reset to GONE first, so a reused view does not keep an invoice block from an
        // earlier order that had a URL.
        binding.fapiao.visibility = View.GONE
        binding.fapiaoSpace.visibility = View.GONE
        // TextUtils.isEmpty treats null and "" alike, so a null URL leaves the block hidden. For
        // example, an empty oil URL with a non-empty delivery URL still shows it. If both URLs are
        // set, the block is shown and gets the same data twice.
        if (!TextUtils.isEmpty(orderDetail.oilInvoiceUrl)) {
            //如果有发票文件
            binding.fapiaoSpace.visibility = View.VISIBLE
            binding.fapiao.visibility = View.VISIBLE
            binding.fapiao.setOrderDetailData(orderDetail)
        }
        if (!TextUtils.isEmpty(orderDetail.deliveryInvoiceUrl)) {
            //如果有发票文件
            binding.fapiaoSpace.visibility = View.VISIBLE
            binding.fapiao.visibility = View.VISIBLE
            binding.fapiao.setOrderDetailData(orderDetail)
        }
        binding.signatureForm.setOrderDetailData(orderDetail)
        binding.outBound.setOrderDetailData(orderDetail)
        binding.contract.setOrderDetailData(orderDetail)
        binding.shippingAddress.setOrderDetailData(orderDetail)
    }

    //订单身份确认
    fun setOrderUserIdentity(orderUserIdentity: Boolean) {
        binding.shippingAddress.setOrderUserIdentity(orderUserIdentity)

        if (orderUserIdentity) {
            //买家
            binding.fundProtection.tipText.text = "买家权益保障中"
            binding.fundProtection.subTipText.text = "(卖家已缴纳订单保证金)"

        } else {
            //卖家
            binding.fundProtection.tipText.text = "卖家权益保障中"
            binding.fundProtection.subTipText.text = ""
        }
    }
}
