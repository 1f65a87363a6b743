/*
 * Order list item menu with one cancel button that asks for confirmation and then announces the
 * cancel on the event bus. Each constructor inflates the same layout into this view, sets the
 * button's border colour and wires its click. A tap is always tracked, but the dialog opens only
 * once setShopSellerOrderModel has supplied an order. Confirming tracks again, posts
 * OrderCancelOperationEvent with the order id and dismisses, while the other dialog button just
 * dismisses. The view's context must be an Activity, since it is cast to one for the dialog.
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
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuCancelBinding
import com.landalix.shoppingmall.router.OrderCancelOperationEvent
import app.media.ImagePicker
import app.ids8.ColorResources
import res.LayoutIds
import xt.ColorUtil
import statistics.StatisticsUtil
import app.eventbus.EventBusManager

/**
 * 功能描述：销售订单管理列表，取消订单
 */
class SellerItemMenuCancelView : FrameLayout {

    private lateinit var binding: LayoutItemSellerMenuCancelBinding

    /**
     * Null until setShopSellerOrderModel is called; while it is null, taps are tracked but show no
     * dialog.
     */
    private var order: ShopSellerOrderModel? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_item_seller_menu_cancel,
            this, true
        ) as LayoutItemSellerMenuCancelBinding
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_item_seller_menu_cancel,
            this, true
        ) as LayoutItemSellerMenuCancelBinding
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_item_seller_menu_cancel,
            this, true
        ) as LayoutItemSellerMenuCancelBinding
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCancelClick(view:View){
        StatisticsUtil.trackEvent("", "取消订单")
        // Captured before the dialog opens, so confirming cancels the order set at tap time even
        // if the view is given another order meanwhile.
        val currentOrder = order ?: return
        ImagePicker.showCancelOrderDialog(
            context as Activity,
            { _, dialog -> onCancelConfirmed(currentOrder, dialog) },
            { dialogView, dialog -> dismissCancelDialog(dialogView, dialog) })
    }

    /**
     * Cancelling is not done here: an OrderCancelOperationEvent with the order id is posted
     * through EventBusManager for a subscriber to handle.
     */
    private fun onCancelConfirmed(order: ShopSellerOrderModel, dialog: AlertDialog) {
        //点击取消订单
        StatisticsUtil.trackCancelOrderConfirm()
        EventBusManager.getInstance().post(
            OrderCancelOperationEvent(
                order.id
            )
        )
        dialog.dismiss()
    }

    private fun dismissCancelDialog(view: View, dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Must be called before the button is tapped; each call replaces the previous order.
     */
    fun setShopSellerOrderModel(sellerOrderModel: ShopSellerOrderModel) {
        this.order=sellerOrderModel
    }
}
