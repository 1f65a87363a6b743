/*
 * Shows the order's delivery section as one of three inflated layouts: a buyer-address layout for
 * shop delivery, and two self-delivery layouts that show a depot location as a tappable link.
 * switchDeliveryMode removes the child views and inflates the chosen layout, and each inflate
 * method reapplies the remembered address or depot location so the data survives a switch. The
 * binding field holds whichever layout is current, and the setters check its type and act only on
 * layouts they fit.
 */
package com.landalix.shoppingmall.ui.view

import address.formatAddress
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.api.apishoppingmall.model.ShoppingAddressModel
import com.landalix.shoppingmall.databinding.LayoutOrderSelfDeliveryShoppingAddressBinding
import com.landalix.shoppingmall.databinding.LayoutOrderSelfDeliveryShoppingAddressMainBinding
import com.landalix.shoppingmall.databinding.LayoutOrderShopDeliveryShoppingAddressBinding
import app.navigation.MapChooser
import res.LayoutIds
import statistics.StatisticsUtil

/**
 * 确认下单收货地址
 *
 */
class OrderShippingAddressEditView : FrameLayout {

    // true-提货 false-送货
    private var selfDelivery = false

    /**
     * Current layout binding, replaced on each inflate; the setters branch on its type.
     */
    private var binding: ViewBinding? = null

    /**
     * May return a model whose consignee fields were blanked by clearConsigneeByAddressId.
     */
    fun getCurrentShoppingAddressModel(): ShoppingAddressModel? {
        return this.buyerAddress
    }

    /**
     * Set only while the shop-delivery layout is current, because setBuyerAddress ignores models
     * otherwise.
     */
    private var buyerAddress: ShoppingAddressModel? = null

    /**
     * Remembered even when null or empty, so the self-delivery layouts can show it after a switch.
     */
    private var oilDepotLocation: String? = null

    /**
     * Every constructor starts in the shop-delivery layout, matching selfDelivery false.
     */
    constructor(context: Context) : super(context) {
        inflateShopDeliveryLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateShopDeliveryLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        inflateShopDeliveryLayout()
    }

    /**
     * When the stored address's id matches, blanks its four consignee fields in place. A null or
     * empty id, or no stored address, does nothing. The empty state is shown only if the
     * shop-delivery layout is current.
     */
    fun clearConsigneeByAddressId(addressId: String?) {

        this.buyerAddress?.let {

            if (addressId.isNullOrEmpty()) {
                return
            }

            if (!TextUtils.equals(it.id, addressId)) {
                return
            }

            it.consigneeAddress = ""
            it.consigneeArea = ""
            it.consigneeName = ""
            it.consigneePhone = ""

            when (val binding = this.binding) {

                is LayoutOrderShopDeliveryShoppingAddressBinding -> {
                    binding.addressLayout.setVisibility(GONE)
                    binding.emptyAddressLayout.setVisibility(VISIBLE)
                    StatisticsUtil.trackAddressEmpty()
                }

                else -> {

                }

            }

        }

    }

