/*
 * Shows a commodity's shop, name, unit price and buy quantity on an order screen, lets the user
 * change the quantity by typing or with the increase and decrease buttons, and redraws the goods
 * and payable totals. setCommodityDetail must run first: it loads stock, minimum quantity and
 * price, and until then the buttons do nothing. Every quantity change, typed or from a button,
 * ends in the text field, whose watcher recolours both buttons, stores buyCount and calls
 * updatePriceDisplay. A keyboard-height listener checks the quantity against stock and minimum,
 * and getCurrentBuyQuantity validates it again when the order reads it.
 */
package com.landalix.shoppingmall.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.ServiceChargeData
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderPriceInfoViewBinding
import xt.ColorUtil
import app.ids8.ColorResources
import res.LayoutIds
import app.net2.AppContextHolder
import org.ellalix.utils.SoftKeyboardHeightUtil as KeyboardHelper
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil

class OrderPriceInfoEditView : FrameLayout {

    /**
     * Assigned by whichever constructor runs; every listener and setter reaches the layout through
     * it, so nothing may touch it before inflation.
     */
    lateinit var binding: LayoutOrderPriceInfoViewBinding

    /**
     * Null until setCommodityDetail gets a non-null value; increaseBuyCount and decreaseBuyCount
     * do nothing while it is null.
     */
    private var commodityDetail: ShopCommodityDetailData? = null


    /**
     * Last quantity parsed from the text field or stepped by the buttons; the keyboard check and
     * getCurrentBuyQuantity read this value, not the field's text.
     */
    private var buyCount = 0
    /**
     * Minimum purchase copied from the commodity; stays 0 before setCommodityDetail.
     */
    private var minBuyQuantity = 0
    /**
     * Stock limit copied from the commodity; stays 0 before setCommodityDetail, so any positive
     * quantity then counts as over stock.
     */
    private var inventory = 0
    /**
     * Unit price as an integer, read and written through mPrice; the typed-quantity path
     * multiplies by it.
     */
    private var price = 0
    /**
     * False until the first afterTextChanged call; from the second text change on, the field's
     * text colour is set to the main colour on every change.
     */
    private var priceEdited = false
    /**
     * Toggle for the keyboard listener: after a report of 200 or more the next lower report runs
     * checkBuyCount, and a second lower report in a row only clears the flag.
     */
    private var quantityAlerted = false

    /**
     * Kept by setServiceCharge; the totals in this view are still computed with zero freight and
     * zero fee.
     */
    private var serviceCharge: ServiceChargeData? = null


    /**
     * Built once from the view's context cast to Activity and released in onDetachedFromWindow.
     */
    private val keyboardHelper =
        KeyboardHelper(context as Activity?)

