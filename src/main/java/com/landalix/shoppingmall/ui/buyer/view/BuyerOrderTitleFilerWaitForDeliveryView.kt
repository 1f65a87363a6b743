/*
 * Hosts a contract child view and a shipping-address child view from one inflated layout.
 * setOrderDetailData gives the same order to both children. setDeliveryWay and
 * setOrderUserIdentity reach only the shipping-address child, and setDeliveryWay also shows or
 * hides the fund-protection banner. The setters touch separate parts of the layout, so they can be
 * called in any order.
 */
package com.landalix.shoppingmall.ui.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileWaitForDeliveryBinding
import res.LayoutIds

class BuyerOrderTitleFilerWaitForDeliveryView: FrameLayout {
    /**
     * Each of the three constructors assigns this, so it is ready before any setter runs.
     * Inflating with attach set to true makes the layout a child of this view.
     */
    lateinit var binding: LayoutOrderFileWaitForDeliveryBinding
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_wait_for_delivery, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_wait_for_delivery, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_wait_for_delivery, this, true)
    }

    fun setDeliveryWay(isDeliveryByCompany: Boolean) {
        binding.shippingAddress.setDeliveryWay(isDeliveryByCompany)
        // Only company delivery shows the banner with its two fixed texts. Any other way sets it
        // to GONE, so it takes no space, and a later call with false undoes an earlier true.
        if (isDeliveryByCompany) {

            binding.fundProtection.rootLayout.visibility = View.VISIBLE
            binding.fundProtection.tipText.text = "买家权益保障中"
            binding.fundProtection.subTipText.text = "(卖家已支付订单保证金)"
        } else {
            binding.fundProtection.rootLayout.visibility = View.GONE
        }
    }

    /**
     * The contract child reads only the order's contract list, while the shipping-address child
     * gets the whole order.
     */
    fun setOrderDetailData(orderDetail: OrderDetailData) {
        binding.contract.setOrderDetailData(orderDetail)
        binding.shippingAddress.setOrderDetailData(orderDetail)
    }

    fun setOrderUserIdentity(buyer: Boolean) {
        binding.shippingAddress.setOrderUserIdentity(buyer)
    }
}
