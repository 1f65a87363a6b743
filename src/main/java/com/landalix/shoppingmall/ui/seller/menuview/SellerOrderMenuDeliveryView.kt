/*
 * Inflates the seller wait-delivery menu layout into this frame and exposes its binding.
 * setOrderDetailData only passes the data through: it hands the order detail to the child bound as
 * a and reads nothing from it here. Each of the three constructors inflates the same layout and
 * attaches it to this view, so the binding is ready as soon as construction ends.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerWaitDeliveryBinding

class SellerOrderMenuDeliveryView : FrameLayout {

    /**
     * Set once in every constructor and read-only from outside.
     */
    lateinit var binding: LayoutOrderMenuSellerWaitDeliveryBinding
        private set

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_wait_delivery,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_wait_delivery,
            this,
            true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_wait_delivery,
            this,
            true
        )
    }

    fun setOrderDetailData(
        orderDetailData: OrderDetailData,
    ) {
        binding.a.setOrderDetailData(orderDetailData)
    }

}
