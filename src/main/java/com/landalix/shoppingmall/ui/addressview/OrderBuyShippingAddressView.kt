/*
 * Shows an order's delivery info as either a shipping-address layout or a self-pickup layout.
 * setDeliveryWay clears this view, inflates one layout into it and stores the generated binding in
 * binding. setOrderDetailData and setOrderUserIdentity then check that binding's type to decide
 * what to fill. On the shipping layout the order is kept for the copy listeners; on the
 * self-pickup layout a tip is chosen from status and isSeller, and the depot area becomes an
 * underlined map link. setDeliveryWay must run before either setter, since reading the lateinit
 * binding earlier throws.
 */
package com.landalix.shoppingmall.ui.addressview

import address.formatAddress
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderDetailBuyerSelfPickUpBinding
import com.landalix.shoppingmall.databinding.LayoutOrderDetailBuyerShippingAddressBinding
import app.navigation.MapChooser
import com.android.sdk.util.Logger
import res.LayoutIds
import app.util.ClipboardUtils as ActivityStackUtil
import app.net2.AppContextHolder

/**
 * 订单详情（买家）-收货或自提信息
 */
class OrderBuyShippingAddressView : FrameLayout {

    /**
     * Holds whichever generated binding the last inflate produced; its runtime type is what every
     * later method branches on.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Set only on the shipping path and read by the copy listeners at click time, so a click
     * before data arrives copies nothing.
     */
    private var orderDetail: OrderDetailData? = null
    /**
     * Defaults to false; it only selects between the two tip texts of the self-pickup layout.
     */
    private var isSeller = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 设置送货方式
     * 自提/送货
     */
    fun setDeliveryWay(isSelfPickUp: Boolean) {
        // Clearing first means repeated calls replace the shown layout instead of stacking a
        // second one under it.
        removeAllViews()
        if (isSelfPickUp) {
            inflateSelfPickUpLayout()
        } else {
            inflateShippingAddressLayout()
        }
    }

    fun inflateSelfPickUpLayout() {
        // Passing this with attachToRoot true adds the inflated layout as this view's only child.
        val layoutSelfPickUp = DataBindingUtil.inflate<LayoutOrderDetailBuyerSelfPickUpBinding>(
            LayoutInflater.from(context), LayoutIds.layout_order_detail_buyer_self_pick_up, this,
            true
        )
        binding = layoutSelfPickUp
    }

