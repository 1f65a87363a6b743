package com.landalix.shoppingmall.ui.titleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Title block of the order detail in one order state, over the order's status views: the layout of that state,
 * and who delivers and who is looking.
 */
open class OrderDetailTitleView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    layoutId: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutId,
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
