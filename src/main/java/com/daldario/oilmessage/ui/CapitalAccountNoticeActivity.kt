package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.daldario.oilmessage.adapter.MessageShopAdapter
import com.daldario.oilmessage.viewmodels.MessageCapitalNoticeViewModel

import com.android.sdk.util.Logger

import state.ClosingEmptyState
import state.ClosingLoadingState
import state.ClosingRetryState
import state.ListState

/**
 *  资金账户消息
 */
class CapitalAccountNoticeActivity : CommonMessageListActivity() {
    val viewModel by viewModels<MessageCapitalNoticeViewModel>()
    val adapter by lazy { MessageShopAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
        initObserver()
        loadData()
    }

    fun setupViews() {
        binding.status = ClosingLoadingState()
        binding.topBar.setTitle("资金账户消息")

        binding.refreshLayout.apply {
            H {
                viewModel.refresh()
            }
            G {
                viewModel.loadMore()
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@CapitalAccountNoticeActivity)
            adapter = this@CapitalAccountNoticeActivity.adapter
        }
    }

    fun initListener() {
        binding.status = ClosingLoadingState()
        binding.reload {
            onRetry(it)
        }
    }

    private fun onRetry(clickId: Int) {
        binding.status = ClosingLoadingState()
        viewModel.refresh()
    }

    fun initObserver() {
        viewModel.getStatus().observe(this) {
            onStateChanged(it)
        }
        viewModel.getListData().observe(this) {
            onListLoaded(it)
        }
    }

    fun loadData() {
        viewModel.refresh()
    }

    private fun onStateChanged(state: ListState) {
        binding.status = state
        val refreshLayout = binding.refreshLayout
        when (state) {
            is ClosingEmptyState -> {
                refreshLayout.n()
            }
            is ClosingRetryState -> {
                setRefreshLayoutStatus(refreshLayout, true)
            }
            else -> {
                setRefreshLayoutStatus(refreshLayout, false)
            }
        }
    }

    private fun onListLoaded(list: List<Any>) {
        Logger.debug("TestSys","===getPageNumber: ${viewModel.getPageNumber()}")
        if (viewModel.getPageNumber() <= 1) {
            adapter.setData(list)
        } else {
            adapter.addData(list)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CapitalAccountNoticeActivity::class.java))
        }
    }
}
