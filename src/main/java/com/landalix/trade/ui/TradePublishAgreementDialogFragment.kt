/*
 * Shows the publish agreement in a dialog whose agree button stays grey and unclickable until a
 * countdown of countDownSeconds ends. The text comes from the static content field when the view
 * is built. ShortCountDownUtil drives onCountDownTick from onResume until onDestroyView cancels
 * it. Agreeing passes an AgreementAgreeEvent to a_2.a().b before dismissing, while closing only
 * dismisses.
 */
package com.landalix.trade.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cl.a_2
import com.landalix.trade.R
import event.AgreementAgreeEvent
import org.ellalix.utils.ShortCountDownUtil
import org.veltarel.resource.round.RoundButton

class TradePublishAgreementDialogFragment : DialogFragment() {

    private val countDownSeconds = 3

    private lateinit var shortTimerUtil: ShortCountDownUtil

    private lateinit var tvContent : TextView
    private lateinit var btnCountDown: RoundButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_trade_publish_agreement_dialog, container, false)
        bindViews(view)
        onViewReady()
        setupCountDown()
        return view
    }


    private fun bindViews(root: View) {
        root.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener(this::onCloseClick)
        tvContent=root.findViewById<TextView>(R.id.tv_content)
        btnCountDown=root.findViewById<RoundButton>(R.id.btn_count_down)
        btnCountDown.setOnClickListener(this::onAgreeClick)
        btnCountDown.setNormalColor(ContextCompat.getColor(requireContext(), R.color.sk_main_sub_text_70))
        // Stays disabled until onCountDownTick receives 0.
        btnCountDown.setClickable(false)
        // Reads the static content when the view is created, so content must be assigned before
        // the dialog is shown.
        tvContent.text= content
    }

    @SuppressLint("SetTextI18n")
    private fun setupCountDown() {
        shortTimerUtil =
            ShortCountDownUtil({ time: Int -> this.onCountDownTick(time) })
    }

    private fun onCountDownTick(time: Int) {
        // 若 Fragment 已从 Activity 移除或 Activity 已销毁，忽略后续回调
        if (isDetached || activity == null || requireActivity().isFinishing) return
        // Example: a tick of 2 shows the label ending in (2s); a tick of 0 replaces it with the
        // plain label, turns the button yellow and makes it clickable.
        btnCountDown.setText("我已阅读并同意（${time}s）")
        if (time == 0) {
            btnCountDown.setText("我已阅读并同意")
            btnCountDown.setNormalColor(ContextCompat.getColor(requireContext(), R.color.yellow_color))
            btnCountDown.setClickable(true)
        }
    }

    private fun onViewReady() {}

    fun showIfNotAdded(transaction: FragmentTransaction?, tag: String?) {
        if (!isAdded()) {
            // The isAdded guard stops this instance from being shown twice; a null transaction
            // throws here.
            show(transaction!!, tag)
        }
    }

    private fun onCloseClick(v: View) {
        dismissDialog()
    }

    private fun onAgreeClick(v: View) {
        a_2.a().b(AgreementAgreeEvent());
        dismissDialog()
    }

    private fun dismissDialog() {
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    companion object {

        @JvmStatic
        fun show2(manager: FragmentManager) {
            val transaction = manager.beginTransaction()
            val dialogFragment = TradePublishAgreementDialogFragment()
            // Each call creates a new instance and tags it with the class's simple name.
            dialogFragment.showIfNotAdded(transaction, TradePublishAgreementDialogFragment::class.java.simpleName)
        }

        /**
         * Shared by all instances; if it is never set, the dialog shows empty text.
         */
        var content : String = "" //协议内容
    }

    override fun onResume()
    {
        super.onResume()
        // The countdown is started on every resume and cancelled together with the view.
        shortTimerUtil.start(countDownSeconds)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shortTimerUtil.cancel()
    }
}
