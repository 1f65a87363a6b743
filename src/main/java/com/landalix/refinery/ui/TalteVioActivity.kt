/*
 * Shows a two-tab refinery screen with a banner, a title bar, a map-guide overlay and a VIP status
 * strip. initView wires the clicks, loads the banner, builds the ViewPager and its tab sync, picks
 * the start page from the intent and sets up the guide. The VIP status is fetched through
 * viewModel.checkVipStatus at four points: on the first resume, 500 ms after later resumes, on a
 * login event and on a RefreshEvent. The LiveData observer then rewrites the tip text and the
 * button label. EventBus is registered in initView and unregistered in onDestroy.
 */
package com.landalix.refinery.ui

import oil.refinery.tracking.TalteVioTracker
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import login.LoginChecker
import de.greenrobot.event.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.component.tab.TabScrollButton
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.landalix.refinery.R
import com.landalix.refinery.adapter.TalteVioPageAdapter
import com.landalix.refinery.databinding.ActivityTalteVioBinding
import com.landalix.refinery.viewmodel.TalteVioViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.daldario.activerouter.IActiveProvider
import com.daldario.marketmaprouter.IAltaRelMarketMapProvider
import config.Constants
import com.alnobex.daldario.middleware.event.RefreshEvent
import events.ShareEvent
import app.refinery3.MapGuideCache
import b7.LoginStateEvent
import org.ellalix.widget.IconFontCommonTextView
import app.util.DateUtils
import app.util.ScreenUtil
import nj.AccountOpener

class TalteVioActivity : BaseMvvmActivity<ActivityTalteVioBinding>() {

    private val viewModel: TalteVioViewModel by viewModels()
    /**
     * Stays true only until the first onResume ends, so that first resume checks at once and later
     * ones go through the delayed refresh.
     */
    private var firstResume = true
    /**
     * Set in initViewPager; initListener and selectInitialPage read it, so they must run after it
     * or the lateinit access throws.
     */
    private lateinit var mTabTalteVio: TabScrollButton
    private lateinit var mVpTalteVio: ViewPager

    /** 地图引导 */
    private var oilMapGuideHelper: MapGuideCache? = null

    companion object {
        /**
         * Intent extra read by selectInitialPage: PUSH_DIESEL_TYPE opens page 0,
         * PUSH_GASOLINE_TYPE opens page 1.
         */
        const val PUSH_OIL_TYPE_KEY = "oilType"
        const val PUSH_GASOLINE_TYPE = "0"
        const val PUSH_DIESEL_TYPE = "1"
    }

    override val layoutId: Int
        get() = R.layout.activity_oil_refinery

    override fun initView() {

        // This EventBus delivers events to the public onEvent methods below, so it must be
        // registered before any LoginStateEvent or RefreshEvent can be handled.
        EventBus.getDefault().register(this)

        bindClickListeners()
        loadBannerFragment()
        initTitleBar()
        // initViewPager fills the lateinit tab and pager fields, so it has to stay ahead of
        // initListener and selectInitialPage.
        initViewPager()
        initListener()
        selectInitialPage()
        initMapGuide()

    }

    override fun initObserver() {

        viewModel.getVipStatusLiveData().observe(this) {

            updateVipStatus(it)

        }

    }

    override fun onDestroy() {

        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /** 登录状态变化时 检查 VIP 状态 */
    fun onEvent(event: LoginStateEvent) {

        // Only a login triggers a check; a logout leaves the current VIP text as it is.
        if (event.isLogin()) {

            viewModel.checkVipStatus()

        }

    }

    /** 页面可见时 刷新或延迟刷新 */
    override fun onResume() {

        super.onResume()

        // The first resume follows initView directly, so it checks at once; each later return to
        // the screen waits 500 ms through scheduleRefresh.
        if (firstResume) {

            viewModel.checkVipStatus()

        } else {

            scheduleRefresh()

        }

        firstResume = false

    }

    /** 收到刷新事件时 检查 VIP 状态 */
    fun onEvent(event: RefreshEvent) {

        viewModel.checkVipStatus()

    }

    /** 选择初始页面 */
    private fun selectInitialPage() {

        val oilType = intent.getStringExtra(PUSH_OIL_TYPE_KEY)
        // TextUtils.equals accepts null, so a missing extra simply matches neither constant.
        val isPushDiesel = TextUtils.equals(oilType, PUSH_DIESEL_TYPE)

        // "1" gives page 0 (diesel), "0" gives page 1 (gasoline), and null or any other value
        // falls back to page 0.
        if (isPushDiesel) {

            mVpTalteVio.currentItem = 0

        } else if (TextUtils.equals(oilType, PUSH_GASOLINE_TYPE)) {

            mVpTalteVio.currentItem = 1

        } else {

            mVpTalteVio.currentItem = 0

        }

    }

    /** 加载运营位 Banner */
    private fun loadBannerFragment() {

        val activeProvider = ARouter
            .getInstance()
            .navigation(IActiveProvider::class.java)

        // If no provider is registered or it returns no fragment, fl_banner stays empty.
        activeProvider?.getBannerFragment()?.let { fragment ->

            supportFragmentManager.beginTransaction().apply {

                replace(R.id.fl_banner, fragment)
                // Commits synchronously and does not throw if the activity state was already
                // saved.
                commitNowAllowingStateLoss()

            }

        }

    }

    /** 初始化地图引导 */
    private fun initMapGuide() {

        val container = findViewById<View>(R.id.fl_market_map_guide)
        oilMapGuideHelper = MapGuideCache()

        // The overlay shows only until the cache reports it was dismissed once.
        if (!oilMapGuideHelper!!.isMapGuideShown) {

            container.visibility = View.VISIBLE

        } else {

            container.visibility = View.GONE

        }

        container.setOnClickListener {

            onMapGuideClick(container, it)

        }

    }

    /** 关闭地图引导 */
    private fun onMapGuideClick(container: View, v: View) {

        // Stores the shown flag first, so the overlay stays hidden on the next creation as well.
        oilMapGuideHelper!!.setMapGuideShown()
        container.visibility = View.GONE

    }

    /** 绑定主要点击事件 */
    private fun bindClickListeners() {

        binding.clRefineryVip.setOnClickListener { onUpgradeClick(it) }
        binding.tvGoOpen.setOnClickListener { onVipButtonClick(it) }

    }

    /** 初始化标题栏 */
    private fun initTitleBar() {

        val titleLayout = findViewById<FrameLayout>(R.id.fl_refinery_title)
        // Top padding equal to the status bar height keeps the title below the status bar.
        titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(applicationContext), 0, 0)

        val backButton = findViewById<IconFontCommonTextView>(R.id.ift_left_back)
        val mapButton = findViewById<IconFontCommonTextView>(R.id.ift_right_map)
        val shareButton = findViewById<IconFontCommonTextView>(R.id.ift_right_share)

        backButton.setOnClickListener { onBackClick(it) }
        mapButton.setOnClickListener { onMapClick(it) }
        shareButton.setOnClickListener { onShareClick(it) }

    }

