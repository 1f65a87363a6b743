/*
 * Shows the unpaid stage of an order. A FrameLayout inflates its data-bound layout into itself and
 * forwards calls to two children. The contract and shipping address views both get the order data,
 * while the delivery-way and identity flags go only to the shipping address view.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileNonPaymentBinding

/**
 * 未付款显示类
 * */
class OrderTitleFilerNonPaymentView : FrameLayout {

    /**
     * Whichever constructor runs assigns this, and all three use the same layout.
     */
    lateinit var binding: LayoutOrderFileNonPaymentBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_non_payment,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_non_payment,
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
            LayoutIds.layout_order_file_non_payment,
            this,
            true
        )
    }

    /**
     * Both children get the same OrderDetailData instance; nothing here reads its fields.
     */
    fun setOrderDetailData(orderDetail: OrderDetailData) {
        binding.contract.setOrderDetailData(orderDetail)
        binding.shippingAddress.setOrderDetailData(orderDetail)
    }

    fun setDeliveryWay(deliveryWay: Boolean) {
        binding.shippingAddress.setDeliveryWay(deliveryWay)
    }

    fun setOrderUserIdentity(orderUserIdentity: Boolean) {
        binding.shippingAddress.setOrderUserIdentity(orderUserIdentity)
    }
}
