/*
 * Lists one user's posts page by page, with lastId holding the id of the last loaded row as the
 * paging cursor for loadUserCircle. An empty lastId means the reply replaces the adapter data and
 * drives the page state; otherwise rows are appended and errors become toasts. Like, follow and
 * delete results from the view model are reposted as EventBus events. This fragment is registered
 * in onCreate and unregistered in onDestroy, so it also receives those events and updates its own
 * rows. The user id comes from the arguments written by newInstance.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.apicommunityserver.model.CommitLikeModel
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.community.R
import com.daldario.community.adapter.CommunityListAdapter
import com.daldario.community.databinding.FragmentUserDynamicsBinding
import com.daldario.community.event.DeleteEvent
import com.daldario.community.event.LikeEvent
import com.daldario.community.model.MsgDeleteOperateResult
import com.daldario.community.vm.UserCommunityViewModel
import com.daldario.communityrouter.event.FocusEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veltarel.mvvm.BaseMvvmFragment
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gg.FocusUtil
import app.community.LanreRoMenu
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.LoadingState
import state.NoMoreDataState
import delegate.OrderTypeKey
import de.greenrobot.event.EventBus

/**
 * 用户动态列表
 */
class UserDynamicsFragment: BaseMvvmFragment<FragmentUserDynamicsBinding>() {

    private val communityViewModel: UserCommunityViewModel by viewModels()

    private var uid = ""

    /**
     * The adapter is lazy because requireContext and requireActivity throw before the fragment is
     * attached; its menu is built with mode 1.
     */
    private val adapter: CommunityListAdapter by lazy {
        CommunityListAdapter(requireContext(), communityViewModel, LanreRoMenu(requireActivity(), communityViewModel).also {
            it.setMode(1)
        })
    }

    private var lastId = ""

    override fun getLayoutId(): Int = R.layout.fragment_user_dynamics

    override fun initViews() {
        super.initViews()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserDynamicsFragment.adapter
        }
        binding.refreshLayout.apply {
            // Pull-down refresh is off, so further pages load only through load-more, using the
            // current lastId.
            setEnableRefresh(false)
            setEnableLoadMore(true)
        }

