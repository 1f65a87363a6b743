/*
 * Shows a paged list of refinery search results for a keyword, with follow and unfollow toggles on
 * each row. search() resets paging and calls loadData(), which asks the view model for one page.
 * The resultList observer either replaces or appends the adapter's rows, then advances the page
 * counter; load-more pulls from the refresh layout call loadData() again. Follow changes go out
 * through focusOperate() and come back to adapter.updateFocus() both from the view model's focus
 * LiveData and from RefineryFocusEvent posts.
 */
package com.veltarel.search.ui.actiontab

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refineryrouter.ITalteVioProvider
import com.fenrotix.apirefinery.model.SearchRefineryResult
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.search.R
import com.veltarel.search.adapter.SearchRefineryAdapter
import com.veltarel.search.databinding.FragmentSearchRefineryBinding
import com.veltarel.search.model.SearchRefineryFocusData
import com.veltarel.search.vm.SearchRefineryViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import de.greenrobot.event.EventBus
import focus.RefineryFocusEvent
import state.ClearSearchEvent
import state.EmptyStateBase
import state.ToastEvent

class SearchRefineryFragment : MiddleMvvmFragment<FragmentSearchRefineryBinding>(), ISearchTab {

    /**
     * 搜索关键字
     */
    private var searchKey = ""

    /**
     * 页码
     */
    private var page = 1

    /**
     * 每页条数
     */
    private val pageSize = 20

    private lateinit var adapter: SearchRefineryAdapter

    private var viewModel:SearchRefineryViewModel?=null

    override fun getLayoutId(): Int = R.layout.fragment_search_refinery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = arguments
        if (extras != null) {
            searchKey = extras.getString("search_key", "")
        }
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in initViews, so the bus registration
        // lasts only as long as the view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        // The view model is scoped to this fragment, so it outlives view recreation.
        viewModel = viewModels<SearchRefineryViewModel>().value
        super.initViews()
        mBinding.setSearchState(ClearSearchEvent())
        // 加载失败后点击重试
        mBinding.setFailureState {
            mBinding.setSearchState(ClearSearchEvent())
            loadData()
        }
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        // Pull-to-refresh is off, so onRefresh stays empty and only load-more pulls request
        // further pages.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        // The adapter reports row follow toggles back through focusOperate.
        adapter = SearchRefineryAdapter(requireContext(), ::focusOperate)
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<SearchRefineryResult>{
            override fun onItemClick(position: Int, data: SearchRefineryResult) {
                val service = ARouter.getInstance().navigation(ITalteVioProvider::class.java)
                // The provider may be absent, in which case the tap does nothing.
                service?.openRefineryDetail(requireActivity(),data.indexId,data.oilType.toString(),"",data.specification)
            }
        })
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun initData() {
        // The page counter advances after every emission, including an empty first page. For
        // example, a first page of 20 rows leaves page at 2, so the next load-more asks for page
        // 2.
        viewModel?.resultList?.observe(viewLifecycleOwner, Observer { results ->
            if (page == 1) {
                mBinding.refreshLayout.finishRefresh(true)
                // A null or empty first page shows the no-results message instead of setting
                // adapter data.
                if (results == null || results.isEmpty()) {
                    mBinding.setSearchState(ToastEvent("没有找到相关结果，换个词再试试"))
                } else {
                    adapter.setData(results)
                }
            } else {
                //加载更多
                results?.let { adapter.addAll2(it) }
                // With pageSize 20, a full page of 20 rows means more may exist. A page of 13 rows
                // ends paging.
                if (results != null && results.size>=pageSize) {
                    mBinding.refreshLayout.finishLoadMore(true)
                } else {
                    //全部加载结束
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            //页码自增
            page++
        })
        viewModel?.oilInfo?.observe(viewLifecycleOwner, Observer { viewState: EmptyStateBase ->
            mBinding.setSearchState(viewState)
        })
        viewModel?.getFocusData()?.observe(viewLifecycleOwner, Observer {
            adapter.updateFocus(it)
        })
    }

    /**
     * 发起查询
     */
    override fun search(searchContent: String, reset: Boolean) {
        val isSearchContentChnaged = !TextUtils.equals(searchContent, searchKey)
        // While page is still 1 (no result has arrived yet), the same keyword reruns the query.
        // Once a page has arrived, the same keyword without reset is ignored.
        if (reset || isSearchContentChnaged ||page==1) {
            this.page = 1
            this.searchKey = searchContent
            this.adapter.setKeyword(searchContent)
            mBinding.setSearchState(ClearSearchEvent())
            // This re-enables load-more after an earlier search ended with no more data.
            mBinding.refreshLayout.resetNoMoreData()
            loadData()
        }
    }

    fun loadData(){
        // This reads the current searchKey and page; the reply arrives through the resultList
        // observer.
        viewModel?.searchRefinery(searchKey,page,pageSize)
    }

    /**
     * 执行关注/取消关注操作
     */
    private fun focusOperate(focused: Boolean, result: SearchRefineryResult) {
        if (focused) {
            // Both branches send the same id and oil type text, differing only in the follow flag.
            viewModel?.focusRefinery(result.indexId,result.oilType.toString(),true)
        } else {
            //删除
            viewModel?.focusRefinery(result.indexId,result.oilType.toString(),false)
        }
    }

    fun onEvent(event: RefineryFocusEvent) {
        // EventBus calls this by its onEvent name, and it wraps the event like the view model's
        // focus data so the adapter sees one shape.
        adapter.updateFocus(SearchRefineryFocusData(event.focus, event.result))
    }
}
