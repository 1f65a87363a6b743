/*
 * Builds a scrolling shop home page that stacks child fragments from router providers (banner,
 * quick-top, refinery price, refinery dynamic, international quotes) above two WebViews for
 * inventory and profit pages. initViews sets everything up once the binding exists.
 * Pull-to-refresh asks the providers to refresh the fragments it kept and reloads the inventory
 * page. Login, theme and refresh events from the event bus reload both WebViews, and pause, resume
 * and hidden changes are passed into each page's JavaScript. On resume, a start position from the
 * arguments schedules one scroll-and-highlight of a section, and a three-step guide overlay
 * appears until the guide manager records it as shown.
 */
package com.landalix.shoppingmall.ui.shop

import android.annotation.SuppressLint
import android.os.Bundle
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import b7.LoginStateEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.landalix.refinerydynamicrouter.ITalteVioDynamicProvider
import com.landalix.refineryrouter.ITalteVioProvider
import com.landalix.shoppingmall.databinding.FragmentShopSpotMarketHomeBinding
import com.daldario.activerouter.IActiveProvider
import com.rentalio.hybridweb.BaseWebView
import com.rentalio.hybridweb.model.WebMoreModelInfo
import com.veltarel.martketquotationrouter.QuoteMarketQuotationIProvider
import com.veltarel.mvvm.BaseMvvmFragment
import app.util.ScreenUtil
import viewutil.ViewHighlighter
import org.ellalix.widget.LoadingView
import org.ellalix.widget.NetworkFailureLayout
import org.veltarel.quotetoproute.IQuoteServices
import app.webbridge.JsBridge
import res.LayoutIds
import app.resources22.ViewIds
import com.android.sdk.util.Logger
import config.Constants
import guide.GuideManager
import theme.ThemeChangedEvent
import com.alnobex.daldario.middleware.event.RefreshEvent
import app.eventbus.EventBusManager

/**
 * Implements JsBridge.TitleListener only so this fragment can be handed to each JsBridge in
 * setupWebView; both title callbacks do nothing.
 */
class ShopHomeSpotMarketFragment : BaseMvvmFragment<FragmentShopSpotMarketHomeBinding>(), JsBridge.TitleListener {

    /**
     * Holds the exact banner instance that was added, so refresh and hidden-state forwarding reach
     * it; stays null when the provider or its fragment is missing.
     */
    private var bannerFragment: Fragment? = null
    private var priceFragment: Fragment? = null
    private var dynamicFragment: Fragment? = null
    /**
     * -1 means no start section, 0 and 1 pick a scroll target in dispatchPendingScroll, and 1024
     * is set after the first resume.
     */
    private var spPosition: Int = -1
    /**
     * Index of the guide step that the next button acts on; it is incremented after every next
     * click and set back to 0 by skip.
     */
    private var pageStep = 0
    private val guide = GuideManager()
    companion object {

        // The position is stored under "sp_position", which onCreate reads back; create() sets no
        // arguments, so spPosition stays -1.
        fun createAt(i: Int): Fragment {
            val shopHomeSpotMarketFragment = ShopHomeSpotMarketFragment()
            val bundle = Bundle()
            bundle.putInt("sp_position", i)
            shopHomeSpotMarketFragment.arguments = bundle
            return shopHomeSpotMarketFragment
        }

        fun create(): Fragment {
            return ShopHomeSpotMarketFragment()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Missing arguments and a missing key both give -1, so no section scroll is scheduled.
        spPosition = arguments?.getInt("sp_position", -1) ?: -1
    }

    private fun onLoadPlaceholder() {
    }

    /**
     * Each loader commits with commitNowAllowingStateLoss, which runs synchronously, so the stored
     * fragment fields are set before initViews returns and before any refresh can use them.
     */
    override fun initViews() {
        super.initViews()
        EventBusManager.getInstance().register(this)
        applyTopMargin()

        bindRefresh()

        attachBannerFragmentLoad()

        loadQuickTopFragment()
        loadRefineryPrice()
        loadRefineryDynamic()

        loadInventoryPage()
        loadProfitPage()

        loadInternationalFragment()
        onLoadPlaceholder()
    }

    private fun applyTopMargin() {
        // Sets the top margin of the status-bar placeholder to the device status bar height, so
        // the content laid out under it starts below the system bar.
        val params = binding!!.vStatusBar.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, ScreenUtil.getStatusBarHeight(requireContext()), 0, 0)
        binding!!.vStatusBar.layoutParams = params
    }

