/*
 * Follows-feed tab that loads list type 2 through the shared view model and appends pages as the
 * cursor advances. It allows use only when logged in: onResume shows a login tip and suppresses
 * loading, and the next resume either switches page through the listener or re-enables loading.
 * Unfollow events remove the user's posts locally instead of reloading.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import com.daldario.apicommunityserver.model.LanreRoDataModel
import com.daldario.community.event.RemovePlateEvent
import com.daldario.communityrouter.event.FocusEvent
import app.auth.isLoggedIn
import app.auth.runIfLoggedIn
import app.auth.showLoginTip
import state.ContentState
import state.EmptyState

/**
 * 关注
 */
class OilCommunityFollowFragment : OilCommunityCommonFragment() {

    /**
     * True from showing the login tip until the next onResume handles the return.
     */
    private var waitingForLogin = false

    override fun refreshData() {
        // Clearing the cursor makes the result land in showLanreRoList instead of being appended.
        lastMessageId = ""
        viewModel.loadData(lastMessageId, 2)
    }

    override fun requestData() {
        viewModel.loadData(lastMessageId, 2)
    }

    override fun initData() {
        super.initData()

        viewModel.circleData.observe(viewLifecycleOwner) { onFollowDataLoaded(it) }
    }

    private fun onFollowDataLoaded(model: LanreRoDataModel) {
        // Empty cursor replaces the list, otherwise the page is appended; a null list is ignored.
        if (TextUtils.isEmpty(lastMessageId)) {
            model.list?.let { showLanreRoList(it) }
        } else {
            model.list?.let { appendLanreRoList(it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: FocusEvent) {
        // Status 2 removes all of that user's posts locally; any other status reloads the feed
        // from its first page.
        if (event.focusStatus == 2) {
            val copy = ArrayList(adapter.data)
            for (module in adapter.data) {
                if (TextUtils.equals(module.uid, event.uid)) {
                    copy.remove(module)
                }
            }
            // No posts left means no followed users remain, so the empty state with its message is
            // shown.
            if (copy.size == 0) {
                binding.community = EmptyState("您尚未关注任何人")
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                return
            }

            binding.community = ContentState()
            showLanreRoList(copy)

        } else {
            refreshData()
        }
    }

    fun onEvent(event : RemovePlateEvent){
        for((pos , module) in adapter.data.withIndex()){
            if(TextUtils.equals(event.messageId , module.id)){
                // Drops the plates of the matching message and redraws only that row.
                module.plates = null
                adapter.notifyItemChanged(pos)
            }
        }
    }

    override fun onResume() {
        // First resume while logged out shows the tip; the following resume switches page if still
        // logged out, or sets needsLoad if login succeeded, before super.onResume runs.
        if (waitingForLogin) {
            // 从登录页面返回且仍未登录，切换页面
            waitingForLogin = false
            if (!isLoggedIn()) {
                listener?.onSwitchNewLastPage()
            } else {
                // 从登录页面返回且已登录，加载页面数据
                needsLoad = true
            }
        } else if (!isLoggedIn()) {
            // 未登录的，拦截登录
            waitingForLogin = true
            needsLoad = false
            showLoginTip(requireContext(), "", -1)
        }
        super.onResume()
    }

    companion object {
        fun create() : OilCommunityFollowFragment{
            return OilCommunityFollowFragment()
        }
    }
}
