/*
 * Shows today's refinery price list as a card and keeps it current. Any emission of the view
 * model's vip LiveData triggers fetchTodayRefinery; the price list then feeds the adapter, and the
 * state LiveData drives the loading and error display. Red-point counts from the view model either
 * fetch at once or, while the fragment is paused or hidden, set flags that refreshIfNeeded acts on
 * after onResume or when the fragment is shown again. EventBus events are delivered between
 * registration in initViews and unregistration in onDestroyView. Several taps open
 * TalteVioActivity.
 */
package com.landalix.refinery.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import b7.LoginStateEvent
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refinery.adapter.RefineryPriceListCardAdapter
import com.landalix.refinery.databinding.FragmentTalteVioPriceCardBinding
import com.landalix.refinery.router.RefineryDetailJumpEvent
import com.landalix.refinery.ui.adjust.RefineryAdjustPriceDialogFragment
import com.landalix.refinery.viewmodel.TalteVioPriceCardViewModel
import com.alnobex.daldario.middleware.event.RefreshEvent
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import state.ErrorState
import state.LoadingState
import message.MessageCenter
import redpoint.BaseRedPoint
import events.RefineryAdjustDescEvent
import scroll.ScrollUtils
import pa.StatTracker
import de.greenrobot.event.EventBus
import com.android.sdk.util.Logger

class TalteVioPriceCardFragment : MiddleMvvmFragment<FragmentTalteVioPriceCardBinding>() {

    private val viewModel: TalteVioPriceCardViewModel by viewModels()

    private val adapter: RefineryPriceListCardAdapter by lazy {
        RefineryPriceListCardAdapter(requireContext())
    }

    /**
     * True while the fragment is paused or hidden; both red-point handlers read it to choose
     * between fetching now and deferring.
     */
    private var isPaused = false
    /**
     * Starts true, so the first resume or show fetches. Only the list observer clears it, after
     * scrolling to top and showing the toast.
     */
    private var needsRefineryUpdate = true
    /**
     * Set only by the price red-point handler while paused, and cleared once refreshIfNeeded has
     * requested a fetch.
     */
    private var hasPendingPriceUpdate = false

    override fun getLayoutId(): Int = LayoutIds.fragment_oil_refinery_price_card

    override fun lazyLoad() {
        super.lazyLoad()
        // The loading state stays until the state LiveData replaces binding.priceCard.
        binding.priceCard = LoadingState()
    }

