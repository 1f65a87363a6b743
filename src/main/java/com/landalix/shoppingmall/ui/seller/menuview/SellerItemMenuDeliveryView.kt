/*
 * Shows one button that records statistics and posts a file-upload request on the default
 * EventBus. The request always has first argument 1 and third argument -1. The host sets an
 * OrderDetailData, a ShopSellerOrderModel or both. The click handler uses the detail object when
 * one is present and otherwise falls back to the seller order. It posts nothing if neither was
 * set. Distribution type 2 adds an extra distribution tracking call in either branch.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.greenrobot.event.EventBus
import com.api.apishoppingmall.model.OrderDetailData
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.landalix.shoppingmall.databinding.LayoutItemMenuSellerWaitDeliveryBinding
import com.landalix.shoppingmall.router.OrderDetailSelectFileUploadEvent
import com.landalix.shoppingmall.router.OrderSelectFileUploadEvent
import res.LayoutIds
import statistics.StatisticsUtil

class SellerItemMenuDeliveryView : FrameLayout {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * property initialization, before the init block below attaches the listener.
     */
    private val binding: LayoutItemMenuSellerWaitDeliveryBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.layout_item_menu_seller_wait_delivery,
        this,
        true
    )
    private var sellerOrder: ShopSellerOrderModel? = null
    private var orderDetail: OrderDetailData? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.deliverButton.setOnClickListener {
            // The detail path wins whenever both setters have been called, whatever order they
            // were called in.
            if (orderDetail != null) {
                StatisticsUtil.trackOutboundUpload("上传出库单")
                if (orderDetail?.distributionType == 2) {
                    StatisticsUtil.trackDistributionUpload("上传出库单")
                }
                // The detail id is converted to a String here, while the seller-order branch
                // passes it.id unchanged to a different event type.
                EventBus.getDefault().post(OrderDetailSelectFileUploadEvent(1, orderDetail!!.id.toString(), -1))
            } else {
                StatisticsUtil.trackEvent("", "上传出库单")
                // If no model was set yet, the tap only records the generic event and posts
                // nothing.
                sellerOrder?.let {
                    EventBus.getDefault().post(OrderSelectFileUploadEvent(1, it.id, -1))
                    if (it.distributionType == 2) {
                        StatisticsUtil.trackDistributionUpload("上传出库单")
                    }
                }
            }
        }
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        this.orderDetail = orderDetail
    }

    fun setShopSellerOrderModel(sellerOrderModel: ShopSellerOrderModel) {
        this.sellerOrder = sellerOrderModel
    }
}
