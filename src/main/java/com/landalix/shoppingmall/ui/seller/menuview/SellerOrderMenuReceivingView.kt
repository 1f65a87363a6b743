/*
 * Inflates the seller receiving-stage menu layout into this frame and forwards the order detail
 * given to setOrderDetailData to the child bound as a, keeping no copy of its own. The three
 * constructors match the standard View constructor forms, so the view can be built from code or
 * from XML, and each one performs the same inflation.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerReceivingBinding

class SellerOrderMenuReceivingView : FrameLayout {

    lateinit var binding: LayoutOrderMenuSellerReceivingBinding
        private set

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_receiving,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_receiving,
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
            LayoutIds.layout_order_menu_seller_receiving,
            this,
            true
        )
    }

    fun setOrderDetailData(
        orderDetailData: OrderDetailData,
    ) {
        // Each call passes the newest data on; nothing here caches it or compares it with an
        // earlier call.
        binding.a.setOrderDetailData(orderDetailData)
    }
}