    override fun initData() {
        super.initData()
        viewModel.priceList.observe(viewLifecycleOwner) { list ->
            adapter.setVip(viewModel.vip.value == true)
            adapter.setData(list)
            if (list.isNotEmpty()) {
                val redPoint: BaseRedPoint = MessageCenter.redPointManager.getRedPoint("oil_today_update_refinery")
                Logger.debug(
                    "TestPriceCard",
                    "==price=11=initObserver==isNeedUpdateRefinery: $needsRefineryUpdate==redPointNum: ${redPoint.count}"
                )
                // A pending refinery red point is handled once. If a refresh was pending, the list
                // jumps to the top and a toast is shown; otherwise only the scroll-to-top tip may
                // appear. In both cases the red point is cleared, so later list emissions do
                // nothing here.
                if (redPoint.count > 0) {
                    if (needsRefineryUpdate) {
                        Logger.debug("TestPriceCard", "==price=22=initObserver==")
                        binding.recyclerView.scrollToPosition(0)

                        ToastUtil.show(AppContextHolder.context, "炼厂报价（今日挂牌）已更新")
                        needsRefineryUpdate = false
                    } else {
                        showScrollToTopButton()
                    }
                    redPoint.clear()
                }
            }
        }
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            binding.priceCard = state
        })
        // Every vip emission refetches the list, even when the value is unchanged.
        viewModel.vip.observe(viewLifecycleOwner, Observer {
            viewModel.fetchTodayRefinery()
        })
        observeRedPointCounts()
    }

    override fun initViews() {
        super.initViews()
        // EventBus calls the onEvent methods below by their parameter type. Registration here is
        // paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)

        //跳转炼厂列表
        binding.rootLayout.setOnClickListener { v ->
            startActivity(Intent(requireActivity(), TalteVioActivity::class.java))
        }
        binding.moreText.setOnClickListener { v ->
            StatTracker.track(viewModel.isVipUser(), "查看更多", "--", "--")
            startActivity(Intent(requireActivity(), TalteVioActivity::class.java))
        }
        binding.moreIcon.setOnClickListener { v ->
            StatTracker.track(viewModel.isVipUser(), "查看更多", "--", "--")
            startActivity(Intent(requireActivity(), TalteVioActivity::class.java))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // On retry, error code 1024 opens the list activity and skips the refetch. Any other state
        // resets to loading and fetches again.
        binding.setNetworkState {
            val priceCard = binding.priceCard
            if (priceCard is ErrorState && priceCard.code == 1024) {
                StatTracker.track(viewModel.isVipUser(), "查看历史报价", "--", "--")
                startActivity(Intent(requireActivity(), TalteVioActivity::class.java))
            } else {
                binding.priceCard = LoadingState()
                viewModel.fetchTodayRefinery()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 订阅登录状态变化
     */
    fun onEvent(event: LoginStateEvent) {
        // Logout events are ignored; only a login schedules a refresh.
        if (event.isLogin) {
            scheduleRefresh()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being hidden counts as paused. Becoming visible again runs any deferred refresh.
        isPaused = hidden
        if (!hidden) {
            refreshIfNeeded()
        }
        Logger.debug("TestPriceCard", "=price=onHiddenChanged==$needsRefineryUpdate==$hidden=")
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        Logger.debug("TestPriceCard", "==onPause===")
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("TestPriceCard", "==onResume===")
        isPaused = false
        refreshIfNeeded()
    }

    fun onEvent(event: RefineryAdjustDescEvent) {
        // The dialog receives the current VIP flag, which is false while vip is null.
        RefineryAdjustPriceDialogFragment.showVip(
            childFragmentManager,
            event.indexId,
            event.company,
            event.date,
            viewModel.vip.value == true
        )
    }

    /**
     * 查看炼厂报价详情
     */
    fun onEvent(event: RefineryDetailJumpEvent) {
        // The preferential flag chooses the tracking label; the detail screen is opened with null
        // in place of a date.
        if (event.isPreferentia) {
            StatTracker.track(viewModel.isVipUser(), "优惠价", event.refineryName, event.specification)
        } else {
            StatTracker.track(viewModel.isVipUser(), "报价信息", event.refineryName, event.specification)
        }
        TalteVioPriceDetailActivity.startWithDate(
            requireContext(),
            event.indexId,
            event.oilType.toString(),
            event.area,
            null,
            event.specification,
            event.isPreferentia
        )
    }

    private fun showScrollToTopButton() {
        // The tip appears only when the list can still scroll up. Tapping it returns to the top
        // and hides it again.
        if (ScrollUtils.canScrollUp(binding.recyclerView)) {
            binding.newPriceTipLayout.visibility = View.VISIBLE
            // 给滚动回顶部的按钮添加点击监听
            binding.newPriceTipLayout.setOnClickListener { v ->
                binding.recyclerView.scrollToPosition(0)
                binding.newPriceTipLayout.visibility = View.GONE
            }
        }
    }

    fun refreshData() {
        // The isAdded check keeps the view-model call from running while the fragment is detached.
        if (isAdded) {
            viewModel.fetchVipStatus()
        }
    }

    private fun scheduleRefresh() {
        // The fetch is posted with a 500 ms delay on the root view.
        binding.rootLayout.postDelayed({ viewModel.fetchVipStatus() }, 500)
    }

    private fun refreshIfNeeded() {
        // needsRefineryUpdate is not cleared here. For example, if a resume fetches but the list
        // comes back empty, the flag stays true and the next resume fetches again.
        if (needsRefineryUpdate || hasPendingPriceUpdate) {
            viewModel.fetchVipStatus()
            hasPendingPriceUpdate = false
        }
    }

    private fun observeRedPointCounts() {
        viewModel.addRefineryListener { count: Int ->
            onTodayRefineryRedPoint(count)
        }
        viewModel.addPriceListener { count: Int ->
            onTodayPriceRedPoint(count)
        }
    }

    private fun onTodayRefineryRedPoint(count: Int) {
        if (count > 0) {
            // The refinery handler also defers when the fragment is not resumed. The price handler
            // below checks isPaused alone.
            if (isPaused || !isResumed) {
                needsRefineryUpdate = true
            } else {
                viewModel.fetchTodayRefinery()
            }
        }
        Logger.debug("TestPriceCard", "==addTodayRefineryRedPointerObserver: $count=")
    }

    private fun onTodayPriceRedPoint(count: Int) {
        if (count > 0) {
            if (isPaused) {
                hasPendingPriceUpdate = true
            } else {
                viewModel.fetchTodayRefinery()
            }
        }
        Logger.debug("TestPriceCard", "==addTodayPriceRedPointerObserver: $count=")
    }

    /**
     * 刷新行情数据
     */
    fun onEvent(event: RefreshEvent) {
        // A refresh event follows the same delayed path as a login.
        scheduleRefresh()
    }


}
