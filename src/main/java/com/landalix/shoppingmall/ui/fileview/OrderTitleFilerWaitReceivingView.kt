/*
 * Shows the waiting-for-receipt stage of an order. A FrameLayout inflates its data-bound layout
 * and passes order data to the outbound, contract and shipping address views. The identity flag
 * goes to the shipping address view and also sets the fund-protection text, while the delivery-way
 * flag only reaches the shipping address view. No signature form is toggled here.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitReceivingBinding

/**
 * 等待收货
 * */
class OrderTitleFilerWaitReceivingView : FrameLayout {


    /**
     * Each constructor fills this with the inflated layout, so the setters can use it directly.
     */
    lateinit var binding: LayoutOrderFileWaitReceivingBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_wait_receiving,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_wait_receiving,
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
            LayoutIds.layout_order_file_wait_receiving,
            this,
            true
        )
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        binding.outBound.setOrderDetailData(orderDetail)
        binding.contract.setOrderDetailData(orderDetail)
        binding.shippingAddress.setOrderDetailData(orderDetail)
    }

    fun setOrderUserIdentity(orderUserIdentity: Boolean) {
        binding.shippingAddress.setOrderUserIdentity(orderUserIdentity)

        // Both branches set both text fields. Switching identity on a reused view therefore
        // replaces the buyer subtitle with an empty one instead of leaving it behind.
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


    fun setDeliveryWay(deliveryWay: Boolean) {
        binding.shippingAddress.setDeliveryWay(deliveryWay)
    }
}
