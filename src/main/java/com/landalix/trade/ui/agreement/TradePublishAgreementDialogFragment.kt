/*
 * Shows a dialog with the agreement text from the companion's content, and its agree button stays
 * grey and unclickable until a countdown reaches zero. onCreateView builds the views and creates
 * the ShortTimerUtil, onResume starts it with countDownSeconds, and onDestroyView stops it. Each
 * tick rewrites the button text with the seconds left. Tapping agree, once it is enabled, posts
 * AgreementAcceptedEvent on the default EventBus and dismisses, while the close icon only
 * dismisses.
 */
package com.landalix.trade.ui.agreement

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
import com.landalix.trade.R
import app.util.ShortTimerUtil
import org.veltarel.resource.round.RoundButton
import sc.AgreementAcceptedEvent
import de.greenrobot.event.EventBus

/**
 * 交易发布协议dialog
 */
class TradePublishAgreementDialogFragment : DialogFragment() {

    companion object {
        /**
         * Shared by every instance and read once in initViews, so it must be set before the
         * dialog's view is created.
         */
        var content = ""

        /**
         * Each call creates a new fragment, so the isAdded check in showSafely applies to that
         * fresh instance.
         */
        fun show(manager: FragmentManager) {
            val ft = manager.beginTransaction()
            val fragment = TradePublishAgreementDialogFragment()
            fragment.showSafely(ft, "TradePublishAgreementDialogFragment")
        }
    }

    var countDownSeconds = 3
    lateinit var tvContent: TextView
    lateinit var btnCountDown: RoundButton
    lateinit var shortTimerUtil: ShortTimerUtil

    fun showSafely(fm: FragmentTransaction?, tag: String?) {
        if (!isAdded) {
            // A null transaction throws here; show adds the fragment under tag and commits the
            // transaction.
            show(fm!!, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_trade_publish_agreement_dialog, container, false)
        initViews(view)
        initData()
        startCountDown()
        return view
    }

    private fun initData() {

    }

    private fun initViews(view: View) {
        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            onCloseClick(it)
        }

        tvContent = view.findViewById(R.id.tv_content)
        btnCountDown = view.findViewById(R.id.btn_count_down)
        btnCountDown.setOnClickListener {
            onAgreeClick(it)
        }
        btnCountDown.setNormalColor(ContextCompat.getColor(requireContext(), R.color.sk_main_sub_text_70))
        // The button stays inert until the tick that reports 0 makes it clickable.
        btnCountDown.isClickable = false
        tvContent.text = content
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shortTimerUtil is assigned in onCreateView, so it is set whenever a view was created.
        shortTimerUtil.stop()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume with countDownSeconds, which is 3 unless changed.
        shortTimerUtil.start(countDownSeconds)
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        shortTimerUtil = ShortTimerUtil { i: Int ->
            if (isDetached || activity == null || requireActivity().isFinishing) {
                return@ShortTimerUtil
            }
            // With i = 2 the button reads "我已阅读并同意（2s）"; at 0 the suffix is removed, the colour
            // turns yellow and the button becomes clickable.
            btnCountDown.text = "我已阅读并同意（${i}s）"
            if (i == 0) {
                btnCountDown.text = "我已阅读并同意"
                btnCountDown.setNormalColor(ContextCompat.getColor(requireContext(), R.color.yellow_color))
                btnCountDown.isClickable = true
            }
        }
    }

    private fun onAgreeClick(view: View) {
        EventBus.getDefault().post(AgreementAcceptedEvent())
        dismissDialog()
    }

}
