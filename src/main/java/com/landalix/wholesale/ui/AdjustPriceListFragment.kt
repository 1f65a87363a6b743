/*
 * Shows a paged list of price adjustments for one oil type, which the user can pull to refresh or
 * pull to load more. The type is read from the fragment arguments in onCreate and passed to every
 * view-model load call. The view model sends page data and a load state through two LiveData
 * streams. The data observer asks the view model whether the current page is the first, to decide
 * between replacing and appending rows. The state observer binds the state and stops the refresh
 * layout's spinners.
 */
package com.landalix.wholesale.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import res.DrawableRes
import res.LayoutIds
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.wholesale.adapter.AdjustPriceAdapter
import com.landalix.wholesale.databinding.FragmentAdjustPriceListBinding
import com.landalix.wholesale.viewmodel.AdjustPriceDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import state.ErrorState
import state.ListState
import state.LoadingState
import delegate.OrderTypeKey
import xt.ColorUtil

class AdjustPriceListFragment : MiddleMvvmFragment<FragmentAdjustPriceListBinding>() {

    private val viewModel by viewModels<AdjustPriceDetailViewModel>()
    /**
     * Kept when the arguments are absent or give no type.
     */
    private var oilType = "3"
    private lateinit var mAdjustAdapter: AdjustPriceAdapter

    override fun getLayoutId(): Int = LayoutIds.fragment_adjust_price_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once in onCreate, before the fragment's view exists, so loads started from the view
        // use the argument's type.
        arguments?.type?.let {
            oilType = it
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.reloadFirstPage(oilType)
    }

    override fun initData() {
        super.initData()
        viewModel.adjustListLiveData.observe(viewLifecycleOwner) {
            // The first page replaces the list, later pages are appended
            if (viewModel.isFirstPage()) {
                mAdjustAdapter.setData(it)
            } else {
                mAdjustAdapter.addAll2(it)
            }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            onLoadStateChanged(it)
        }
    }

    override fun initViews() {
        super.initViews()
        // Binds a loading state up front; it stays until the first state emission replaces it in
        // onLoadStateChanged.
        binding.setDetail(LoadingState())
        // mAdjustAdapter is lateinit and the data observer in initData dereferences it, so it must
        // be assigned before the first list emission arrives.
        mAdjustAdapter = AdjustPriceAdapter(requireContext())
        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // If the lookup returns null, the divider keeps its default drawable.
                    ColorUtil.getDrawable(
                        context,
                        DrawableRes.bg_adjust_price_list_line
                    )?.let {
                        setDrawable(it)
                    }
                }
            )
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdjustAdapter
        }
        initListeners()
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        binding.setNetworkFailureListener(::onRetry)
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.reloadFirstPage(oilType)
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadNextPage(oilType)
    }

    private fun onRetry(retry: Int) {
        // Resets the bound state to loading first, so the failure view is replaced while page one
        // is requested again.
        binding.setDetail(LoadingState())
        viewModel.reloadFirstPage(oilType)
    }

    /**
     * The state is bound before the refresh layout is touched. On error the spinners finish as
     * failed.
     */
    private fun onLoadStateChanged(it: ListState) {
        binding.setDetail(it)
        // Outside errors, only a spinner that is currently running is finished, so a completed
        // refresh does not also close a load-more that never started.
        if (it !is ErrorState) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
        } else {
            // Both spinners are finished with false, whichever one is active.
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        }
    }

    companion object {
        /**
         * Extension property on Bundle, delegated to OrderTypeKey with the key "oil_type" and the
         * fallback "3"; newInstance writes it and onCreate reads it.
         */
        var Bundle.type: String by OrderTypeKey("oil_type", "3")

        fun newInstance(type: String): AdjustPriceListFragment {
            return AdjustPriceListFragment().apply {
                arguments = Bundle().apply {
                    this.type = type
                }
            }
        }

        /**
         * createDefault passes "4" and createAlternate passes "3", the same value as the fallback.
         */
        fun createDefault(): Fragment = newInstance("4")

        fun createAlternate(): Fragment = newInstance("3")
    }
}
