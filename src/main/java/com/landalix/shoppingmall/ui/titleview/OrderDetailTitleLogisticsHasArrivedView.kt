package com.landalix.shoppingmall.ui.titleview

import android.content.Context
import android.util.AttributeSet
import com.api.apishoppingmall.model.OrderDetailData
import res.LayoutIds

/**
 * Title block of the order detail in this order state, over the order's status views.
 */
class OrderDetailTitleLogisticsHasArrivedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrderDetailTitleView(context, attrs, defStyleAttr, LayoutIds.layout_order_detail_logistics_has_arrived) {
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
