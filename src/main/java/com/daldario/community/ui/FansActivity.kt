/*
 * Shows a paged list of users tied to the uid passed in the launch Intent, backed by
 * AttentionAndFansViewModel. onCreate runs in a fixed order: bind the layout, register on
 * EventBus, read the uid, build views and listeners, attach observers, then request the first
 * page. Three LiveData streams drive the screen: the load state updates the state layout and
 * finishes the refresh layout, list data either replaces or extends the adapter, and focus results
 * are posted as FocusEvent. The activity also receives FocusEvent in onEvent, so a follow change
 * made here, or any other posted event, updates the matching row.
 */
package com.daldario.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.oiltitlebar.TitleActionBar
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.apicommunityserver.model.FollowsFansModel
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.community.R
import com.daldario.community.adapter.AttentionAndFansAdapter
import com.daldario.community.databinding.ActivityAttentionAndFansBinding
import com.daldario.community.vm.AttentionAndFansViewModel
import com.daldario.communityrouter.event.FocusEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import de.greenrobot.event.EventBus
import sk.IntentExtraDelegate
import org.veltarel.account.UserData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import state.ContentState
import state.EmptyState
import state.NoMoreDataState
import state.ListState
import state.LoadingState

/**
 * 粉丝列表
 */
class FansActivity : AbstractActivity() {

    /**
     * Holds the uid whose list is shown; readTargetUid must fill it before initView, because
     * getTitleText compares it, and before loadFirstPage sends it.
     */
    private var targetUid = ""

    companion object {
        /**
         * Delegate for the "uid_key" extra; start writes it through Intent.uid and readTargetUid
         * reads it back the same way.
         */
        val UID_KEY = IntentExtraDelegate<String>("uid_key", "")

        var Intent.uid by UID_KEY

        @JvmStatic
        fun start(context: Context, uidParam: String) {
            val intent = Intent(context, FansActivity::class.java)
            intent.uid = uidParam
            context.startActivity(intent)
        }
    }


    private val viewModel: AttentionAndFansViewModel by viewModels()

    private lateinit var binding: ActivityAttentionAndFansBinding

    /**
     * Lazy, so the adapter is first built when initView assigns it to the RecyclerView, and it
     * shares the activity's viewModel.
     */
    private val adapter: AttentionAndFansAdapter by lazy { AttentionAndFansAdapter(this, viewModel) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this, R.layout.activity_attention_and_fans)
        // Registration lasts until onDestroy unregisters it, so onEvent only runs while the
        // activity exists.
        EventBus.getDefault().register(this)
        readTargetUid()
        initView()
        initListener()
        initObserver()
        loadFirstPage()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Updates only the first row whose uid equals the event uid and redraws just that row. The
     * return leaves onEvent itself, since forEachIndexed is inline, so later rows with the same
     * uid stay unchanged.
     */
    fun  onEvent(focusEvent: FocusEvent){
        adapter.data.forEachIndexed { index, fansModel ->
            if(TextUtils.equals(fansModel.uid,focusEvent.uid)){
                fansModel.focus_status=focusEvent.focusStatus
                adapter.notifyItemChanged(index)
                return
            }
        }


    }

    fun initView() {
        val titleBar: TitleActionBar = findViewById(R.id.tb_follow_fans_title)
        titleBar.setTitle(getTitleText())
        val refreshLayout: SmartRefreshLayout = findViewById(R.id.srl_refresh_content)
        refreshLayout.setOnRefreshListener { onRefreshPage(it) }
        refreshLayout.setOnLoadMoreListener { onLoadMorePage(it) }
        val rvContent: RecyclerView = findViewById(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = adapter
    }

    /**
     * The title is "粉丝" when the target uid matches the logged-in user's uid, and "TA的粉丝" for
     * anyone else.
     */
    private fun getTitleText(): String {
        val uid = UserData.getInstance(this).user.uid
        return if (TextUtils.equals(targetUid, uid)) {
            "粉丝"
        } else {
            "TA的粉丝"
        }
    }

    private fun onRefreshPage(it: RefreshLayout) {
        viewModel.refresh("2", targetUid)
    }

    private fun onLoadMorePage(it: RefreshLayout) {
        viewModel.loadNextPage("2", targetUid)
    }

    /**
     * Shows LoadingState in the state layout at once, then requests the first page again with the
     * same arguments as loadFirstPage.
     */
    private fun onRetryClick(it: Int) {
        binding.viewModel = LoadingState()
        viewModel.refresh("2",  targetUid)
    }

    /**
     * Checks refresh and load-more separately and closes whichever is running, passing the success
     * flag to it.
     */
    fun setRefreshLayoutStatus(refresh: SmartRefreshLayout, success: Boolean) {
        if (refresh.isRefreshing) {
            refresh.finishRefresh(success)
        }
        if (refresh.isLoading) {
            refresh.finishLoadMore(success)
        }
    }

    private fun readTargetUid() {
        targetUid = intent.uid
    }

    private fun loadFirstPage() {
        viewModel.refresh("2",  targetUid)
    }

    fun initListener() {
        binding.setNetworkState { onRetryClick(it) }
    }

    fun initObserver() {
        viewModel.loadState.observe(this, Observer { handleRefreshState(it) })
        viewModel.followsFansList.observe(this, Observer { handleListData(it) })
        viewModel.focus.observe(this, Observer { postFocusEvent(it) })
    }

    private fun handleRefreshState(state: ListState) {
        // Feeds the state layout before the refresh layout is finished.
        binding.viewModel = state
        // The last page finishes a running refresh and ends load-more; ContentState and
        // EmptyState count as success, any other state as failure.
        when (state) {
            is NoMoreDataState ->
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

            is ContentState, is EmptyState -> setRefreshLayoutStatus(binding.refreshLayout, true)

            else -> setRefreshLayoutStatus(binding.refreshLayout, false)
        }
    }

    private fun handleListData(list: List<FollowsFansModel>) {
        val adapter = adapter
        // Reads viewModel.page when the list arrives. Page 1, from a refresh or retry, replaces
        // all rows; a later page, for example 2 after load-more, is appended.
        if (viewModel.page == 1) {
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }

    private fun postFocusEvent(model: LanreRoFocusModel) {
        // The posted event also reaches this activity's onEvent, which updates the affected row's
        // focus_status.
        EventBus.getDefault().post(FocusEvent(model.uid, model.status))
    }
}
