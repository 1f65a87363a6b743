/*
 * Shows a take-orders button that asks for confirmation before acting. Confirming logs a
 * take-order event and then calls the TakeOrderCallBack set by the host; cancelling only closes
 * the dialog. The dialog comes from ImagePicker.showCancelOrderDialog, with the confirm handler
 * passed first and the dismiss handler second, and it needs an Activity context. All three
 * constructors perform the same inflation, border color and click setup.
 */
package com.landalix.shoppingmall.ui.buyer.menuview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuTakeOrdersBinding
import xt.ColorUtil
import app.media.ImagePicker
import app.ids8.ColorResources
import res.LayoutIds
import statistics.StatisticsUtil

class OrderDetailTakeOrdersMenuView : FrameLayout {

    /**
     * If unset, confirming still logs the event but notifies no one.
     */
    private var callBack: TakeOrderCallBack? = null
    private lateinit var binding: LayoutOrderBuyerMenuTakeOrdersBinding

    interface TakeOrderCallBack {
        fun onCallback()
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_take_orders,
            this,
            true
        )
        // The take-orders button's border is given the light text color once, at construction.
        binding.takeOrdersButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.takeOrdersButton.setOnClickListener {
            showTakeOrderDialog()
        }
    }

    fun showTakeOrderDialog() {
        // Precondition: the view's context must be an Activity, or this cast throws
        // ClassCastException.
        val activity = context as Activity
        ImagePicker.showCancelOrderDialog(activity, { _, dialog ->
            StatisticsUtil.trackTakeOrder()
            callBack?.onCallback()
            dialog.dismiss()
        }, { _, dialog ->
            dialog.dismiss()
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_take_orders,
            this,
            true
        )
        binding.takeOrdersButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.takeOrdersButton.setOnClickListener {
            showTakeOrderDialog()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_take_orders,
            this,
            true
        )
        binding.takeOrdersButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.takeOrdersButton.setOnClickListener {
            showTakeOrderDialog()
        }
    }

    fun setOrderUserIdentity(userIdentity: Boolean) {

    }

    fun setDeliveryWay(deliveryWay: Boolean) {
    }

    /**
     * Replaces any earlier callback. It is read when the dialog is confirmed, so it can be set
     * after the dialog is shown.
     */
    fun setOnTakeOrderCallBack(callBack: TakeOrderCallBack) {
        this.callBack = callBack
    }
}
