/*
 * Shows two upload buttons, one for each invoice type named in the label strings, and hides or
 * shows each from the order data it is given. Each click records statistics and posts a
 * file-upload event with first argument 3. The third argument is 1 for the oil button and 2 for
 * the delivery button. The event uses the OrderDetailData path if one was set and the
 * ShopSellerOrderModel path otherwise. Both setters store the data and recompute visibility, and
 * setDeliveryWay can then override the delivery button, so the last call made decides what is
 * shown.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.greenrobot.event.EventBus
import com.api.apishoppingmall.model.OrderDetailData
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.landalix.shoppingmall.databinding.LayoutItemSellerMenuFapiaoBinding
import com.landalix.shoppingmall.router.OrderDetailSelectFileUploadEvent
import com.landalix.shoppingmall.router.OrderSelectFileUploadEvent
import res.LayoutIds
import statistics.StatisticsUtil

class SellerItemMenuFaPiaoView : FrameLayout {
    private val binding: LayoutItemSellerMenuFapiaoBinding = DataBindingUtil.inflate<LayoutItemSellerMenuFapiaoBinding>(
        LayoutInflater.from(context),
        LayoutIds.layout_item_seller_menu_fapiao,
        this,
        true
    )
    /**
     * Only one of these is consulted per click, and a non-null orderDetail takes priority.
     */
    private var orderDetail: OrderDetailData? = null
    private var sellerOrder: ShopSellerOrderModel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.oilFapiaoButton.setOnClickListener {
            if (orderDetail != null) {
                // Distribution type 1 takes the labelled tracking call, and every other value
                // falls to the default invoice tracking.
                if (orderDetail?.distributionType == 1) {
                    StatisticsUtil.trackInvoiceUpload("上传成品油发票")
                } else {
                    StatisticsUtil.trackDefaultInvoiceUpload()
                }
                EventBus.getDefault().post(
                    OrderDetailSelectFileUploadEvent(3, orderDetail!!.id.toString(), 1)
                )
            } else {
                StatisticsUtil.trackEvent("", "上传成品油发票")
                // With neither data object set, only the generic event is tracked and no upload
                // event is posted.
                sellerOrder?.let {
                    EventBus.getDefault().post(
                        OrderSelectFileUploadEvent(3, it.id, 1)
                    )
                }
            }
        }

        binding.deliveryFapiaoButton.setOnClickListener {
            if (orderDetail != null) {
                StatisticsUtil.trackInvoiceUpload("上传物流发票")
                EventBus.getDefault().post(
                    OrderDetailSelectFileUploadEvent(3, orderDetail!!.id.toString(), 2)
                )
            } else {
                StatisticsUtil.trackEvent("", "上传物流发票")
                sellerOrder?.let {
                    EventBus.getDefault().post(
                        OrderSelectFileUploadEvent(3, it.id, 2)
                    )
                }
            }
        }
    }

    fun setOrderUserIdentity(data: Boolean) {

    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        this.orderDetail = orderDetail
        // A non-empty URL hides the oil button, and a null or empty one shows it, since
        // TextUtils.isEmpty treats both alike.
        if (!TextUtils.isEmpty(orderDetail.oilInvoiceUrl)) {
            binding.oilFapiaoButton.visibility = View.GONE
        } else {
            binding.oilFapiaoButton.visibility = View.VISIBLE
        }

        // The delivery button needs both no uploaded URL and distribution type 1. For example, an
        // empty URL with type 2 still hides it.
        if (!TextUtils.isEmpty(orderDetail.deliveryInvoiceUrl)) {
            binding.deliveryFapiaoButton.visibility = View.GONE
        } else {
            if (orderDetail.distributionType == 1) {
                binding.deliveryFapiaoButton.visibility = View.VISIBLE
            } else {
                binding.deliveryFapiaoButton.visibility = View.GONE
            }
        }
    }

    fun setShopSellerOrderModel(sellerOrderModel: ShopSellerOrderModel) {
        sellerOrder = sellerOrderModel
        // Same visibility rules as setOrderDetailData, but driven by the model's boolean upload
        // flags instead of URLs.
        if (sellerOrderModel.isUploadOilInvoice) {
            binding.oilFapiaoButton.visibility = View.GONE
        } else {
            binding.oilFapiaoButton.visibility = View.VISIBLE
        }

        if (sellerOrderModel.isUploadDeliveryInvoice) {
            binding.deliveryFapiaoButton.visibility = View.GONE
        } else {
            if (sellerOrderModel.distributionType == 1) {
                binding.deliveryFapiaoButton.visibility = View.VISIBLE
            } else {
                binding.deliveryFapiaoButton.visibility = View.GONE
            }
        }
    }

    /**
     * True hides and false shows the delivery button regardless of distribution type or upload
     * state, overwriting whatever a setter computed earlier.
     */
    fun setDeliveryWay(data: Boolean) {
        if (data) {
            binding.deliveryFapiaoButton.visibility = View.GONE
        } else {
            binding.deliveryFapiaoButton.visibility = View.VISIBLE
        }
    }
}
