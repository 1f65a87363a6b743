/*
 * Shows the IM agreement at launch as a blocking dialog that the user must accept or decline. It
 * cannot be cancelled, the back key is swallowed, and the agree button stays unclickable until a
 * countdown of countDownSeconds from ShortTimerUtil reaches 0. Declining reports the choice and
 * finishes the host activity when ImCacheStore has no stored acceptance. Agreeing reports two
 * events, stores acceptance and dismisses. Both paths go through dismissDialog, which notifies a
 * parent fragment that implements OnDismissListener before dismissing.
 */
package com.syrotro.im.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ci.ImReporter
import app.util.ShortTimerUtil
import com.android.sdk.util.ToastUtil
import org.veltarel.resource.round.RoundButton
import app.ids8.ColorResources
import res.IdResources
import res.LayoutResources
import uh.StyleResources
import im.ImCacheStore
import config.Constants
import xt.ColorUtil

/**
 * IM 协议弹窗。
 */
class IMLauncherAgreementDialogFragment : DialogFragment() {

    /**
     * Implemented by a parent fragment to learn when the dialog closes; onAttach looks only at
     * parentFragment, so an activity implementing it is never notified.
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * 网页
     */
    private lateinit var webContent: WebView

    /**
     * 按钮
     */
    private lateinit var btnCountDown: RoundButton
    private lateinit var shortTimerUtil: ShortTimerUtil
    /**
     * Passed to ShortTimerUtil.start. The tick callback shows each reported value as remaining
     * seconds and unlocks the button at 0.
     */
    private var countDownSeconds = 3
    /**
     * Created fresh in onCreate; onDisagreeClicked reads it and onAgreeClicked writes to it.
     */
    private lateinit var agreementState: ImCacheStore
    /**
     * Stays null when the parent fragment does not implement OnDismissListener; in that case
     * dismissDialog only dismisses.
     */
    private var dismissListener: OnDismissListener? = null

    companion object Launcher {

        fun show(manager: FragmentManager): IMLauncherAgreementDialogFragment {
            val transaction: FragmentTransaction = manager.beginTransaction()
            val fragment = IMLauncherAgreementDialogFragment()
            fragment.arguments = Bundle()
            fragment.showSafely(transaction, "IMLauncherAgreementDialogFragment")
            // The instance is returned so callers can keep a reference to the dialog they showed.
            return fragment
        }
    }

    /**
     * 视图初始化
     */
    private fun initViews(rootView: View) {
        // 关闭
        rootView.findViewById<ImageView>(IdResources.iv_dialog_close).setOnClickListener { onDisagreeClicked() }
        // web view
        webContent = rootView.findViewById(IdResources.web_content)
        configureWebSettings(webContent)
        // 按钮
        btnCountDown = rootView.findViewById(IdResources.btn_count_down)
        btnCountDown.setOnClickListener { onAgreeClicked() }
        btnCountDown.setNormalColor(ColorUtil.getColor(requireContext(), ColorResources.dialog_up_card_info_color))
        // Clicks stay disabled until the countdown reaches 0 in startCountDown, which also changes
        // the button color and text.
        btnCountDown.isClickable = false
    }

    /**
     * 设置 UA
     */
    fun setUserAgent(webContent: WebView) {
        val userAgent = if (TextUtils.isEmpty("")) {
            webContent.settings.userAgentString
        } else {
            ""
        }
        val isNightMode = if (ColorUtil.isNightMode(context)) 1 else 0
        webContent.settings.userAgentString =
                ("$userAgent; oil_" + ToastUtil.getVersionName(context) + "theme=" + isNightMode)
    }

    /**
     * 配置 web view 设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings(webContent: WebView) {
        val webSettings = webContent.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.textZoom = 100
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        setUserAgent(webContent)
    }

    /**
     * 安全的展示
     */
    private fun showSafely(transaction: FragmentTransaction, tag: String) {
        if (!isAdded) {
            show(transaction, tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the dialog is shown from an activity's fragment manager there is no parent
        // fragment, so the listener stays null.
        if (parentFragment is OnDismissListener) {
            dismissListener = parentFragment as OnDismissListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.im_agreement_dialog_style)
        agreementState = ImCacheStore()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable and outside touches are ignored, so only the close icon and
        // the agree button can end it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes every back key event, so back cannot dismiss
        // the dialog or reach the activity.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView =
                inflater.inflate(LayoutResources.fragment_im_launcher_agreement_dialog, container, false)
        initViews(rootView)
        // The countdown starts when the view is created, not when it becomes visible, and a
        // recreated view starts a new timer.
        startCountDown()
        return rootView
    }

    override fun onDestroyView() {
        webContent.apply {
            stopLoading()
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
        // Stopping the timer here keeps further ticks from touching the destroyed button.
        shortTimerUtil.stop()
    }

    override fun onResume() {
        super.onResume()
        webContent.apply {
            loadUrl(Constants.getAgreementUrl(this@IMLauncherAgreementDialogFragment.context))
        }
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog() {
        // The listener is called before dismissAllowingStateLoss, so it runs while the fragment is
        // still attached.
        dismissListener?.onDismiss()
        dismissAllowingStateLoss()
    }

    /**
     * 点击不同意
     */
    private fun onDisagreeClicked() {
        // 关闭弹窗
        dismissDialog()
        ImReporter.reportAgreement(false)
        // The check runs after dismissal and reporting. A user with a stored acceptance can
        // decline and stay on the page, while one without it has the host activity finished.
        if (!agreementState.isAgreed()) {
            // 退出当前 Activity
            activity?.finish()
        }
    }

    /**
     * 点击同意
     */
    private fun onAgreeClicked() {
        ImReporter.reportAgreement(true)
        ImReporter.reportEvent("ONLINE_DISCLAIMER_AGREEMENT")
        // Acceptance is stored before dismissal, so a later decline finds isAgreed() true and does
        // not finish the activity.
        agreementState.acceptAgreement()
        // 关闭弹窗
        dismissDialog()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        shortTimerUtil = ShortTimerUtil { seconds ->
            if (!isDetached) {
                activity?.let {
                    if (requireActivity().isFinishing) {
                        // return@let leaves only the let block, so a tick that arrives during
                        // finishing changes nothing.
                        return@let
                    }
                    btnCountDown.text = "我已阅读并同意（${seconds}s）"
                    // Every tick first writes the seconds label; the 0 tick then overwrites it
                    // with the plain label, switches to the yellow color and enables clicks.
                    if (seconds == 0) {
                        // 显示可点击的按钮
                        btnCountDown.text = "我已阅读并同意"
                        btnCountDown.setNormalColor(
                                ContextCompat.getColor(
                                        requireContext(),
                                        ColorResources.yellow_color
                                )
                        )
                        btnCountDown.isClickable = true
                    }
                }
            }
        }
        // Start is called right after the callback is built, so shortTimerUtil is initialized
        // before onDestroyView can call stop.
        shortTimerUtil.start(countDownSeconds)
    }
}