    private fun bindRefresh() {
        binding!!.refreshLayout.setOnRefreshListener {
            // The indicator is closed after 1000 ms whether or not the refreshes below have
            // finished; only the inventory WebView is reloaded here, not the profit one.
            binding!!.refreshLayout.finishRefresh(1000)
            attachBannerFragment()
            attachDynamicFragment()
            attachPriceFragment()
            binding!!.webInventory.reload()
        }
    }

    override fun onDestroyView() {
        // The WebViews are destroyed before super.onDestroyView, while the binding still refers to
        // them.
        binding!!.webInventory.destroy()
        binding!!.webProfit.destroy()
        super.onDestroyView()
        EventBusManager.getInstance().unregister(this)
    }

    fun onEvent(event: LoginStateEvent) {
        if (event.isLogin()) {
            // The reload is delayed by 500 ms on the handler of clParentStepB; a logout event does
            // nothing.
            binding!!.clParentStepB.postDelayed({
                binding!!.webInventory.reload()
                binding!!.webProfit.reload()
            }, 500)
        }
    }

    fun onEvent(event: ThemeChangedEvent) {
        // The user agent carries the theme, so it is updated before each reload after a theme
        // change.
        binding!!.webInventory.updateUserAgent()
        binding!!.webInventory.reload()
        binding!!.webProfit.updateUserAgent()
        binding!!.webProfit.reload()
    }

    /**
     * Does the same delayed reload of both pages as a login event, but without any condition on
     * the event.
     */
    fun onEvent(event: RefreshEvent) {
        binding!!.clParentStepB.postDelayed({
            binding!!.webInventory.reload()
            binding!!.webProfit.reload()
        }, 500)
    }

    override fun onChangeTitle(webMoreModelInfo: WebMoreModelInfo?) {

    }

    override fun onHideTitleBottomLine() {

    }