    /**
     * Inflates the layout attached to this view, then wires the quantity watcher, the keyboard
     * listener and both buttons; the other two constructors repeat the same steps.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_price_info_view,
            this,
            true
        )

        // Every edit to the quantity field, including setText from setBuyCount, passes through
        // this watcher.
        binding.etBuyCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The first call only sets priceEdited; later calls also reset the field's text colour
            // before the quantity is handled.
            override fun afterTextChanged(s: Editable?) {
                if (this@OrderPriceInfoEditView.priceEdited) {
                    binding.etBuyCount.setTextColor(
                        ColorUtil.getColor(
                            this@OrderPriceInfoEditView.context,
                            ColorResources.sk_main_text
                        )
                    )
                }

                if (!this@OrderPriceInfoEditView.priceEdited) {
                    this@OrderPriceInfoEditView.priceEdited = true
                }

                s?.let {

                    val buyCount = MoneyFormatter.parseInt(it.toString())
                    // Decrease looks enabled only above the minimum: with minimum 5, a quantity of
                    // 6 shows the main colour and 5 shows the dim one.
                    if (buyCount > this@OrderPriceInfoEditView.minBuyQuantity) {
                        this@OrderPriceInfoEditView.binding.btnDecrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_main_text
                            )
                        )
                    } else {
                        this@OrderPriceInfoEditView.binding.btnDecrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_dim_text
                            )
                        )
                    }

                    // Increase dims once the quantity reaches stock: with inventory 10, 10 or more
                    // dims it and 9 keeps the main colour. The buttons stay clickable; the click
                    // handlers do their own checks.
                    if (buyCount >= this@OrderPriceInfoEditView.inventory) {
                        this@OrderPriceInfoEditView.binding.btnIncrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_dim_text
                            )
                        )
                    } else {
                        this@OrderPriceInfoEditView.binding.btnIncrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_main_text
                            )
                        )
                    }

                    // Stored before the totals are redrawn so the keyboard check and
                    // getCurrentBuyQuantity see the typed value.
                    this@OrderPriceInfoEditView.buyCount = buyCount

                    // Freight and fee are passed as 0.0, so the payable amount here equals the
                    // goods amount.
                    this@OrderPriceInfoEditView.updatePriceDisplay(
                        buyCount,
                        this@OrderPriceInfoEditView.mPrice,
                        0.0,
                        0.0
                    )

                }
            }
        })

        // Reports of 200 or more clear the alert flag and return; lower reports alternate between
        // running checkBuyCount and clearing the flag, so repeated low reports do not toast each
        // time.
        keyboardHelper.setKeyboardHeightListener {
            if (it >= 200) {
                this@OrderPriceInfoEditView.quantityAlerted = false
                return@setKeyboardHeightListener
            }
            if (!this@OrderPriceInfoEditView.quantityAlerted) {
                this@OrderPriceInfoEditView.quantityAlerted = true
                checkBuyCount(this@OrderPriceInfoEditView.buyCount)
            } else {
                this@OrderPriceInfoEditView.quantityAlerted = false
            }
        }

        binding.btnIncrease.setOnClickListener {
            this@OrderPriceInfoEditView.increaseBuyCount()
        }

        binding.btnDecrease.setOnClickListener {
            decreaseBuyCount()
        }

    }

    /**
     * Public access to the unit price; setting it changes nothing on screen until the next
     * quantity change recomputes the totals.
     */
    var mPrice: Int
        get() = price
        set(value) {
            price = value
        }

    /**
     * Same wiring as the two-argument constructor.
     */
    constructor(context: Context) : super(context) {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_price_info_view,
            this,
            true
        )
        binding.etBuyCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (this@OrderPriceInfoEditView.priceEdited) {
                    binding.etBuyCount.setTextColor(
                        ColorUtil.getColor(
                            this@OrderPriceInfoEditView.context,
                            ColorResources.sk_main_text
                        )
                    )
                }

                if (!this@OrderPriceInfoEditView.priceEdited) {
                    this@OrderPriceInfoEditView.priceEdited = true
                }

