/*
 * Combines invoice, signature form, outbound delivery, contract and shipping-address child views
 * from one inflated layout. setOrderDetailData passes the same order to all five children.
 * setDeliveryWay reaches the shipping-address view and toggles the signature form.
 * setOrderUserIdentity reaches only the shipping-address view. The parent keeps no state of its
 * own between these calls.
 */
package com.landalix.shoppingmall.ui.fileview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFileBuyerSuccessBinding
import res.LayoutIds

/**
 * 买家
 */
class OrderTitleFileBuySuccessView: FrameLayout {
    lateinit var binding: LayoutOrderFileBuyerSuccessBinding
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_buyer_success, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_buyer_success, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_order_file_buyer_success, this, true)
    }

    fun setDeliveryWay(isDeliveryByCompany: Boolean) {
        binding.shippingAddressView.setDeliveryWay(isDeliveryByCompany)

        // Any delivery way other than company delivery shows the signature form again, so a later
        // call with false undoes an earlier true.
        if (isDeliveryByCompany) {
            //如果是公司送货，隐藏签收单签收
            binding.signatureFormView.visibility = View.GONE
        } else {
            binding.signatureFormView.visibility = View.VISIBLE
        }
    }

    fun setOrderDetailData(orderDetail: OrderDetailData) {
        // The signature form still receives the data while hidden, so it is already filled in if a
        // later setDeliveryWay shows it.
        binding.fapiaoView.setOrderDetailData(orderDetail)
        binding.signatureFormView.setOrderDetailData(orderDetail)
        binding.outBoundDeliveryView.setOrderDetailData(orderDetail)
        binding.contractView.setOrderDetailData(orderDetail)
        binding.shippingAddressView.setOrderDetailData(orderDetail)
    }

    fun setOrderUserIdentity(buyer: Boolean) {
        binding.shippingAddressView.setOrderUserIdentity(buyer)
    }
}
