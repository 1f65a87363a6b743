/*
 * Builds an oil-market home screen from two sources: child fragments obtained from ARouter
 * providers, each put into its own container, and LiveData from JalreRoViewModel that is observed
 * in initData. onViewCreated registers with EventBus, then loads each card in a fixed order.
 * Pull-to-refresh, onResume and onHiddenChanged request fresh data again. Refresh hands the
 * existing child fragments back to their providers rather than creating new ones. EventBus events
 * for login, quick-entry navigation and the dark-quote setting trigger reloads or navigation, and
 * onDestroyView undoes the registrations made during onViewCreated.
 */
package com.peldelor.jalrero

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.middleware.common.preference.Preferences
import com.alnobex.daldario.middleware.common.preference.SettingData
import com.velbevio.localrefinerrouter.IOilLocalRefineryProvider
import com.landalix.exclusivereportrouter.IExclusiveReportProvider
import com.landalix.hotnews.HotNewsCardFragment
import com.fenrotix.apirefinery.model.OilClosingData
import com.fenrotix.apiwholesale.model.AdjustPriceDiffData
import com.mivivo.dieselguessrouter.OilDieselGuessBaseIProvider
import com.daldario.activerouter.IActiveProvider
import com.taltevio.refineryindexrouter.ITalteVioIndexProvider
import com.peldelor.jalrero.databinding.FragmentJalreRoBinding
import com.peldelor.jalrero.viewmodels.JalreRoViewModel
import com.veltarel.martketquotationrouter.QuoteMarketQuotationIProvider
import login.LoginChecker
import com.alnobex.daldario.middleware.event.LoginEvent
import com.alnobex.daldario.middleware.event.RefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshableLayout
import app.util3.ViewUtils
import app.net2.AppContextHolder
import app.network.NetworkMonitor as NetworkUtil
import app.util.ScreenUtil
import message.MessageCenter
import nj.AccountOpener
import darkquote.DarkInternationalEvent
import ft.RefineryNewsEvent
import ft.RefineryPriceEvent
import ft.StockDataEvent
import com.alnobex.daldario.fragments.NewsHomeFragment
import com.landalix.refineryrouter.ITalteVioProvider
import com.landalix.refinerydynamicrouter.ITalteVioDynamicProvider
import de.greenrobot.event.EventBus
import com.android.sdk.util.Logger
import config.Constants
import app.ui.guess.GuessDialogHelper
import org.veltarel.flutterroute.IFlutterService
import org.veltarel.quotetoproute.IQuoteServices
import home.JalreRoNewsPresenter as JalreRoRedPointer
import app.analytics.TrackEvents
import app.home2.DynamicInfoHelper as DynamicViewFlipperHelper
import app.ui.ThemeGuidePopup as OilHomePopup
import app.ui.NotifyOpenPopup as TipHelper

class JalreRoFragment : MiddleMvvmFragment<FragmentJalreRoBinding>() {

    /**
     * Kept so attachActiveFragment and onHiddenChanged can reach the banner later; it stays null
     * when no IActiveProvider is routed or the provider returns none.
     */
    private var bannerFragment: Fragment? = null
    /**
     * Each child-fragment reference below is set by its load method during onViewCreated and stays
     * null when its provider is missing, so every attach method checks for null before using it.
     */
    var hotNewsFragment: HotNewsCardFragment? = null
    var quoteServiceFragment: Fragment? = null
    var internationalFragment:Fragment? = null
    var darkInternationalFragment:Fragment? = null //暗盘国际
    var shandongPmRatioFragment:Fragment? = null
    var dieselGuessFragment:Fragment? = null //柴油实时估价
    var shandongAveragePriceRatioFragment:Fragment? = null //厂均价比
    var refineryIndexFragment:Fragment? = null //炼厂指数
    var exclusiveReportFragment:Fragment? = null //独家快报
    /**
     * Assigned in initRedPointer; onDestroyView uses it without a check, so onViewCreated must
     * have reached initRedPointer before the view is destroyed.
     */
    private lateinit var mJalreRoRedPointer: JalreRoRedPointer

    /**
     * Created against this fragment's own viewModelStore, so the view model lives as long as the
     * fragment rather than the activity; it is built on first access.
     */
    private val viewModel by lazy {
        createViewModelLazy(JalreRoViewModel::class, { viewModelStore }).value
    }

    /**
     * Lazy because requireActivity throws while detached; the first use comes from showGuideTip or
     * showTipIfNeeded, both of which run while attached.
     */
    private val tipHelper by lazy{
        TipHelper(requireActivity())
    }

