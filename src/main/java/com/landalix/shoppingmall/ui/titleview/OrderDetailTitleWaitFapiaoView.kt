package com.landalix.shoppingmall.ui.titleview

import android.content.Context
import android.util.AttributeSet
import res.LayoutIds

/**
 * Title block of the order detail in this order state, over the order's status views.
 */
class OrderDetailTitleWaitFapiaoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrderDetailTitleView(context, attrs, defStyleAttr, LayoutIds.layout_order_detail_wait_fapiao)
