/*
 * Shows the IM agreement page in a dialog the user can freely close. Launcher.show builds a new
 * fragment and shows it through a fragment transaction. onCreateView inflates and wires the view,
 * and onResume loads the agreement URL. The close icon, the bottom button and a touch outside all
 * close the dialog. The WebView is configured once per view with JavaScript, DOM storage and an
 * extended user agent, and it is stopped and destroyed in onDestroyView.
 */
package com.syrotro.im.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ai.CleanupHelper
import com.android.sdk.util.ToastUtil
import org.veltarel.resource.round.RoundButton
import app.ids8.ColorResources
import res.IdResources
import res.LayoutResources
import uh.StyleResources
import config.Constants
import xt.ColorUtil

/**
 * IM 协议弹窗。
 */
class IMAgreementDialogFragment : DialogFragment() {
    /**
     * 网页
     */
    private lateinit var webContent: WebView

    /**
     * 按钮
     */
    private lateinit var btnCountDown: RoundButton

    /**
     * 清理工具
     */
    private val cleanupHelper = CleanupHelper()

    companion object Launcher {

        fun show(manager: FragmentManager) {
            val transaction: FragmentTransaction = manager.beginTransaction()
            // A new instance is built on each call, so the isAdded check in showSafely applies
            // only to that fresh instance.
            val fragment = IMAgreementDialogFragment()
            fragment.showSafely(transaction, "IMAgreementDialogFragment")
        }
    }

    /**
     * 视图初始化
     */
    private fun initViews(rootView: View) {
        // 关闭
        rootView.findViewById<ImageView>(IdResources.iv_dialog_close).setOnClickListener { dismissDialog() }
        // web view
        webContent = rootView.findViewById(IdResources.web_content)
        // Settings, including the user agent, are applied here before any page is loaded; the URL
        // itself is loaded later in onResume.
        configureWebSettings(webContent)
        // 按钮
        btnCountDown = rootView.findViewById(IdResources.btn_count_down)
        // The button only closes the dialog; it records nothing and notifies no one.
        btnCountDown.setOnClickListener { dismissDialog() }
        btnCountDown.setNormalColor(ColorUtil.getColor(requireContext(), ColorResources.yellow_color))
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
        // Night mode becomes 1 or 0. The appended suffix is the app version name followed directly
        // by theme= and that digit, e.g. theme=1 in night mode.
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
        // A fixed text zoom of 100 keeps the system font-size setting from scaling the page text.
        webSettings.textZoom = 100
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // This runs last, so setUserAgent reads the WebView's current user agent before appending
        // to it.
        setUserAgent(webContent)
    }

    /**
     * 安全的展示
     */
    private fun showSafely(transaction: FragmentTransaction, tag: String) {
        // isAdded prevents showing an instance that is already attached to a manager.
        if (!isAdded) {
            show(transaction, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // take effect.
        setStyle(STYLE_NORMAL, StyleResources.im_agreement_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside the dialog cancels it, so no explicit choice is required.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(LayoutResources.fragment_im_agreement_dialog, container, false)
        initViews(rootView)
        return rootView
    }

    override fun onDestroyView() {
        // webContent is lateinit and assigned in initViews, so this teardown relies on
        // onCreateView having run.
        cleanupHelper.clear()
        webContent.apply {
            stopLoading()
            // Loading is stopped and child views are removed before destroy, so the WebView holds
            // no page once the view is gone.
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        webContent.apply {
            // The page is reloaded on every resume, so coming back to the dialog restarts it from
            // the agreement URL.
            loadUrl(Constants.getAgreementUrl(this@IMAgreementDialogFragment.context))
        }
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog() {
        // Allowing state loss lets the dialog close even after the host has saved its instance
        // state.
        dismissAllowingStateLoss()
    }
}
