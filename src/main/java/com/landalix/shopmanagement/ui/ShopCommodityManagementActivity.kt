/*
 * Shows a paged list of the shop's commodities with pull-to-refresh, load-more, fuel-type and
 * shelf-status filters, and inline price, stock and shelf-state edits. The activity forwards user
 * actions to ShopCommodityManagementViewModel and renders what it publishes: uiState drives the
 * status view and the refresh layout, commodityList fills the adapter, and each of the three
 * update results reloads the first page when it is true. The first page is also reloaded when
 * EventBus delivers a commodity success or delete event, so the activity stays registered from
 * initView until onDestroy. The two filter popups are built on first use and write the chosen id
 * into the view model.
 */
package com.landalix.shopmanagement.ui

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.landalix.shopmanagement.R
import com.landalix.shopmanagement.adapter.CommodityAdapter
import com.landalix.shopmanagement.databinding.ActivityShopManagementBinding
import com.landalix.shopmanagement.model.ShopCommodityFiltrateModel
import com.landalix.shopmanagement.router.CommodityDeleteSuccessEvent
import com.landalix.shopmanagement.router.CommoditySuccessEvent
import com.landalix.shopmanagement.viewmodels.ShopCommodityManagementViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.veltarel.mvvm.BaseMvvmAdapter
import state.ContentState
import state.EmptyState
import state.ListState
import state.LoadingState
import state.NoMoreDataState
import state.ErrorState as UiStatusError

import de.greenrobot.event.EventBus

import helper.ActivityHelper

import popup.OilKindFiltratePopup as FiltratePopupWindow

import shopstat.ShopManagementTracker as ShopEventTracker

