/*
 * Shows one user's trade products as a paged list, loaded through EvtaNixProductUserViewModel.
 * readArguments copies the newInstance arguments into the view model, and setupViews then loads
 * the first page; later pages come from the load-more callback as refresh(false). The view model's
 * state LiveData drives the refresh footer. Its list LiveData either replaces the adapter data
 * when lastId is 0 or appends to it, and lastId then becomes the last item's pubTimestamp.
 * EventBus events whose type matches pageType reload from the first page, between register in
 * setupViews and unregister in onDestroyView.
 */
package com.landalix.trade.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.refreshlayout.recyclerview.AdapterItem
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.trade.R
import com.landalix.trade.databinding.FragmentTradeUserProductBinding
import com.landalix.trade.viewmodels.EvtaNixProductUserViewModel
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import org.veltarel.account.UserData
import trade.home.ConsumerPersonHolder
import trade.home.ProducerPersonHolder
import trade.home.TradeProductViewHolder
import sc.TypedEvent as ProductChangedEvent
import sc.TypedRefreshEvent as ProductRefreshEvent
import de.greenrobot.event.EventBus

class EvtaNixUserProductFragment : MiddleMvvmFragment<FragmentTradeUserProductBinding>(), TradeProductViewHolder.ItemEventListener {
    val viewModel: EvtaNixProductUserViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView; onDataLoaded reads it, so the adapter must exist before any
     * list arrives.
     */
    lateinit var mAdapter: CommonRcvAdapter<EvtaNixProductModel>

    /**
     * 页面位置
     */
    var pageType = 0

    /**
     * 用户id
     */
    private var uid: String? = ""

    /**
     * 2 供应 , 3 采购
     */
    var showType: String = ""


