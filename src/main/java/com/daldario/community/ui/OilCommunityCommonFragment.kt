/*
 * Runs a paged community message list whose subclasses decide what refreshData and requestData
 * load, while results come back through the shared CommunityListViewModel's LiveData observed in
 * initData. Results of operations such as like, focus, shield and delete are re-posted as EventBus
 * events, and the onEvent methods here and in subclasses patch the adapter's rows in place, so
 * every registered fragment receives the same change. lastMessageId is the paging cursor shared
 * with subclasses: empty means the next load is a first page, and it also decides how list states
 * are shown. EventBus registration happens in initViews and is undone in onDestroy.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.daldario.apicommunityserver.model.CommitLikeModel
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.CommunityListAdapter
import com.daldario.community.databinding.FragmentOilCommunityBinding
import com.daldario.community.event.CommentEvent
import com.daldario.community.event.DeleteEvent
import com.daldario.community.event.LikeEvent
import com.daldario.community.model.MsgDeleteOperateResult
import com.daldario.community.model.MsgOperateResult
import com.daldario.community.vm.CommunityListViewModel
import com.daldario.communityrouter.event.FocusEvent
import com.daldario.communityrouter.event.ShieldEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veltarel.oilwdiget.TitleMenuScrollListener
import de.greenrobot.event.EventBus
import com.android.sdk.util.Logger
import app.community.LanreRoMenu
import res.LayoutRes
import shield.ShieldResult
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import state.LoadingState
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

abstract class OilCommunityCommonFragment : MiddleMvvmFragment<FragmentOilCommunityBinding>() {

    private val listViewModelLazy by viewModels<CommunityListViewModel>()
    protected val viewModel: CommunityListViewModel
        get() = listViewModelLazy

    /**
     * Built lazily because requireActivity needs an attached fragment; sourceType is read once
     * here to set the menu mode, so an override must already return its final value on first
     * adapter access.
     */
    private val adapterLazy by lazy {
        CommunityListAdapter(
            requireActivity(), viewModel, LanreRoMenu(requireActivity(), viewModel).also {
                it.setMode(sourceType)
            }
        )
    }
    protected val adapter: CommunityListAdapter
        get() = adapterLazy

    /**
     * Empty string marks a first-page load; after data arrives it holds the id of the last item
     * whose message_type is not 9.
     */
    protected var lastMessageId = ""
    protected var listener: PageMenuListener? = null
    /**
     * Defaults to 0 and is only consumed when the adapter's menu is created.
     */
    protected open val sourceType : Int
        get() {
            return 0
        }


    override fun getLayoutId(): Int {
        return LayoutRes.fragment_oil_community
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Shows the loading state before the first fetch so the page is not blank while it runs.
        binding.community = LoadingState()
        refreshData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()

        // Observers are tied to viewLifecycleOwner so they stop with the view; top, cancel-top and
        // freeze results all end in refreshData on success, freeze only under an extra level
        // check.
        viewModel.getLikeData().observe(viewLifecycleOwner) { onLikeCommitted(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { onListStateChanged(it) }
        viewModel.getTopData().observe(viewLifecycleOwner) { onOperateResult(it) }
        viewModel.getCancelTopData().observe(viewLifecycleOwner) { onCommentOperateResult(it) }
        viewModel.getFreezeData().observe(viewLifecycleOwner) { onLevelOperateResult(it) }
        viewModel.getFocusData().observe(viewLifecycleOwner) { onFocusChanged(it) }
        viewModel.getDeleteData().observe(viewLifecycleOwner) { onDeleteResult(it) }
        // A null shield value is skipped rather than posted.
        viewModel.shieldLiveData.observe(viewLifecycleOwner) { it?.let { result -> onShieldChanged(result) } }

    }

    override fun initViews() {
        super.initViews()

        // Subscribes this fragment and its subclasses' onEvent methods; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this)

        binding.recyclerView.apply {
            // With no item animator, removals and in-place changes appear without animation.
            itemAnimator = null
            setItemViewCacheSize(3)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OilCommunityCommonFragment.adapter
        }

        initListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host does not implement PageMenuListener, and every
        // call on it is then skipped.
        if (context is PageMenuListener) {
            listener = context
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private fun initListeners() {
        binding.refreshLayout.apply {
            // Pull-to-refresh goes through refreshData, which resets the cursor; load-more uses
            // the current cursor.
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { requestData() }
        }
        binding.setFailureState {
            onRetry(it)
        }
        binding.recyclerView.addOnScrollListener(object : TitleMenuScrollListener(requireContext()) {
            override fun onScrollStateUpdated(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onTitleShow() {
                listener?.onShowPageMenuStatus(true)
            }

            override fun onTitleHide() {
                listener?.onShowPageMenuStatus(false)
            }

        })
    }

    /**
     * inLastPage is not used; a retry always shows loading and reloads from the first page.
     */
    private fun onRetry(inLastPage: Int) {
        binding.community = LoadingState()
        refreshData()
    }

    abstract fun requestData()
    abstract fun refreshData()

    /**
     * Scrolls first so the reloaded first page is shown from its top.
     */
    fun scrollToTopAndRefresh() {
        binding.recyclerView.scrollToPosition(0)
        refreshData()
    }

    protected fun showLanreRoList(list: List<LanreRoModule>) {
        adapter.setData(list)
        updateLastMessageId(list)
    }

    protected fun appendLanreRoList(list: List<LanreRoModule>) {
        adapter.addAll2(list)
        updateLastMessageId(list)
    }

    /**
     * The flag is passed as the success argument of whichever finish call applies, and a layout
     * that is neither refreshing nor loading is left alone.
     */
    protected fun finishLoading(layout: SmartRefreshLayout, moreData: Boolean) {
        if (layout.isRefreshing) {
            layout.finishRefresh(moreData)
        }
        if (layout.isLoading) {
            layout.finishLoadMore(moreData)
        }
    }

    // 以列表中最后一条 message_type 不为 9 的消息 id 作为分页游标
    protected fun updateLastMessageId(list: List<LanreRoModule>) {

        // Walks from the end; for message types [1, 3, 9] with ids a, b, c the cursor becomes b,
        // and an empty or all-type-9 list leaves the cursor unchanged.
        for (i in list.indices.reversed()) {
            Logger.d("TestIndices", "==$i==$lastMessageId")
            if (list[i].message_type != 9) {
                lastMessageId = list[i].id
                return
            }
        }
    }

    fun onEvent(event: LikeEvent) {
        adapter.updateLikeState(event.msgId, event.likeFlag)
    }

    fun onEvent(event: CommentEvent) {
        adapter.incrementCommentCount(event.msgId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: DeleteEvent) {
        // Works on the adapter's own list, so the removal changes the adapter's data directly.
        val data = adapter.data
        val index = data.indexOfFirst {
            TextUtils.equals(it.id, event.msgId)
        }
        // -1 means the message is not in this list and nothing changes.
        if (index != -1) {
            data.removeAt(index)
            if (data.isNotEmpty()) {
                // The cursor moves to the id of the new last item whose message_type is not 9.
                updateLastMessageId(data)
                adapter.notifyItemRemoved(index)
            } else {
                // Last item gone: shows the empty state and clears circleData along with the
                // adapter.
                binding.community = EmptyState()
                viewModel.circleData.value = null
                adapter.data.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: ShieldEvent) {
        // Iterates the adapter's list while removing from a copy, so the list being looped over is
        // never changed mid-loop.
        val copy = ArrayList(adapter.data)
        for (module in adapter.data) {
            if (TextUtils.equals(module.uid, event.uid)) {
                copy.remove(module)
            }
        }

        if (copy.isNotEmpty()) {
            // Passing the filtered copy through `showLanreRoList` also recomputes the cursor
            // from the remaining items.
            showLanreRoList(copy)
        } else {
            binding.community = EmptyState()
            viewModel.circleData.value = null
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Re-posted as an event so every registered fragment updates its rows.
     */
    private fun onFocusChanged(model: LanreRoFocusModel) {
        EventBus.getDefault().post(FocusEvent(model.uid, model.status))
    }

    private fun onShieldChanged(data: ShieldResult) {
        EventBus.getDefault().post(ShieldEvent(data.uid))
    }

    private fun onLikeCommitted(model: CommitLikeModel) {
        EventBus.getDefault().post(LikeEvent(model.id, model.likeFlag))
    }


    private fun onDeleteResult(result: MsgDeleteOperateResult) {
        // Only a successful delete is broadcast; the row is removed later by onEvent(DeleteEvent).
        if (result.isSuccess) {
            EventBus.getDefault().post(DeleteEvent(result.id))
        }
    }

    /**
     * Example: with cursor "123" a load-more ErrorState only shows a toast and the loaded rows
     * stay visible, while with an empty cursor the same error replaces the page state.
     */
    private fun onListStateChanged(state: ListState) {
        // 首次加载时状态显示在页面上，加载更多时错误以吐司提示
        if (lastMessageId.isEmpty()) {
            binding.community = state
        } else {
            if (state is ErrorState) {
                ToastUtil.show(AppContextHolder.get(), state.message)
            } else {
                binding.community = state
            }
        }

        // No more data disables further load-more; content and empty finish as success, loading
        // and error as failure.
        if(state is NoMoreDataState){
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }else if (state is ContentState || state is EmptyState) {
            finishLoading(binding.refreshLayout, true)
        } else {
            finishLoading(binding.refreshLayout, false)
        }
    }

    private fun onOperateResult(result: MsgOperateResult) {
        if (result.isSuccess) {
            refreshData()
        }
    }

    private fun onCommentOperateResult(result: MsgOperateResult) {
        if (result.isSuccess) {
            refreshData()
        }
    }

    private fun onLevelOperateResult(result: MsgOperateResult) {
        // A freeze result with level "1" does not trigger a reload.
        if (result.isSuccess && !TextUtils.equals("1", result.level)) {
            refreshData()
        }
    }

    /**
     * Implemented by the host activity; onSwitchNewLastPage is called by the follow tab when the
     * user stays logged out.
     */
    interface PageMenuListener {
        fun onShowPageMenuStatus(show: Boolean)

        fun onSwitchNewLastPage()
    }
}