    /** 初始化页签和分页内容 */
    private fun initViewPager() {

        mTabTalteVio = findViewById(R.id.tab_oil_refinery)
        mVpTalteVio = findViewById(R.id.vp_oil_refinery)

        val fragments = mutableListOf<TalteVioContentFragment>()
        // The order fixes the tab mapping: index 0 gets newInstance(4) and index 1 gets
        // newInstance(3), matching the diesel/gasoline labels in trackTabPage.
        fragments.add(TalteVioContentFragment.newInstance(4))
        fragments.add(TalteVioContentFragment.newInstance(3))

        mVpTalteVio.adapter = TalteVioPageAdapter(fragments, supportFragmentManager)

    }

    /** 监听页签和分页联动 */
    override fun initListener() {

        // A tab check moves the pager and reports the tab; a swipe only moves the tab through
        // onPageSelected, and this listener adds no tracking for it.
        mTabTalteVio.setOnCheckedChangeListener { position, item ->

            mVpTalteVio.currentItem = position
            trackTabPage(position)

        }

        mVpTalteVio.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                mTabTalteVio.setPosition(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    /** 统计页签切换 */
    private fun trackTabPage(i: Int) {

        // Positions other than 0 and 1 report nothing.
        when (i) {

            0 -> TalteVioTracker.instance.reportRefineryTopClick("柴油")
            1 -> TalteVioTracker.instance.reportRefineryTopClick("汽油")

        }

    }

    /** 点击升级按钮 */
    private fun onUpgradeClick(v: View) {

        showVipDialog()

    }

    /** 点击会员按钮 */
    private fun onVipButtonClick(v: View) {

        showVipDialog()

    }

    /** 统计点击 并在登录校验后打开会员页面 */
    private fun showVipDialog() {

        TalteVioTracker.instance.reportVipProOpenClick()
        // The callback runs openVipWebPage only once LoginChecker confirms a logged-in user.
        LoginChecker.getInstance().checkLogin(this, "", -1) {

            openVipWebPage()

        }

    }

    private fun openVipWebPage() {

        val url = Constants.getVipHtml(this)

        AccountOpener.open(this, url, "", fullScreen = true)

    }

    /** 点击返回按钮 */
    private fun onBackClick(v: View) {
        finish()
    }

    /** 点击地图按钮 */
    private fun onMapClick(v: View) {
        openMarketMap()
    }

    /** 点击分享按钮 */
    private fun onShareClick(v: View) {
        // ShareEvent is posted on the default bus only after the login check passes.
        LoginChecker.getInstance().checkLogin(this, "", -1) {

            EventBus.getDefault().post(ShareEvent())

        }

    }

    /** 打开市场地图页面 */
    private fun openMarketMap() {

        TalteVioTracker.instance.reportOilMarketMap()

        val mapProvider = ARouter
            .getInstance()
            .navigation(IAltaRelMarketMapProvider::class.java)

        // With no registered map provider, the click only records the tracking call.
        mapProvider?.openMarketMap(this)

    }

    /** 刷新页面数据 */
    private fun refreshData() {

        viewModel.checkVipStatus()

    }

    /** 更新VIP状态显示 */
    @SuppressLint("SetTextI18n")
    private fun updateVipStatus(data: VipUserServiceStatus) {

        // Only subStatus "1" shows an expiry date and the renew label; if subEndTime is null, both
        // texts stay as they were.
        if (TextUtils.equals(data.subStatus, "1")) {

            data.subEndTime?.let { endTime ->

                val expireDate = DateUtils.format(
                    endTime.toLong(),
                    "yyyy-MM-dd"
                )

                binding.tvOpenServiceTip.text = "炼厂Pro会员到期时间 $expireDate"

                binding.tvGoOpen.text = "去续费"

            }

        } else {

            binding.tvOpenServiceTip.text = "开通炼厂Pro会员即可解锁全部炼厂功能"

            binding.tvGoOpen.text = "去开通"

        }

    }

    /** 安排稍后刷新 */
    private fun scheduleRefresh() {

        // Posting on the root view delays the VIP check by 500 ms and keeps it on the main thread.
        binding.root.postDelayed({

            refreshData()

        }, 500)

    }

}
