/*
 * Shows a pay button for an unpaid order. A tap logs a go-pay event labelled by delivery mode,
 * then opens the bank transfer screen with the order id as a string. Both inputs come in through
 * setters: setDeliveryWay picks the label and setOrderDetailDetail supplies the order. If the
 * order was never set, a tap still logs the event but opens nothing.
 */
package com.landalix.shoppingmall.ui.buyer.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuGoPayBinding
import com.landalix.shoppingmall.ui.pay.BankTransferActivity
import res.LayoutIds
import statistics.StatisticsUtil

class OrderDetailMenuGoPayView : FrameLayout {

    private lateinit var binding: LayoutOrderBuyerMenuGoPayBinding
    /**
     * Read at tap time, so the last order set is the one paid for.
     */
    private var orderDetail: OrderDetailData? = null
    /**
     * False until setDeliveryWay runs, so events are labelled seller delivery by default.
     */
    private var selfPickup: Boolean = false


    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_go_pay,
            this,
            true
        )
        binding.payButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackGoPay(
                "买家自提")
            else StatisticsUtil.trackGoPay("卖家配送")
            // Skipped when no order has been set, even though the event above has already been
            // logged. The numeric id is passed in its string form.
            orderDetail?.let {
                BankTransferActivity.start(
                    context, it.id.toString()
                )
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_go_pay,
            this,
            true
        )
        binding.payButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackGoPay(
                "买家自提")
            else StatisticsUtil.trackGoPay("卖家配送")
            orderDetail?.let {
                BankTransferActivity.start(
                    context, it.id.toString()
                )
            }
        }
    }
    /**
     * Same inflation and pay handler as the other two constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_buyer_menu_go_pay,
            this,
            true
        )
        binding.payButton.setOnClickListener {
            if (selfPickup)  StatisticsUtil.trackGoPay(
                "买家自提")
            else StatisticsUtil.trackGoPay("卖家配送")
            orderDetail?.let {
                BankTransferActivity.start(
                    context, it.id.toString()
                )
            }
        }
    }

    fun setDeliveryWay(selfPickupWay: Boolean) {
        selfPickup  = selfPickupWay
    }

    fun setOrderUserIdentity(userIdentity: Boolean) {

    }

    /**
     * Only stores the order read at tap time; the button's appearance does not change.
     */
    fun setOrderDetailDetail(orderDetail: OrderDetailData){
        this.orderDetail = orderDetail
    }

}
