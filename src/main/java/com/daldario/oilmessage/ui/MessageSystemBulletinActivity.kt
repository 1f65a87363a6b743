/*
 * Shows system bulletins as one refreshable list, with pull-to-refresh only and load-more switched
 * off. onCreate sets up the views and the error-retry click, then observes the view model's state
 * and bulletin LiveData before asking for the first refresh. Each state change updates the binding
 * and the refresh layout. Each bulletin list replaces the adapter's contents when the view model's
 * page is 1 or less, and is appended otherwise. A first-page list with items also saves the newest
 * id and posts an event through MessageCenter.
 */
package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilmessage.adapter.MessageSystemBulletinAdapter
import com.daldario.oilmessage.cache.MessagePreference
import com.daldario.oilmessage.viewmodels.MessageSystemBulletViewModel
import message.MessageCenter
import state.ContentState
import state.ErrorState
import state.ListState
import state.LoadingState
import utils.DecimalStrings

class MessageSystemBulletinActivity : CommonMessageListActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Started with no extras, so all content comes through the view model's refresh.
            context.startActivity(Intent(context, MessageSystemBulletinActivity::class.java))
        }
    }

    /**
     * Lazy, so the adapter is built when setupViews first assigns it to the RecyclerView.
     */
    private val adapter by lazy {
        MessageSystemBulletinAdapter(this)
    }

    private val viewModel by viewModels<MessageSystemBulletViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
        // Observers are attached before loadData, so the first refresh's state and list reach
        // handleUiState and handleNotices.
        initObserver()
        loadData()
    }

    private fun setupViews() {
        binding.setViewModel(LoadingState())
        binding.tbOilMessageDetail.setTitle("系统公告")
        binding.srlSysMessage.run {
            setOnRefreshListener { onRefresh() }
            // Only pull-to-refresh is wired here, so no load-more call comes from this screen.
            setEnableLoadMore(false)
        }
        binding.rvMessage.run {
            layoutManager = LinearLayoutManager(this@MessageSystemBulletinActivity)
            adapter = this@MessageSystemBulletinActivity.adapter
        }
    }

    fun initListener() {
        binding.setViewModel(LoadingState())
        // The error view's click restarts through onRetry: it shows the loading state again and
        // then refreshes.
        binding.setErrorClick { onRetry(it) }
    }

    fun initObserver() {
        viewModel.getState().observe(this) { handleUiState(it) }
        viewModel.getBulletins().observe(this) { handleNotices(it) }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onRetry(i: Int) {
        binding.setViewModel(LoadingState())
        viewModel.refresh()
    }

    private fun loadData() {
        viewModel.refresh()
    }

    private fun handleUiState(state: ListState) {
        binding.setViewModel(state)
        val refreshLayout = binding.srlSysMessage
        when(state) {
            is ErrorState -> {
                // On error the refresh indicator is stopped and load-more is closed with its
                // no-more-data footer.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMoreWithNoMoreData()
            } is ContentState -> {
                // Content passes true to the shared helper, and every other state passes false.
                setRefreshLayoutStatus(refreshLayout, true)
            } else -> {
                setRefreshLayoutStatus(refreshLayout, false)
            }
        }
    }

    private fun handleNotices(list: List<SystemNotice>) {
        com.android.sdk.util.Logger.log("TestSys", "===getPageNumber: ${viewModel.page}")
        if (viewModel.page <= 1) {
            // Store the id of the newest notice and broadcast the change
            if (list.isNotEmpty()) {
                // The first element is taken as the newest. Its string id is converted to Long
                // (for example "42" becomes 42) and saved before the event is posted.
                MessagePreference.getInstance().noticeId = DecimalStrings.toLong(list[0].id)
                MessageCenter.getInstance().post("sys_notice_id")
            }
            // Page 1 or less replaces the whole list. A higher page appends instead.
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }
}
