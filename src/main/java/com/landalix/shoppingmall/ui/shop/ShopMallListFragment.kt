/*
 * Shows a paged list of shop items with pull-to-refresh, load-more and a banner taken from an
 * ARouter provider. ShopMallListViewModel drives the data: lazyLoad, the refresh gestures and a
 * theme change call into it. Two LiveData observers push load states to the binding and refresh
 * layout, and push item lists to the adapter, replacing on the first page and appending
 * afterwards. Clicking an item with an h5Address opens it as a web page and sets statusBarPending.
 * onStop and onResume then use statusBarPending and statusBarHidden to take the status bar out of
 * light mode while away and restore it on return.
 */
package com.landalix.shoppingmall.ui.shop

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.ShopMallItem
import com.landalix.shoppingmall.adapter.ShopMallListAdapter
import com.landalix.shoppingmall.databinding.FragmentShopMallListBinding
import com.landalix.shoppingmall.viewmodels.ShopMallListViewModel
import com.daldario.activerouter.IActiveProvider
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.mvvm.BaseMvvmFragment

import ui.WindowUiHelper as StatusBarUtil

import com.scwang.smart.refresh.layout.api.RefreshLayout as f_2

import app.util.ActivityHolder as ActivityStackManager

import state.EmptyState
import state.NoMoreDataState
import state.ListState
import state.LoadingState

import app.media.ServiceClickHandler

import nj.AccountOpener

import app.eventbus.EventBusManager

import res.LayoutIds
import app.resources22.ViewIds

import xt.ColorUtil
import theme.ThemeChangedEvent

class ShopMallListFragment : BaseMvvmFragment<FragmentShopMallListBinding>() {

    private val adapter: ShopMallListAdapter by lazy {
        ShopMallListAdapter(requireContext())
    }

    private val viewModel: ShopMallListViewModel by viewModels()

    private val activityHelper by lazy {
        ServiceClickHandler(requireActivity())
    }

