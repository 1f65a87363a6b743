/*
 * Shows a single reorder button on a buyer's order detail screen. Tapping it logs an analytics
 * event and then opens the order confirmation screen for the same commodity. The order arrives
 * through setOrderDetail, which stores it and picks the button label. Until that call, taps do
 * nothing, because the click handler acts only on a non-null order. Each of the three constructors
 * inflates the same layout into this frame and attaches the same handler, so a change to that
 * setup must be made in all three.
 */
package com.landalix.shoppingmall.ui.buyer.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuAgainOrderBinding
import com.landalix.shoppingmall.ui.buyer.ConfirmOrderActivity
import res.LayoutIds
import statistics.StatisticsUtil

class OrderDetailMenuAgainOrderView : FrameLayout {

    private lateinit var binding: LayoutOrderBuyerMenuAgainOrderBinding
    /**
     * Null until setOrderDetail runs. The click handler reads it at tap time, so the most recently
     * set order is the one used.
     */
    private var orderDetail: OrderDetailData? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_again_order,
            this,
            true
        )
        binding.button.setOnClickListener {
            // Distribution type 1 is logged as seller delivery and any other value as buyer
            // self-pickup. Within each branch, status 0 logs trackReorder and any other status
            // logs trackOrderAgain, matching the label chosen in setOrderDetail. Example:
            // distributionType 2 with orderStatus 0 logs trackReorder with the self-pickup label.
            orderDetail?.let { orderDetail ->
                if (orderDetail.distributionType==1){      //卖家配送
                    if (orderDetail.orderStatus !=   0)  StatisticsUtil.trackOrderAgain(
                        "卖家配送")
                    else StatisticsUtil.trackReorder("卖家配送")
                }else{
                    if (orderDetail.orderStatus !=   0)  StatisticsUtil.trackOrderAgain(
                        "买家自提")
                    else StatisticsUtil.trackReorder("买家自提")
                }
                // Only the commodity id is passed on, so no other field of the old order reaches
                // the confirm screen.
                ConfirmOrderActivity.start(
                    context,
                    orderDetail.commodityId,
                )
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_again_order,
            this,
            true
        )
        // Same inflation and handler as the one-argument constructor; this is the path taken when
        // the view is inflated from XML.
        binding.button.setOnClickListener {
            orderDetail?.let { orderDetail ->
                if (orderDetail.distributionType==1){     //卖家配送
                    if (orderDetail.orderStatus !=   0)  StatisticsUtil.trackOrderAgain(
                        "卖家配送")
                    else StatisticsUtil.trackReorder("卖家配送")
                }else{
                    if (orderDetail.orderStatus !=   0)  StatisticsUtil.trackOrderAgain(
                        "买家自提")
                    else StatisticsUtil.trackReorder("买家自提")
                }
                ConfirmOrderActivity.start(
                    context,
                    orderDetail.commodityId,
                )
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_again_order,
            this,
            true
        )
        binding.button.setOnClickListener {
            orderDetail?.let { orderDetail ->
                if (orderDetail.distributionType==1){     //卖家配送
                    if (orderDetail.orderStatus !=   0)  StatisticsUtil.trackOrderAgain(
                        "卖家配送")
                    else StatisticsUtil.trackReorder("卖家配送")
                }else{
                    if (orderDetail.orderStatus !=   0)  StatisticsUtil.trackOrderAgain(
                        "买家自提")
                    else StatisticsUtil.trackReorder("买家自提")
                }
                ConfirmOrderActivity.start(
                    context,
                    orderDetail.commodityId,
                )
            }
        }
    }

    fun setOrderUserIdentity(userIdentity: Boolean) {

    }

    fun setDeliveryWay(deliveryWay: Boolean) {

    }

    /**
     * Must be called before the button does anything. It stores the order for the click handler
     * and sets the label: status 0 gives the reorder text, and any other status gives the
     * order-again text, e.g. status 3 shows the order-again label.
     */
    fun setOrderDetail(orderDetail: OrderDetailData) {
        this.orderDetail = orderDetail
        if (orderDetail.orderStatus == 0) {
            binding.button.text = "重新下单"
        } else {
            binding.button.text = "再来一单"
        }
    }
}