        binding.community = LoadingState()
        bindListeners()
    }

    private fun bindListeners() {
        // The retry clears lastId, so the reply is handled as a first page and the page state
        // moves from loading to the result.
        binding.setFailureState {
            binding.community = LoadingState()
            lastId = ""
            communityViewModel.loadUserCircle(uid, lastId)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            communityViewModel.loadUserCircle(uid, lastId)
        }
    }

    override fun initData() {
        super.initData()

        communityViewModel.circleDataView.observe(this) {
            // For example, a first page ending in id "c" sets lastId to "c"; the next load-more
            // sends "c" and its rows are appended.
            if (TextUtils.isEmpty(lastId)) {
                // 第一次请求数据
                it?.list?.let { list ->
                    adapter.setData(list)
                    lastId = list[list.size-1].id
                }
            } else {
                // 加载更多
                it?.list?.let { list ->
                    adapter.addAll2(list)
                    lastId = list[list.size -1].id
                }
            }
        }

        communityViewModel.getLikeData().observe(this) {
            onLikeCommitted(it)
        }

        communityViewModel.pageStateView.observe(this) {
            it?.let { state -> onListStateChanged(state) }
        }

        communityViewModel.getFocusData().observe(this) {
            onFocusChanged(it)
        }

        communityViewModel.getDeleteData().observe(this) {
            onDeleteResult(it)
        }
    }

    /**
     * 提交关注结果
     */
    private fun onFocusChanged(msg: LanreRoFocusModel) {
        // 发送关注通知
        EventBus.getDefault().post(FocusEvent(msg.uid, msg.status))
    }

    private fun onLikeCommitted(model: CommitLikeModel) {
        // 通知更新点赞状态
        EventBus.getDefault().post(LikeEvent(model.id, model.likeFlag))
    }

    private fun onListStateChanged(state: ListState) {

        // On a first page every state is shown; later, an ErrorState becomes a toast so the rows
        // already loaded stay visible.
        if (TextUtils.isEmpty(lastId)) {
            binding.community = state
        } else {
            if (state is ErrorState) {
                ToastUtil.showToast(AppContextHolder.getContext(), state.errorMessage)
            } else {
                binding.community = state
            }
        }
        // NoMoreDataState stops further load-more; ContentState or EmptyState ends loading as a
        // success, and any other state ends it as a failure.
        if (state is NoMoreDataState) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else if (state is ContentState || state is EmptyState) {
            finishRefreshing(binding.refreshLayout, true)
        } else {
            finishRefreshing(binding.refreshLayout, false)
        }
    }

    private fun finishRefreshing(refreshLayout: SmartRefreshLayout, success: Boolean) {
        // The finish call is only made while the layout is in the state reported by isLoading; other
        // states are left alone.
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore(success)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFocusStatus(uid: String, status: Int) {
        // Every row by that uid gets the new status, and then the whole list is redrawn.
        adapter.data.forEach {
            if (TextUtils.equals(it.uid, uid)) {
                it.focus_status = status
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns early when not added; otherwise every row gets the flag whatever its uid, and
     * focus_status is set to 2 only when isMeFansStatus is true.
     */
    fun updateDefriendStatus(flag: Int, isMeFansStatus: Boolean) {
        if (!isAdded) return
        adapter.data.forEach {
            it.defriend = flag
            // 需要时同时将关注状态置为 2
            if (isMeFansStatus) {
                it.focus_status = 2
            }
        }
    }

    /**
     * 更新关注状态
     */
    fun onEvent(msg: FocusEvent) {

        updateFocusStatus(msg.uid, msg.focusStatus)
        // Every status updates the rows, but status 2 is not passed on to
        // FocusUtil.syncFocusStatus.
        if (msg.focusStatus != 2) {
            FocusUtil.syncFocusStatus(msg.uid, msg.focusStatus)
        }
    }

    /**
     * 更新点赞状态
     */
    fun onEvent(msg: LikeEvent) {
        adapter.updateLikeState(msg.msgId, msg.likeFlag)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(msg: DeleteEvent) {
        // 删除对应的内容
        val position = adapter.data.indexOfFirst { moduleModel ->
            TextUtils.equals(moduleModel.id, msg.msgId)
        }
        // When a row is removed, lastId moves to the new last row so load-more continues after it.
        // When none are left, circleDataView becomes null, which the observer's safe calls skip,
        // and the page shows EmptyState.
        if (position != -1) {
            adapter.data.removeAt(position)
            if (adapter.data.size > 0) {
                // 从服务器拉取数据时以列表最后一条为准
                lastId = adapter.data[adapter.data.size - 1].id
                adapter.notifyItemRemoved(position)
            } else {
                // 列表数据为空
                communityViewModel.circleDataView.value = null
                binding.community = EmptyState()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onDeleteResult(resultModel: MsgDeleteOperateResult) {
        // This fragment also receives the posted DeleteEvent, so the row is removed through
        // onEvent(DeleteEvent) and not here.
        if (resultModel.isSuccess) {
            // 删除成功，更新列表状态
            EventBus.getDefault().post(DeleteEvent(resultModel.id))
        }
    }

    fun reload() {
        // Returns early when not added; clearing lastId makes the reply replace the list as a
        // first page.
        if (!isAdded) return
        lastId = ""
        communityViewModel.loadUserCircle(uid, lastId)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // On the first lazy load lastId is still "", so this fetches the first page.
        communityViewModel.loadUserCircle(uid, lastId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        arguments?.let {
            uid = it.uid
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        private val UID_KEY = OrderTypeKey("uid_key", "")
        /**
         * The uid is stored under "uid_key" and read back with "" as its default, so newInstance
         * and onCreate share that key.
         */
        private var Bundle.uid: String by UID_KEY

        fun newInstance(uid: String) : UserDynamicsFragment {
            val fragment = UserDynamicsFragment()
            fragment.arguments = Bundle().apply {
                this.uid = uid
            }

            return fragment
        }
    }
}
