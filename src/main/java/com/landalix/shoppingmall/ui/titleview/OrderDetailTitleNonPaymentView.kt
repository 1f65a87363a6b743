package com.landalix.shoppingmall.ui.titleview

import android.content.Context
import android.util.AttributeSet
import com.api.apishoppingmall.model.OrderDetailData
import res.LayoutIds

/**
 * Title block of the order detail in this order state, over the order's status views.
 */
class OrderDetailTitleNonPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrderDetailTitleView(context, attrs, defStyleAttr, LayoutIds.layout_order_detail_non_payment) {
    /** Told about the unpaid order's countdown; it overrides what it needs. */
    interface OnNonPaymentCallBack

    private var onNonPaymentCallBack: OnNonPaymentCallBack? = null

    /** The order and the time its payment countdown runs to, as the detail's follow-up request gave it. */
    private var countdownOrder: OrderDetailData? = null
    private var countdownTime: Long = 0

    fun setOnNonPaymentCallBack(callBack: OnNonPaymentCallBack) {
        this.onNonPaymentCallBack = callBack
    }

    fun updateCountdown(order: OrderDetailData, time: Long) {
        this.countdownOrder = order
        this.countdownTime = time
    }
}
