/*
 * Shows a crude oil closing price screen with a WTI/Brent line chart, a paged history list and a
 * subscribe/unsubscribe toggle. onCreate builds the views, wires listeners and observers, then
 * asks the view model for the favorite flag and the first page. Results come back only through the
 * LiveData observers, which fill the chart, the list, the loading states and the toggle. Whether
 * the refresh layout is refreshing or loading decides whether rows replace or append and how the
 * gesture is finished. remindChecked limits the reminder check to the first onResume, and
 * subscribeToastPending ties a confirmed subscribe to its later result.
 */
package com.peldelor.localrefinery.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landalix.pushswitchremindrouter.IOilPushSwitchRemindProvider
import com.fenrotix.apirefinery.model.CloseDetailBean
import com.fenrotix.apirefinery.model.OilCloseRefBean
import com.fenrotix.apirefinery.model.LineChartRefBean
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.quoterouter.QuoterIProvider
import com.peldelor.localrefinery.R
import com.peldelor.localrefinery.adapter.HisClosingAdapter
import com.peldelor.localrefinery.databinding.ActivityLocalRefineryClosingBinding
import com.peldelor.localrefinery.model.ClosingTitleData
import com.peldelor.localrefinery.viewmodels.RefineryClosingViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import app.net2.AppContextHolder
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil
import state.EmptyState
import state.NoMoreDataState
import state.LoadingState
import state.ListState
import state.ContentState
import com.peldelor.localrefinery.widgets.ClosingLineManager
import refinerydialog.RatioPopup
import app.subscribe.SubscribeDialogs
import refinerynotify.NotifyHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class OilClosingActivity : AbstractActivity() {

    private lateinit var binding: ActivityLocalRefineryClosingBinding

    /**
     * Scoped to this activity by the androidx viewModels delegate, so LiveData values survive
     * configuration changes.
     */
    private val viewModel by viewModels<RefineryClosingViewModel>()

    private lateinit var mHisPriceAdapter: HisClosingAdapter

    private var chartHelper: ClosingLineManager? = null

    private var guidePopup: RatioPopup? = null

    //提醒
    private var remindChecked = false

    /**
     * Set only in onSubscribeConfirm and cleared on every addFavoriteResult, so a subscribe
     * started from the reminder dialog shows no success toast.
     */
    private var subscribeToastPending = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OilClosingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_refinery_closing)

        initView()
        initListener()
        initObserver()
        loadData()

        //首次进页面根据是否favorite 处理控件显示
        updateSubscribeView(viewModel.isFavorite())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but checkRemind acts only the first time because it sets
        // remindChecked.
        checkRemind()
    }

    private fun initView() {
        NotifyHelper.onPageOpen()

        initToolbar()
        initChart()
        initHistoryList()
    }

    private fun initListener() {
        //下拉刷新/上拉加载更多
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        // Load-more results arrive later through oilCloseData and oilCloseState, not from this
        // call.
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }


        //订阅 取消订阅 通知
        binding.subscribeNotifyLayout.setOnClickListener { onSubscribeClick(it) }
        binding.unsubscribeNotifyLayout.setOnClickListener { onCancelClick(it) }
    }

    private fun initObserver() {
        viewModel.oilCloseData.observe(this) {
            onHistoryLoaded(it)
        }
        viewModel.lineChartData.observe(this) {
            onChartDataChanged(it)
        }
        viewModel.lineChartState.observe(this) {
            onPriceChanged(it)
        }
        viewModel.oilCloseState.observe(this){
            onLoadingStateChanged(it)
        }
        viewModel.titleData.observe(this) {
            onTitleChanged(it)
        }
        viewModel.addFavoriteResult.observe(this) {
            onStartFlagChanged(it)
        }
        viewModel.removeFavoriteResult.observe(this) {
            onStopFlagChanged(it)
        }
        viewModel.favoriteState.observe(this){
            onSwitchChanged(it)
        }
    }

    private fun loadData() {
        // Favorite state is requested before the list refresh; both answer through observers.
        viewModel.loadFavorites()   //加载是否favorite 状态
        viewModel.refresh()         //init load
    }


    private fun initToolbar() {
        val params = binding.titleBar.layoutParams as FrameLayout.LayoutParams
        // Pushes the title bar down by the status bar height.
        params.setMargins(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
        binding.titleBar.layoutParams = params
        binding.titleBack.setOnClickListener { onBackClick(it) }
        binding.titleShare.setOnClickListener { onHelpClick(it) }
    }

    private fun initChart() {
        // The chart shows LoadingState until lineChartState emits a state through onPriceChanged.
        binding.setChartData(LoadingState())
        chartHelper = ClosingLineManager(binding.chart)
            .apply {
                // Touching a chart point copies that point's date, WTI and Brent strings into the
                // header texts.
                setHighLightListener { index, date, wti, brent ->
                    onChartPointSelected(index, date, wti, brent)
                }
            }
    }

    private fun initHistoryList() {
        binding.setListData(LoadingState())
        mHisPriceAdapter = HisClosingAdapter(this)
        mHisPriceAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<CloseDetailBean> {
            override fun onItemClick(position: Int, item: CloseDetailBean) {
                val quoterProvider: QuoterIProvider? = ARouter.getInstance().navigation(QuoterIProvider::class.java)
                // Nothing opens when qid is null or no QuoterIProvider is registered.
                item.qid?.let { quoterProvider?.openQuotePage(this@OilClosingActivity, it.toInt().toString()) }
            }
        })

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mHisPriceAdapter
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadFavorites() //加载是否favorite 状态
        viewModel.refresh() //加载新列表
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadNextPage()
    }

    private fun onSubscribeClick(it: View) {
        //订阅
        SubscribeDialogs.dialogs.showSubscribeDialog(this) { _, _ ->
            onSubscribeConfirm(it)
        }
    }

    private fun onSubscribeConfirm(it: View) {
        //开启
        subscribeToastPending = true
        viewModel.addFavorite()
        NotifyHelper.onSubscribe()
    }

    private fun onCancelClick(it: View) {
        //取消订阅
        SubscribeDialogs.dialogs.showCancelSubscriptionDialog(this) { _, dialog ->
            onCancelConfirm(it, dialog)
        }
    }

    private fun onCancelConfirm(it: View, dialog: AlertDialog) {

        // Dismissed here because this callback receives the dialog and closes it itself.
        dialog.dismiss()

        NotifyHelper.onUnsubscribe()

        // The toast appears at once, before removeFavoriteResult reports; the buttons switch only
        // on a successful result in onStopFlagChanged.
        ToastUtil.showToast(AppContextHolder.getAppContext(), "已取消收盘价订阅")

        //关闭
        viewModel.removeFavorite()
    }

    private fun onSwitchChanged(flag: Boolean) {
        updateSubscribeView(flag)
    }

    private fun onHistoryLoaded(list: List<OilCloseRefBean>) {
        // Flattens every OilCloseRefBean's closeDetailBeans into one row list, with null treated
        // as empty; beans holding 3 and 2 details give 5 rows.
        val le = mutableListOf<CloseDetailBean>()
        for (item in list) {
            le.addAll(item.closeDetailBeans ?: emptyList())
        }
        when {
            // The first load is not started by a gesture, so an empty adapter also takes the
            // replace path; rows that arrive while idle with a filled adapter are dropped.
            binding.refreshLayout.isRefreshing() || mHisPriceAdapter.data.isNullOrEmpty() -> mHisPriceAdapter.setData(le)
            // During load-more the new page is appended after the rows already shown.
            binding.refreshLayout.isLoading() ->
                mHisPriceAdapter.addAll2(le)
        }
    }

    private fun onChartDataChanged(list: List<LineChartRefBean>) {
        chartHelper?.updateLines(list)
    }

    private fun onPriceChanged(loadingState: ListState) {
        binding.setChartData(loadingState)
    }

    private fun onTitleChanged(data: ClosingTitleData) {
        binding.titleDateText.text = data.date
        binding.titleContentText.text = data.content
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHelpClick(view: View) {
        showGuidePopup()
    }

    private fun showGuidePopup() {
        if (guidePopup == null) {
            // Created on first use and reused for later taps.
            guidePopup = RatioPopup(this)
        }
        guidePopup?.show(binding.rootLinearLayout, "今日原油收盘价", "点击查看今日原油收盘价", "1")
    }

    private fun onChartPointSelected(index: Int, date: String, wti: String, brent: String) {
        binding.dateText.text = date
        binding.wtiText.text = wti
        binding.brentText.text = brent
    }

    private fun onLoadingStateChanged(loadingState: ListState) {
        // The list's view state is bound first, whatever the gesture state.
        binding.setListData(loadingState)

        when {
            // Only ContentState and EmptyState end the refresh as a success. An empty result
            // is still a finished refresh, and any other state ends it as a failure.
            binding.refreshLayout.isRefreshing() -> {//下拉刷新
                if (loadingState is ContentState || loadingState is EmptyState) {
                    binding.refreshLayout.finishRefresh(true)
                } else {
                    binding.refreshLayout.finishRefresh(false)
                }
            }
            // Pull-to-refresh is checked first, so load-more handling runs only when no refresh is
            // active.
            binding.refreshLayout.isLoading() -> {//上拉加载
                when {
                    // The last page (short or empty) is reported as "no more data", so the footer
                    // stops offering further pages.
                    loadingState is NoMoreDataState -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    loadingState is ContentState || loadingState is EmptyState -> binding.refreshLayout.finishLoadMore(true)
                    else -> binding.refreshLayout.finishLoadMore(false)
                }
            }
            else -> {

            }
        }
    }

    private fun onStartFlagChanged(isSuccess: Boolean) {
        // A failed add leaves the toggle as it was.
        if (isSuccess) {
            updateSubscribeView(true)
            if (subscribeToastPending) {
                ToastUtil.showToast(AppContextHolder.getAppContext(), "订阅收盘价成功")
            }
        }
        // Cleared even on failure so an unrelated later result cannot reuse a stale flag.
        subscribeToastPending = false
    }

    private fun onStopFlagChanged(isSuccess: Boolean) {
        // A failed removal keeps the unsubscribe button showing even though the cancel toast was
        // already shown.
        if (isSuccess) {
            updateSubscribeView(false)
        }
    }

    private fun updateSubscribeView(favorite: Boolean) {
        // Exactly one of the two layouts is visible: the unsubscribe control while favorited, the
        // subscribe control otherwise.
        if (favorite) {
            binding.subscribeNotifyLayout.visibility = View.GONE
            binding.unsubscribeNotifyLayout.visibility = View.VISIBLE
        } else {
            binding.subscribeNotifyLayout.visibility = View.VISIBLE
            binding.unsubscribeNotifyLayout.visibility = View.GONE
        }
    }

    /**
     * 提醒
     */
    private fun showRemindDialog() {
        // Continues only when consumeLoadGuard returns true; an already favorited user then gets
        // no dialog.
        if (viewModel.consumeLoadGuard()) {

            if (viewModel.isFavorite()) {
                return
            }

            // The dialog's button callback subscribes through onRemindCancel.
            SubscribeDialogs.dialogs.showPushConsentDialog(this) { _, _ ->
                onRemindCancel()
            }

        }
    }

    private fun onRemindCancel() {
        // Calls addFavorite without setting subscribeToastPending, so success updates the toggle
        // but shows no toast.
        viewModel.addFavorite()
    }

    /**
     * 提醒
     */
    private fun checkRemind() {
        // The provider comes from ARouter and may be null; then no dialog shows, yet remindChecked
        // is still set.
        val provider = ARouter.getInstance().navigation(IOilPushSwitchRemindProvider::class.java)
        if (!remindChecked) {
            provider?.let {
                // When the provider reports reminders enabled it shows its own dialog; otherwise
                // the local path in showRemindDialog runs.
                if (it.isRemindEnabled(this)) {
                    it.showRemindDialog(this, supportFragmentManager)
                } else {
                    showRemindDialog()
                }
            }
            remindChecked = true
        }
    }
}
