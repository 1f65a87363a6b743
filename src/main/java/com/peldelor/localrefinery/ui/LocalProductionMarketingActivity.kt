package com.peldelor.localrefinery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import b7.LoginStateEvent

import com.fenrotix.apirefinery.model.ProductionMarketRatioItem
import com.fenrotix.apirefinery.model.RatioItem
import com.fenrotix.apirefinery.model.LineChartRatioItem
import de.greenrobot.event.EventBus
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.peldelor.localrefinery.R
import com.peldelor.localrefinery.adapter.HisPmAdapter
import com.peldelor.localrefinery.databinding.ActivityLocalRefineryPmBinding
import com.peldelor.localrefinery.viewmodels.RefineryPMRatioViewModel

import app.util.ScreenUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreState
import state.ListState
import state.LoadingState
import nj.AccountOpener
import analytics.EventTracker
import refinerydialog.RatioPopup
import com.peldelor.localrefinery.widgets.PmLineManager
import config.Constants

/**
 * Local refinery production-marketing ratio page.
 */
class LocalProductionMarketingActivity : AbstractActivity() {
    private lateinit var binding: ActivityLocalRefineryPmBinding
    private var chartHelper: PmLineManager? = null
    private var ratioPopup: RatioPopup? = null
    private val viewModel by viewModels<RefineryPMRatioViewModel>()
    private lateinit var mHisPriceAdapter: HisPmAdapter
    private var firstResume = true

    /**
     * Initialize the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_refinery_pm)
        // Registers this activity with the default EventBus; onDestroy unregisters it, so the two
        // calls must stay paired or the destroyed activity keeps receiving events.
        EventBus.getDefault().register(this)
        initView()
        initListener()
        initObserver()
    }

    /**
     * Release event registrations.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reload the page on a login state event.
     */
    fun onEvent(event: LoginStateEvent) {
        // Only a login triggers a reload; a logout event leaves the page as it is.
        if (event.isLoggedIn()) {
            viewModel.loadVipStatus()
        }
    }

    /**
     * Retry loading when the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate and loads immediately; later resumes wait 500 ms on
        // the refresh layout before reloading.
        if (firstResume) {
            viewModel.loadVipStatus()
        } else {
            binding.srlAverage.postDelayed({
                retryLoad()
            }, 500)
        }
        // Cleared after the branch so the first pass still sees true.
        firstResume = false
    }

    /**
     * Initialize the views.
     */
    private fun initView() {
        initTopBar()
        initChart()
        initHistoryList()
    }

