/*
 * Shows the list of users a given user follows, with paging and pull-to-refresh. onCreate reads
 * the target uid from the intent, builds the views, registers the observers and requests page 1
 * from the view model. The view model's LiveData drives the state view and the adapter. Focus
 * changes come back as FocusEvents on the event bus, and ShieldEvents arrive the same way; both
 * update the matching row. On the user's own list, either event can also remove that row.
 * Registration with the bus in onCreate is paired with unregistration in onDestroy.
 */
package com.daldario.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.oiltitlebar.TitleActionBar
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.apicommunityserver.model.FollowsFansModel
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.community.adapter.AttentionAndFansAdapter
import com.daldario.community.databinding.ActivityAttentionAndFansBinding
import com.daldario.community.vm.AttentionAndFansViewModel
import com.daldario.communityrouter.event.FocusEvent
import com.daldario.communityrouter.event.ShieldEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import state.ContentState
import state.EmptyState
import state.NoMoreDataState
import state.ListState
import state.LoadingState
import analytics.EventReporter as LoadingHelper
import org.veltarel.account.UserData
import sk.IntentExtraDelegate
import app.eventbus.EventBusManager
import res.LayoutRes
import app.resources22.ViewIds

/***
 *  关注列表
 */
class AttentionActivity : AbstractActivity() {

    companion object {

        const val UID_KEY: String = "uid_key"

        /**
         * Stores the uid as an intent extra under UID_KEY; a missing extra reads as the empty
         * string.
         */
        var Intent.uid by IntentExtraDelegate(UID_KEY, "")

        @JvmStatic
        fun start(context: Context, uidParam: String) {
            context.startActivity(Intent(context, AttentionActivity::class.java).apply {
                this.uid = uidParam
            })
        }

        /**
         * Rebroadcasts a focus result so every registered screen, including this one through
         * onEvent(FocusEvent), can update the same user's row.
         */
        fun postFocusEvent(focusBean: LanreRoFocusModel) {
            EventBusManager.getInstance().post(
                FocusEvent(
                    focusBean.uid,
                    focusBean.status
                )
            )
        }
    }

    lateinit var binding: ActivityAttentionAndFansBinding

    /**
     * Filled in readArguments before any load; used both as the request argument and by isSelf.
     */
    var targetUid: String = ""

