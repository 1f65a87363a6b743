/*
 * Shows a paged business-card list from BusinessCardViewModel, filtered by region and company kind
 * through two popups. initData binds four LiveData observers for the status view, the list rows,
 * the kind popup and the verify icon. initViews wires refresh, load-more, filter clicks and item
 * taps. Every filter change, pull-to-refresh or reset event calls resetList before asking the view
 * model to reload. The fragment registers on the event bus in initViews and unregisters in
 * onDestroyView.
 */
package com.landalix.businesscard.ui

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landalix.businesscard.adapter.BusinessCardListAdapter
import com.landalix.businesscard.databinding.FragmentLayoutBusinessCardHomeBinding
import com.landalix.businesscard.vm.BusinessCardViewModel
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider
import com.fenrotix.apirefinery.model.BusinessCardData
import com.fenrotix.apirefinery.model.CompanyKindData
import com.syrotro.regionselector.RegionSelectorPopupWindow
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.mvvm.BaseMvvmFragment
import app.res3.DrawableIds
import res.LayoutIds
import tracking.BusinessCardTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import popup.CommodityTypePopupWindow
import state.NoMoreDataState
import state.ListState
import state.LoadingState
import nj.AccountOpener
import app.eventbus.EventBusManager
import config.Constants
import xt.ColorUtil
import theme.ThemeChangedEvent
import events.FilterResetEvent

class BusinessCardFragment : BaseMvvmFragment<FragmentLayoutBusinessCardHomeBinding>() {

    private val viewModel: BusinessCardViewModel by viewModels()

    /**
     * Built lazily so that requireActivity is only called once the fragment is attached.
     */
    private val listAdapter: BusinessCardListAdapter by lazy { BusinessCardListAdapter(requireActivity()) }

    private val regionPopup: RegionSelectorPopupWindow by lazy {
        // The popup reports the chosen province and city back through onRegionsCallBack.
        RegionSelectorPopupWindow(requireActivity(), true, false, ::onRegionsCallBack)
    }

    private val commodityPopup: CommodityTypePopupWindow by lazy {
        CommodityTypePopupWindow(requireActivity(), ::selectCommodityTypeSelect)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_layout_business_card_home
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The region popup is preloaded before the first load, so its data is ready by the time
        // the user opens it.
        regionPopup.preload()
        loadData()
    }

    override fun initData() {
        super.initData()
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.statusLiveData.observe(viewLifecycleOwner, ::onLoadStateChanged)
        viewModel.dataLiveData.observe(viewLifecycleOwner, ::onListChanged)
        viewModel.companyKinds.observe(viewLifecycleOwner, ::onCommodityListUpdated)
        viewModel.collectedState.observe(viewLifecycleOwner, ::onVerifyStateChanged)
    }

