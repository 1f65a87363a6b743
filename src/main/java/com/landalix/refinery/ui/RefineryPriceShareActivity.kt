/*
 * Shows a web page of refinery prices for one date and lets the user share it, copy its link, or
 * save it as an image. The date comes from the intent that start builds; initView reads it,
 * registers with EventBusManager and calls loadPage, which wires a JsBridge and a page-finished
 * callback into the WebView and loads the URL. Each of the three actions has an icon and a label
 * that call the same ShareHelper method with the WebView. The pause, resume and destroy hooks
 * relay lifecycle to the WebView and its page.
 */
package com.landalix.refinery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.landalix.refinery.databinding.ActivityRefineryPriceShareBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.rentalio.hybridweb.model.WebMoreModelInfo
import config.Constants
import events.ShareImageEvent
import app.webbridge.JsBridge
import res.LayoutIds
import share.ShareHelper
import app.eventbus.EventBusManager
import app.util.DateUtils

class RefineryPriceShareActivity : BaseMvvmActivity<ActivityRefineryPriceShareBinding>(),
    JsBridge.TitleListener {
    /**
     * Starts true and is set to false by onPageLoaded once a page load finishes.
     */
    private var firstLoad = true
    private var shareHelper = ShareHelper()
    /**
     * Date text appended to the share page URL; null or empty means today is used.
     */
    var date: String? = null

    /**
     * Left empty, so title changes sent through the bridge have no effect on this screen.
     */
    override fun onChangeTitle(webMoreModelInfo: WebMoreModelInfo?) {
    }

    override fun onHideTitleBottomLine() {
    }

    override val layoutId: Int
        get() = LayoutIds.activity_refinery_price_share

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so it happens before any WebView exists, which the platform
        // requires; it makes the WebView draw the whole document, not just the visible part.
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        // Read before loadPage, which uses it to build the URL.
        date = intent.getStringExtra(DATE_KEY)

        EventBusManager.getInstance().register(this)
        loadPage()
    }

    override fun initListener() {
        super.initListener()
        // Icon and label of the same row share one action: ivWx/tvWx share, ivPyq/tvPyq copy the
        // link, ivLocal/tvLocal save.
        binding.ivWx.setOnClickListener { onShareClicked(it) }
        binding.tvWx.setOnClickListener { onShareImageClicked(it) }
        binding.ivPyq.setOnClickListener { onCopyClicked(it) }
        binding.tvPyq.setOnClickListener { onCopyLinkClicked(it) }
        binding.ivLocal.setOnClickListener { onSaveClicked(it) }
        binding.tvLocal.setOnClickListener { onSaveImageClicked(it) }
    }

    override fun onDestroy() {
        // Unregisters from EventBusManager before the WebView is destroyed, so nothing registered in initView
        // is left pointing at a dead activity.
        EventBusManager.getInstance().unregister(this)
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers applies to every WebView in the process, so it is paired with resumeTimers
        // in onResume.
        binding.webView.pauseTimers()
        // The && guard calls the page's onPause hook only if the page defines one, so pages
        // without it raise no script error.
        binding.webView.evaluateJavascript("javascript:window.onPause && window.onPause()", null)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.resumeTimers()
        binding.webView.evaluateJavascript("javascript:window.onResume && window.onResume()", null)
    }

    fun onEvent(shareImgEvent: ShareImageEvent) {
    }

    private fun onSaveImageClicked(view: View) {
        saveImage()
    }

    private fun onPageLoaded() {
        firstLoad = false
    }

    /**
     * 分享
     */
    private fun onShareClicked(view: View) {
        shareImage()
    }

    private fun onShareImageClicked(view: View) {
        shareImage()
    }

    /**
     * 拷贝
     */
    private fun onCopyClicked(view: View) {
        copyLink()
    }

    private fun onCopyLinkClicked(view: View) {
        copyLink()
    }

    /**
     * 保存图片
     */
    private fun onSaveClicked(view: View) {
        saveImage()
    }

    private fun shareImage() {
        shareHelper.shareImage(this, binding.webView)
    }

    private fun saveImage() {
        shareHelper.saveImage(this, binding.webView)
    }

    private fun copyLink() {
        shareHelper.copyLink(this, binding.webView)
    }

    private fun loadPage() {
        // Application context is used only to look up the share page URL.
        val context: Context = applicationContext
        // The bridge gets this activity as its title listener, so it calls back into onChangeTitle
        // and onHideTitleBottomLine.
        val jsBridge = JsBridge(this, this, binding.webView)
        binding.webView.setMyWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onPageLoaded()
            }
        })
        binding.webView.setJsOperation(jsBridge)
        val url: String = Constants.getPriceShareHtml(context)
        // TextUtils.isEmpty is true for both null and "", so a missing extra falls back to the
        // current time formatted as yyyy-MM-dd.
        if (TextUtils.isEmpty(date))
            binding.webView.loadUrl(url + DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"))
        else
            binding.webView.loadUrl(url + date)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, date: String) {
            val intent = Intent(context, RefineryPriceShareActivity::class.java)
            intent.putExtra(DATE_KEY, date)
            context.startActivity(intent)
        }

        const val DATE_KEY = "date_key"
    }


}
