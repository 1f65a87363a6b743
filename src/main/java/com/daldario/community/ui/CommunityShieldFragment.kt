/*
 * Lists the users the current user has shielded, with pull-to-refresh and load-more, all driven by
 * ShieldViewModel. Page 1 results replace the adapter's rows, and later pages are appended.
 * stateLiveData sets the binding's state view and ends the refresh layout's animations.
 * Cancel-shield events remove one row locally instead of reloading. Loading starts in lazyLoad,
 * after initViews has attached the adapter and listeners.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.daldario.community.R
import com.daldario.community.adapter.ShieldAdapter
import com.daldario.community.databinding.FragmentCommunityShieldBinding
import com.daldario.community.vm.ShieldViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import state.ContentState
import state.EmptyState
import state.NoMoreDataState
import state.LoadingState

/**
 * 屏蔽用户列表
 */
class CommunityShieldFragment : MiddleMvvmFragment<FragmentCommunityShieldBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_community_shield
    }
    /**
     * Scoped to this fragment; the adapter receives the same instance.
     */
    private val viewModel: ShieldViewModel by viewModels()
    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        viewModel.shields.observe(viewLifecycleOwner) {
            // The page is read when data arrives, so the view model must have updated it for the
            // page just loaded; page 1 means a refresh.
            if (viewModel.page == 1) {
                adapter.setData(it)
            } else {
                adapter.addAll2(it)
            }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            binding.viewModel=state
            when (state) {
                is NoMoreDataState -> {
                    // At the list's end (a page shorter than 10) load-more ends with no more data;
                    // an error finishes as failed below, so a pull-up retries the page.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                is ContentState, is EmptyState -> {
                    // Content and empty end the running refresh or load-more as succeeded, while
                    // every other state ends it as failed.
                    binding.refreshLayout.updateRefreshState(true)
                }
                else -> {
                    binding.refreshLayout.updateRefreshState(false)
                }
            }
        }
        viewModel.getCancelShieldData().observe(viewLifecycleOwner){
            val dataList=adapter.data
            // Removes a row only when the index is in range and the uid there still matches, so a
            // stale position leaves the list untouched.
            if(dataList.size> it.position&&TextUtils.equals(dataList[it.position].uid,it.uid)){
                adapter.data.removeAt(it.position)
                adapter.notifyDataSetChanged()
            }
            // Removing the last row switches to the empty state directly, without another request.
            if(adapter.data.size==0){
                viewModel.shields.value=null
                binding.viewModel=EmptyState()
            }

        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.refresh()
    }

    /**
     * Lazy, so requireActivity is first called from initViews, when the fragment is attached.
     */
    private val adapter: ShieldAdapter by lazy {
        ShieldAdapter(requireActivity(),viewModel)
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CommunityShieldFragment.adapter
        }
        bindListeners()
    }

    private fun bindListeners() {
        // A retry from the network-state view shows loading first, then restarts from page 1.
        binding.setNetworkState {
            binding.viewModel = LoadingState()
            viewModel.refresh()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.nextPage() }
    }

    /**
     * Finishes only the animation that is running, passing enable as its success flag; for
     * example, ContentState during a pull-down calls finishRefresh(true).
     */
    fun SmartRefreshLayout.updateRefreshState(enable: Boolean) {
        if (isRefreshing) {
            finishRefresh(enable)
        }
        if (isLoading) {
            finishLoadMore(enable)
        }
    }
}