    companion object {
        /**
         * The keys "uid", "show_type" and "page_type" must match those read in readArguments;
         * showType "2" or "3" picks both the row holder and the tab that shows counts.
         */
        fun newInstance(showType: String, uid: String, pageType: Int): EvtaNixUserProductFragment {
            val bundle = Bundle()
            bundle.putString("uid", uid)
            bundle.putString("show_type", showType)
            bundle.putInt("page_type", pageType)
            val fragment = EvtaNixUserProductFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_trade_user_product

    override fun setupViews() {
        super.setupViews()
        EventBus.getDefault().register(this)
        // readArguments runs before refresh(true), so the first request already carries tradeType
        // and keyword, and setupRecyclerView assigns mAdapter before that request starts.
        readArguments()
        setupRefresh()
        setupRecyclerView()
        setupReloadListener()
        viewModel.refresh(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        // State and list are observed with this fragment as owner, so these observers are dropped
        // with the fragment.
        viewModel.stateLiveData.observe(this) { state -> this.onLoadStateChanged(state) }
        // Null entries are dropped before the list reaches the adapter.
        viewModel.productListLiveData.observe(this) { list -> this.onDataLoaded(list.filterNotNull()) }
        // Both counts go to the same handler, and the tab it updates depends on showType, not on
        // which LiveData fired: with showType "2", a demandCount of 5 still sets tab 0 to "供应（5）".
        viewModel.demandCount.observe(this) { integer -> this.onCountChanged(integer) }
        viewModel.supplyCount.observe(this) { integer -> this.onCountChanged(integer) }
    }


    override fun onDestroyView() {
        // Pairs with the register call in setupViews, so events stop reaching this fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun onLoadMoreRequested() {
        viewModel.refresh(false)
    }

    /**
     * The default EventBus delivers events to methods named onEvent by parameter type; pageType 1
     * matches an event whose type is "1", and a match restarts from the first page.
     */
    fun onEvent(event: ProductChangedEvent) {
        if (TextUtils.equals(event.type, pageType.toString())) {
            viewModel.refresh(true)
        }
    }

    /**
     * 读取页面参数
     */
    private fun readArguments() {
        // Without arguments, uid is null, showType is "", and pageType is 0; getInt also returns 0
        // for a missing key.
        uid = arguments?.getString("uid")
        showType = arguments?.getString("show_type") ?: ""
        pageType = arguments?.getInt("page_type") ?: 0

        viewModel.tradeType = this.showType
        viewModel.keyword = this.uid
        // The view model's sourceArea is filled with the stored access token.
        viewModel.sourceArea = UserData.getInstance(requireContext()).accessToken
        when (showType) {
            "2" -> {
            }
            "3" -> {
            }
        }
    }


    fun onEvent(event: ProductRefreshEvent) {
        if (TextUtils.equals(event.type, pageType.toString())) {
            viewModel.refresh(true)
        }
    }

    private fun onLoadStateChanged(d: ListState) {
        // The layout binding receives each state before the footer is updated.
        binding.setTradeProduct(d)
        // NoMoreDataState and EmptyState are checked before ErrorState, so those two never reach
        // stopRefreshOrLoad and take the finishLoadMoreWithNoMoreData() path.
        if (d is NoMoreDataState || d is EmptyState) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else if (d is ErrorState) {
            stopRefreshOrLoad(binding.refreshLayout, false)
        } else {
            stopRefreshOrLoad(binding.refreshLayout, true)
        }
    }


    private fun onDataLoaded(list: List<EvtaNixProductModel>) {
        // lastId 0 is treated as a first page: scroll to the top and replace the data. Any other
        // value appends after the existing rows.
        if (viewModel.lastId == 0L) {
            binding.recyclerView.scrollToPosition(0)
            mAdapter.data = list
        } else {
            this.mAdapter.data.addAll(mAdapter.data.size, list)
        }
        if (list.isNotEmpty()) {
            // lastId becomes the cursor for the next page; if the page's last item has
            // pubTimestamp 800, lastId becomes 800. An empty page leaves lastId unchanged.
            viewModel.lastId = list[list.size - 1].pubTimestamp
        }
        // The whole list is redrawn after both a replace and an append.
        this.mAdapter.notifyDataSetChanged()
    }


    override fun onItemClick(position: Int) {

    }

    override fun onItemSelected(position: Int) {

    }

    override fun onItemLongClick(position: Int) {

    }

    override fun onItemDismissed(position: Int) {

    }

    /**
     * 更新供应 / 采购标签上的数量
     */
    private fun onCountChanged(integer: Int) {
        // Any showType other than "2" or "3" updates no tab. The parent must be an
        // EvtaNixPersonTradeFragment or the cast throws; tab 0 is supply and tab 1 is purchase.
        when (showType) {
            "2" -> {
                // A count of 0 or below shows the bare label; 4 shows "供应（4）".
                val text = if (integer > 0) {
                    "供应（$integer）"
                } else {
                    "供应"
                }
                (parentFragment as EvtaNixPersonTradeFragment).setTabText(0, text)
            }
            "3" -> {
                val text = if (integer > 0) {
                    "采购（$integer）"
                } else {
                    "采购"
                }
                (parentFragment as EvtaNixPersonTradeFragment).setTabText(1, text)
            }
        }
    }

    private fun setupRecyclerView() {
        mAdapter = this.createAdapter()
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this.mAdapter
    }

    private fun setupRefresh() {
        val swipeRefreshLayout = binding.refreshLayout
        // Pull-to-refresh is off and loading more is on; the load-more callback asks for the next
        // page.
        swipeRefreshLayout.setEnableRefresh(false)
        swipeRefreshLayout.setEnableLoadMore(true)
        swipeRefreshLayout.setOnLoadMoreListener { this.onLoadMoreRequested() }
    }

    private fun createAdapter(): CommonRcvAdapter<EvtaNixProductModel> {
        // The adapter starts with null data, which onDataLoaded later replaces. createItem ignores
        // obj, so every row uses one holder type: "2" gives ProducerPersonHolder, "3" gives
        // ConsumerPersonHolder, and anything else gives TradeProductViewHolder.
        return object : CommonRcvAdapter<EvtaNixProductModel>(null) {
            // 适配器
            override fun createItem(obj: Any?): AdapterItem<*> {
                return if (showType == "2") {
                    ProducerPersonHolder(requireContext(), null)
                } else if (showType == "3") {
                    ConsumerPersonHolder(requireContext(), null)
                } else {
                    TradeProductViewHolder(requireContext(), null)
                }
            }
        }
    }

    private fun setupReloadListener() {
        // The failure callback's Int is ignored by onReload, which always reloads from the first
        // page.
        binding.setNetworkFailure { onReload(it) }
    }

    /**
     * 重新加载
     */
    private fun onReload(i: Int) {
        viewModel.refresh(true)
    }

    private fun stopRefreshOrLoad(smartRefreshLayout: SmartRefreshLayout, success: Boolean) {
        // A load of the next page ends with finishLoadMore; a first load ends the refresh and
        // resets the no-more-data footer.
        if (smartRefreshLayout.isLoading) {
            // isLoading is true while a load-more is in progress.
            smartRefreshLayout.finishLoadMore(success)
        } else {
            smartRefreshLayout.finishRefresh(success)
            smartRefreshLayout.resetNoMoreData()
        }
    }

}