    // 动态 TextView 翻页滚动帮助类
    private lateinit var mDynamicViewFlipperHelper: DynamicViewFlipperHelper

    override fun getLayoutId(): Int = R.layout.fragment_oil_home

    /**
     * Mirrors the last onHiddenChanged value; it starts false, so a fragment that was never hidden
     * counts as visible in showTipIfNeeded.
     */
    private var hidden: Boolean = false

    private val popup by lazy{
        OilHomePopup(requireActivity())
    }

    /**
     * The steps run in a fixed sequence: register for EventBus first, then fill each container,
     * then set up the red pointer and the tip. EventBus rejects a second register of the same
     * subscriber, so this must stay paired with the unregister in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // 标题栏顶部留出状态栏高度
        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.title.setPadding(0, statusBarHeight, 0, 0)
        bindRefresh()
        loadBannerFragment()
        loadHotNews() //热点播报
        bindBannerClick()
        loadQuoteTop(view)
        bindPriceLimitClick()
        // The flipper helper is lateinit and both the demand-dynamics observer and onDestroyView
        // use it, so this call has to stay in onViewCreated.
        initDynamicFlipper()
        loadInternational()
        updateDarkInternational() //暗盘国际
        loadRefineryIndex() //炼厂指数
        bindDemandClick()
        loadExclusiveReport() //独家快报
        loadDieselGuess() //柴油实时估价
        loadShandongPmRatio()
        loadShandongAveragePriceRatio() //厂均价比
        initRedPointer()
        showGuideTip()
    }

    /**
     * EventBus delivers events to public methods named onEvent by parameter type; after a login
     * this reloads the user-specific reminder, VIP and search state, whose results reach the
     * observers set up in initData.
     */
    fun onEvent(event: LoginEvent) {
        viewModel.loadRemindSettings()
        viewModel.loadVipStatus()
        viewModel.loadUserSearchStatus()
    }


