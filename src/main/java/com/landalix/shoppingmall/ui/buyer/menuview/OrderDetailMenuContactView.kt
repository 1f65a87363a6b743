/*
 * Shows two buttons for an order that is waiting on a contract: one cancels the order and one
 * opens signing. Each tap first logs a menu-click event labelled by delivery mode, then opens an
 * ImagePicker dialog. The delivery mode comes from setDeliveryWay and is treated as seller
 * delivery until that call. Only confirming the cancel dialog reaches the host, through the
 * callback set with setOnContractCallBack; the sign dialog just closes. The view's context must be
 * an Activity, because both dialog methods cast it.
 */
package com.landalix.shoppingmall.ui.buyer.menuview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuContractBinding
import xt.ColorUtil
import app.media.ImagePicker
import app.ids8.ColorResources
import res.LayoutIds
import statistics.StatisticsUtil

class OrderDetailMenuContactView : FrameLayout {

    /**
     * Optional. If none is set, confirming cancellation closes the dialog without notifying
     * anyone.
     */
    private var contractCallBack: ContractCallBack? = null
    private lateinit var binding: LayoutOrderBuyerMenuContractBinding
    /**
     * True means buyer self-pickup and false means seller delivery. It is used only to pick the
     * analytics label.
     */
    private var selfPickup: Boolean = false

    /**
     * Because this is a fun interface, a Kotlin lambda can be passed directly to
     * setOnContractCallBack.
     */
    fun interface ContractCallBack {
        fun onCallback()
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_contract,
            this,
            true
        )
        // The cancel button's border is given the light text color once, at construction.
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            // The click is logged before the dialog opens, so it is counted even if the user then
            // dismisses the dialog.
            if (selfPickup)  StatisticsUtil.trackOrderMenuClick(
                "买家自提",
                "取消订单")
            else StatisticsUtil.trackOrderMenuClick("卖家配送",
                "取消订单")
            showCancelDialog()
        }
        binding.contractButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackOrderMenuClick(
                "买家自提",
                "去签约")
            else StatisticsUtil.trackOrderMenuClick(
                "卖家配送",
                "去签约")
            showSignDialog()
        }
    }

    /**
     * Shows the service dialog. Its only handler dismisses the dialog, so nothing is reported back
     * to the host.
     */
    fun showSignDialog() {
        // Precondition: the view's context must be an Activity, or this cast throws
        // ClassCastException.
        val activity = context as Activity
        ImagePicker.showServiceDialog(activity) { _, dialog ->
            dialog.dismiss()
        }
    }

    fun showCancelDialog() {
        val activity = context as Activity
        // The first handler is the confirm action: it notifies the host and then dismisses. The
        // second handler only dismisses.
        ImagePicker.showCancelOrderDialog(activity, { _, dialog ->
            contractCallBack?.onCallback()
            dialog.dismiss()
        }, { _, dialog ->
            dialog.dismiss()
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_contract,
            this,
            true
        )
        // Same border, logging and dialog wiring as the one-argument constructor.
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackOrderMenuClick(
                "买家自提",
                "取消订单")
            else StatisticsUtil.trackOrderMenuClick("卖家配送",
                "取消订单")
            showCancelDialog()
        }
        binding.contractButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackOrderMenuClick(
                "买家自提",
                "去签约")
            else StatisticsUtil.trackOrderMenuClick(
                "卖家配送",
                "去签约")
            showSignDialog()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_contract,
            this,
            true
        )
        binding.cancelButton.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.cancelButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackOrderMenuClick(
                "买家自提",
                "取消订单")
            else StatisticsUtil.trackOrderMenuClick("卖家配送",
                "取消订单")
            showCancelDialog()
        }
        binding.contractButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackOrderMenuClick(
                "买家自提",
                "去签约")
            else StatisticsUtil.trackOrderMenuClick(
                "卖家配送",
                "去签约")
            showSignDialog()
        }
    }

    fun setOrderUserIdentity(userIdentity: Boolean) {
    }

    /**
     * Affects only the labels of taps made after this call; earlier events keep the label they
     * were logged with.
     */
    fun setDeliveryWay(selfPickupWay: Boolean) {
        selfPickup = selfPickupWay
    }

    /**
     * Replaces any earlier callback. It is read when the cancel dialog is confirmed, not when the
     * dialog opens.
     */
    fun setOnContractCallBack(callBack: ContractCallBack) {
        this.contractCallBack = callBack
    }
}
