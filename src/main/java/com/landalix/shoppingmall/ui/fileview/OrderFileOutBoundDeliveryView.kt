/*
 * Shows an order's outbound delivery form and, when a name is present, its settlement letter. Each
 * appears as a file name whose URL is opened through AccountOpener when tapped. setOrderDetailData
 * stores the order and fills in the names. The four click listeners set up in each constructor
 * read that stored order, so taps before the first call do nothing. onLayout caps the outbound
 * file name's width to leave room for the download button.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderDetailOutboundDeliveryOrderBinding
import nj.AccountOpener
import res.LayoutIds

class OrderFileOutBoundDeliveryView: FrameLayout {
    /**
     * This stays null until setOrderDetailData runs, and every click handler checks it first.
     */
    var orderDetail: OrderDetailData? = null
    val binding: LayoutOrderDetailOutboundDeliveryOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        LayoutIds.layout_order_detail_outbound_delivery_order, this, true)
    constructor(context: Context) : super(context) {
        binding.outboundForm.setOnClickListener(this::onOutboundFormClicked)
        binding.downloadOutboundButton.setOnClickListener(this::onOutboundFormAltClicked)
        binding.settlementLetterForm.setOnClickListener(this::onSettlementFormClicked)
        binding.settlementLetterButton.setOnClickListener(this::onSettlementDocumentClicked)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.outboundForm.setOnClickListener(this::onOutboundFormClicked)
        binding.downloadOutboundButton.setOnClickListener(this::onOutboundFormAltClicked)
        binding.settlementLetterForm.setOnClickListener(this::onSettlementFormClicked)
        binding.settlementLetterButton.setOnClickListener(this::onSettlementDocumentClicked)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.outboundForm.setOnClickListener(this::onOutboundFormClicked)
        binding.downloadOutboundButton.setOnClickListener(this::onOutboundFormAltClicked)
        binding.settlementLetterForm.setOnClickListener(this::onSettlementFormClicked)
        binding.settlementLetterButton.setOnClickListener(this::onSettlementDocumentClicked)
    }

    /**
     * Tapping the file name and tapping the download button both open the same outboundFormUrl.
     */
    private fun onOutboundFormClicked(view: View) {
        orderDetail?.apply {
            AccountOpener.openUrl(context, this.outboundFormUrl)
        }
    }
    private fun onOutboundFormAltClicked(view: View) {
        orderDetail?.apply {
            AccountOpener.openUrl(context, this.outboundFormUrl)
        }
    }
    /**
     * The settlement URL opens only when it is non-empty. This check is separate from the
     * settlement name, which is what decides visibility.
     */
    private fun onSettlementFormClicked(view: View) {
        orderDetail?.let { orderDetail ->
            if (!orderDetail.settlementFormUrl.isNullOrEmpty()) {
                AccountOpener.openUrl(context, orderDetail.settlementFormUrl!!)
            }
        }
    }
    private fun onSettlementDocumentClicked(view: View) {
        orderDetail?.let { orderDetail ->
            if (!orderDetail.settlementFormUrl.isNullOrEmpty()) {
                AccountOpener.openUrl(context, orderDetail.settlementFormUrl!!)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The superclass layout runs first so the child widths read below are current.
        super.onLayout(changed, left, top, right, bottom)

        //文件名最大宽度 = 控件宽度 - 右侧按钮宽度 - 左右内边距
        val leftWith = width - binding.downloadOutboundButton.width - binding.root.paddingStart - binding.root.paddingEnd
        // For example, a 1000 px wide view with a 200 px button and 16 px padding on each side
        // gives 1000 - 200 - 16 - 16 = 768 px.
        binding.outboundForm.maxWidth = leftWith
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        this.orderDetail = orderDetail
        binding.outboundForm.text = orderDetail.outboundFormName
        // The container and its button are shown or hidden together, based only on whether the
        // settlement name is non-empty. The outbound name is set regardless.
        if (!orderDetail.settlementFormName.isNullOrEmpty()) {
            binding.settlementLetterContainer.visibility = View.VISIBLE
            binding.settlementLetterButton.visibility = View.VISIBLE
            binding.settlementLetterForm.text = orderDetail.settlementFormName
        } else {
            binding.settlementLetterButton.visibility = View.GONE
            binding.settlementLetterContainer.visibility = View.GONE
        }
    }
}
