/*
 * Shows quotation search results for a keyword read from the fragment arguments, in a list that
 * pages further when scrolled to its end. initViews sets up load-more, the failure retry, the list
 * and the observers, and onViewCreated then requests the first page. Each quotes response either
 * fills an empty list or appends to it, depending on page, and then page is incremented. As a
 * result, page always holds the number of the next page to request. The view model's state values
 * go to the binding unchanged.
 */
package com.veltarel.search.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.refreshlayout.recyclerview.AdapterItem
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.veltarel.search.databinding.FragmentLinkageSearchBinding
import com.veltarel.search.model.ClusterSearchMetalBean
import com.veltarel.search.vm.SearQuotationViewModel
import res.LayoutIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.veltarel.search.adapter.SearchVarietyRecyclerItem
import state.ClearSearchEvent
import state.ToastEvent

class SearchLinkageFragment : MiddleMvvmFragment<FragmentLinkageSearchBinding>() {

    /**
     * Created in initViews. The observer changes its data list directly and then calls notify
     * itself.
     */
    private lateinit var mQuotationAdapter: CommonRcvAdapter<ClusterSearchMetalBean>

    /**
     * One shared row item that getAdapter returns for every view type. It gets the keyword in
     * onViewCreated.
     */
    private lateinit var mItem: SearchVarietyRecyclerItem

    /**
     * Checked in onHiddenChanged and cleared there after the reload request, so a later visibility
     * change does not request again.
     */
    private var needsReload = false

    // 搜索关键字
    private var searchKey: String = ""

    // 页码
    private var page = 1

    // 每页条目
    private var pageSize = 150

    /**
     * Pull-to-refresh is disabled, so load-more and the failure retry are the only paths that call
     * loadData after the first request.
     */
    override fun initViews() {
        mItem = SearchVarietyRecyclerItem(activity)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {}

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        mQuotationAdapter = getAdapter(ArrayList())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = mQuotationAdapter
        }

        // The retry clears the shown state and requests the current value of page again.
        binding.setNetworkFailure {
            binding.setViewModel(ClearSearchEvent())
            loadData()
        }

        observeViewModel()
    }

    /**
     * If search_key is missing, searchKey stays empty, and loadData then only clears the state
     * without making a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            searchKey = it.getString("search_key", "")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (needsReload) {
            binding.refreshLayout.resetNoMoreData()
            loadData()
            needsReload = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyword is given to the row item before the first request, so it is already set when
        // results bind.
        mItem.setKeyword(searchKey)
        loadData()
    }

    private fun loadData() {
        // The state is cleared before the emptiness check, so an empty key still removes an old
        // toast or failure view.
        binding.setViewModel(ClearSearchEvent())
        if (!TextUtils.isEmpty(searchKey)) {
            viewModel.requestQuotes(searchKey, page, pageSize, 3)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.quotes.observe(viewLifecycleOwner) { quotes ->
            if(page == 1){
                // 刷新
                binding.refreshLayout.finishRefresh()
                // A null or empty first page only shows the toast and leaves any rows already in
                // the list unchanged.
                if (quotes.result == null || quotes.result.size == 0) {
                    binding.setViewModel(ToastEvent("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c\uff0c\u6362\u4e2a\u8bcd\u518d\u8bd5\u8bd5"))
                } else {
                    mQuotationAdapter.data.clear()
                    mQuotationAdapter.data.addAll(quotes.result)
                    mQuotationAdapter.notifyDataSetChanged()
                }
            }else{
                // 加载更多
                if (quotes.result != null && quotes.result.size > 0) {
                    // New rows go in after the current last row. With 10 rows and 5 new ones, they
                    // fill positions 10 to 14.
                    val start = mQuotationAdapter.data.size
                    mQuotationAdapter.data.addAll(quotes.result)
                    mQuotationAdapter.notifyItemRangeInserted(start, quotes.result.size)
                }
                // 150 is the same as pageSize, so a full page means more may follow. For example,
                // 150 rows keep load-more enabled, while 80 rows or a null result mark the end.
                if (quotes.result != null && quotes.result.size >= 150) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // Runs after every response, including empty ones, so the next loadData asks for the
            // following page.
            page++
        }

        viewModel.state.observe(viewLifecycleOwner) {
            binding.setViewModel(it)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_linkage_search
    }

    private fun getAdapter(list: List<ClusterSearchMetalBean>): CommonRcvAdapter<ClusterSearchMetalBean> {
        return object : CommonRcvAdapter<ClusterSearchMetalBean>(list) {
            /**
             * The type argument is ignored, so every row uses the same mItem.
             */
            override fun createItem(type: Any): AdapterItem<*> {
                return mItem
            }
        }
    }

    /**
     * Created lazily on first use, which is observeViewModel inside initViews.
     */
    private val viewModel by viewModels<SearQuotationViewModel>()
}
