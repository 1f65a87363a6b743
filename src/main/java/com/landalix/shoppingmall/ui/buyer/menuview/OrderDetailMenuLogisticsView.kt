/*
 * Shows a confirm-receipt button whose only job is to forward taps to a LogisticsListener set by
 * the host. This view logs no event and holds no order data, so the listener does the actual work.
 * Until setOnLogisticsListener is called, taps are ignored.
 */
package com.landalix.shoppingmall.ui.buyer.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuLogisticsBinding
import res.LayoutIds

class OrderDetailMenuLogisticsView : FrameLayout {

    private lateinit var binding: LayoutOrderBuyerMenuLogisticsBinding
    /**
     * Holds at most one listener; setting another replaces it.
     */
    private var listener: LogisticsListener? = null

    /**
     * Declared inside this class, so it is a separate type from the listener in
     * OrderDetailMenuLookLogisticsView even though the two have the same shape.
     */
    interface LogisticsListener {
        fun onCallback()
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_logistics,
            this,
            true
        )
        // The listener is read at tap time, so it can be set after construction.
        binding.confirmReceiptButton.setOnClickListener {
            listener?.onCallback()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_logistics,
            this,
            true
        )
        binding.confirmReceiptButton.setOnClickListener {
            listener?.onCallback()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_logistics,
            this,
            true
        )
        binding.confirmReceiptButton.setOnClickListener {
            listener?.onCallback()
        }
    }

    fun setOrderUserIdentity(userIdentity: Boolean) {

    }

    fun setDeliveryWay(deliveryWay: Boolean) {
    }

    /**
     * The host must call this for confirm-receipt taps to have any effect.
     */
    fun setOnLogisticsListener(listener: LogisticsListener) {
        this.listener = listener
    }
}
