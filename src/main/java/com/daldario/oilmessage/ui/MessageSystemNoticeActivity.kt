package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilmessage.adapter.MessageSystemNoticeAdapter
import com.daldario.oilmessage.viewmodels.MessageSystemNoticeViewModel
import state.ContentState
import state.ErrorState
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
        binding.setState(LoadingState())
        binding.titleBar.title = "系统通知"
        binding.refreshLayout.run {
            H { onRefresh() }
            G { onLoadMore() }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageSystemNoticeActivity)
            adapter = this@MessageSystemNoticeActivity.adapter
        }
    }

    fun initListener() {
        binding.setState(LoadingState())
        binding.setOnRetryListener { onRetry(it) }
    }

    fun initObserver() {
        viewModel.state.observe(this) { handleUiState(it) }
        viewModel.notices.observe(this) { handleNotices(it) }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.nextPage()
    }

    private fun onRetry(i: Int) {
        binding.setState(LoadingState())
        viewModel.refresh()
    }

    private fun loadData() {
        viewModel.refresh()
    }

    private fun handleUiState(state: ListState) {
        binding.setState(state)
        val refreshLayout = binding.refreshLayout
        when(state) {
            is ErrorState -> {
                refreshLayout.n()
            } is ContentState -> {
                setRefreshLayoutStatus(refreshLayout, true)
            } else -> {
                setRefreshLayoutStatus(refreshLayout, false)
            }
        }
    }

    private fun handleNotices(list: List<SystemNotice>) {
        com.android.sdk.util.Logger.log("TestSys", "===getPageNumber: ${viewModel.page}")
        if (viewModel.page <= 1) {
            adapter.setData(list)
        } else {
            adapter.addAll(list)
        }
    }
}
