/*
 * Shows the waiting-to-sign-contract stage of an order. A FrameLayout inflates one data-bound
 * layout into itself, then passes each of its three setters straight to the shippingAddress view
 * inside that layout. It holds no state of its own besides the binding.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitSignContractBinding

/**
 * 等待签订合同
 * */
class OrderTitleFileWaitSignContractView : FrameLayout {
    /**
     * Every constructor sets this, so it is ready before any setter runs. Callers can also reach
     * the child views through it.
     */
    lateinit var binding: LayoutOrderFileWaitSignContractBinding

    constructor(context: Context) : super(context) {
        // attachToParent is true, so the inflated root becomes a child of this frame and no
        // separate addView call is needed.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_wait_sign_contract,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_wait_sign_contract,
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
            LayoutIds.layout_order_file_wait_sign_contract,
            this,
            true
        )
    }


    fun setDeliveryWay(deliveryWay: Boolean) {
        binding.shippingAddress.setDeliveryWay(deliveryWay)
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        binding.shippingAddress.setOrderDetailData(orderDetail)
    }

    fun setOrderUserIdentity(orderUserIdentity: Boolean) {
        binding.shippingAddress.setOrderUserIdentity(orderUserIdentity)
    }
}