    /**
     * Does nothing when offline or while the popup is showing. Otherwise it allows the tip and,
     * when a guess is available, schedules it on rootLayout with consumeGuessChance passed as the
     * callback instead of being called here.
     */
    private fun showGuideTip(){
        if(!NetworkUtil.isNetworkAvailable(context)){
        }else{
            //还没显示之前显示要不要引导提示
            if(popup.isShowing()){

            }else{
                tipHelper.setAllowShow(true)
                if(viewModel.isGuessAvailable()) {

                    tipHelper.scheduleShow(binding.rootLayout) {
                        viewModel.consumeGuessChance()
                    }
                }

            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // All observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed and are registered again with the next view.
        viewModel.getOilClosingLiveData().observe(viewLifecycleOwner) { result ->  updateClosingPrice(result)}
        viewModel.getAdjustPriceLiveData().observe(viewLifecycleOwner) { result -> updatePriceDiff(result)}
        viewModel.getGuessResultLiveData().observe(viewLifecycleOwner) { result ->
            if(result != null && !TextUtils.isEmpty(result.info)){
                //进行判断不需要重复展示
                val isShownGuessPop = viewModel.getGuessValue()
                // The date is the de-duplication key. If the stored value is A and a result
                // arrives with date B, B is stored and the dialog is shown; a later emission with
                // date B is skipped. An empty date never shows a dialog.
                if (!TextUtils.isEmpty(result.date) && !TextUtils.equals(result.date, isShownGuessPop)) {
                    viewModel.setGuessResultValue(result.date!!)
                    GuessDialogHelper.showGuessResult(requireActivity(), result.info!!, result.id!!)
                }
            }

        }
        viewModel.getDemandDynamicsLiveData().observe(viewLifecycleOwner){result ->
              mDynamicViewFlipperHelper.updateData(result)
        }
        viewModel.getVipStatusLiveData().observe(viewLifecycleOwner){result ->
            //过期时提醒
            if(result.expiryReminder){
                // endDays falls back to "--" when null, so the reminder always receives a string.
                viewModel.showRefineryProExpiry(requireActivity(),result.endDays ?: "--")
            }
        }
        viewModel.getCompanyAuthLiveData().observe(viewLifecycleOwner){result ->
            //过期时提醒
            if(result.expiryReminder){
                // Same fallback as the VIP reminder, applied to company authentication.
                viewModel.showCompanyAuthExpiry(requireActivity(),result.endDays ?: "--")
            }
        }
    }

    //设置闭盘价
    private fun updateClosingPrice(data: OilClosingData){
        //判断data.info是否为空
        if(!TextUtils.isEmpty(data.info)){
            //如果不为空则显示
            binding.closingNews = data.info
            // The same focus request is repeated in onResume and onHiddenChanged each time the
            // screen becomes visible again.
            binding.closingNewsLayout.focusTarget.requestFocus()
            //设置闭盘价的icon和颜色
            //1-上涨, 2-下跌, 其他为平盘
            binding.closingNewsLayout.root.visibility = View.VISIBLE
            // Only 1 and 2 are mapped explicitly; any other type, such as 0 or 3, takes the
            // unchanged icon and colour.
            when(data.type){
                1 -> {
                    binding.closingNewsLayout.icon.text = resources.getString(R.string.icon_ic_public_sp_up)
                    binding.closingNewsLayout.icon.setTextColor(ContextCompat.getColor(requireContext(), R.color.public_red_color))
                }
                2 -> {
                    binding.closingNewsLayout.icon.text = resources.getString(R.string.icon_ic_public_sp_down)
                    binding.closingNewsLayout.icon.setTextColor(ContextCompat.getColor(requireContext(), R.color.public_green_color))
                }
                else ->{
                    binding.closingNewsLayout.icon.text = resources.getString(R.string.icon_ic_public_sp_unchanged)
                    binding.closingNewsLayout.icon.setTextColor(ContextCompat.getColor(requireContext(), R.color.oh_color_closing_price_unchanged))
                }
            }
        }else{
            //如果为空则隐藏
            binding.closingNewsLayout.root.visibility = View.GONE
        }
    }

    //调价信息
    @SuppressLint("SetTextI18n")
    private fun updatePriceDiff(data: AdjustPriceDiffData){
        // The view model writes into the binding itself; the fragment only forwards the data.
        viewModel.renderAdjustPrice(binding,data)
    }

    /**
     * Runs on every return to the screen, reloading VIP, search, company-auth and adjust-price
     * data, plus the guess result and news, before considering the popup.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("TestJalreRo", "===onResume===")
        binding.closingNewsLayout.focusTarget.requestFocus()
        viewModel.loadVipStatus()
        viewModel.loadUserSearchStatus()
        viewModel.loadCompanyAuthStatus()
        refreshData()
        viewModel.refreshGuessResult()
        viewModel.loadNewsIfEnabled()
        // 当页面可见时，显示引导提示
        showTipIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        // Reminder settings are reloaded on every start, in addition to after a login.
        viewModel.loadRemindSettings()
    }
    // 加载 Banner Fragment
    private fun loadBannerFragment() {
        // ARouter returns null when no implementation is registered, in which case the banner
        // container is left empty.
        val provider = ARouter.getInstance().navigation(IActiveProvider::class.java)
        if (provider != null) {
            bannerFragment = provider.getBannerFragment()
            bannerFragment?.let {
                // commitNowAllowingStateLoss runs the transaction synchronously, so the child is
                // attached when this returns, and it does not throw if state was already saved.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_banner, it)
                    .commitNowAllowingStateLoss()
            }
        }
    }



    /**
     * Hands the existing banner back to its provider for refreshing instead of creating a new
     * fragment; it is skipped when loadBannerFragment produced none.
     */
    fun attachActiveFragment() {
        bannerFragment?.let {
            val provider = ARouter.getInstance().navigation(IActiveProvider::class.java)
            provider?.refreshFragment(it)
        }
    }

    // 绑定闭盘价点击事件
    private fun bindBannerClick() {
        // closingNewsVisibility is a binding variable separate from the root visibility that
        // updateClosingPrice sets directly.
        binding.closingNewsVisibility = View.GONE
        binding.closingNewsLayout.root.setOnClickListener {
            showCloseConfirm()
        }
    }

    // 登录后关闭闭盘价提示并跳转炼厂
    private fun showCloseConfirm() {
        TrackEvents.trackOilCloseDetail()
        // Everything after the click tracking runs only inside the login-check callback, so a user
        // who is not logged in neither hides the notice nor navigates.
        LoginChecker.getInstance().checkLogin(
            activity, "", -1
        ) {
            // 已登录
            //点击关闭后隐藏
            binding.closingNewsVisibility = View.GONE
            //同步设置闭盘价状态变化
            MessageCenter.getInstance().post("closePriceNews")
            //跳转炼厂
            val service = ARouter.getInstance().navigation(IOilLocalRefineryProvider::class.java)
            service?.openRefinery(ViewUtils.getActivity(context)!!)

        }


    }

    // 热点新闻
    private fun loadHotNews() {
        // Built directly rather than through ARouter, so the hot-news card does not depend on a
        // routed provider.
        hotNewsFragment = HotNewsCardFragment.create()
        hotNewsFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_hot_news, it)
                .commitNowAllowingStateLoss()
        }

    }

