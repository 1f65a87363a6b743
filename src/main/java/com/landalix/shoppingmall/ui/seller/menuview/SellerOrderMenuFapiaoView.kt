/*
 * Inflates the seller invoice menu layout and forwards order data to the child bound as a.
 * setOrderDetailData and setDeliveryWay each pass their argument straight through without reading
 * or storing it, so any resulting state lives in a. This class imposes no order between the two
 * calls.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import res.LayoutIds
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerFapiaoBinding

class SellerOrderMenuFapiaoView : FrameLayout {

    /**
     * Assigned in every constructor before any setter can run; callers can read it but cannot
     * reassign it.
     */
    lateinit var binding: LayoutOrderMenuSellerFapiaoBinding
        private set

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_fapiao,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_menu_seller_fapiao,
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
            LayoutIds.layout_order_menu_seller_fapiao,
            this,
            true
        )
    }

    fun setOrderDetailData(
        orderDetailData: OrderDetailData,
    ) {
        binding.a.setOrderDetailData(orderDetailData)
    }

    fun setDeliveryWay(isDeliver: Boolean) {
        binding.a.setDeliveryWay(isDeliver)
    }

    fun setOrderUserIdentity(isSeller: Boolean) {
    }
}
