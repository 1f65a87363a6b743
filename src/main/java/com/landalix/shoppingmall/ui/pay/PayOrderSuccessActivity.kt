/*
 * Shows a finished order payment with the amount and shop name it was given, reports the amount to
 * StatisticsUtil, and on the done button returns to the order's detail page. start puts only
 * non-empty values into the Intent, initView reads them back into the fields, and onDoneClick uses
 * the saved orderId.
 */
package com.landalix.shoppingmall.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.component.oiltitlebar.TitleActionBar
import com.landalix.shoppingmall.ui.buyer.BuyerOrderDetailActivity
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import helper.ActivityHelper
import org.ellalix.widget.IconFontCommonTextView
import sk.IntentExtraDelegate
import res.LayoutIds
import app.resources22.ViewIds
import statistics.StatisticsUtil

/**
 * <pre>
 *     desc   : 支付页面
 * </pre>
 *
 */
class PayOrderSuccessActivity : AbstractActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, money: String?, shopName: String?, orderId: String?) {
            val intent = Intent(context, PayOrderSuccessActivity::class.java)
            // TextUtils.isEmpty is true for null as well as "", so the !! below only runs on a
            // non-empty string; BankTransferActivity passes "" for a missing money or seller name,
            // and those extras are then left out.
            if (!TextUtils.isEmpty(money)) {
                intent.money = money!!
            }

            if (!TextUtils.isEmpty(shopName)) {
                intent.shopName = shopName!!
            }

            if (!TextUtils.isEmpty(orderId)) {
                intent.orderId = orderId!!
            }
            context.startActivity(intent)
        }

        private val moneyKey = IntentExtraDelegate<String>("money")
        private val shopNameKey = IntentExtraDelegate<String>("shopName")
        private val orderIdKey = IntentExtraDelegate<String>("orderId")

        private var Intent.money: String by moneyKey
        private var Intent.shopName: String by shopNameKey
        private var Intent.orderId: String by orderIdKey
    }

    /**
     * Filled from the Intent in initView; orderId is read again when the done button is tapped.
     */
    private var money: String = ""

    private var shopName: String = ""

    private var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_pay_success)
        initView()
    }

    private fun initView() {
        money = intent.money
        shopName = intent.shopName
        orderId = intent.orderId

        findViewById<TitleActionBar>(ViewIds.tb_pay_success).setOnRightMenuListener { onShareClick(it) }
        val tvShopName = findViewById<TextView>(ViewIds.tv_shop_name)
        val iftRmbValue = findViewById<IconFontCommonTextView>(ViewIds.ift_rmb_value)

        if (!TextUtils.isEmpty(shopName)) {
            tvShopName.text = shopName
        }

        // An empty amount leaves the view as laid out and skips the pay-success tracking call.
        if (!TextUtils.isEmpty(money)) {
            iftRmbValue.text = money
            StatisticsUtil.trackPaySuccess(money)
        }
        findViewById<View>(ViewIds.rbt_pay_success).setOnClickListener { onDoneClick(it) }
    }


    /**
     * 点击了完成
     */
    private fun onDoneClick(rbtPaySuccess: View) {
        // This page finishes first and then, if there is an order id, opens
        // BuyerOrderDetailActivity for it with this activity as the context.
        finish()
        if (!TextUtils.isEmpty(orderId)) {
            BuyerOrderDetailActivity.start(this, orderId)
        }

    }

    /**
     * 点击了分享
     */
    private fun onShareClick(rbtPaySuccess: View) {
        ActivityHelper.handleTitleMenu(this)
    }
}
