/*
 * Shows the cancelled stage of an order. At construction a FrameLayout inflates its data-bound
 * layout into itself. It then relays the delivery-way flag, the order data and the user-identity
 * flag, unchanged, to the titleView child rather than to a shipping address view.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileCanceledBinding

/**
 * 已取消
 * */
class OrderTitleFilerCanceledView : FrameLayout {

    /**
     * Holds the generated binding. All three constructors assign it, so reading it after
     * construction never hits an uninitialized lateinit.
     */
    lateinit var binding: LayoutOrderFileCanceledBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_canceled,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            LayoutIds.layout_order_file_canceled,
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
            LayoutIds.layout_order_file_canceled,
            this,
            true
        )
    }

    /**
     * This view changes no visibility or text itself; each setter only forwards its argument.
     */
    fun setDeliveryWay(deliveryWay: Boolean) {
        binding.titleView.setDeliveryWay(deliveryWay)
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        binding.titleView.setOrderDetailData(orderDetail)
    }

    fun setOrderUserIdentity(orderUserIdentity: Boolean) {
        binding.titleView.setOrderUserIdentity(orderUserIdentity)
    }

}