    override fun initViews() {
        super.initViews()
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBusManager.getInstance().register(this)
        binding.apply {
            // The Int passed by the status view is forwarded to onRetryRequested, which does not
            // use it.
            setStatus { onRetryRequested(it) }
            refreshLayout.setOnRefreshListener(::onRefreshRequested)
            refreshLayout.setOnLoadMoreListener(::onLoadMoreRequested)
            regionTypeLayout.setOnClickListener(::onRegionFilterClick)
            filterKindLayout.setOnClickListener(::onCommodityFilterClick)
            listAdapter.setOnItemClickListener(object :
                BaseMvvmAdapter.OnItemClickListener<BusinessCardData> {
                override fun onItemClick(position: Int, data: BusinessCardData) {
                    // Opens the detail page built from the tapped card's id, then records the
                    // company name with the tracker.
                    AccountOpener.open(
                        requireActivity(),
                        Constants.getBusinessCardDetailHtml(requireContext(), data.id.toString()),
                        "企业详情"
                    )
                    BusinessCardTracker.trackDetailView(data.companyName)
                }
            })
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = listAdapter
            }
            mineStatusIcon.setOnClickListener(::onVerifyClick)
            titleBar.setOnRightMenuListener(::onRightMenuClick)
        }
    }

    override fun onDestroyView() {
        EventBusManager.getInstance().unregister(this)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun onRegionsCallBack(province: String, city: String) {
        binding.regionTypeText.text = viewModel.formatRegion(province, city)
        // Called before setRegion so that a NoMoreDataState left over from the previous filter
        // does not keep load-more disabled.
        resetList()
        viewModel.setRegion(province, city)
    }

    /**
     * Undoes the three effects of the NoMoreDataState branch in onLoadStateChanged: it hides the
     * footer, clears the no-more-data flag and re-enables load-more.
     */
    private fun resetList() {
        listAdapter.hideNoMoreData()
        binding.refreshLayout.resetNoMoreData()
        binding.refreshLayout.setEnableLoadMore(true)
    }

    private fun selectCommodityTypeSelect(position: Int, data: CompanyKindData?) {
        // A null selection is ignored, leaving both the label and the filter unchanged.
        if (data == null) {
            return
        }
        binding.filterKindText.text = data.name
        resetList()
        viewModel.setType(data.code)
    }

    private fun onCommodityListUpdated(commodityList: List<CompanyKindData>) {
        commodityPopup.setData(commodityList)
    }

    private fun onVerifyStateChanged(isCollected: Boolean) {
        updateVerifyIcon(isCollected)
    }

    /**
     * The theme event also uses this method, so the current drawable is fetched again after a
     * theme change.
     */
    private fun updateVerifyIcon(isCollected: Boolean) {
        if (isCollected) {
            binding.mineStatusIcon.setImageDrawable(ColorUtil.getDrawable(context, DrawableIds.bc_ic_wdqy))
        } else {
            binding.mineStatusIcon.setImageDrawable(ColorUtil.getDrawable(context, DrawableIds.bc_ic_sqrz))
        }
    }

    /**
     * Runs on every status change: the list's end shows the no-more-data footer and disables further
     * load-more until resetList re-enables it; any other state just closes whichever refresh or
     * load-more indicator is still running.
     */
    private fun onLoadStateChanged(loadStatus: ListState?) {
        binding.viewModel = loadStatus
        if (loadStatus is NoMoreDataState) {
            listAdapter.showNoMoreData()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            binding.refreshLayout.setEnableLoadMore(false)
            // A refresh that returns the last page ends in this branch, so its spinner has to be
            // closed here as well.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        } else {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun onListChanged(dataList: List<BusinessCardData>) {
        // isLoading is true only during a load-more gesture. In that case the second page is
        // appended after the first, while results from a refresh, retry or filter change replace
        // the whole list.
        if (binding.refreshLayout.isLoading) {
            listAdapter.addAll2(dataList)
        } else {
            listAdapter.setData(dataList)
        }
    }

    private fun onRetryRequested(status: Int) {
        // Shows the loading state at once instead of waiting for the view model to report it.
        binding.viewModel = LoadingState()
        loadData()
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        resetList()
        loadData()
    }

    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        // Load-more only requests the next page, without resetList, so the current filters and
        // rows stay as they are.
        viewModel.loadNextPage()
    }

    private fun onRegionFilterClick(view: View) {
        // Passes the view model's current province and city, so the popup opens with the active
        // selection.
        regionPopup.showWithSelection(binding.rootLayout, Gravity.BOTTOM, 0, 0, viewModel.province, viewModel.city)
    }

    private fun loadData() {
        // Each full reload fetches the first page, the collected status and the company kinds
        // together.
        viewModel.reloadPage()
        viewModel.checkCollected()
        viewModel.loadCompanyKinds()
    }

    private fun onCommodityFilterClick(view: View) {
        commodityPopup.showAsDropDown(binding.filterLayout, 0, 0)
    }

    private fun onVerifyClick(view: View) {
        // A collected user opens their own company page; any other user is tracked and shown the
        // apply dialog.
        if (viewModel.isCollected()) {
            AccountOpener.open(requireActivity(), Constants.getMyBusinessCardDetailHtml(requireContext()), "我的企业")
        } else {
            BusinessCardTracker.trackVerifyClick()
            BusinessApplyDialog.show(childFragmentManager, "")
        }
    }

    private fun onRightMenuClick(view: View) {
        // navigation can return null, and in that case run skips the whole block.
        ARouter.getInstance().navigation(IOilShoppingMallProvider::class.java)?.run {
            this.addViewToActivity(requireActivity(), binding.titleBar.rightView)
        }
    }

    fun onEvent(event: FilterResetEvent) {
        // Resets the labels to the default texts, then clears load-more, resets the view-model
        // filters and reloads, in that order.
        binding.regionTypeText.text = "全国"
        binding.filterKindText.text = "全部"
        resetList()
        viewModel.reset()
        loadData()
    }

    fun onEvent(event: ThemeChangedEvent) {
        // Uses the view model's stored collected state, so the icon is redrawn without a new
        // request.
        updateVerifyIcon(viewModel.isCollected())
    }
}
