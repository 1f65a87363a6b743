/*
 * Hosts a single upload button whose visibility follows the order status. Its click posts a
 * file-upload event with first argument 2 and third argument -1. Either setter stores its data
 * object and passes that object's status to updateOrderStatus, which also caches the status for
 * the click handler. On click the OrderDetailData path is used whenever one was set, otherwise the
 * ShopSellerOrderModel path, and nothing is posted when neither exists.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.greenrobot.event.EventBus
import com.api.apishoppingmall.model.OrderDetailData
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuReceivingBinding
import com.landalix.shoppingmall.router.OrderDetailSelectFileUploadEvent
import com.landalix.shoppingmall.router.OrderSelectFileUploadEvent
import res.LayoutIds
import statistics.StatisticsUtil

class SellerItemMenuReceivingView : FrameLayout {
    private val binding: LayoutItemSellerMenuReceivingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.layout_item_seller_menu_receiving,
        this,
        true
    )
    private var sellerOrder: ShopSellerOrderModel? = null
    private var orderDetail: OrderDetailData? = null
    /**
     * Starts at 0 until a setter runs. The click handler reads it to decide whether to send the
     * status-5 tracking call.
     */
    private var orderStatus: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.uploadSignButton.setOnClickListener {
            if (orderDetail != null) {
                // Status-based tracking only happens on the detail path, while the seller-order
                // path always records the generic event instead.
                if (orderStatus == 5) {
                    StatisticsUtil.trackReceiptUpload("上传签收单")
                }
                EventBus.getDefault().post(OrderDetailSelectFileUploadEvent(2, orderDetail!!.id.toString(), -1))
            } else {
                StatisticsUtil.trackEvent("", "上传签收单")
                sellerOrder?.let {
                    EventBus.getDefault().post(OrderSelectFileUploadEvent(2, it.id, -1))
                }
            }
        }
    }

    private fun updateOrderStatus(data: Int) {
        orderStatus = data
        // Only 5 and 1000 change visibility, and any other status leaves the button as the layout
        // or an earlier call left it. For example, status 3 arriving after 1000 keeps the button
        // hidden.
        when (data) {
            5 -> {
                binding.uploadSignButton.visibility = View.VISIBLE
            }
            1000 -> {
                binding.uploadSignButton.visibility = View.GONE
            }
        }
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        this.orderDetail = orderDetail
        updateOrderStatus(orderDetail.orderStatus)
    }

    fun setShopSellerOrderModel(sellerOrderModel: ShopSellerOrderModel) {
        this.sellerOrder = sellerOrderModel
        updateOrderStatus(sellerOrderModel.orderStatus)
    }
}
