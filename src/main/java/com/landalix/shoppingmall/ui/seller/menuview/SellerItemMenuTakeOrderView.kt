/*
 * Provides cancel and take-order buttons for one seller order, and both do nothing until
 * setShopSellerOrderModel has stored an order. The take button posts OrderTakeOrderEvent with the
 * order id at once. The cancel button first opens a confirmation dialog and posts
 * OrderCancelOperationEvent only from its confirm callback.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.greenrobot.event.EventBus
import xt.ColorUtil
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuTakeOrderBinding
import com.landalix.shoppingmall.router.OrderCancelOperationEvent
import com.landalix.shoppingmall.router.OrderTakeOrderEvent
import app.media.ImagePicker
import app.ids8.ColorResources
import res.LayoutIds
import statistics.StatisticsUtil

class SellerItemMenuTakeOrderView : FrameLayout {
    private val binding: LayoutItemSellerMenuTakeOrderBinding = DataBindingUtil.inflate<LayoutItemSellerMenuTakeOrderBinding>(
        LayoutInflater.from(context),
        LayoutIds.layout_item_seller_menu_take_order,
        this,
        true
    )
    private var sellerOrder: ShopSellerOrderModel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The border colour is applied in code from a colour resource resolved against this view's
        // context.
        binding.cancelOrderButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelOrderButton.setOnClickListener {
            StatisticsUtil.trackEvent("", "取消订单")
            // The dialog needs context to be an Activity, so this view must be created with an
            // Activity context.
            sellerOrder?.let { data ->
                ImagePicker.showCancelOrderDialog(context as Activity, { v, dialog ->
                    StatisticsUtil.trackConfirmCancel()
                    // The data object is captured when the button is tapped, so the posted id
                    // belongs to the order shown when the dialog opened, even if a new model is
                    // set while it is open.
                    EventBus.getDefault().post(OrderCancelOperationEvent(data.id))
                    // Dismissal follows the post, and the second callback only dismisses without
                    // posting anything.
                    dialog.dismiss()
                }, { v, dialog ->
                    dialog.dismiss()
                })
            }
        }

        binding.takeOrderButton.setOnClickListener {
            sellerOrder?.let { EventBus.getDefault().post(OrderTakeOrderEvent(it.id)) }
        }
    }

    fun setShopSellerOrderModel(sellerOrderModel: ShopSellerOrderModel) {
        sellerOrder = sellerOrderModel
    }
}
