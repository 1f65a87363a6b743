/*
 * Shows paged quote search results for one tab of a search screen, backed by
 * SearQuotationViewModel. A search or load-more calls requestSearch with the current keyword and
 * page. The quotes observer then either replaces the list (page 1) or appends to it, and advances
 * page. Row actions and the list stay in step through EventBus events, which are received only
 * while the view exists. A tapped row is re-bound when the fragment resumes.
 */
package com.veltarel.search.ui.actiontab

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.component.refreshlayout.recyclerview.AdapterItem
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.daldario.quoterouter.QuoterIProvider
import com.veltarel.mvvm.BaseMvvmFragment
import com.veltarel.search.databinding.FragmentSearchQuotationBinding
import com.veltarel.search.model.ClusterMetalData
import com.veltarel.search.model.ClusterSearchMetalBean
import com.veltarel.search.router.SearchQuoteCustomEvent
import com.veltarel.search.vm.SearQuotationViewModel
import com.veltarel.toolsremindrouter.RemindIProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import event.FinishEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import res.LayoutIds
import com.veltarel.search.adapter.SearchVarietyRecyclerItem
import de.greenrobot.event.EventBus
import state.ClearSearchEvent
import state.ToastEvent

class SearchQuotationFragment : BaseMvvmFragment<FragmentSearchQuotationBinding>(), ISearchTab {
    private lateinit var viewModel: SearQuotationViewModel
    private lateinit var quotationAdapter: CommonRcvAdapter<ClusterSearchMetalBean>
    /**
     * Next page to request; a first-page response arrives while this is 1, and each response then
     * increments it.
     */
    private var page = 1
    private var pageSize = 20
    private var searchKey: String = ""
    /**
     * When true, initViews requests the keyword passed in the arguments at once.
     */
    private var searchAction: Boolean = false
    /**
     * Chooses whether a row tap opens the remind-add page or the quote page.
     */
    private var fromRemind: Boolean = false
    /**
     * Row to re-bind in onResume after a tap, or -1 for none.
     */
    private var pendingPosition = -1
    /**
     * A single item instance renders every row and also holds the highlight keyword.
     */
    private lateinit var quotationItem: SearchVarietyRecyclerItem

    //搜索输入回调
    override fun search(searchContent: String, force: Boolean) {
        // Skips only a repeat of the same keyword once its first page has arrived. For example,
        // after "gold" returns, page is 2, so searching "gold" again without force does nothing.
        if (force || !TextUtils.equals(searchContent, searchKey) || page == 1) {
            page = 1
            searchKey = searchContent
            quotationItem.setKeyword(searchKey) // 给item赋值修改的搜索keyword，一带带到界面
            binding.setSearchState(ClearSearchEvent()) //清除之前状态
            binding.refreshLayout.resetNoMoreData() // 第一页按照正常请求刷新控件
            requestSearch()
        }
    }

    override fun setupViews() {
        // Assigned before delegating to the base class, so viewModel is set if base setup reaches
        // initData or initViews.
        viewModel = viewModels<SearQuotationViewModel>().value
        super.setupViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        viewModel.quotes.observe(viewLifecycleOwner, { data: ClusterMetalData ->
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
                if (!data.result.isNullOrEmpty()) {
                    quotationAdapter.data.clear()
                    quotationAdapter.data.addAll(data.result)
                    quotationAdapter.notifyDataSetChanged()
                } else {
                    binding.setSearchState(ToastEvent("没有找到相关结果，换个词再试试"))
                }
            } else {
                if (data.result != null && data.result.size > 0) {
                    val insertStart = quotationAdapter.data.size
                    quotationAdapter.data.addAll(insertStart, data.result)
                    quotationAdapter.notifyItemRangeInserted(insertStart, data.result.size)
                }

                // A short page ends paging: with pageSize 20, a response of 13 rows marks no more
                // data, while 20 rows leaves load-more enabled.
                if (data.result == null || data.result.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            // Runs for every response, including empty ones, so the next load-more asks for the
            // following page.
            page++
        })
        viewModel.state.observe(viewLifecycleOwner, {
            binding.setSearchState(it)
        })
    }

    override fun initViews() {
        binding.setSearchState(ClearSearchEvent())
        quotationItem = SearchVarietyRecyclerItem(activity)
        quotationItem.setAddQuoteListener(object : SearchVarietyRecyclerItem.onAddQuoteListener {
            override fun onAddQuote(position: Int, qid: String?) {
                // Other registered subscribers, including this fragment's onEvent, re-bind the
                // matching row.
                EventBus.getDefault().post(SearchQuoteCustomEvent(true, qid))
            }

            override fun onRemoveQuote(position: Int, qid: String?) {
                EventBus.getDefault().post(SearchQuoteCustomEvent(false, qid))
            }
        })
        quotationItem.setItemClickListener { bean, position ->
            pendingPosition = position
            if (fromRemind) {
                val metal = bean
                val service: RemindIProvider? = ARouter.getInstance().navigation(RemindIProvider::class.java)
                // If no provider is registered, the safe call skips navigation and the tap does
                // nothing.
                service?.startRemindAddPage(activity, metal.id, false)
            } else {
                val quoterIProvider =
                    ARouter.getInstance().navigation(QuoterIProvider::class.java)
                quoterIProvider?.openQuotePage(
                    requireActivity(),
                    bean.id
                )
            }
        }

        // Pull-to-refresh is off, so load-more is the only gesture that requests data, and it uses
        // the current page.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {}
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestSearch()
            }
        })
        quotationAdapter = createAdapter(arrayListOf())
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = quotationAdapter
        }

        // Retry clears the failure view and repeats the request for the same page.
        binding.setFailureState { _ ->
            binding.setSearchState(ClearSearchEvent())
            requestSearch()
        }
        // 首次页面，外部初始化就带有keyword时进行请求刷新
        if (searchAction) {
            requestSearch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            searchKey = it.getString("search_key", "")
            searchAction = it.getBoolean("search_action_key", false)
            fromRemind = it.getBoolean("from_remind_key", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 注册EventBus
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Re-binds only the first row whose id matches, and ignores events with an empty qid.
     */
    fun onEvent(event: SearchQuoteCustomEvent) {
        if (!TextUtils.isEmpty(event.qid)) {
            for ((index, item) in quotationAdapter.data.withIndex()) {
                if (!TextUtils.isEmpty(item?.id) && TextUtils.equals(item?.id, event.qid)) {
                    quotationAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Closes the host activity.
     */
    fun onEvent(event: FinishEvent) {
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // Re-binds the row tapped before leaving, so changes made on the opened page show up, and
        // then clears the marker so this happens only once.
        if (pendingPosition >= 0) {
            quotationAdapter.notifyItemChanged(pendingPosition)
            pendingPosition = -1
        }
    }

    private fun requestSearch() {
        // With an empty keyword nothing is requested and page stays unchanged.
        if (!TextUtils.isEmpty(searchKey)) {
            viewModel.requestQuotes(searchKey, page, pageSize, 3)
        }
    }

    /**
     * Every view type maps to the shared quotationItem, so all rows use one item and one click
     * listener.
     */
    private fun createAdapter(data: List<ClusterSearchMetalBean>): CommonRcvAdapter<ClusterSearchMetalBean> {
        return object : CommonRcvAdapter<ClusterSearchMetalBean>(data) {
            override fun createItem(type: Any): AdapterItem<*> {
                return quotationItem
            }
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_search_quotation
}