    fun inflateShippingAddressLayout() {
        // Inflated as a generic binding and then cast, so a layout that generates another binding
        // class throws ClassCastException here.
        val shopDeliveryAddressBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), LayoutIds.layout_order_detail_buyer_shipping_address, this,
            true
        ) as LayoutOrderDetailBuyerShippingAddressBinding
        // The lambdas read the orderDetail field when clicked, not when inflated, so they pick up
        // data set later by setOrderDetailData.
        shopDeliveryAddressBinding.copyButton.setOnClickListener { copyDeliveryInfo(orderDetail) }
        shopDeliveryAddressBinding.copyLayout.setOnClickListener { copyDeliveryInfo(orderDetail) }
        binding = shopDeliveryAddressBinding
    }

    @SuppressLint("SetTextI18n")
    fun setOrderDetailData(orderDetail: OrderDetailData) {
        // This local shadows the field; the self-pickup check below reaches the field through
        // this.binding.
        val binding = binding as? LayoutOrderDetailBuyerShippingAddressBinding
        if (binding != null) {
            this.orderDetail = orderDetail
            binding.consigneeName.text = orderDetail.consigneeName
            binding.consigneePhone.text = orderDetail.consigneePhone
            // The formatted area and the detail address are joined with no separator;
            // copyDeliveryInfo builds the same string.
            binding.consigneeAddress.text =
                formatAddress(orderDetail.consigneeArea) + orderDetail.consigneeAddress
            binding.copyLayout.visibility = View.VISIBLE
            binding.copyButton.visibility = View.VISIBLE
            return
        }
        val selfPickUpBinding = this.binding as? LayoutOrderDetailBuyerSelfPickUpBinding
        if (selfPickUpBinding != null) {
            // Statuses 5, 6, 7 and 1000 get the pickup-completed text and any other status gets
            // the reminder text, each worded by isSeller; e.g. status 6 with isSeller true shows
            // "已完成订单提货".
            when (orderDetail.orderStatus) {
                5, 6 -> {
                    if (isSeller) {
                        selfPickUpBinding.selfPickUpTipText.text = "已完成订单提货"
                    } else {
                        selfPickUpBinding.selfPickUpTipText.text = "买家已完成订单提货"
                    }
                }

                7, 1000 -> {
                    if (isSeller) {
                        selfPickUpBinding.selfPickUpTipText.text = "已完成订单提货"
                    } else {
                        selfPickUpBinding.selfPickUpTipText.text = "买家已完成订单提货"
                    }
                }

                else -> {
                    if (isSeller) {
                        selfPickUpBinding.selfPickUpTipText.text = "请及时与卖家确认自提信息"
                    } else {
                        selfPickUpBinding.selfPickUpTipText.text = "请及时与买家确认自提信息"
                    }
                }
            }
            val associationText = selfPickUpBinding.tvDepotLocation
            bindLinkText(associationText, orderDetail.oilDepotArea)
            // Copying belongs only to the shipping layout, so no order is kept on this path.
            this.orderDetail = null
        } else {
            // Neither layout type matched, so nothing is filled and no order is kept.
            this.orderDetail = null
        }
    }

    /**
     * Besides storing the flag, this overwrites the pickup tip with the reminder text whatever the
     * status, so a call after setOrderDetailData replaces a pickup-completed tip.
     */
    fun setOrderUserIdentity(isSeller: Boolean) {
        this.isSeller = isSeller
        if (binding is LayoutOrderDetailBuyerSelfPickUpBinding) {
            if (isSeller) {
                (binding as LayoutOrderDetailBuyerSelfPickUpBinding).selfPickUpTipText.text =
                    "请及时与卖家确认自提信息"
            } else {
                (binding as LayoutOrderDetailBuyerSelfPickUpBinding).selfPickUpTipText.text =
                    "请及时与买家确认自提信息"
            }
        } else if (binding is LayoutOrderDetailBuyerShippingAddressBinding) {
            (binding as LayoutOrderDetailBuyerShippingAddressBinding).copyLayout.visibility =
                View.VISIBLE
            (binding as LayoutOrderDetailBuyerShippingAddressBinding).copyButton.visibility =
                View.VISIBLE
        }
    }

    /**
     * Builds five labelled lines (name, quantity with a "吨" suffix, consignee, phone, address); a
     * null order copies nothing.
     */
    fun copyDeliveryInfo(orderDetail: OrderDetailData?) {
        if (orderDetail != null) {
            val sb = StringBuilder()
            sb.append("商品名称：")
                .append(orderDetail.commodityName.toString())
                .append("\n")
                .append("商品数量：")
                .append(orderDetail.buyQuantity.toString() + "吨")
                .append("\n")
                .append("收货人：")
                .append(orderDetail.consigneeName)
                .append("\n")
                .append("手机号码：")
                .append(orderDetail.consigneePhone)
                .append("\n")
                .append("配送地址：")
                .append(formatAddress(orderDetail.consigneeArea) + orderDetail.consigneeAddress)
            Logger.debug("TestCopy", "=$sb")
            // Copies with the application context from AppContextHolder; the last argument is the
            // message string handed to the copy utility.
            ActivityStackUtil.copyToClipboard(AppContextHolder.get(), sb.toString(), "复制配送信息成功")
        }
    }

    fun bindLinkText(textView: TextView, text: String?) {
        // Assigning flags replaces every existing paint flag, which is why anti-aliasing is
        // switched back on in the next line.
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        textView.paint.isAntiAlias = true
        // Null or empty text leaves whatever the view showed before.
        if (!TextUtils.isEmpty(text)) {
            textView.text = text
        }
        // The listener is always installed but captures text at bind time; with empty text or a
        // non-Activity context a click does nothing, and that check also guards the !! below.
        textView.setOnClickListener {
            if (!TextUtils.isEmpty(text) && context is Activity) {
                MapChooser.openChooser((context as Activity), text!!, null)
            }
        }
    }
}
