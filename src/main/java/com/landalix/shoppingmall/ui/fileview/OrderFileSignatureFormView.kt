/*
 * Shows an order's signature form as a file name plus a download button, and both open the form
 * URL through AccountOpener. setOrderDetailData stores the order, and the click handlers set up in
 * each constructor read it, so taps before that call do nothing. onLayout limits the file name's
 * width to the space left beside the button.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderDetailSignatureFormBinding
import nj.AccountOpener
import res.LayoutIds

class OrderFileSignatureFormView: FrameLayout {
    /**
     * This stays null until setOrderDetailData runs, and both click handlers skip when it is null.
     */
    var orderDetail: OrderDetailData? = null
    val binding: LayoutOrderDetailSignatureFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        LayoutIds.layout_order_detail_signature_form, this, true)
    constructor(context: Context) : super(context) {
        binding.signatureForm.setOnClickListener(this::onSignatureFormClicked)
        binding.downloadButton.setOnClickListener(this::onSignatureDocumentClicked)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.signatureForm.setOnClickListener(this::onSignatureFormClicked)
        binding.downloadButton.setOnClickListener(this::onSignatureDocumentClicked)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.signatureForm.setOnClickListener(this::onSignatureFormClicked)
        binding.downloadButton.setOnClickListener(this::onSignatureDocumentClicked)
    }

    private fun onSignatureFormClicked(view: View) {
        orderDetail?.apply {
            AccountOpener.openUrl(context, this.signatureFormUrl)
        }
    }

    /**
     * This does the same as tapping the file name: both open signatureFormUrl.
     */
    private fun onSignatureDocumentClicked(view: View) {
        orderDetail?.apply {
            AccountOpener.openUrl(context, this.signatureFormUrl)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The superclass layout runs first so the button width read below is current.
        super.onLayout(changed, left, top, right, bottom)

        //文件名最大宽度 = 控件宽度 - 右侧按钮宽度 - 左右内边距
        val leftWith = width - binding.downloadButton.width - binding.root.paddingStart - binding.root.paddingEnd
        // The limit is the view width minus the button width minus the root's start and end
        // padding. For instance, 720 - 160 - 24 - 24 = 512 px.
        binding.signatureForm.maxWidth = leftWith
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        this.orderDetail = orderDetail
        binding.signatureForm.text = orderDetail.signatureFormName
    }
}
