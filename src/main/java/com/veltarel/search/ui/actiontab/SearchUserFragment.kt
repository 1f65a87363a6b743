/*
 * Shows a paged list of users matching a search keyword and lets the user follow or unfollow them
 * from that list. search() or a pull-to-refresh resets paging and calls loadData, which asks
 * SearchUserViewModel for a page; the userList observer then replaces the adapter data for a first
 * page or appends to it, and advances page. A follow tap stores the tapped item and row, and the
 * controller view model's focusState observer writes the returned status into that row. initData
 * reads the view models assigned in initViews, so initViews must run first or the lateinit
 * controller access throws.
 */
package com.veltarel.search.ui.actiontab

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.daldario.communityrouter.IOilCommunityProvider
import com.daldario.communityrouter.event.FocusEvent
import com.veltarel.search.adapter.SearchUserAdapter
import com.veltarel.search.databinding.FragmentSearchUserBinding
import com.veltarel.search.model.SearchUserResult
import com.veltarel.search.vm.SearchUserControllerViewModel
import com.veltarel.search.vm.SearchUserViewModel
import de.greenrobot.event.EventBus
import analytics2.Analytics
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import res.LayoutIds
import state.ClearSearchEvent
import state.EmptyState
import state.ToastEvent

class SearchUserFragment : MiddleMvvmFragment<FragmentSearchUserBinding>(), ISearchTab {
    /**
     * Page cursor, where 1 means the next response is handled as a fresh first page. After a
     * 20-item first page it becomes 3.
     */
    private var page = 1
    private var pageSize = 20
    private var keyword = ""
    private var searchViewModel: SearchUserViewModel? = null
    private lateinit var mSearchUserControllerViewModel: SearchUserControllerViewModel
    private lateinit var mSearchUserAdapter: SearchUserAdapter
    /**
     * Item and row of the follow request still waiting for a result. Only one is tracked, so a
     * second tap before the first result overwrites it.
     */
    private var pendingResult: SearchUserResult? = null
    /**
     * NO_POSITION here means no follow request is pending.
     */
    private var pendingPosition: Int = NO_POSITION

    override fun getLayoutId(): Int = LayoutIds.fragment_search_user

    override fun initData() {
        searchViewModel?.userList?.observe(viewLifecycleOwner) { userList ->
            if (page == 1) {
                binding.refreshLayout.finishRefresh(true)
                // A null or empty first page shows a no-results message and hides the list instead
                // of clearing the adapter.
                if (userList.isNullOrEmpty()) {
                    binding.setSearchState(ToastEvent("没有找到相关结果，换个词再试试"))
                    binding.refreshLayout.visibility = View.GONE
                } else {
                    binding.refreshLayout.visibility = View.VISIBLE
                    mSearchUserAdapter.setData(userList)
                }
            } else {
                userList?.let {
                    mSearchUserAdapter.appendUsers(it)
                }
                // A short or null page ends paging. For example, 7 results for a pageSize of 10
                // marks no more data.
                if (userList != null && userList.size >= pageSize) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // A request of 20 items covers two pages of 10
            if (pageSize == 20) {
                page += 2
            } else {
                page += 1
            }
        }
        searchViewModel?.userInfo?.observe(viewLifecycleOwner) { state ->
            binding.refreshLayout.visibility = if (state is EmptyState) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.setSearchState(state)
        }
        mSearchUserControllerViewModel.focusState.observe(viewLifecycleOwner) {
            applyFocusResult(it)
        }
    }

    override fun initViews() {
        // Registers this fragment for FocusEvent posts. onDestroyView unregisters it, so events
        // stop arriving once the view is gone.
        EventBus.getDefault().register(this)
        searchViewModel = viewModels<SearchUserViewModel>().value
        mSearchUserControllerViewModel = viewModels<SearchUserControllerViewModel>().value
        super.initViews()
        binding.setSearchState(ClearSearchEvent())
        binding.setFailureState(this::handleRetry)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }
        })
        mSearchUserAdapter = SearchUserAdapter(requireContext()).apply {
            setItemActionListener(object : SearchUserAdapter.ItemActionListener {
                override fun onItemClick(item: SearchUserResult) {
                    // Rows without a uid do nothing on click and send no analytics.
                    val uid = item.uid ?: return
                    Analytics.tracker.reportUserSearch(uid, keyword)
                    ARouter.getInstance().navigation(IOilCommunityProvider::class.java)?.openUserCommunityList(
                        activity!!,
                        uid
                    )
                }

                override fun onFollow(item: SearchUserResult, focused: Boolean, position: Int) {
                    // These are recorded before the request is sent, so applyFocusResult knows
                    // which row the next focusState value belongs to.
                    pendingResult = item
                    pendingPosition = position
                    val uid = item.uid ?: return
                    if (focused) {
                        mSearchUserControllerViewModel.cancelFocus(uid)
                    } else {
                        mSearchUserControllerViewModel.focusUser(requireActivity(), uid)
                    }
                }
            })
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = mSearchUserAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun search(searchContent: String, force: Boolean) {
        // A search reloads when it is forced, when the keyword changed, or while nothing has
        // advanced the page yet. Repeating the same keyword after a loaded first page (page 3) is
        // skipped.
        if (force || !TextUtils.equals(searchContent, keyword) || page == 1) {
            page = 1
            keyword = searchContent
            mSearchUserAdapter.setKeyword(searchContent)
            binding.setSearchState(ClearSearchEvent())
            // Clears the no-more-data flag from the previous keyword so that paging can continue
            // for the new one.
            binding.refreshLayout.resetNoMoreData()
            loadData()
        }
    }

    /**
     * The click value is ignored, and the current keyword and page are reloaded.
     */
    private fun handleRetry(retryClick: Int) {
        binding.setSearchState(ClearSearchEvent())
        loadData()
    }

    /**
     * EventBus calls this for each posted FocusEvent and updates the follow status of the row
     * whose uid matches.
     */
    fun onEvent(event: FocusEvent) {
        mSearchUserAdapter.updateFocus(event.focusStatus, event.uid)
    }

    private fun loadData() {
        // A first page asks for 20 items, and later pages ask for 10. This matches the page step
        // in the userList observer.
        pageSize = if (page == 1) {
            page = 1
            20
        } else {
            10
        }
        searchViewModel?.searchUsers(keyword, page, pageSize)
    }

    private fun applyFocusResult(focusStatus: Int) {
        // A focus result with no recorded tap is dropped. Clearing the pending fields afterwards
        // stops a later result from rewriting the same row.
        val target = pendingResult ?: return
        val position = pendingPosition
        if (position == NO_POSITION) {
            return
        }
        target.focus = focusStatus
        mSearchUserAdapter.notifyItemChanged(position)
        pendingResult = null
        pendingPosition = NO_POSITION
    }

    companion object {
        private const val NO_POSITION = -1
    }
}
