package com.landalix.shoppingmall.ui.titleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.landalix.shoppingmall.databinding.LayoutOrderDetailBuySuccessBinding
import res.LayoutIds

/**
 * Title block of the order detail in this order state, over the order's status views.
 */
class OrderDetailTitleBuySuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutOrderDetailBuySuccessBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.layout_order_detail_buy_success,
        this,
        true
    )

    /** true for the buyer's own pick-up, false for the seller's delivery. */
    private var deliveryWay = false

    /** true when the viewer is the buyer. */
    private var orderUserIdentity = true

    fun setDeliveryWay(deliveryWay: Boolean) {
        this.deliveryWay = deliveryWay
    }

    fun setOrderUserIdentity(orderUserIdentity: Boolean) {
        this.orderUserIdentity = orderUserIdentity
    }
}