class ShopCommodityManagementActivity : BaseMvvmActivity<ActivityShopManagementBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopCommodityManagementActivity::class.java))
        }
    }

    /**
     * Activity-scoped view model from the viewModels delegate, so it and its filter fields outlive
     * configuration changes while the activity lives.
     */
    private val viewModel: ShopCommodityManagementViewModel by viewModels()
    /**
     * Created on first use; initRecyclerView attaches it and initListener sets its click and
     * action listeners.
     */
    private val adapter by lazy { CommodityAdapter(this) }
    /**
     * Cleared by the first EmptyState or ContentState, so the first-load event is reported at most
     * once per activity instance.
     */
    private var firstLoad = true

    /**
     * Built on the first tap in showStatusPopup and reused afterwards; typePopup follows the same
     * rule.
     */
    private var statusPopup: FiltratePopupWindow? = null

    private var typePopup: FiltratePopupWindow? = null

    override fun initView() {
        super.initView()
        // Pairs with unregister in onDestroy; without it the onEvent handlers at the end never
        // run.
        EventBus.getDefault().register(this)
        initRecyclerView()
    }

    override fun initListener() {
        super.initListener()
        // What a status view click does depends on the error code currently shown, as decided in
        // onLoadError.
        binding.setOnStatusClickListener {
            onLoadError(it)
        }

        binding.titleBar.setOnRightMenuListener {
            ActivityHelper.onRightMenuClick(this)
        }

        binding.btnAdd.setOnClickListener { onAddClick(it) }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }

        binding.tvType.setOnClickListener { onTypeClick(it) }
        binding.typeArrow.setOnClickListener { onTypeClick(it) }
        binding.tvStatus.setOnClickListener { onStatusClick(it) }
        binding.statusArrow.setOnClickListener { onStatusClick(it) }

        // Tapping a row opens the detail screen for that commodity's id.
        adapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<ShoppingMallCommodity> {
            override fun onItemClick(position: Int, item: ShoppingMallCommodity) {
                ShopCommodityManagementDetailActivity.start(
                    this@ShopCommodityManagementActivity,
                    item.id
                )
            }
        })

        // Inline edits go straight to the view model; a true result for any of them, observed in
        // initObserver, reloads the list from page one.
        adapter.setListener(object : CommodityAdapter.CommodityActionListener {
            override fun onAdjustPrice(commodity: ShoppingMallCommodity, commodityPrice: String) {
                viewModel.updatePrice(commodity.id, commodityPrice)
            }

            override fun onChangeShelfState(commodity: ShoppingMallCommodity, status: Int) {
                viewModel.updateStatus(commodity.id, status)
            }

            override fun onAdjustInventory(
                commodity: ShoppingMallCommodity,
                commodityInventory: String
            ) {
                viewModel.updateStock(commodity.id, commodityInventory)
            }

        })
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // Goes through reload so the loading state is shown before the first-page request.
        reload()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.uiState.observe(this) { onStatusChanged(it) }
        viewModel.commodityList.observe(this) { onListChanged(it) }
        viewModel.statusUpdateResult.observe(this) { onStatusUpdated(it) }
        viewModel.priceUpdateResult.observe(this) { onPriceUpdated(it) }
        viewModel.stockUpdateResult.observe(this) { onStockUpdated(it) }
    }

    override val layoutId: Int
        get() = R.layout.activity_shop_management

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // 列表布局
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ShopCommodityManagementActivity)
            adapter = this@ShopCommodityManagementActivity.adapter
        }
    }

    // 重新加载(第一页)
    private fun reload() {
        // The status view switches to loading before the view model publishes its next state.
        binding.setUiStatus(LoadingState())
        viewModel.reloadFirstPage()
    }

    // 页面状态变化：首次加载时上报有无数据，并结束刷新/加载
    private fun onStatusChanged(state: ListState?) {
        // Only EmptyState and ContentState end the first load; loading or error states leave
        // firstLoad true, so for example Loading, then Error, then Content reports "0" exactly
        // once.
        if (firstLoad) {
            when (state) {
                is EmptyState -> {
                    ShopEventTracker.trackFirstLoad("1")
                    firstLoad = false
                }

                is ContentState -> {
                    ShopEventTracker.trackFirstLoad("0")
                    firstLoad = false
                }

                else -> {
                }
            }
        }

        binding.setUiStatus(state)

        // NoMoreDataState marks the footer as exhausted; any other state ends whichever refresh or
        // load-more gesture is still running.
        when (state) {
            is NoMoreDataState -> {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            else -> {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh()
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

        if (state is UiStatusError) {
            // Error code 1001 hides the bottom and filter bars, leaving the status view, whose
            // click then opens the add screen.
            if (state.code == 1001) {
                binding.bottomBar.visibility = View.GONE
                binding.filterBar.visibility = View.GONE
            }
        }
    }

    // 列表刷新
    private fun onListChanged(list: List<ShoppingMallCommodity>) {
        // This is the only place the filter bar is shown again; an empty page leaves its
        // visibility unchanged.
        if (list.isNotEmpty()) {
            binding.filterBar.visibility = View.VISIBLE
        }
        // The view model's page position decides between replacing and appending: page one
        // replaces the adapter's data, later pages are added after it.
        if (viewModel.isFirstPage()) {
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }

    private fun onStatusUpdated(b1: Boolean) {
        // A false result is ignored and the list stays as it is; a true result reloads page one so
        // the change appears.
        if (b1) {
            reload()
        }
    }

    private fun onPriceUpdated(b1: Boolean) {
        if (b1) {
            reload()
        }
    }

    private fun onStockUpdated(b1: Boolean) {
        if (b1) {
            reload()
        }
    }

    // 点击添加按钮
    private fun onAddClick(view: View) {
        ShopEventTracker.trackAddCommodity()
        ShopEditCommodityActivity.start(this@ShopCommodityManagementActivity)
    }

    // 状态栏点击：错误码1001时进入添加商品，其余错误重新加载
    private fun onLoadError(action: Int) {
        // Goes by the state currently shown, not the action argument; non-error states make the
        // click a no-op.
        val errorState = binding.uiStatus
        when (errorState) {
            is UiStatusError -> when (errorState.code) {
                // The same code that hid the bars in onStatusChanged, so the click leads to adding
                // a commodity.
                1001 -> {
                    ShopEventTracker.trackAddCommodity()
                    ShopEditCommodityActivity.start(this@ShopCommodityManagementActivity)
                }

                else -> {
                    // Any other error code retries from the first page, the same steps as reload.
                    binding.setUiStatus(LoadingState())
                    viewModel.reloadFirstPage()
                }
            }

            else -> {
            }
        }
    }

    // 下拉
    private fun onRefresh() {
        // Unlike reload, this does not set LoadingState; the refresh header shows progress, and
        // onStatusChanged ends it.
        viewModel.reloadFirstPage()
    }

    // 上拉
    private fun onLoadMore() {
        // onListChanged appends the result whenever isFirstPage reports a later page.
        viewModel.loadNextPage()
    }

    // 点击燃料类型
    private fun onTypeClick(view: View) {
        showTypePopup()
    }

    // 点击状态筛选
    private fun onStatusClick(view: View) {
        showStatusPopup()
    }

    fun showStatusPopup() {
        // 上下架筛选弹窗
        if (statusPopup == null) {
            statusPopup =
                FiltratePopupWindow(this) { position, model ->
                    selectCommodityStatusSelect(position, model)
                }.apply {
                    setData(viewModel.getStatusFilters())
                }
        }
        // Anchored directly under the status label with no offset.
        statusPopup?.showAsDropDown(binding.tvStatus, 0, 0)
    }

    fun showTypePopup() {
        // 油品类型筛选弹窗
        if (typePopup == null) {
            typePopup =
                FiltratePopupWindow(this) { position, model ->
                    selectCommodityTypeSelect(position, model)
                }.apply {
                    setData(viewModel.getFuelTypeFilters())
                }
        }
        typePopup?.showAsDropDown(binding.tvType, 0, 0)
    }

    // 筛选
    fun selectCommodityTypeSelect(position: Int, model: ShopCommodityFiltrateModel?) {
        model?.let {
            binding.setUiStatus(LoadingState())
            if (it.id == null) {
                viewModel.fuelType = null
            } else {
                viewModel.fuelType = it.id?.toIntOrNull()
            }
            binding.tvType.text = it.name
        }
    }

    /**
     * Same rules as the type filter, applied to viewModel.status and the status label.
     */
    fun selectCommodityStatusSelect(position: Int, model: ShopCommodityFiltrateModel?) {
        model?.let {
            binding.setUiStatus(LoadingState())
            if (it.id == null) {
                viewModel.status = null
            } else {
                viewModel.status = it.id?.toIntOrNull()
            }
            binding.tvStatus.text = it.name
        }

    }

    /**
     * EventBus 2 finds handlers by the public onEvent name and the event type; a save or delete
     * elsewhere reloads page one here.
     */
    fun onEvent(event: CommoditySuccessEvent) {
        reload()
    }

    fun onEvent(event: CommodityDeleteSuccessEvent) {
        reload()
    }

}
