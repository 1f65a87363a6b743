/*
 * Order list item menu with a cancel button and a contact button. Each constructor inflates the
 * same layout into this view, sets the cancel button's border colour and wires both clicks. A
 * cancel tap is always tracked, and a confirm dialog opens only if setShopSellerOrderModel has
 * supplied an order. Confirming tracks again, posts OrderCancelOperationEvent with the order id
 * and dismisses. Contact needs no order and opens a service dialog whose only callback dismisses
 * it. The context must be an Activity, as both dialogs cast it to one.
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
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuContactBinding
import com.landalix.shoppingmall.router.OrderCancelOperationEvent
import app.media.ImagePicker
import app.ids8.ColorResources
import res.LayoutIds
import xt.ColorUtil
import statistics.StatisticsUtil
import app.eventbus.EventBusManager

/**
 * 功能描述：销售订单管理列表，取消订单和联系菜单
 */
class SellerItemMenuContactView : FrameLayout {

    private lateinit var binding: LayoutItemSellerMenuContactBinding

    /**
     * Null until setShopSellerOrderModel is called; while it is null, contact still works but
     * cancel shows no dialog.
     */
    private var order: ShopSellerOrderModel? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_item_seller_menu_contact,
            this, true
        ) as LayoutItemSellerMenuContactBinding
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.contactButton.setOnClickListener {
            onContactClick(it)
        }
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_item_seller_menu_contact,
            this, true
        ) as LayoutItemSellerMenuContactBinding
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.contactButton.setOnClickListener {
            onContactClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_item_seller_menu_contact,
            this, true
        ) as LayoutItemSellerMenuContactBinding
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.contactButton.setOnClickListener {
            onContactClick(it)
        }
    }

    private fun onCancelClick(view:View){
        StatisticsUtil.trackEvent("", "取消订单")
        // Captured before the dialog opens, so the confirm acts on the order set at tap time even
        // if another order is set meanwhile.
        val currentOrder = order ?: return
        ImagePicker.showCancelOrderDialog(
            context as Activity,
            { _, dialog -> onCancelConfirmed(currentOrder, dialog) },
            { dialogView, dialog -> dismissCancelDialog(dialogView, dialog) })
    }

    /**
     * Works without an order; the service dialog is given only a close callback.
     */
    private fun onContactClick(view:View){
        ImagePicker.showServiceDialog(
            context as Activity,
            { dialogView, dialog -> dismissContactDialog(dialogView, dialog) })
    }

    /**
     * Only posts an OrderCancelOperationEvent through EventBusManager and closes the dialog; the cancel
     * itself happens in whoever receives the event.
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

    private fun dismissContactDialog(view: View, dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Each call replaces the previous order; the cancel dialog uses whatever order is set when the
     * button is tapped.
     */
    fun setShopSellerOrderModel(sellerOrderModel: ShopSellerOrderModel) {
        this.order=sellerOrderModel
    }

}