    /**
     * Each state is bound to the layout first, then the refresh layout is adjusted; for
     * NoMoreDataState the refresh indicator is finished, load-more is marked done and disabled,
     * and the adapter shows its own end marker.
     */
    private fun onLoadStateChanged(state: ListState) {
        binding.setViewModel(state)
        if (state is NoMoreDataState) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            binding.refreshLayout.setEnableLoadMore(false)
            adapter.showNoMoreData()
        }
        else if (state is EmptyState) {
            // An empty result turns off both pull-to-refresh and load-more; reloads then come from
            // the retry listener, which calls lazyLoad, or from a ThemeChangedEvent.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setEnableRefresh(false)
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        } else {
            // Any other state just stops whichever indicator is running; the isRefreshing and
            // isLoading checks skip indicators that are idle.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Replace or append depends on the view model's page position when the list arrives: after
     * refresh the first page replaces the adapter contents, and after loadNextPage the new page is
     * appended.
     */
    private fun onListChanged(list: List<ShopMallItem>) {
        if (viewModel.isFirstPage()) {
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }

    /**
     * A loaded banner is passed back to IActiveProvider.refreshFragment before the first page is
     * reloaded, so one pull refreshes both; with no banner only the list reloads.
     */
    private fun onRefresh(refreshLayout: f_2) {
        removeBanner()
        viewModel.refresh()
    }

    private fun onLoadMore(refreshLayout: f_2) {
        viewModel.loadNextPage()
    }

    private fun removeBanner() {
        bannerFragment?.let { banner ->
            ARouter.getInstance().navigation(IActiveProvider::class.java)?.refreshFragment(banner)
        }
    }

    /**
     * Shows the loading state before asking for the first page; the retry listener reuses this
     * path.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding.setViewModel(LoadingState())
        viewModel.refresh()
    }

    override fun initData() {
        super.initData()
        // Observers bound to viewLifecycleOwner stop with the view, so a new view gets a fresh
        // pair rather than extra ones.
        viewModel.getLoadState().observe(viewLifecycleOwner) {
            this.onLoadStateChanged(it)
        }
        viewModel.getMallItems().observe(viewLifecycleOwner) {
            // A null list becomes empty and null items are dropped before the adapter sees them.
            this.onListChanged(it.orEmpty().filterNotNull())
        }

    }

    override fun initViews() {
        super.initViews()
        // Paired with the unregister in onDestroyView, so ThemeChangedEvent is handled only while
        // the view exists.
        EventBusManager.getInstance().register(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.adapter = adapter
        loadBanner()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * A theme change reloads from the first page and shows the loading state, the same way
     * lazyLoad does.
     */
    fun onEvent(event: ThemeChangedEvent) {
        binding.setViewModel(LoadingState())
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Restores light mode only if onStop switched it off; the flag is then cleared so later
        // resumes do nothing.
        if (statusBarHidden) {
            StatusBarUtil.setStatusBarLightMode(requireActivity().window, ColorUtil.isStatusBarLight(requireActivity()))
            statusBarHidden = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs only after an item click set statusBarPending; e.g. with a light status bar, the
        // activity from ActivityStackManager.getCurrentActivity() gets light mode off and
        // statusBarHidden is set for onResume. The pending flag is cleared either way.
        if (statusBarPending) {
            if (ColorUtil.isStatusBarLight(requireActivity())) {
                statusBarHidden = true
                StatusBarUtil.setStatusBarLightMode(ActivityStackManager.getCurrentActivity().window, false)
            }
            statusBarPending = false
        }
    }

    /**
     * Set by loadBanner and kept so onRefresh can pass the same instance back; stays null when
     * there is no provider or no banner.
     */
    private var bannerFragment: Fragment? = null

    /**
     * commitNowAllowingStateLoss puts the banner into fl_banner synchronously and does not throw
     * if the state has already been saved.
     */
    private fun loadBanner() {
        val provider = ARouter.getInstance().navigation(IActiveProvider::class.java)
        provider?.let {
            val fragment = it.getBannerFragment()
            bannerFragment = fragment
            fragment?.let { frag ->
                childFragmentManager.beginTransaction()
                    .replace(ViewIds.fl_banner, frag)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    private fun setupListeners() {
        binding.setRetryListener {
            this.onPageRefresh(it)
        }
        binding.titleBar.setOnRightMenuListener { this.onRightMenuClick(it) }

        binding.refreshLayout.setOnRefreshListener { this.onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { this.onLoadMore(it) }

        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShopMallItem> {
            override fun onItemClick(position: Int, data: ShopMallItem) {
                // Items without an h5Address do nothing on click.
                data.h5Address?.let { url ->
                    val isTitleDark: Boolean
                    val titleColor: String
                    // The title follows the current status bar mode: light gives "#F4F4F4" with
                    // isTitleDark false, otherwise an empty color string with isTitleDark true.
                    if (ColorUtil.isStatusBarLight(requireActivity())) {
                        titleColor = "#F4F4F4"
                        isTitleDark = false
                    } else {
                        titleColor = ""
                        isTitleDark = true
                    }
                    // Set before opening so that the onStop which follows leaving for the web page
                    // adjusts the status bar.
                    statusBarPending = true
                    AccountOpener.openUrl(
                        activity = requireActivity(),
                        reqUrl = url,
                        title = "市场",
                        titleColor = titleColor,
                        isShowRefreshButton = false,
                        isShowOpenInSystemBrowser = false,
                        isTitleDark = isTitleDark
                    )
                }
            }
        })
    }

    private var statusBarPending: Boolean = false
    private var statusBarHidden: Boolean = false

    /**
     * The retry argument is ignored; retrying just reruns lazyLoad.
     */
    private fun onPageRefresh(it: Int) {
        this.lazyLoad()
    }

    /**
     * Passes the title bar's right view, not the clicked view, to the service handler.
     */
    private fun onRightMenuClick(it: View) {
        val tv = binding.titleBar.rightView
        this.activityHelper.onServiceClick(tv)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_shop_mall_list
    }

    companion object {
        /**
         * 获取Fragment实例
         */
        fun newInstance(): ShopMallListFragment {
            return ShopMallListFragment()
        }
    }
}
