/*
 * Shows a paged list of refinery dynamic items that is locked behind VIP status. Lazy loading,
 * each resume and each login ask the view model for VIP status, the last two after a 500 ms delay.
 * A true status starts a first-page refresh when the adapter is empty, or else just shows content.
 * A false status shows the lock overlay, whose buttons open the VIP web page. View-model page
 * states drive the refresh layout's indicators, and tapping an item opens one of two detail
 * screens depending on its type.
 */
package com.landalix.refinerydynamic.ui.fragment

import app.analytics3.AnalyticsEvents
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.greenrobot.event.EventBus
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refinerydynamic.adapter.RefineryDynamicAdapter
import com.landalix.refinerydynamic.databinding.FragmentRefineryAllBinding
import com.landalix.refinerydynamic.ui.DeviceDynamicDetailActivity
import com.landalix.refinerydynamic.ui.RepairStatisticsDetailActivity
import com.landalix.refinerydynamic.vm.RefineryAllViewModel
import com.fenrotix.apirefinery.model.RefineryDynamicData
import com.veltarel.mvvm.BaseMvvmAdapter
import app.extras.BundleStringDelegate
import b7.LoginStateEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import resources.R
import state.NoMoreDataState
import state.LoadingState
import state.ContentState
import state.ErrorState
import state.ListState
import config.Constants.getVipHtml
import chart2.ColorUtils2
import nj.AccountOpener as WebPageLauncher

class RefineryDynamicFragment : MiddleMvvmFragment<FragmentRefineryAllBinding>() {

    private val viewModel by viewModels<RefineryAllViewModel>()
    private lateinit var mRefineryDynamicAdapter: RefineryDynamicAdapter
    /**
     * Null when the argument is missing or empty; onCreate passes it to the view model as the
     * category.
     */
    private var pageType: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_refinery_all
    }

    override fun initData() {
        // Observers are bound to the fragment's lifecycle, so updates stop once it is destroyed.
        viewModel.getState().observe(this) {
            handleState(it)
        }
        viewModel.getDynamics().observe(this) {
            onListChanged(it)
        }
        viewModel.getVipStatus().observe(this) {
            onRefreshStateChanged(it)
        }
    }

    private fun onListChanged(list: List<RefineryDynamicData>) {
        // A refresh replaces the rows so stale items are dropped, while load-more pages are
        // appended to what is already shown.
        if (viewModel.isFirstPage()) {
            mRefineryDynamicAdapter.setData(list)
        } else {
            mRefineryDynamicAdapter.addAll2(list)
        }
    }

    private fun onRefreshStateChanged(b1: Boolean) {
        if (b1) {
            showLoading()
            // Status is rechecked on every resume, but the list is fetched only while the adapter
            // is empty; otherwise the existing rows are shown again as content.
            if (mRefineryDynamicAdapter.data.isEmpty()) {
                viewModel.refresh()
            } else {
                binding.setPageState(ContentState())
            }
        } else {
            showError()
        }
    }

    private fun handleState(state: ListState?) {
        binding.setPageState(state)
        // Hiding the lock overlay keeps it from covering the error page set just above, which
        // carries the retry action.
        if (state is ErrorState) {
            binding.layoutLock.root.visibility = View.GONE
        }
        // No-more-data marks loading as finished for good; any other state stops whichever refresh
        // or load-more indicator is still running.
        if (state is NoMoreDataState) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun showLoading() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.layoutLock.root.visibility = View.GONE
    }

    private fun showError() {
        // Pull-to-refresh is switched off while locked, so a pull cannot start a list fetch.
        binding.refreshLayout.setEnableRefresh(false)
        binding.layoutLock.root.visibility = View.VISIBLE
        binding.layoutLock.btnOpenVip.setOnClickListener { onEmptyClick(it) }
        binding.layoutLock.tvOpenVip.setOnClickListener { onErrorClick(it) }
    }

    override fun initViews() {
        // Paired with the unregister in onDestroyView; registration lets onEvent receive
        // LoginStateEvent posts.
        EventBus.getDefault().register(this)
        initRecyclerView()
        initListeners()
    }

    private fun initRecyclerView() {
        // Shows loading until the first ListState arrives. The adapter is built here before
        // initListeners attaches its click listener, so the call order in initViews matters.
        binding.setPageState(LoadingState())
        mRefineryDynamicAdapter = RefineryDynamicAdapter(requireActivity())
        val decoration = DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL)
        val lineDrawable = ColorUtils2.getDrawable(
            binding.recyclerView.context, R.drawable.rd_bg_dynamic_list_line
        )
        if (lineDrawable != null) {
            decoration.setDrawable(lineDrawable)
        }
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = mRefineryDynamicAdapter
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        binding.setErrorClick {
            onRetry(it)
        }
        mRefineryDynamicAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<RefineryDynamicData> {
            override fun onItemClick(pos: Int, data: RefineryDynamicData) {
                // Types 0 and 4 open the device dynamic detail; every other type opens the repair
                // statistics detail. Each tap also logs the title and publish time.
                if (data.type == 0 || data.type == 4) {
                    val mActivity = requireActivity()
                    DeviceDynamicDetailActivity.start(mActivity, data.id)
                } else {
                    val mActivity = requireActivity()
                    RepairStatisticsDetailActivity.start(mActivity, data.id)
                }
                AnalyticsEvents.logRefineryListClick(data.title, data.pubTime)
            }
        })
    }

    companion object {
        private const val PAGE_TYPE_KEY = "page_type"
        fun newInstance(type: String): RefineryDynamicFragment {
            val f = RefineryDynamicFragment()
            val args = Bundle()
            args.pageType = type
            f.arguments = args
            return f
        }

        /**
         * Reads and writes the page type in the Bundle under PAGE_TYPE_KEY through the delegate.
         */
        private var Bundle.pageType by BundleStringDelegate(PAGE_TYPE_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        val type: String? = args?.pageType
        // An empty string is turned into null, so the category is never "".
        pageType = if (TextUtils.isEmpty(type)) null else type
        viewModel.category = pageType
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The first load only checks VIP status; the list is fetched after the status arrives.
     */
    override fun lazyLoad() {
        viewModel.loadVipStatus()
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.refresh()
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadNextPage()
    }

    /**
     * Retry goes through the status check again, so an account that lost VIP ends up locked
     * instead of loading the list.
     */
    private fun onRetry(i: Int) {
        viewModel.loadVipStatus()
    }

    private fun onEmptyClick(v: View) {
        openWebPage()
    }

    private fun onErrorClick(v: View) {
        openWebPage()
    }

    private fun openWebPage() {
        AnalyticsEvents.logRefineryVipUnlockClick("炼厂动态")
        val mActivity = requireActivity()
        val webUrl = getVipHtml(requireActivity())
        WebPageLauncher.open(mActivity, webUrl, "", isVipPage = true)
    }

    /**
     * Only a login schedules a reload; a logout event is ignored here.
     */
    fun onEvent(event: LoginStateEvent) {
        if (event.isLogin) {
            scheduleRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        scheduleRefresh()
    }

    private fun scheduleRefresh() {
        // Posted on the refresh layout with a 500 ms delay. A resume and a login close together
        // each schedule their own status check.
        binding.refreshLayout.postDelayed({
            reloadData()
        }, 500)
    }

    private fun reloadData() {
        viewModel.loadVipStatus()
    }
}
