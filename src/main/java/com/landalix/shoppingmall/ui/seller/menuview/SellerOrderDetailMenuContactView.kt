/*
 * Offers a cancel button and a contact button without holding any order data itself. Cancel goes
 * through showConfirmDialog, which reports confirmation to the host through the registered
 * ContractCallBack rather than posting an event. The contact button opens a service dialog whose
 * only action dismisses it. Both dialogs require the view's context to be an Activity.
 */
package com.landalix.shoppingmall.ui.seller.menuview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import xt.ColorUtil
import com.landalix.shoppingmall.databinding.LayoutOrderMenuSellerContractBinding
import app.media.ImagePicker
import app.ids8.ColorResources
import res.LayoutIds
import statistics.StatisticsUtil

class SellerOrderDetailMenuContactView : FrameLayout {
    private val binding: LayoutOrderMenuSellerContractBinding = DataBindingUtil.inflate<LayoutOrderMenuSellerContractBinding>(
        LayoutInflater.from(context),
        LayoutIds.layout_order_menu_seller_contract,
        this,
        true
    )
    /**
     * Optional: if no callback is registered, confirming still tracks and dismisses but notifies
     * nobody.
     */
    private var contractCallBack: ContractCallBack? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.rbtCancelOrder.setBorderColor(ColorUtil.getColor(context, ColorResources.sk_light_text))
        binding.rbtCancelOrder.setOnClickListener {
            showConfirmDialog()
        }

        binding.rbtGoContact.setOnClickListener {
            ImagePicker.showServiceDialog(context as Activity, { v, dialog ->
                dialog.dismiss()
            })
        }
    }

    fun setDeliveryWay(data: Boolean) {

    }

    fun setOrderUserIdentity(data: Boolean) {

    }

    fun setOnContractCallBack(callBack: ContractCallBack) {
        contractCallBack = callBack
    }

    /**
     * Public, so the host can open the same confirmation without a button tap. Only the confirm
     * branch tracks the event and invokes the callback.
     */
    fun showConfirmDialog() {
        ImagePicker.showCancelOrderDialog(context as Activity, { v, dialog ->
            StatisticsUtil.trackConfirmCancel()
            contractCallBack?.onConfirm()
            dialog.dismiss()
        }, { v, dialog ->
            dialog.dismiss()
        })
    }

    /**
     * Receives the single confirm notification from showConfirmDialog, called before the dialog is
     * dismissed.
     */
    interface ContractCallBack {
        fun onConfirm()
    }
}