                s?.let {

                    val buyCount = MoneyFormatter.parseInt(it.toString())
                    if (buyCount > this@OrderPriceInfoEditView.minBuyQuantity) {
                        this@OrderPriceInfoEditView.binding.btnDecrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_main_text
                            )
                        )
                    } else {
                        this@OrderPriceInfoEditView.binding.btnDecrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_dim_text
                            )
                        )
                    }

                    if (buyCount >= this@OrderPriceInfoEditView.inventory) {
                        this@OrderPriceInfoEditView.binding.btnIncrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_dim_text
                            )
                        )
                    } else {
                        this@OrderPriceInfoEditView.binding.btnIncrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_main_text
                            )
                        )
                    }

                    this@OrderPriceInfoEditView.buyCount = buyCount

                    this@OrderPriceInfoEditView.updatePriceDisplay(
                        buyCount,
                        this@OrderPriceInfoEditView.mPrice,
                        0.0,
                        0.0
                    )

                }
            }
        })

        keyboardHelper.setKeyboardHeightListener {
            if (it >= 200) {
                this@OrderPriceInfoEditView.quantityAlerted = false
                return@setKeyboardHeightListener
            }
            if (!this@OrderPriceInfoEditView.quantityAlerted) {
                this@OrderPriceInfoEditView.quantityAlerted = true
                checkBuyCount(this@OrderPriceInfoEditView.buyCount)
            } else {
                this@OrderPriceInfoEditView.quantityAlerted = false
            }

        }

        binding.btnIncrease.setOnClickListener {
            this@OrderPriceInfoEditView.increaseBuyCount()
        }

        binding.btnDecrease.setOnClickListener {

            decreaseBuyCount()

        }
    }

    /**
     * Same wiring as the two-argument constructor, passing defStyleAttr on to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_price_info_view,
            this,
            true
        )
        binding.etBuyCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (this@OrderPriceInfoEditView.priceEdited) {
                    binding.etBuyCount.setTextColor(
                        ColorUtil.getColor(
                            this@OrderPriceInfoEditView.context,
                            ColorResources.sk_main_text
                        )
                    )
                }

                if (!this@OrderPriceInfoEditView.priceEdited) {
                    this@OrderPriceInfoEditView.priceEdited = true
                }

                s?.let {

                    val buyCount = MoneyFormatter.parseInt(it.toString())
                    if (buyCount > this@OrderPriceInfoEditView.minBuyQuantity) {
                        this@OrderPriceInfoEditView.binding.btnDecrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_main_text
                            )
                        )
                    } else {
                        this@OrderPriceInfoEditView.binding.btnDecrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_dim_text
                            )
                        )
                    }

                    if (buyCount >= this@OrderPriceInfoEditView.inventory) {
                        this@OrderPriceInfoEditView.binding.btnIncrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_dim_text
                            )
                        )
                    } else {
                        this@OrderPriceInfoEditView.binding.btnIncrease.setTextColor(
                            ColorUtil.getColor(
                                this@OrderPriceInfoEditView.context,
                                ColorResources.sk_main_text
                            )
                        )
                    }

                    this@OrderPriceInfoEditView.buyCount = buyCount

                    this@OrderPriceInfoEditView.updatePriceDisplay(
                        buyCount,
                        this@OrderPriceInfoEditView.mPrice,
                        0.0,
                        0.0
                    )

                }
            }
        })

        keyboardHelper.setKeyboardHeightListener {
            if (it >= 200) {
                this@OrderPriceInfoEditView.quantityAlerted = false
                return@setKeyboardHeightListener
            }
            if (!this@OrderPriceInfoEditView.quantityAlerted) {
                this@OrderPriceInfoEditView.quantityAlerted = true
                checkBuyCount(this@OrderPriceInfoEditView.buyCount)
            } else {
                this@OrderPriceInfoEditView.quantityAlerted = false
            }

        }

        binding.btnIncrease.setOnClickListener {
            this@OrderPriceInfoEditView.increaseBuyCount()
        }

        binding.btnDecrease.setOnClickListener {

            decreaseBuyCount()

        }
    }

    /**
     * setText fires the TextWatcher, so a change made from code also recolours the buttons and
     * refreshes the totals; the selection puts the cursor after the last digit, for example index
     * 2 for "12".
     */
    private fun setBuyCount(buyCount: Int) {
        binding.etBuyCount.setText(buyCount.toString())
        binding.etBuyCount.setSelection(buyCount.toString().length)
    }

    /**
     * Checks the stored quantity in order: not positive, above inventory, below minimum. Each
     * failure shows a toast and returns 0, so callers must treat 0 as invalid. With inventory 10
     * and minimum 2: 5 returns 5, 12 returns 0 with the stock toast, and 1 returns 0 with the
     * minimum toast.
     */
    fun getCurrentBuyQuantity(): Int {
        if (this.buyCount <= 0) {
            ToastUtil.show(AppContextHolder.getContext(), "请输入正确的购买数量")
            return 0
        }

        if (this.buyCount > this.inventory) {
            ToastUtil.show(AppContextHolder.getContext(), "库存不足")
            return 0
        }

        if (this.buyCount >= this.minBuyQuantity) {
            return this.buyCount
        } else {
            ToastUtil.show(AppContextHolder.getContext(), "购买数量不得低于起购数量")
            return 0
        }
    }

    /**
     * Steps up only while below inventory; the new count goes through setBuyCount so the watcher
     * refreshes colours and totals. At the limit a stock toast shows and the count stays.
     */
    fun increaseBuyCount() {
        this.commodityDetail?.let {

            if (this.buyCount < this.inventory) {
                this.buyCount++
                this.setBuyCount(this.buyCount)
            } else {
                ToastUtil.show(AppContextHolder.getContext(), "库存不足")
            }

        }
    }

    /**
     * Only shows a toast and never changes the quantity. Stock is checked before the minimum, so a
     * value failing both shows only the stock message.
     */
    fun checkBuyCount(buyCount: Int) {

        if (buyCount > this.inventory) {
            ToastUtil.show(AppContextHolder.getContext(), "库存不足")
            return
        }

        if (buyCount < this.minBuyQuantity) {
            ToastUtil.show(AppContextHolder.getContext(), "购买数量不得低于起购数量")
            return
        }
    }

    /**
     * Steps down only while above the minimum; with minimum 3 and a count of 3 it shows the
     * minimum toast and leaves the count as it is.
     */
    fun decreaseBuyCount() {

        this.commodityDetail?.let {

            if (this.buyCount > this.minBuyQuantity) {
                this.buyCount--
                this.setBuyCount(this.buyCount)
            } else {
                ToastUtil.show(AppContextHolder.getContext(), "购买数量不得低于起购数量")
            }

        }
    }

    /**
     * Seeds the quantity with the minimum purchase, copies stock, minimum and price, fills the
     * labels, then writes the quantity to the field, which triggers the watcher and the first
     * totals. A null value is stored, but fields and labels keep their old contents.
     */
    @SuppressLint("SetTextI18n")
    fun setCommodityDetail(commodityDetail: ShopCommodityDetailData?) {
        this.commodityDetail = commodityDetail
        commodityDetail?.let {
            this.buyCount = it.minBuyQuantity
            this.inventory = it.inventory
            this.minBuyQuantity = it.minBuyQuantity
            this.price = it.price

            this.binding.tvShopName.setText(it.shopName)
            this.binding.tvCommodityName.setText(it.commodityName)
            this.binding.tvUnitPrice.setText(it.price.toString())
            this.binding.tvBuyQuantityTitle.setText("购买数量(${it.minBuyQuantity}吨起购)")

            this.setBuyCount(this.buyCount)
        }
    }

    /**
     * 配送方式刷新
     */
    fun setDeliveryWay(selfDelivery: Boolean) {

        // 提货
        if (selfDelivery) {
            // Self pick-up hides the freight and fee rows. Only visibility changes here; the
            // totals are not recalculated.
            this.binding.freightTitle.setVisibility(View.GONE)
            this.binding.freightValue.setVisibility(View.GONE)
            this.binding.visaFeeTitle.setVisibility(View.GONE)
            this.binding.visaFeeValue.setVisibility(View.GONE)
        }
        // 送货
        else {
            this.binding.freightTitle.setVisibility(View.VISIBLE)
            this.binding.freightValue.setVisibility(View.VISIBLE)
            this.binding.visaFeeTitle.setVisibility(View.VISIBLE)
            this.binding.visaFeeValue.setVisibility(View.VISIBLE)
        }

    }

    /**
     * Returns without storing anything unless both a commodity and a charge are present; the unit
     * price then comes from the commodity, not from mPrice.
     */
    @SuppressLint("SetTextI18n")
    fun setServiceCharge(charge: ServiceChargeData?) {
        val commodityDetail = this.commodityDetail

        if (commodityDetail == null || charge == null) {
            return
        }

        this.serviceCharge = charge

        // Recalculates using the current buyCount, so an edited quantity's total is kept.
        updatePriceDisplay(
            this.buyCount,
            commodityDetail.price,
            0.0,
            0.0
        )
    }

    /**
     * The goods amount is price times quantity, multiplied as strings by MoneyFormatter; the
     * payable amount is goods plus freight plus fee. Example: price 3000, quantity 2, freight and
     * fee 0.0 give 6000.00 for both, using the "#0.00" pattern.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePriceDisplay(
        quantity: Int,
        price: Int,
        sumFreight: Double,
        sumVisaFee: Double
    ) {
        // 订单总额
        val sumGoodsPrice = MoneyFormatter.parseDouble(
            MoneyFormatter.multiply(
                price.toString(),
                quantity.toString()
            )
        )

        this.binding.tvGoodsAmount.setText(MoneyFormatter.format(sumGoodsPrice, "#0.00", "0.00"))

        // 应付金额
        this.binding.tvPayableAmount.setText(
            MoneyFormatter.format(
                MoneyFormatter.add(
                    sumGoodsPrice.toString(),
                    MoneyFormatter.sum(sumFreight.toString(), sumVisaFee.toString())
                ), "#0.00", "0.00"
            )
        )
    }

    /**
     * Releases the keyboard helper created with this view; the field is a val, so the helper is
     * not rebuilt if the view is attached again.
     */
    override fun onDetachedFromWindow() {
        this.keyboardHelper.release()
        super.onDetachedFromWindow()
    }
}
