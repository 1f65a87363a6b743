/*
 * Shows a view-logistics button whose visibility and click handling are both decided in
 * setDeliveryWay, not at construction. Passing true hides the button. Passing false shows it and
 * attaches a handler that logs a seller-delivery event and calls the listener. Until
 * setDeliveryWay(false) runs, this class attaches no click handler to the button.
 */
package com.landalix.shoppingmall.ui.buyer.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuLookLogisticsBinding
import res.LayoutIds
import statistics.StatisticsUtil

class OrderDetailMenuLookLogisticsView : FrameLayout {

    /**
     * Not lateinit, because every constructor assigns it directly, which Kotlin accepts for a
     * non-null var declared without an initializer.
     */
    private var binding: LayoutOrderBuyerMenuLookLogisticsBinding
    private var listener: LogisticsListener? = null

    interface LogisticsListener {
        fun onCallback()
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_look_logistics,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_look_logistics,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_look_logistics,
            this,
            true
        )
    }

    fun setOrderUserIdentity(userIdentity: Boolean) {
    }

    fun setDeliveryWay(deliveryWay: Boolean) {
        // Calling again with true hides the button but leaves in place any handler attached by an
        // earlier false call.
        if (deliveryWay ) {
            binding.viewLogisticsButton.visibility  = GONE
        }else{
            binding.viewLogisticsButton.visibility  = VISIBLE
            // Each false call replaces the previous handler. The listener is read at tap time, so
            // setDeliveryWay and setOnLogisticsListener can be called in either order.
            binding.viewLogisticsButton.setOnClickListener {
                // The label is fixed to seller delivery because this handler is attached only on
                // the false branch.
                StatisticsUtil.trackLookLogistics("卖家配送")
                listener?.onCallback()
            }
        }
    }

    fun setOnLogisticsListener(listener: LogisticsListener) {
        this.listener = listener
    }
}
