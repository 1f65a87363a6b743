/*
 * Inflates the take-orders menu layout, gives button b a border, and turns presses on b and c into
 * calls on one optional TakeOrderCallback. A press on b opens a confirmation dialog from
 * ImagePicker. The dialog's confirm handler records a tracking event, calls onCancel and closes
 * the dialog, while its other handler only closes it. A press on c calls onConfirm directly with
 * no dialog. Until a callback is registered, a press on b still shows the dialog and records the
 * event but reports nothing.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.media.ImagePicker
import app.resource.ColorResources
import res.LayoutIds
import app.tracking.TrackingEvents
import chart2.ColorUtils2
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerTakeOrdersBinding

/**
 * Seller order menu offering cancel and take-order buttons: 取消订单 (b) asks for confirmation
 * before reporting a cancel, 接单 (c) reports a confirm at once.
 */
class SellerOrderDetailTakeOrdersMenuView : FrameLayout {

    /**
     * Assigned by whichever constructor runs, so it is ready before any click can arrive; outside
     * code may read it but cannot replace it.
     */
    lateinit var binding: LayoutOrderMenuSellerTakeOrdersBinding
        private set
    /**
     * Null until setOnTakeOrderCallBack is called; every use goes through a safe call, so presses
     * before registration are simply not reported.
     */
    private var callback: TakeOrderCallback? = null

    constructor(context: Context) : super(context) {
        // All three constructors repeat this inflate, border and listener setup, so a change to
        // one must be copied to the other two.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_take_orders,
            this,
            true
        )
        binding.b.setBorderColor(ColorUtils2.getColor(context, ColorResources.sk_light_text))
        binding.b.setOnClickListener {
            onTakeOrderClick()
        }
        binding.c.setOnClickListener {
            onRefuseOrderClick()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_take_orders,
            this,
            true
        )
        binding.b.setBorderColor(ColorUtils2.getColor(context, ColorResources.sk_light_text))
        binding.b.setOnClickListener {
            onTakeOrderClick()
        }
        binding.c.setOnClickListener {
            onRefuseOrderClick()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_take_orders,
            this,
            true
        )
        binding.b.setBorderColor(ColorUtils2.getColor(context, ColorResources.sk_light_text))
        binding.b.setOnClickListener {
            onTakeOrderClick()
        }
        binding.c.setOnClickListener {
            onRefuseOrderClick()
        }
    }

    fun setDeliveryWay(isDeliver: Boolean) {
    }

    fun setOrderUserIdentity(isSeller: Boolean) {
    }

    private fun onTakeOrderClick() {
        showConfirmDialog()
    }

    private fun onRefuseOrderClick() {
        callback?.onConfirm()
    }

    interface TakeOrderCallback {
        /**
         * 点击取消了订单
         */
        fun onCancel()

        /**
         * 确认了订单
         */
        fun onConfirm()
    }

    /**
     * Replaces any earlier callback, because only one listener is kept.
     */
    fun setOnTakeOrderCallBack(callback: TakeOrderCallback) {
        this.callback = callback
    }

    private fun showConfirmDialog() {
        // The cast requires the view to be created with an Activity context; with any other
        // Context type the cast throws ClassCastException when b is pressed.
        ImagePicker.showCancelOrderDialog(
            context as Activity,
            { v, dialog ->
                onConfirmDelete(
                    v,
                    dialog
                )
            },
            { v, dialog -> dismissDialog(v, dialog) })
    }


    private fun onConfirmDelete(
        v: View?,
        dialog: AlertDialog,
    ) {
        // The event is recorded before the callback runs, so it is logged even when no callback is
        // set.
        TrackingEvents.trackSellCancelOrderAgainConfirmClick()

        callback?.onCancel()
        dialog.dismiss()
    }

    private fun dismissDialog(
        v: View?,
        dialog: AlertDialog,
    ) {
        dialog.dismiss()
    }
}
