/*
 * Shows paged system notices, with both pull-to-refresh and load-more. Setup follows the bulletin
 * screen: views, error retry, observers on state and notices, then a first refresh. Load-more asks
 * the view model for the next page. Each notice list replaces the adapter's contents when the view
 * model's page is 1 or less, and is appended otherwise. A NoMoreDataState closes load-more with
 * its end footer, and every other state goes to the shared refresh-layout helper.
 */
package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.apimsgbox.model.SystemAnnounceNotice
import com.daldario.oilmessage.adapter.MessageSystemNoticeAdapter
import com.daldario.oilmessage.viewmodels.MessageSystemNoticeViewModel
import state.ContentState
import state.NoMoreDataState
import state.ListState
import state.LoadingState

class MessageSystemNoticeActivity : CommonMessageListActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageSystemNoticeActivity::class.java))
        }
    }

    private val adapter by lazy {
        MessageSystemNoticeAdapter(this)
    }

    private val viewModel by viewModels<MessageSystemNoticeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
        initObserver()
        loadData()
    }

    private fun setupViews() {
        binding.setViewModel(LoadingState())
        binding.tbOilMessageDetail.setTitle("系统通知")
        binding.srlSysMessage.run {
            setOnRefreshListener { onRefresh() }
            // Load-more goes through nextPage. handleNotices later reads viewModel.page to decide
            // between appending and replacing.
            setOnLoadMoreListener { onLoadMore() }
        }
        binding.rvMessage.run {
            layoutManager = LinearLayoutManager(this@MessageSystemNoticeActivity)
            adapter = this@MessageSystemNoticeActivity.adapter
        }
    }

    fun initListener() {
        binding.setViewModel(LoadingState())
        binding.setErrorClick { onRetry(it) }
    }

    fun initObserver() {
        // Both observers are registered before loadData, so results from the first refresh are
        // handled.
        viewModel.getState().observe(this) { handleUiState(it) }
        viewModel.getNotices().observe(this) { handleNotices(it) }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.nextPage()
    }

    private fun onRetry(i: Int) {
        binding.setViewModel(LoadingState())
        // Retry uses refresh, not nextPage, the same entry point as pull-to-refresh.
        viewModel.refresh()
    }

    private fun loadData() {
        viewModel.refresh()
    }

    private fun handleUiState(state: ListState) {
        binding.setViewModel(state)
        val refreshLayout = binding.srlSysMessage
        when(state) {
            is NoMoreDataState -> {
                // For this state only the load-more side is closed, and the shared helper is not
                // called.
                refreshLayout.finishLoadMoreWithNoMoreData()
            } is ContentState -> {
                setRefreshLayoutStatus(refreshLayout, true)
            } else -> {
                setRefreshLayoutStatus(refreshLayout, false)
            }
        }
    }

    private fun handleNotices(list: List<SystemAnnounceNotice>) {
        com.android.sdk.util.Logger.log("TestSys", "===getPageNumber: ${viewModel.page}")
        // Unlike bulletins, nothing is stored or posted here. For example, page 3 appends its
        // items after those already shown, while page 1 replaces them.
        if (viewModel.page <= 1) {
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }
}