    /**
     * Price and dynamic children always get the hidden state if they exist, while the banner only
     * gets it once it is added to a fragment manager.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        priceFragment?.onHiddenChanged(hidden)
        dynamicFragment?.onHiddenChanged(hidden)

        if (hidden) {
            pauseWebViews()
        } else {
            resumeWebViews()
        }

        if (bannerFragment != null && bannerFragment!!.isAdded) {
            bannerFragment?.onHiddenChanged(hidden)
        }
    }

    override fun onPause() {
        super.onPause()
        pauseWebViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs before the guide and WebView resume, so the start-section scroll is scheduled at
        // most once per non-default position.
        dispatchPendingScroll()
        showGuideIfNeeded()
        resumeWebViews()
    }

    private fun dispatchPendingScroll() {
        // getPostDelay is evaluated when the post is scheduled, before spPosition becomes 1024.
        // For example, createAt(0) schedules step C after 800 ms on the first resume. Any value
        // other than 0 or 1, including -1, schedules nothing.
        when (spPosition) {
            0 -> scheduleStepC()
            1 -> scheduleStepA()
        }
        // 1024 marks the requested start position as already handled
        spPosition = 1024
    }

    private fun showGuideIfNeeded() {
        // The overlay becomes visible at once, but its skip and next listeners are attached only
        // after 2000 ms, so taps before then do nothing.
        if (guide.needShowGuide()) {
            binding!!.clGuide.visibility = View.VISIBLE
            binding!!.root.postDelayed({
                binding!!.tvGuideSkip.setOnClickListener { guide.markGuideShown(); binding!!.clGuide.visibility = View.GONE; pageStep = 0 }
                binding!!.tvGuideNext.text = "下一步(1/3)"
                binding!!.tvGuideNext.setOnClickListener {
                    // Step 0 swaps the first panel for the second. Step 1 scrolls to the dynamic
                    // section, shows the third panel and hides the cover. Step 2 records the guide
                    // as shown and closes the overlay.
                    when (pageStep) {
                        0 -> {
                            binding!!.clGuideStepOne.visibility = View.GONE
                            binding!!.clGuideStepTwo.visibility = View.VISIBLE
                            binding!!.tvGuideNext.text = "下一步(2/3)"
                        }
                        1 -> {
                            // The offset is the height of clParentStepB, which keeps that block's
                            // height of space above the dynamic section after scrolling.
                            ViewHighlighter.scrollToViewWithOffset(binding!!.nslScrollView, binding!!.clParentRefineryDynamic, offset = binding!!.clParentStepB.height)
                            binding!!.clGuideStepTwo.visibility = View.GONE
                            binding!!.clGuideStepThree.visibility = View.VISIBLE
                            binding!!.tvGuideNext.text = "结束引导"
                            binding!!.vGuideCover.visibility = View.GONE
                        }
                        2 -> {
                            guide.markGuideShown()
                            binding!!.clGuideStepThree.visibility = View.GONE
                            binding!!.clGuide.visibility = View.GONE
                            pageStep = 0
                        }
                    }
                    pageStep++
                }
            }, 2000)
        } else {
            binding!!.clGuide.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_shop_spot_market_home
    }

    private fun resumeWebViews() {
        // The "window.onResume &&" guard turns the call into a no-op on pages that define no such
        // function; the result callback is null, so nothing is returned to Kotlin.
        binding!!.webInventory.evaluateJavascript("javascript:window.onResume && window.onResume()", null)
        binding!!.webProfit.evaluateJavascript("javascript:window.onResume && window.onResume()", null)
    }

    private fun pauseWebViews() {
        binding!!.webInventory.evaluateJavascript("javascript:window.onPause && window.onPause()", null)
        binding!!.webProfit.evaluateJavascript("javascript:window.onPause && window.onPause()", null)
    }

    /**
     * Fetches the banner from the active provider. If the provider or its fragment is null, no
     * banner is added and bannerFragment stays null.
     */
    private fun attachBannerFragmentLoad() {
        val activeProvider = ARouter.getInstance().navigation(IActiveProvider::class.java)
        if (activeProvider != null) {
            val fragment = activeProvider.getBannerFragment()
            if (fragment != null) {
                bannerFragment = fragment
                childFragmentManager.beginTransaction().replace(ViewIds.fl_banner, fragment).commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Refresh reuses the stored instance instead of creating a new one; it does nothing if the
     * initial load produced no banner.
     */
    private fun attachBannerFragment() {
        val activeProvider = ARouter.getInstance().navigation(IActiveProvider::class.java)
        val fragment = bannerFragment
        if (fragment != null && activeProvider != null) {
            activeProvider.refreshFragment(fragment)
        }
    }

    /**
     * The quick-top fragment is not stored, so pull-to-refresh never refreshes it.
     */
    private fun loadQuickTopFragment() {
        val quoteServices = ARouter.getInstance().navigation(IQuoteServices::class.java)
        if (quoteServices != null) {
            val fragment = quoteServices.getRouteFragment()
            if (fragment != null) {
                childFragmentManager.beginTransaction().replace(ViewIds.fl_quick_top, fragment).commitNowAllowingStateLoss()
            }
        }
    }

    private fun loadInternationalFragment() {
        val quoteMarketQuotationIProvider = ARouter.getInstance().navigation(QuoteMarketQuotationIProvider::class.java)
        if (quoteMarketQuotationIProvider != null) {
            // The tag string is passed to the provider exactly as written; a null result leaves
            // the container empty.
            val fragment = quoteMarketQuotationIProvider.getFragmentByTag("现货")
            if (fragment != null) {
                childFragmentManager.beginTransaction().replace(ViewIds.fl_international, fragment).commitNowAllowingStateLoss()
            }
        }
    }

    private fun loadRefineryDynamic() {
        val refineryDynamic = ARouter.getInstance().navigation(ITalteVioDynamicProvider::class.java)
        if (refineryDynamic != null) {
            val dynamicFragment = refineryDynamic.getFragment()
            this.dynamicFragment = dynamicFragment
            childFragmentManager.beginTransaction().replace(ViewIds.fl_refinery_dynamic, dynamicFragment).commitNowAllowingStateLoss()
        }
    }

    /**
     * Refreshes the dynamic fragment that loadRefineryDynamic stored, and skips when either that
     * fragment or the provider is missing.
     */
    private fun attachDynamicFragment() {
        val refineryDynamic = ARouter.getInstance().navigation(ITalteVioDynamicProvider::class.java)
        if (dynamicFragment != null && refineryDynamic != null) {
            refineryDynamic.refreshFragment(dynamicFragment!!)
        }
    }

    private fun loadRefineryPrice() {
        val talteVio = ARouter.getInstance().navigation(ITalteVioProvider::class.java)
        if (talteVio != null) {
            val fragment = talteVio.getPriceFragment()
            if (fragment != null) {
                priceFragment = fragment
                childFragmentManager.beginTransaction().replace(ViewIds.fl_refinery_price, fragment).commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Mirrors attachDynamicFragment for the price fragment, using the provider's price-specific
     * refresh call.
     */
    private fun attachPriceFragment() {
        val talteVio = ARouter.getInstance().navigation(ITalteVioProvider::class.java)
        if (priceFragment != null && talteVio != null) {
            talteVio.refreshPriceFragment(priceFragment!!)
        }
    }

    /**
     * The page address comes from Constants for the current context and is loaded by setupWebView
     * once the WebView is configured.
     */
    private fun loadInventoryPage() {
        setupWebView(
            binding!!.webInventory, binding!!.loadingViewInventory, binding!!.nelErrorViewInventory,
            Constants.getRefineryInventoryHtml(requireContext()))
    }

    private fun loadProfitPage() {
        setupWebView(
            binding!!.webProfit, binding!!.loadingViewProfit, binding!!.nelErrorViewProfit,
            Constants.getRefineryProfitHtml(requireContext()))
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setupWebView(webView: BaseWebView, loadingView: LoadingView, errorLayout: NetworkFailureLayout, url: String) {
        // Returns false, so the WebView still handles every touch. On up or cancel it lets
        // ancestors intercept again, which ends any disallow the bridge set during the gesture.
        webView.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            Logger.debug("TestDispatch", "==setOnTouchListener==" + motionEvent.x + "==" + motionEvent.y + "==")
            val action = motionEvent.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                webView.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        val jsBridge = JsBridge(requireActivity(), this, webView)
        // Lets the page, through the bridge, stop ancestor views such as the scroll and refresh
        // layouts from intercepting its touch events.
        jsBridge.setInterceptListener { disallowInterceptTouchEvent: Boolean -> webView.requestDisallowInterceptTouchEvent(disallowInterceptTouchEvent) }
        webView.setJsOperation(jsBridge)
        webView.settings.javaScriptEnabled = true
        webView.settings.lightTouchEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.builtInZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // LOAD_NO_CACHE makes each load and reload fetch the page from the network instead of the
        // cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = PageLoadClient(loadingView, errorLayout)
        webView.webChromeClient = ProgressChromeClient(loadingView)
        webView.loadUrl(url)
    }

    /**
     * The isAdded check avoids touching the binding when the fragment is detached; the scroll and
     * highlight run later on nslScrollView's handler.
     */
    fun scheduleStepA() {
        if (isAdded) binding!!.nslScrollView.postDelayed({ showStepA() }, getPostDelay())
    }

    fun scheduleStepC() {
        if (isAdded) binding!!.nslScrollView.postDelayed({ showStepC() }, getPostDelay())
    }

    fun scheduleStepB() {
        if (isAdded) binding!!.nslScrollView.postDelayed({ showStepB() }, getPostDelay())
    }

    fun scheduleStepD() {
        if (isAdded) binding!!.nslScrollView.postDelayed({ showStepD() }, getPostDelay())
    }

    /**
     * 800 ms before the first resume has finished handling spPosition, and 200 ms afterwards, once
     * it is 1024.
     */
    private fun getPostDelay(): Long {
        return if (spPosition == 1024) 200 else 800
    }

    private fun showStepA() {
        // Step A scrolls to the same dynamic section that the guide's second step scrolls to, but
        // without an offset.
        ViewHighlighter.scrollToView(binding!!.nslScrollView, binding!!.clParentRefineryDynamic)
        ViewHighlighter.highlight(binding!!.vStepAMark)
    }

    private fun showStepB() {
        ViewHighlighter.scrollToView(binding!!.nslScrollView, binding!!.clParentStepB)
        ViewHighlighter.highlight(binding!!.vStepBMark)
    }

    private fun showStepC() {
        ViewHighlighter.scrollToView(binding!!.nslScrollView, binding!!.clParentStepC)
        ViewHighlighter.highlight(binding!!.vStepCMark)
    }

    private fun showStepD() {
        ViewHighlighter.scrollToView(binding!!.nslScrollView, binding!!.clParentStepD)
        ViewHighlighter.highlight(binding!!.vStepDMark)
    }

    /**
     * Shows the loading view and hides the error layout when a page starts, and hides the loading
     * view when it finishes. The error layout appears only for main-frame errors, so a failed
     * subresource does not cover a page that otherwise loaded.
     */
    internal class PageLoadClient(private val loadingView: LoadingView, private val errorLayout: NetworkFailureLayout) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loadingView.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingView.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            super.onReceivedError(view, request, e)
            if (request?.isForMainFrame == true) errorLayout.visibility = View.VISIBLE
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Returning false keeps every navigation inside this WebView instead of passing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }
    }

    /**
     * Drives the same loading view as PageLoadClient. At 100 percent it hides the view even if
     * onPageFinished has not fired yet, and any lower value shows it again.
     */
    internal class ProgressChromeClient(private val loadingView: LoadingView) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                loadingView.visibility = View.GONE
            } else {
                loadingView.visibility = View.VISIBLE
            }
            Logger.debug("TestAAA", "==WebChromeClient==onProgressChanged=: $newProgress")
        }
    }
}