    /**
     * Inflates the self-delivery layout and reapplies the remembered depot location.
     */
    fun inflateSelfDeliveryLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_self_delivery_shopping_address,
            this,
            true
        )
        setOilDepotLocationByMainSelfDeliveryWay(this.oilDepotLocation)
    }

    fun inflateSelfDeliveryMainLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_self_delivery_shopping_address_main,
            this,
            true
        )
        setOilDepotLocationByMainSelfDeliveryWay(this.oilDepotLocation)
    }

    fun inflateShopDeliveryLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_shop_delivery_shopping_address,
            this,
            true
        )

        // Restores the remembered buyer address into the fresh layout. A null or cleared address
        // shows the empty state and reports it to statistics.
        setBuyerAddress(this.buyerAddress)
        // A stored address whose four consignee fields are all empty, for example after
        // clearConsigneeByAddressId, also gets the empty state and is tracked.
        val address = this.buyerAddress
        val binding = this.binding
        if (address != null && binding is LayoutOrderShopDeliveryShoppingAddressBinding
            && address.consigneeName.isNullOrEmpty() && address.consigneePhone.isNullOrEmpty()
            && address.consigneeArea.isNullOrEmpty() && address.consigneeAddress.isNullOrEmpty()
        ) {
            binding.addressLayout.setVisibility(GONE)
            binding.emptyAddressLayout.setVisibility(VISIBLE)
            StatisticsUtil.trackAddressEmpty()
        }

    }

    /**
     * setFlags replaces the paint's whole flag set with underline, so antialiasing is turned back
     * on right after. Empty text leaves the view's text unchanged and makes clicks do nothing;
     * otherwise a click opens MapChooser with the text, but only from an Activity context.
     */
    fun bindLinkText(view: TextView, text: String?) {
        view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        view.getPaint().setAntiAlias(true)
        if (!text.isNullOrEmpty()) {
            view.text = text
        }
        view.setOnClickListener {

            if (text.isNullOrEmpty()) {
                return@setOnClickListener
            }

            if (context !is Activity) {
                return@setOnClickListener
            }

            MapChooser.openChooser(
                context as Activity,
                text,
                null
            )
        }
    }

    /**
     * isDoDelivery true selects a self-delivery layout, with isMain picking which one; false
     * selects shop delivery. A call with the current mode returns early even if isMain differs, so
     * moving between the two self-delivery layouts needs a pass through shop delivery.
     */
    fun switchDeliveryMode(isDoDelivery: Boolean, isMain: Boolean = false) {

        // 配送方式没变直接返回
        if (this.selfDelivery == isDoDelivery) {
            return
        }

        // Removed first because each inflate attaches its layout to this view.
        this.removeAllViews()

        this.selfDelivery = isDoDelivery

        if (isDoDelivery) {
            if (isMain) {
                inflateSelfDeliveryMainLayout()
            } else {
                inflateSelfDeliveryLayout()
            }
        }
        // 送货
        else {
            inflateShopDeliveryLayout()
        }

    }

    fun isSelfDelivery(): Boolean {
        return this.selfDelivery
    }

    /**
     * Acts only with the shop-delivery layout: stores the model and shows it, or for null shows
     * the empty state and tracks it. The formatted area and the street address are joined with no
     * separator.
     */
    @SuppressLint("SetTextI18n")
    fun setBuyerAddress(model: ShoppingAddressModel?) {
        when (val binding = this.binding) {

            is LayoutOrderShopDeliveryShoppingAddressBinding -> {

                this.buyerAddress = model

                if (model != null) {
                    binding.addressLayout.setVisibility(VISIBLE)
                    binding.emptyAddressLayout.setVisibility(GONE)
                    binding.tvConsigneeName.setText(model.consigneeName)
                    binding.tvConsigneePhone.setText(model.consigneePhone)
                    binding.tvAddress.setText(formatAddress(model.consigneeArea) + model.consigneeAddress)
                } else {
                    binding.addressLayout.setVisibility(GONE)
                    binding.emptyAddressLayout.setVisibility(VISIBLE)
                    StatisticsUtil.trackAddressEmpty()
                }

            }

            else -> {}
        }
    }

    /**
     * Stores the location first so a later inflate can show it; an empty value stops here and
     * leaves any shown text. Both self-delivery layouts show it as a link, while with the
     * shop-delivery layout only the stored value changes.
     */
    fun setOilDepotLocationByMainSelfDeliveryWay(location: String?) { // 提货
        this.oilDepotLocation = location
        if (location.isNullOrEmpty()) {
            return
        }

        val binding = binding

        if (binding is LayoutOrderSelfDeliveryShoppingAddressMainBinding) {
            bindLinkText(binding.tvDepotLocation, location)
        } else if (binding is LayoutOrderSelfDeliveryShoppingAddressBinding) {
            bindLinkText(binding.tvDepotLocation, location)
        }

    }

}
