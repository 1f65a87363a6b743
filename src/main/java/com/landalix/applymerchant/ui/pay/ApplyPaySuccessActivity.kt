/*
 * Shows a confirmation screen after the shop deposit is paid. It displays the paid amount taken
 * from the BankOrderMarginPaymentData in the launching Intent. Its Done button and its title-bar
 * right menu both leave the screen.
 */
package com.landalix.applymerchant.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.api.apishoppingmall.model.BankOrderMarginPaymentData
import com.component.oiltitlebar.TitleActionBar
import com.landalix.applymerchant.R
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import sk.IntentExtraDelegate
import helper.ActivityHelper
import org.ellalix.widget.IconFontCommonTextView
import fr.MoneyFormatter

class ApplyPaySuccessActivity : AbstractActivity() {
    companion object {
        // Payment data carried by the launching Intent
        var Intent.bankOrderMarginPaymentData: BankOrderMarginPaymentData? by IntentExtraDelegate<BankOrderMarginPaymentData?>("bankOrderMarginPaymentData")

        /**
         * The extra is written only for non-null data, so a null argument launches the screen with
         * no payment extra.
         */
        @JvmStatic
        fun start(context: Context, data: BankOrderMarginPaymentData?) {
            val intent = Intent(context, ApplyPaySuccessActivity::class.java)
            if (data != null) {
                intent.bankOrderMarginPaymentData = data
            }
            context.startActivity(intent)
        }
    }

    private var paymentData: BankOrderMarginPaymentData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_pay_success)
        paymentData = intent.bankOrderMarginPaymentData
        val title = findViewById<View>(R.id.tb_pay_success) as TitleActionBar
        title.setOnRightMenuListener { v -> onBackClick(v) }
        val shopName = findViewById<View>(R.id.tv_shop_name) as TextView
        val paidMoney = findViewById<View>(R.id.ift_rmb_value) as IconFontCommonTextView
        // With no payment data, the amount view keeps whatever text the layout gives it.
        paymentData?.let {
            // totalAmount is parsed into a number and then formatted with grouping and two
            // decimals, so 1234.5 is shown as "1,234.50".
            paidMoney.text = MoneyFormatter.format(MoneyFormatter.parseAmount(it.totalAmount), "#,##0.00", "0.00")
        }
        val button = findViewById<View>(R.id.rbt_pay_success)
        button.setOnClickListener { v -> onDoneClick(v) }
    }

    private fun onBackClick(view: View) {
        ActivityHelper.handleRightMenu(this)
    }

    /**
     * Done only closes this screen, while the right menu goes through ActivityHelper.
     */
    private fun onDoneClick(view: View) {
        finish()
    }
}
