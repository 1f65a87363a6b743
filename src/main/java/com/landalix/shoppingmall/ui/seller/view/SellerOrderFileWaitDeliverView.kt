/*
 * Feeds one order to three child views inflated from a single layout. setOrderDetailData sends the
 * data to contract and shippingAddress. setOrderUserIdentity goes only to shippingAddress.
 * setDeliveryWay goes to shippingAddress and also decides whether the fundProtection block
 * appears. No state is kept here beyond the binding.
 */
package com.landalix.shoppingmall.ui.seller.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutSellerOrderFileWaitDeliverBinding

/**
 * Wait-for-delivery panel combining the contract view, the shipping address and the fund protection notice.
 */
class SellerOrderFileWaitDeliverView : FrameLayout {

    /**
     * A val, so every constructor must assign it; unlike the binding in the other panels, it is
     * not visible outside the class.
     */
    private val binding: LayoutSellerOrderFileWaitDeliverBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_seller_order_file_wait_deliver,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_seller_order_file_wait_deliver,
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
            LayoutIds.layout_seller_order_file_wait_deliver,
            this,
            true
        )
    }

    fun setOrderDetailData(data: OrderDetailData) {
        binding.contract.setOrderDetailData(data)
        binding.shippingAddress.setOrderDetailData(data)
    }

    fun setOrderUserIdentity(isSeller: Boolean) {
        binding.shippingAddress.setOrderUserIdentity(isSeller)
    }

    fun setDeliveryWay(ifDeliver: Boolean) {
        binding.shippingAddress.setDeliveryWay(ifDeliver)

        // For delivery, the block is shown with 卖家权益保障中 (seller's rights protected) and its
        // subtitle emptied. Otherwise it is hidden and its texts are left untouched, so a later
        // true call rewrites both.
        if (ifDeliver) {
            binding.fundProtection.rootLayout.visibility = View.VISIBLE
            binding.fundProtection.tipText.text = "卖家权益保障中"
            binding.fundProtection.subTipText.text = ""

        } else {
            binding.fundProtection.rootLayout.visibility = View.GONE

        }
    }
}
