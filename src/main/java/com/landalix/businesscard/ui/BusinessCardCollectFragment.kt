/*
 * Shows the user's collected business cards in a paged list with pull-to-refresh and load-more,
 * backed by BusinessCardCollectListViewModel. Paging is keyed by a collect id: it is cleared on
 * the first load, refresh and retry, and set to the last loaded item's collect id for the next
 * page. The fragment observes the view model's status, list and delete result. It also receives
 * CollectEvent through EventBus between its register call in initViews and unregister in
 * onDestroyView. Tapping an item opens its detail page, and a long press offers deletion.
 */
package com.landalix.businesscard.ui

import android.text.TextUtils

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager

import com.landalix.businesscard.adapter.BusinessCardCollectListAdapter
import com.landalix.businesscard.databinding.FragmentLayoutBusinessCardCollectBinding
import com.landalix.businesscard.vm.BusinessCardCollectListViewModel
import com.fenrotix.apitrade.model.BusinessCardCollectData
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.mvvm.BaseMvvmFragment

import res.LayoutIds

import state.NoMoreDataState
import state.LoadingState

import nj.AccountOpener

import sc.CollectEvent

import de.greenrobot.event.EventBus

import com.android.sdk.util.ToastUtil

import config.Constants

class BusinessCardCollectFragment : BaseMvvmFragment<FragmentLayoutBusinessCardCollectBinding>() {

    override fun getLayoutId(): Int = LayoutIds.fragment_layout_business_card_collect

    /**
     * Scoped to this fragment's own store, so the view model is not shared with the host activity
     * or sibling fragments.
     */
    private val viewModel by createViewModelLazy(
        BusinessCardCollectListViewModel::class,
        { viewModelStore })

    /**
     * Lazy so requireContext is only called once the fragment is attached.
     */
    private val adapter by lazy {
        BusinessCardCollectListAdapter(requireContext())
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Shows the loading state before telling the view model to start again with no collect id.
        binding.viewModel = LoadingState()
        viewModel.clearCollectId()
    }

    override fun initData() {
        super.initData()

        viewModel.status.observe(viewLifecycleOwner) {
            binding.viewModel = it

            // At the list's end the loader is closed and load-more disabled, so paging stops until a
            // refresh turns it back on.
            if (it is NoMoreDataState) {
                binding.refreshLayout.closeHeaderOrFooter()
                binding.refreshLayout.setEnableLoadMore(false)
                adapter.showNoMoreData()
            } else {
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
                if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
            }
        }

        // During a load-more the page is appended; otherwise, on first load or refresh, it
        // replaces the list. This depends on finishLoadMore not having run yet when the list
        // arrives.
        viewModel.collectList.observe(viewLifecycleOwner) {
            if (binding.refreshLayout.isLoading) {
                adapter.addAll2(it)
            } else {
                adapter.setData(it)
            }
        }

        // Null or empty results are ignored; a non-empty value is taken as the id to drop from the
        // adapter's current data.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                ToastUtil.show(requireActivity().applicationContext, "\u53d6\u6d88\u6536\u85cf\u6210\u529f\uff01")
                viewModel.removeCollect(adapter.data, it)
            }
        }

    }

    override fun initViews() {
        // The greenrobot EventBus finds handlers by the public onEvent method name, so onEvent
        // below must keep that name and signature.
        EventBus.getDefault().register(this)

        super.initViews()

        binding.refreshLayout.setOnRefreshListener {
            // Clearing rows and re-enabling load-more undoes what the NoMoreDataState branch
            // switched off.
            adapter.clear()
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.clearCollectId()
        }

        // the next page starts after the collect id of the last loaded item
        binding.refreshLayout.setOnLoadMoreListener {
            // With no item loaded there is no next page to ask for, so the loader is just closed.
            val last = adapter.data.lastOrNull()
            if (last == null) {
                binding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            viewModel.setCollectId(last.collectId)
        }

        adapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<BusinessCardCollectData> {
            override fun onItemClick(position: Int, item: BusinessCardCollectData) {

                // The detail address is built from the item id, not its collect id, and opened
                // with a fixed title.
                val html = Constants.getBusinessCardDetailHtml(
                    requireContext(),
                    item.id.toString()
                )

                AccountOpener.openUrl(requireActivity(), html, "企业详情")

            }
        })

        adapter.setOnItemLongClickListener(object : BaseMvvmAdapter.OnItemLongClickListener<BusinessCardCollectData> {
            override fun onItemLongClick(position: Int, item: BusinessCardCollectData) {
                // The long press passes the item id, not the collect id, to the view model's
                // delete dialog.
                viewModel.showDeleteDialog(requireActivity(), item.id.toString())
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Retry from the status view repeats the first load: loading state plus a cleared collect
        // id.
        binding.setStatus {
            binding.viewModel = LoadingState()
            viewModel.clearCollectId()
        }

    }

    override fun onDestroyView() {
        // This pairs with the register call in initViews, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun onEvent(event : CollectEvent) {
        // Only a successful CollectEvent with a non-empty collect id removes a row; anything else
        // is ignored.
        if (event.isSuccess() && !TextUtils.isEmpty(event.collectId)) {
            viewModel.removeCollect(adapter.data, event.collectId)
        }
    }

}
