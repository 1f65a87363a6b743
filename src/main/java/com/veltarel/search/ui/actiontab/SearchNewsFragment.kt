/*
 * Shows news search results as a paged list and serves as a search tab whose search method can
 * switch keywords or restart from page one. initViews assigns viewModel before calling
 * super.initViews. The observers in initData use safe calls, so they attach only if viewModel is
 * already set when that method runs. Each news response goes through handleSearchResults, which
 * replaces or appends rows based on page and then increments page. Load-more and the failure retry
 * both call loadData with the current page.
 */
package com.veltarel.search.ui.actiontab

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.veltarel.search.adapter.SearchNewsAdapter
import com.veltarel.search.databinding.FragmentSearchNewsBinding
import com.veltarel.search.model.SearchNewsItem
import com.veltarel.search.vm.SearchNewsViewModel
import res.LayoutIds
import analytics2.Analytics
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import state.ClearSearchEvent
import state.EmptyStateBase
import state.ToastEvent

class SearchNewsFragment : MiddleMvvmFragment<FragmentSearchNewsBinding>(), ISearchTab {

    // 搜索关键字
    private var searchContent = ""

    // 页码
    private var page = 1

    // 每页条目
    private var pageSize = 20
    
    // 新闻列表Adapter
    private lateinit var mSearchNewsAdapter: SearchNewsAdapter

    /**
     * If viewModel is still null, neither LiveData is observed.
     */
    override fun initData() {
        viewModel?.getNewsData()?.observe(viewLifecycleOwner) {
            handleSearchResults(it)
        }

        viewModel?.getStateData()?.observe(viewLifecycleOwner) {
            handleSearchState(it)
        }
    }

    override fun initViews() {
        // The view model is taken from this fragment's own viewModelStore and stored before
        // super.initViews runs.
        viewModel = createViewModelLazy(SearchNewsViewModel::class, { viewModelStore }).value
        super.initViews()
        binding.setSearchState(ClearSearchEvent())
        binding.setFailureState {
            binding.setSearchState(ClearSearchEvent())
            loadData()
        }
        binding.refreshLayout.apply {
            setEnableAutoLoadMore(true)
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {}

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData()
                }
            })
        }

        // 初始化RecyclerView
        mSearchNewsAdapter = SearchNewsAdapter(requireContext()).apply {
            setOnItemClickListener(object : SearchNewsAdapter.OnItemClickListener {
                override fun onItemClick(item: SearchNewsItem) {
                    // Reports the clicked article's id together with the keyword currently held by
                    // the fragment.
                    Analytics.tracker.reportArticleSearch(item.id.toString(), searchContent)
                }
            })
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = mSearchNewsAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the argument is missing, searchContent stays empty, and loadData still sends the
            // request with it.
            searchContent = it.getString("search_key", "")
        }
    }

    private fun loadData() {
        viewModel?.searchNews(searchContent, page, pageSize)
    }

    override fun search(searchContent: String, refresh: Boolean) {
        // With the same keyword and refresh false, nothing happens once paging has begun. For
        // example, with page 3 the method returns early, but with page 1 it reloads. A new keyword
        // or refresh true always resets to page 1.
        if (!refresh && TextUtils.equals(searchContent, this.searchContent)) {
            if (page != 1) {
                return
            }
        }
        page = 1
        this.searchContent = searchContent
        mSearchNewsAdapter.setKeyword(searchContent)
        binding.setSearchState(ClearSearchEvent())
        // Load-more is enabled again after an earlier "no more data" mark, so the new keyword can
        // page.
        binding.refreshLayout.resetNoMoreData()
        loadData()
    }

    /**
     * 处理搜索结果
     */
    private fun handleSearchResults(results: List<SearchNewsItem>?) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh(true)

            // Null or empty first-page results only show the toast, and the adapter's current rows
            // remain.
            if (results.isNullOrEmpty()) {
                binding.setSearchState(ToastEvent("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c\uff0c\u6362\u4e2a\u8bcd\u518d\u8bd5\u8bd5"))
            } else {
                // 更新数据
                mSearchNewsAdapter.setData(results)
            }
        } else {
            // 加载更多
            results?.let { mSearchNewsAdapter.appendData(it) }

            // A full page of 20 keeps load-more active. For example, 7 rows or a null result
            // finish with no more data.
            if (results != null && results.size >= pageSize) {
                binding.refreshLayout.finishLoadMore(true)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Advances after every response, so page always names the next page loadData will request.
        page++
    }

    /**
     * 处理搜索状态
     */
    private fun handleSearchState(state: EmptyStateBase?) {
        // Passes the state through as-is, including null.
        binding.setSearchState(state)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_search_news
    }

    /**
     * Null until initViews assigns it. Every use goes through a safe call.
     */
    private var viewModel: SearchNewsViewModel? = null
}