    /**
     * Resolved lazily against this activity's ViewModelStore on the first value access, so the
     * instance is kept across configuration changes.
     */
    val viewModel = ViewModelLazy(
        AttentionAndFansViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory })

    val adapter by lazy {
        AttentionAndFansAdapter(this, viewModel.value)
    }

    /**
     * Finishes a running refresh or load-more: a successful finish for content or empty results, a
     * failed finish for every other state.
     */
    private fun handleLoadState(it: ListState) {
        binding.viewModel = it
        // 其他状态处理
        if (it is NoMoreDataState) {
            // The last page: a running refresh is finished too, and load-more is marked as having
            // no more data.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else if (it is ContentState || it is EmptyState) {
            setRefreshLayoutStatus(binding.refreshLayout, true)
        } else {
            setRefreshLayoutStatus(binding.refreshLayout, false)
        }
    }

    /**
     * The view model's page counter decides the outcome: page 1 replaces the adapter data (first
     * load or pull-to-refresh), and any later page is appended.
     */
    private fun handleListUpdate(list: List<FollowsFansModel>) {
        // 刷新
        if (viewModel.value.page == 1) {
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }

    /**
     * Retry from the network-state view: it shows loading first, then requests page 1. The int
     * argument is not used.
     */
    private fun reloadFirstPage(it: Int) {
        binding.viewModel = LoadingState()
        viewModel.value.refresh("1", targetUid)
    }

    /**
     * 是否是用户自己的关注列表
     *
     * @return true : 本页面是本人的关注列表； false：打开的是别人的关注列表
     */
    fun isSelf(): Boolean {
        // Compares against the locally stored user, so an empty targetUid matches only an empty
        // stored uid.
        val getUser = UserData.getInstance(this).getUser()
        return TextUtils.equals(targetUid, getUser.uid)
    }

    fun initObserver() {
        viewModel.value.loadState.observe(this, {
            handleLoadState(it)
        })

        viewModel.value.followsFansList.observe(this, {
            handleListUpdate(it)
        })

        viewModel.value.focus.observe(this) {
            postFocusEvent(it)
        }
    }

    fun initView() {
        val titleBar = findViewById<TitleActionBar>(ViewIds.tb_follow_fans_title)
        titleBar.setTitle(getTitleText())

        val refreshLayout = findViewById<SmartRefreshLayout>(ViewIds.srl_refresh_content)
        refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }

        val rvContent = findViewById<RecyclerView>(ViewIds.rv_content)
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readArguments must run before initView, because the title calls isSelf, which needs
        // targetUid.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_attention_and_fans)
        EventBusManager.getInstance().register(this)
        // 获取传递过来的参数
        readArguments()
        initView()
        initListener()
        initObserver()
        loadFirstPage()
    }

    override fun onDestroy() {
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * Updates the status on the first row with the same uid. When the status is 2 on the user's
     * own list, that row is also removed; for example, a match at index 3 is redrawn and then
     * removed at index 3.
     */
    fun onEvent(focusEvent: FocusEvent) {
        val toList = adapter.data

        val index = toList.indexOfFirst {
            if (TextUtils.equals(it.uid, focusEvent.uid)) {
                it.focus_status = focusEvent.focusStatus
                return@indexOfFirst true
            }
            return@indexOfFirst false
        }
        if (index != -1) {
            adapter.notifyItemChanged(index)
        }

        if (focusEvent.focusStatus == 2 && isSelf() && index != -1) {
            adapter.data.removeAt(index)
            adapter.notifyItemRemoved(index)

            //判断一下是不是处于缺省页状态
            if (adapter.data.size == 0) {
                // Clears the list held by the view model so it agrees with the now-empty adapter
                // before the empty state is shown.
                viewModel.value.followsFansList.value = null
                binding.viewModel = EmptyState()
            }
        }
    }

    /**
     * enable is passed to the refresh layout as the success flag for whichever operation is
     * currently running.
     */
    fun setRefreshLayoutStatus(refreshLayout: SmartRefreshLayout, enable: Boolean) {
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh(enable)
        }

        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore(enable)
        }
    }

    // 获取传递进来的参数
    fun readArguments() {
        targetUid = intent.uid
        // Reports an exposure event tagged with the viewed user's uid.
        LoadingHelper.onEvent(
            "kd_oil_other_focus_exp",
            hashMapOf(Pair("t_uid", targetUid))
        )
    }

    /**
     * Events with an empty uid are ignored. A matching row is marked with status 2, and on the
     * user's own list it is removed, with the same empty-state handling as for a focus change.
     */
    public fun onEvent(shieldEvent: ShieldEvent) {
        if (!TextUtils.isEmpty(shieldEvent.uid)) {
            var index = adapter.data.indexOfFirst {
                if (TextUtils.equals(it.uid, shieldEvent.uid)) {
                    it.focus_status = 2 // 关注被屏蔽
                    return@indexOfFirst true
                }
                return@indexOfFirst false
            }
            if (index != -1) {
                adapter.notifyItemChanged(index)
            }
            if (isSelf() && index != -1) {
                adapter.data.removeAt(index)
                adapter.notifyItemRemoved(index)
                //判断一下是不是处于缺省页状态
                if (adapter.data.size == 0) {
                    viewModel.value.followsFansList.value = null
                    binding.viewModel = EmptyState()
                }
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.value.refresh("1", targetUid)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The results come back through followsFansList, where any page other than 1 is appended.
        viewModel.value.loadNextPage("1", targetUid)
    }

    fun initListener() {
        binding.setNetworkState { reloadFirstPage(it) }
    }

    /**
     * Depends on targetUid, so it is valid only after readArguments has run.
     */
    fun getTitleText(): String {
        return if (isSelf()) {
            "关注"
        } else {
            "TA的关注"
        }
    }

    fun loadFirstPage() {
        // Unlike reloadFirstPage, this call does not set LoadingState itself; the state shown
        // depends on what the view model emits.
        viewModel.value.refresh("1", targetUid)
    }
}
