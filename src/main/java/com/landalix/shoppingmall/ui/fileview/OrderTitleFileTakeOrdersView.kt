/*
 * Shows a documents section that holds only a shipping-address child view. All three public
 * setters pass their argument unchanged to that child, and this view keeps no state of its own.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileTakeOrdersBinding
import res.LayoutIds

class OrderTitleFileTakeOrdersView:FrameLayout{
    /**
     * Each constructor assigns this by inflating the layout attached to this view, so the setters
     * can use it right after construction.
     */
    lateinit var binding: LayoutOrderFileTakeOrdersBinding
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_take_orders, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_take_orders, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_take_orders, this, true)
    }
    fun setDeliveryWay(isDeliveryByCompany: Boolean) {
        binding.shippingAddress.setDeliveryWay(isDeliveryByCompany)
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        binding.shippingAddress.setOrderDetailData(orderDetail)
    }

    fun setOrderUserIdentity(buyer: Boolean) {
        binding.shippingAddress.setOrderUserIdentity(buyer)
    }
}
