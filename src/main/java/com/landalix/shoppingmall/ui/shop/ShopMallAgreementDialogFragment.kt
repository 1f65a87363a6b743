/*
 * Shows a mall agreement dialog whose agree button stays grey and unclickable until a three-second
 * countdown ends. The timer is created when the view is made, started on each resume and cancelled
 * when the view is destroyed. Each tick rewrites the button label. Agreeing records consent and
 * dismisses the dialog. Any dismissal without recorded consent posts an AgreementEvent on the
 * event bus.
 */
package com.landalix.shoppingmall.ui.shop

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.landalix.shoppingmall.R
import app.util.ShortTimerUtil
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundButton
import event.AgreementEvent
import de.greenrobot.event.EventBus as MessageBus
import agreement.AgreementHelper
import statistics.StatisticsUtil

class ShopMallAgreementDialogFragment : DialogFragment() {

    var isCountingDown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCountingDown = true
        // Uses the app's shared dialog style in place of the default dialog look.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the dialog do not close it, so it closes only through the close icon or
        // the agree button.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_shop_mall_agreement_dialog, container, false)
        initViews(view)
        setupListeners()
        // This only creates the timer; onResume starts it. Because onResume uses the lateinit
        // timer, it must be created here before the fragment resumes.
        startCountDown()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isCountingDown = false
        // Stops further ticks once the views they would update are gone.
        shortTimerUtil.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for both the close icon and the agree path. Only a dismissal without recorded
        // consent tells listeners that the agreement was not accepted.
        if (!agreementHelper.isAgreed()) {
            MessageBus.getDefault().post(AgreementEvent())
        }
    }

    private val agreementHelper = AgreementHelper()

    private fun onAgreeClick(view: View) {
        StatisticsUtil.onAgreementConfirm()
        // Consent is recorded before dismissing, so the check in onDismiss sees it and posts no
        // event.
        agreementHelper.agree()
        dismissDialog()
    }

    private fun setupListeners() {

    }

    override fun onResume() {
        super.onResume()
        // The timer starts on every resume, so returning to the dialog restarts the three-second
        // countdown, and the agree button goes back to its disabled grey state until it ends.
        btnCountDown.setNormalColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sk_main_sub_text_70
            )
        )
        btnCountDown.isClickable = false
        shortTimerUtil.start(countdownSeconds)
    }

    private fun initViews(view: View) {
        val ivClose = view.findViewById<IconFontCommonTextView>(R.id.iv_dialog_close)
        ivClose.setOnClickListener { v ->
            onCloseClick(v)
        }
        tvContent = view.findViewById(R.id.tv_content)
        btnCountDown = view.findViewById(R.id.btn_count_down)
        btnCountDown.setOnClickListener { v ->
            onAgreeClick(v)
        }
        btnCountDown.setNormalColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sk_main_sub_text_70
            )
        )
        btnCountDown.isClickable = false
        // The agreement text comes from the helper rather than from the layout.
        tvContent.text = agreementHelper.getContent()
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }


    private fun dismissDialog() {
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    private lateinit var shortTimerUtil: ShortTimerUtil

    /**
     * Passed to the timer on each resume, so every countdown starts again at three.
     */
    private var countdownSeconds = 3

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        shortTimerUtil = ShortTimerUtil { count -> onCountDownTick(count) }
    }

    private lateinit var tvContent: TextView
    private lateinit var btnCountDown: RoundButton

    private fun onCountDownTick(count: Int) {
        // This guard returns before requireActivity, which would throw if no activity were
        // attached, so ticks that arrive after detaching do nothing.
        if (isDetached || activity == null || requireActivity().isFinishing) {
            return
        }
        btnCountDown.text = "我已阅读并同意（${count}s）"
        // Only the zero tick removes the seconds suffix, turns the button yellow and lets it
        // accept clicks. For example, ticks 3, 2 and 1 only relabel the button.
        if (count == 0) {
            btnCountDown.text = "我已阅读并同意"
            btnCountDown.setNormalColor(
                ContextCompat.getColor(
                    requireContext(), R.color.yellow_color
                )
            )
            btnCountDown.isClickable = true
        }
    }

    fun showDialog(localTransaction: FragmentTransaction?, fragmentTag: String?) {
        if (!this.isAdded) {
            // Runs only when the fragment is not yet added, so repeated calls do not show it
            // twice. A null transaction throws here.
            show(localTransaction!!, fragmentTag)
        }
    }

    companion object {

        /**
         * Opens a new transaction on the given manager and shows the dialog under a fixed tag, but
         * only when the dialog is not already added.
         */
        fun show5(
            manager: FragmentManager,
            dialog: ShopMallAgreementDialogFragment,
        ) {
            val transaction = manager.beginTransaction()
            if (!dialog.isAdded) {
                dialog.showDialog(transaction, "ShopMallAgreementDialogFragment")
            }
        }

    }
}