    /**
     * Initialize the top bar.
     */
    private fun initTopBar() {
        // Assumes the root's parent is a FrameLayout; any other parent makes this cast throw.
        val params = binding.clRoot.layoutParams as FrameLayout.LayoutParams
        // Pushes the content below the status bar by its measured height.
        params.setMargins(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        binding.clRoot.layoutParams = params

        binding.ivTitleBack.setOnClickListener { onBackClick(it) }
        binding.ivTitleShare.setOnClickListener { onDailyRatioClick(it) }
    }

    /**
     * Initialize the chart component.
     */
    private fun initChart() {
        binding.setChartData(LoadingState())
        chartHelper = PmLineManager(binding.chartView).also {
            it.setHighLightListener { index, date, diesel, gasoline ->
                updateSummaryTexts(index, date, diesel, gasoline)
            }
        }
    }

    /**
     * Initialize the history list area.
     */
    private fun initHistoryList() {
        binding.setListData(LoadingState())
        mHisPriceAdapter = HisPmAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mHisPriceAdapter
    }

    /**
     * Initialize user interactions.
     */
    private fun initListener() {
        binding.srlAverage.setOnRefreshListener { onPullRefresh() }
        binding.srlAverage.setOnLoadMoreListener { onLoadMore() }
        // The error view's retry passes an error code that resetAndRefresh ignores; both areas go
        // back to loading before the reload.
        binding.setErrorState { resetAndRefresh(it) }
    }

    /**
     * Observe page state.
     */
    private fun initObserver() {
        viewModel.productionMarketData.observe(this) { updateHistoryList(it) }
        viewModel.lineChartData.observe(this) { pushChartData(it) }
        viewModel.lineChartState.observe(this) { bindLoadState(it) }
        viewModel.productionMarketState.observe(this) { applyLoadState(it) }
        viewModel.vipStatus.observe(this) { handleNetworkFlag(it) }
    }

    /**
     * Refresh all page content.
     */
    private fun onPullRefresh() {
        viewModel.loadVipStatus()
    }

    /**
     * Load the next page of data.
     */
    private fun onLoadMore() {
        viewModel.loadNextPage()
    }

    /**
     * Bind chart area state.
     */
    private fun bindLoadState(state: ListState) {
        binding.setChartData(state)
    }

    /**
     * Bind list area state.
     */
    private fun applyLoadState(state: ListState) {
        binding.setListData(state)
        // On a list error both VIP tips are hidden so they never sit over the error view.
        if (state is ErrorState) {
            binding.includeVipTip.root.visibility = View.GONE
            binding.includeChartVipTip.root.visibility = View.GONE
        }

        // isRefreshing() and isLoading() are the refresh-in-progress and load-more-in-progress checks; each
        // is finished with success only for content or empty states.
        if (binding.srlAverage.isRefreshing()) {
            if (state is ContentState || state is EmptyState) {
                binding.srlAverage.finishRefresh(true)
            } else {
                binding.srlAverage.finishRefresh(false)
            }
        } else if (binding.srlAverage.isLoading()) {
            // NoMoreState (the last page) ends load-more with no more data instead of finishLoadMore, unlike other states.
            if (state is NoMoreState) {
                binding.srlAverage.finishLoadMoreWithNoMoreData()
            } else {
                if (state is ContentState || state is EmptyState) {
                    binding.srlAverage.finishLoadMore(true)
                } else {
                    binding.srlAverage.finishLoadMore(false)
                }
            }
        }
    }

    /**
     * Bind member state.
     */
    private fun handleNetworkFlag(flag: Boolean) {
        // A true flag fetches real data; false skips the fetch, ends any refresh, marks both areas
        // as content and shows the VIP panels over them.
        if (flag) {
            showContent()
        } else {
            if (binding.srlAverage.isRefreshing()) {
                binding.srlAverage.finishRefresh(true)
            }
            binding.setChartData(ContentState())
            binding.setListData(ContentState())
            showPanels()
        }
    }

    /**
     * Update history list.
     */
    private fun updateHistoryList(list: List<ProductionMarketRatioItem>) {
        val ratioList = mutableListOf<RatioItem>()
        // Flattens each item's pmRatioList into one list; items with a null list add nothing.
        list?.forEach {
            it.pmRatioList?.let { it1 -> ratioList.addAll(it1) }
        }
        // Appends only while loading more with rows already shown; a refresh or an empty adapter
        // replaces the data. When neither refresh nor load-more is running and data exists, the
        // result is dropped.
        if (binding.srlAverage.isRefreshing().not() && mHisPriceAdapter.data.isNullOrEmpty().not()) {
            if (binding.srlAverage.isLoading()) {
                mHisPriceAdapter.appendData(ratioList)
            }
        } else {
            mHisPriceAdapter.setData(ratioList)
        }
    }

    /**
     * Update chart selection text.
     */
    private fun updateSummaryTexts(index: Int, date: String, dieselPrice: String, gasolinePrice: String) {
        binding.tvDate.text = date
        binding.tvDiesel.text = dieselPrice
        binding.tvGasoline.text = gasolinePrice
    }

    /**
     * Update chart data.
     */
    private fun pushChartData(list: List<LineChartRatioItem>?) {
        // Safe call, so chart data arriving before initChart has no effect.
        chartHelper?.updateLines(list)
    }

    /**
     * Retry loading data.
     */
    private fun retryLoad() {
        viewModel.loadVipStatus()
    }

    /**
     * Reload the current page.
     */
    private fun resetAndRefresh(errorCode: Int) {
        binding.setChartData(LoadingState())
        binding.setListData(LoadingState())
        viewModel.loadVipStatus()
    }

    /**
     * Hide VIP props and refresh page data.
     */
    private fun showContent() {
        viewModel.refresh()
        // Load-more is enabled only for VIP users; showPanels turns it off.
        binding.srlAverage.setEnableLoadMore(true)
        binding.includeVipTip.root.visibility = View.GONE
        binding.includeChartVipTip.root.visibility = View.GONE
    }

    /**
     * Show VIP props.
     */
    private fun showPanels() {
        binding.srlAverage.setEnableLoadMore(false)
        binding.includeVipTip.root.visibility = View.VISIBLE
        binding.includeChartVipTip.root.visibility = View.VISIBLE
        // Listeners are set again each time the panels are shown; setting one replaces the
        // previous listener, so repeats do not stack.
        binding.includeVipTip.vipTipText.setOnClickListener { onHistoryRatioClick(it) }
        binding.includeVipTip.vipTipIcon.setOnClickListener { onHistoryRatioTabClick(it) }
        binding.includeChartVipTip.vipTipText.setOnClickListener { onTrendClick(it) }
        binding.includeChartVipTip.vipTipIcon.setOnClickListener { onTrendTabClick(it) }
    }

    /**
     * Return from the active page.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Show the daily production-marketing popup.
     */
    private fun onDailyRatioClick(view: View) {
        showDailyRatioPopup()
    }

    /**
     * Click the historical production-marketing guide.
     */
    private fun onHistoryRatioClick(view: View) {
        // The guide and the tab share one analytics event name, so the two clicks cannot be told
        // apart in tracking.
        EventTracker.track("地炼产销比_历史产销比")
        showVipDialog()
    }

    /**
     * Click the historical production-marketing tab.
     */
    private fun onHistoryRatioTabClick(view: View) {
        EventTracker.track("地炼产销比_历史产销比")
        showVipDialog()
    }

    /**
     * Click the production-marketing trend guide.
     */
    private fun onTrendClick(view: View) {
        EventTracker.track("地炼产销比_产销比走势")
        showVipDialog()
    }

    /**
     * Click the production-marketing trend tab.
     */
    private fun onTrendTabClick(view: View) {
        EventTracker.track("地炼产销比_产销比走势")
        showVipDialog()
    }

    /**
     * Show the production-marketing popup.
     */
    private fun showDailyRatioPopup() {
        // The popup is created lazily once and reused on later clicks.
        if (ratioPopup == null) {
            ratioPopup = RatioPopup(this)
        }
        ratioPopup?.show(binding.llRoot, "今日地炼产销比", "点击查看今日地炼产销比", "2")
    }

    /**
     * Open the VIP page.
     */
    private fun showVipDialog() {
        val url: String = Constants.getVipHtml(this)
        AccountOpener.open(
            this, url, "",
            showAuthDialog2 = true
        )
    }

    /**
     * Launch the production marketing ratio activity
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LocalProductionMarketingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
