/*
 * Fills in the seller's flow panel from an OrderDetailData. The deposit status sets the first
 * step's text, a status label and its color, and the colors of views a and c. The distribution
 * type picks the panel title. setMargin and highlightCompletedStep are helpers used by
 * setOrderDetailData, and highlightCompletedStep can also be called from outside.
 */
package com.landalix.shoppingmall.ui.seller.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.resource.ColorResources
import res.LayoutIds
import chart2.ColorUtils2
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutSellerDeliveryFlowBinding

/**
 * 从告诉向买家发货的流程
 */
class SellerDeliveryFlowView : FrameLayout {

    lateinit var binding: LayoutSellerDeliveryFlowBinding
        private set

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_seller_delivery_flow,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_seller_delivery_flow,
            this,
            true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_seller_delivery_flow,
            this,
            true
        )
    }

    fun setOrderDetailData(detail: OrderDetailData) {
        // Status 1 shows 待支付 (awaiting payment) in the pay-price color and gives a the card-line
        // color. Status 2 shows 已支付 (paid) in dim text and gives both a and c the main color. Any
        // other value leaves f, g, a and c as the layout or an earlier call set them.
        when (detail.marginStatus) {
            1 -> {
                setMargin(detail.margin)

                binding.g.setText("待支付")
                binding.g.setTextColor(ColorUtils2.getColor(context, ColorResources.mall_order_pay_price_color))
                binding.a.setBackgroundColor(ColorUtils2.getColor(context, ColorResources.sk_card_line))


            }
            2 -> {
                setMargin(detail.margin)

                binding.g.setText("已支付")
                binding.g.setTextColor(ColorUtils2.getColor(context, ColorResources.sk_dim_text))
                binding.a.setBackgroundColor(ColorUtils2.getColor(context, ColorResources.main_color))
                highlightCompletedStep()

            }
        }

        // 配送方式（1-送货）
        if (detail.distributionType == 1) {
            // Only 1 gives 发货步骤 (shipping steps); any other value, 0 included, gives 提货步骤 (pickup
            // steps).
            binding.e.text = "发货步骤"
        } else {
            binding.e.text = "提货步骤"
        }
    }

    private fun setMargin(margin: String) {
        // The margin string is inserted unformatted, so margin "500" gives 第一步：支付保证金500元, which
        // means step one: pay a 500 yuan deposit.
        binding.f.text = "第一步：支付保证金${margin}元"
    }

    /**
     * 向对应的位置高亮
     */
    fun highlightCompletedStep() {
        binding.c.setBackgroundColor(ColorUtils2.getColor(context, ColorResources.main_color))
    }
}