    fun loadQuoteTop(view: View){
        val service  = ARouter.getInstance().navigation(IQuoteServices::class.java)
        if(service != null){
            quoteServiceFragment = service.getQuoteFragment()
            quoteServiceFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_quote_top, it)
                    .commitNowAllowingStateLoss()
            }
        }

    }

    /**
     * Reuses the quote fragment created in loadQuoteTop; nothing happens if either the fragment or
     * the service is missing.
     */
    fun attachQuoteTop(){
        val service  = ARouter.getInstance().navigation(IQuoteServices::class.java)
        quoteServiceFragment?.let { fragment ->
            service?.setQuoteFragment(fragment)
        }
    }

    fun loadInternational(){
        val service  = ARouter.getInstance().navigation(QuoteMarketQuotationIProvider::class.java)
        if(service != null){
            internationalFragment = service.getQuoteFragment()
            internationalFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_international, it)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Hands the existing international-quote fragment back to its provider on refresh.
     */
    fun attachInternational(){
        internationalFragment?.let { fragment->
            val service  = ARouter.getInstance().navigation(QuoteMarketQuotationIProvider::class.java)
            service?.addQuoteFragment(fragment)
        }

    }

    private fun initDynamicFlipper(){
        // 初始化动态 TextView 翻页滚动 - 传入 binding 的 flipper
        mDynamicViewFlipperHelper = DynamicViewFlipperHelper(requireActivity(), binding.rflOilDemandDynamic.cvfDemandDynamic)
    }

    // 绑定需求动态点击事件
    private fun bindDemandClick() {
        // The click opens the demand page only after the login check succeeds.
        binding.rflOilDemandDynamic.clickArea.setOnClickListener {
            // 已登录则直接跳转需求信息
            LoginChecker.getInstance().checkLogin(activity, "", -1) {
                openDemandSupplyHtml()
            }
        }
    }

    private fun bindRefresh() {
        binding.homeRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    /**
     * The refresh indicator is closed after 1000 ms whether or not the reloads have finished. The
     * method then reloads the closing price and hot news and passes each existing child back to
     * its provider. After that it reloads the adjust price and news, and posts RefreshEvent for
     * other subscribers.
     */
    private fun onRefresh(it: RefreshableLayout) {
        binding.homeRefreshLayout.finishRefresh(1000)
        loadData()
        refreshHotNews()
        attachActiveFragment()
        attachQuoteTop()
        attachInternational()
        attachDarkInternational()
        attachShandongPmRatio()
        attachShandongAveragePriceRatio()
        attachRefineryIndex()
        refreshData()
        attachDieselGuess()
        attachExclusiveReport()
        viewModel.loadNewsIfEnabled()
        EventBus.getDefault().post(RefreshEvent())
    }

    fun refreshHotNews() {
        // refreshIfAdded lets the call be made safely even when the card is not yet attached.
        hotNewsFragment?.refreshIfAdded()
    }

    private fun loadData() {
        viewModel.loadOilClosing()
    }



    // 打开需求供应页面
    private fun openDemandSupplyHtml() {
        TrackEvents.trackSupplyDemandBlankClick()
        AccountOpener.openHtml(requireActivity(),
            Constants.getDemandSupplyHtml(requireActivity()),"")
    }

    private fun bindPriceLimitClick() {
        // 为调价卡片添加点击事件
        binding.adjustPriceCard.root.setOnClickListener {
            openPriceLimit()
        }
    }

    //价格限制
    private fun openPriceLimit() {
        TrackEvents.trackOilPriceQueryDetail()
        // Returns quietly when no Flutter service is routed.
        val service = ARouter.getInstance().navigation(IFlutterService::class.java) ?: return
        service.openRoute(context, "/oil_price_limit")
    }

    fun refreshData(){
        viewModel.loadAdjustPrice()
    }

    /**
     * A child fragment is not told when its parent is hidden, so the change is forwarded by hand,
     * and only the diesel-guess and banner children receive it. Becoming visible also reloads the
     * adjust price and news and may show the popup.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if(!hidden){
            // 当页面可见时，显示引导提示
            showTipIfNeeded()
            binding.closingNewsLayout.focusTarget.requestFocus()
            viewModel.loadAdjustPrice()
            viewModel.loadNewsIfEnabled()
        }

        dieselGuessFragment?.let {
            if(it.isAdded){
                it.onHiddenChanged(hidden)
            }
        }

        bannerFragment?.let {
            if(it.isAdded){
                it.onHiddenChanged(hidden)
            }
        }

    }

    // The quick entry grid's 炼厂价格, 炼厂动态 and 库存数据 buttons post these once the user is logged in.
    fun onEvent(event: RefineryPriceEvent) {
        // Nothing happens if no refinery provider is routed.
        ARouter.getInstance().navigation(ITalteVioProvider::class.java)?.openRefineryHome(requireActivity())
    }

    fun onEvent(event: RefineryNewsEvent) {
        ARouter.getInstance().navigation(ITalteVioDynamicProvider::class.java)?.jumpToDynamic(requireActivity(), "")
    }

    // 库存数据: the main screen's news tab, on its 库存 page.
    fun onEvent(event: StockDataEvent) {
        val main = requireActivity()
        // The click switches to the news tab; executePendingTransactions runs the resulting
        // fragment transaction at once so the tag lookup below can find NewsHomeFragment. If it is
        // absent, the safe cast gives null and nothing is shown.
        main.findViewById<View>(R.id.cl_tab_news).performClick()
        main.supportFragmentManager.executePendingTransactions()
        (main.supportFragmentManager.findFragmentByTag("NewsHomeFragment") as? NewsHomeFragment)?.showStock()
    }

    //暗盘国际
    fun onEvent(event: DarkInternationalEvent) {
        // Sent when the dark-quote setting changes, so the section is shown or removed without
        // reloading the whole screen.
        updateDarkInternational()
    }

    //暗盘国际
    fun updateDarkInternational(){
        // The dark section shows only when the preference is on and the market setting is 1. With
        // market 2 it stays hidden even if the preference is on.
        val darkShow = isDarkInternationalShow()
        val international = isInternational()
        if(darkShow && international){
            //设置暗盘显示
            binding.darkInternational.visibility = View.VISIBLE
            val service  = ARouter.getInstance().navigation(QuoteMarketQuotationIProvider::class.java)
            if(service != null){
                // Each call while shown asks for a new optional fragment and replaces the old one;
                // if the service is missing, a fragment left from an earlier call is reused.
                darkInternationalFragment = service.getOptionalFragment()
            }
            darkInternationalFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_dark_international, it)
                    .commitNowAllowingStateLoss()
            }
        }else{
            darkInternationalFragment?.let {
                // The fragment is removed only if it is added, so hiding a section that was never
                // shown just collapses the container.
                if(it.isAdded){
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commitNowAllowingStateLoss()
                }
            }
            binding.darkInternational.visibility = View.GONE
        }

    }

    //展示暗盘行情
    private fun isDarkInternationalShow(): Boolean {
        val isShow = Preferences.getInstance(
            AppContextHolder.getAppContext()
        ).isShowDarkQuote()
        return isShow
    }

    // 行情设置为 1 时才显示暗盘
    private fun isInternational(): Boolean {
        // The market value is read fresh each time, so a change in settings takes effect on the
        // next call.
        val market = SettingData.getInstance(requireContext()).getQuoteMarket()
        return market == 1
    }


    fun attachShandongPmRatio(){

        // Skipped when loadShandongPmRatio produced no fragment or no provider is routed.
        shandongPmRatioFragment?.let { fragment->
            val service  = ARouter.getInstance().navigation(IOilLocalRefineryProvider::class.java)
            service?.attachFragment(fragment)
        }

    }

    fun attachShandongAveragePriceRatio(){
        shandongAveragePriceRatioFragment?.let { fragment->
            val service  = ARouter.getInstance().navigation(IOilLocalRefineryProvider::class.java)
            service?.detachFragment(fragment)
        }
    }

    fun attachRefineryIndex(){
        val service  = ARouter.getInstance().navigation(ITalteVioIndexProvider::class.java)
        // Both null checks come first, so the non-null assertion below cannot fail.
        if(refineryIndexFragment != null && service != null){
            service?.showFragment(refineryIndexFragment!!)
        }
    }

    fun attachDarkInternational(){
        darkInternationalFragment?.let { fragment->
            val service = ARouter.getInstance().navigation(QuoteMarketQuotationIProvider::class.java)
            service?.setQuoteFragment(fragment)
        }
    }

    fun attachExclusiveReport(){
        val service  = ARouter.getInstance().navigation(IExclusiveReportProvider::class.java)
        // Refreshes the existing exclusive-report card through its provider; it does nothing if
        // the card or provider is missing.
        if(exclusiveReportFragment != null && service != null){
            service?.refreshFragment(exclusiveReportFragment!!)
        }
    }

    fun attachDieselGuess(){
        val service  = ARouter.getInstance().navigation(OilDieselGuessBaseIProvider::class.java)
        // Same guard pattern as attachRefineryIndex, applied to the diesel-guess card.
        if(dieselGuessFragment != null && service != null){
            service?.attachFragment(dieselGuessFragment!!)
        }
    }

    fun loadRefineryIndex(){
        val service  = ARouter.getInstance().navigation(ITalteVioIndexProvider::class.java)
        if(service != null){
            // The index fragment is read from the provider's indexFragment property and placed in
            // its container.
            refineryIndexFragment = service.indexFragment
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_refinery_index, refineryIndexFragment!!)
                .commitNowAllowingStateLoss()
        }
    }

    fun loadShandongPmRatio(){
        val service  = ARouter.getInstance().navigation(IOilLocalRefineryProvider::class.java)
        if(service != null){
            shandongPmRatioFragment = service.getSecondaryFragment()
            shandongPmRatioFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_shandong_pm_ratio, it)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    //厂均价比
    fun loadShandongAveragePriceRatio(){
        val service  = ARouter.getInstance().navigation(IOilLocalRefineryProvider::class.java)
        if(service != null){
            // The provider's main fragment fills the average-price-ratio container, while its
            // secondary fragment goes to the PM-ratio container.
            shandongAveragePriceRatioFragment = service.getMainFragment()
            shandongAveragePriceRatioFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_shandong_average_price_ratio, it)
                    .commitNowAllowingStateLoss()
            }
        }

    }

   //柴油估算
    fun loadDieselGuess(){
        // When the guess feature is off, the container is hidden and dieselGuessFragment stays
        // null, so attachDieselGuess and onHiddenChanged skip it.
        if(viewModel.isGuessEnabled()){
            val service  = ARouter.getInstance().navigation(OilDieselGuessBaseIProvider::class.java)
            if(service != null){
                dieselGuessFragment = service.getFragment()
                dieselGuessFragment?.let {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_diesel_guess, it)
                        .commitNowAllowingStateLoss()
                }
            }
        }else{
            binding.dieselGuess.visibility = View.GONE
        }
    }
     //独家快报
    fun loadExclusiveReport(){
        val service  = ARouter.getInstance().navigation(IExclusiveReportProvider::class.java)
        if(service != null){
            // A new card is created on each load and kept so attachExclusiveReport can refresh it
            // later.
            exclusiveReportFragment = service.createCardFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_exclusive_report, exclusiveReportFragment!!)
                .commitNowAllowingStateLoss()
        }
    }

    private fun initRedPointer(){
        // The pointer receives the view model and binding and registers with the context; it is
        // paired with unregisterCallbacks and cancelMessages in onDestroyView.
        mJalreRoRedPointer = JalreRoRedPointer(viewModel,binding)
        mJalreRoRedPointer.register(requireContext())
    }

    override fun onDestroyView() {
        // 释放动态 TextView 相关资源
        mDynamicViewFlipperHelper.stopFlip()

        viewModel.stopAdjustCountdown()
        EventBus.getDefault().unregister(this)
        // Cancels any tip still scheduled by showGuideTip so it cannot fire after the view is
        // gone.
        tipHelper.cancelPendingShow()
        mJalreRoRedPointer.unregisterCallbacks()
        mJalreRoRedPointer.cancelMessages()
        super.onDestroyView()
    }

    /**
     * 如果页面可见且提示未显示，则显示弹窗
     */
    private fun showTipIfNeeded() {
        // All three conditions must hold, so the popup is skipped while hidden, while the view
        // model is not ready, or while the tip is on screen.
        if (!hidden && viewModel.isReadyToShow() && !tipHelper.isShowing) {

            // This clears the permission that showGuideTip set, so the tip is held back while the
            // popup is shown.
            tipHelper.setAllowShow(false)

            viewModel.resetGuess()

            popup.show(binding.rootLayout)
        }

    }


}
