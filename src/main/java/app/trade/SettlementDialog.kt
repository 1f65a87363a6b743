/*
 * Shows a one-button dialog explaining when the pending settlement amount is paid out, with the
 * text chosen by the alliance flag. show builds the content first and then fills in the text, so
 * setSettlementText only has an effect once show has found descView.
 */
package app.trade

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.Button
import android.widget.TextView
import app.ids.IdRes2
import res.LayoutRes
import app.resources15.StyleRes

class SettlementDialog(private val context: Context) {
    private val dialog: AlertDialog = AlertDialog.Builder(context, StyleRes.public_alert_dialog_style).create()
    private var descView: TextView? = null

    @SuppressLint("SetTextI18n")
    fun setSettlementText(isAlliance: Boolean?) {
        // Only true gives the text about settlement one working day after the buyer confirms
        // receipt. False or null gives the text about settlement after an invoice is uploaded.
        if (isAlliance == true) {
            descView?.text = "待结算金额将在买家确认收货后的一个工作日内完成结算，结算后资金直接提现至您的银联商户号绑定银行账户"
        } else {
            descView?.text = "待结算金额将在您上传发票后的一个工作日内完成结算，结算后资金直接提现至您的银联商户号绑定银行账户"
        }
    }

    fun show(isAlliance: Boolean) {
        // Nothing is shown for a non-Activity context or for an activity that is finishing.
        if (context !is Activity || context.isFinishing) return
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show();
        // Set after show(), so the custom layout replaces the dialog's content and the lookups
        // below find its views.
        dialog.setContentView(LayoutRes.layout_dialog_settlement_amount_desc)
        descView = dialog.findViewById(IdRes2.dl_tv_content)
        val button = dialog.findViewById<Button>(IdRes2.dl_btn_bottom_ok)
        setSettlementText(isAlliance)
        button.setOnClickListener {
            dialog.dismiss()
        }
    }

    val isShowing: Boolean
        get() = dialog.isShowing()


}
