/*
 * Shows the goods-arrived stage of an order. A FrameLayout inflates its data-bound layout, and the
 * order data goes to the signature form, outbound, contract and shipping address views. The
 * delivery-way flag also toggles the signature form and its spacer, and the identity flag picks
 * the fund-protection text. Each setter overwrites visibility or text without reading the current
 * state, so the last call wins.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileLogisticsHasArrivedBinding

/**
 * 物流已到达
 * */
class OrderTitleFilerLogisticsHasArrivedView : FrameLayout {

    lateinit var binding: LayoutOrderFileLogisticsHasArrivedBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_logistics_has_arrived,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_logistics_has_arrived,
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
            LayoutIds.layout_order_file_logistics_has_arrived,
            this,
            true
        )
    }


    fun setDeliveryWay(deliveryWay: Boolean) {
        binding.apply {
            orderShippingAddress.setDeliveryWay(deliveryWay)
            // The form and its spacer switch together, so the spacer never shows without the form.
            // A later call with the other value restores both.
            if (deliveryWay) {
                orderSignatureForm.visibility = View.GONE
                viewOrderSignatureFormSpace.visibility = View.GONE
            } else {
                orderSignatureForm.visibility = View.VISIBLE
                viewOrderSignatureFormSpace.visibility = View.VISIBLE
            }
        }
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        // The signature form still receives data while hidden, so it is filled if setDeliveryWay
        // later shows it.
        binding.orderSignatureForm.setOrderDetailData(orderDetail)
        binding.orderOutBound.setOrderDetailData(orderDetail)
        binding.orderContract.setOrderDetailData(orderDetail)
        binding.orderShippingAddress.setOrderDetailData(orderDetail)
    }

    fun setOrderUserIdentity(orderUserIdentity: Boolean) {
        binding.orderShippingAddress.setOrderUserIdentity(orderUserIdentity)

        // true gives buyer-side text plus a note that the seller paid the order deposit. false
        // gives seller-side text and an empty subtitle, clearing any earlier note.
        if (orderUserIdentity) {
            //买家
            binding.fundProtectionBinding.tipText.text = "买家权益保障中"
            binding.fundProtectionBinding.subTipText.text = "(卖家已缴纳订单保证金)"

        } else {
            //卖家
            binding.fundProtectionBinding.tipText.text = "卖家权益保障中"
            binding.fundProtectionBinding.subTipText.text = ""
        }
    }


}
