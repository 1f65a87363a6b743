/*
 * Shows a completed deposit payment whose amount comes from an optional BankOrderMarginPaymentData
 * passed in the Intent, with a title-bar menu and a close button. onCreate sets the layout, reads
 * the extra into paymentInfo and only then calls initView, so the views exist before they are
 * looked up.
 */
package com.landalix.shoppingmall.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.api.apishoppingmall.model.BankOrderMarginPaymentData
import com.component.oiltitlebar.TitleActionBar
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import helper.ActivityHelper
import fr.MoneyFormatter
import java.math.BigDecimal
import org.ellalix.widget.IconFontCommonTextView
import sk.IntentExtraDelegate as IntentKey
import res.LayoutIds
import app.resources22.ViewIds

/**
 * <pre>
 *     desc   : 支付页面
 * </pre>
 *
 */
class PayOrderMarginSuccessActivity : AbstractActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, paymentMarginData: BankOrderMarginPaymentData? = null) {
            val intent = Intent(context, PayOrderMarginSuccessActivity::class.java)
            // With null data no extra is put, and initView then writes no amount.
            paymentMarginData?.let {
                intent.paymentMarginInfoData = paymentMarginData
            }
            context.startActivity(intent)
        }

        private val paymentInfoKey =
            IntentKey<BankOrderMarginPaymentData?>("paymentMarginInfoData")

        private var Intent.paymentMarginInfoData: BankOrderMarginPaymentData? by paymentInfoKey
    }

    private var paymentInfo: BankOrderMarginPaymentData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_pay_order_margin_success)
        paymentInfo = intent.paymentMarginInfoData
        initView()
    }

    private fun initView() {
        findViewById<TitleActionBar>(ViewIds.tb_pay_success).setOnRightMenuListener { onShareClick(it) }
        val tvShopName = findViewById<TextView>(ViewIds.tv_shop_name)
        val iftRmbValue = findViewById<IconFontCommonTextView>(ViewIds.ift_rmb_value)

        // When paymentInfo is null the amount view keeps its layout text.
        paymentInfo?.let {
            // totalAmount is parsed to a BigDecimal and formatted with "#,##0.00", which in
            // DecimalFormat terms groups thousands and keeps two decimals, with "0.00" passed as
            // the fallback.
            iftRmbValue.text = (MoneyFormatter.format(getRealDisplayMoney(it), "#,##0.00", "0.00"))
        }
        findViewById<View>(ViewIds.rbt_pay_success).setOnClickListener { onCloseClick(it) }
    }

    /**
     * 获取实际显示金额
     */
    private fun getRealDisplayMoney(paymentInfo: BankOrderMarginPaymentData): BigDecimal {
        // 保证金
        val marginMoney = MoneyFormatter.parseDecimal(paymentInfo.totalAmount).toBigDecimal()
        // The shown amount is the deposit total alone; nothing is added or subtracted.
        return marginMoney
    }

    /**
     * 点击了分享
     */
    private fun onShareClick(rbtPaySuccess: View) {
        ActivityHelper.handleTitleMenu(this)
    }

    /**
     * 点击了关闭
     */
    private fun onCloseClick(rbtPaySuccess: View) {
        finish()
    }
}
