package com.landalix.shoppingmall.ui.titleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderDetailLogisticsHasArrivedBinding
import res.LayoutIds

/**
 * Title block of the order detail in this order state, over the order's status views.
 */
class OrderDetailTitleLogisticsHasArrivedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutOrderDetailLogisticsHasArrivedBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.layout_order_detail_logistics_has_arrived,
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

    /** Told when the receipt countdown has run out. */
    interface OnReceiveCallBack {
        fun onReceive()
    }

    private var onReceiveCallBack: OnReceiveCallBack? = null

    /** The order and the time its receipt countdown runs to, as the detail's follow-up request gave it. */
    private var countdownOrder: OrderDetailData? = null
    private var countdownTime: Long = 0

    fun setOnReceiveCallBack(callBack: OnReceiveCallBack) {
        this.onReceiveCallBack = callBack
    }

    fun updateCountdown(order: OrderDetailData, time: Long) {
        this.countdownOrder = order
        this.countdownTime = time
    }
}
