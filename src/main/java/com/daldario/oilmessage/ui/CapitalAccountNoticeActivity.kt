package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilmessage.adapter.MessageShopAdapter
import com.daldario.oilmessage.viewmodels.MessageCapitalNoticeViewModel

import com.android.sdk.util.Logger

import state.NoMoreDataState
import state.LoadingState
import state.ContentState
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
        binding.setViewModel(LoadingState())
        binding.tbOilMessageDetail.setTitle("资金账户消息")

        binding.srlSysMessage.apply {
            setOnRefreshListener {
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                viewModel.loadNextPage()
            }
        }

        binding.rvMessage.apply {
            layoutManager = LinearLayoutManager(this@CapitalAccountNoticeActivity)
            adapter = this@CapitalAccountNoticeActivity.adapter
        }
    }

    fun initListener() {
        binding.setViewModel(LoadingState())
        binding.setErrorClick {
            onRetry(it)
        }
    }

    private fun onRetry(clickId: Int) {
        binding.setViewModel(LoadingState())
        viewModel.refresh()
    }

    fun initObserver() {
        viewModel.getState().observe(this) {
            onStateChanged(it)
        }
        viewModel.getNotices().observe(this) {
            onListLoaded(it)
        }
    }

    fun loadData() {
        viewModel.refresh()
    }

    private fun onStateChanged(state: ListState) {
        binding.setViewModel(state)
        val refreshLayout = binding.srlSysMessage
        when (state) {
            is NoMoreDataState -> {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            is ContentState -> {
                setRefreshLayoutStatus(refreshLayout, true)
            }
            else -> {
                setRefreshLayoutStatus(refreshLayout, false)
            }
        }
    }

    private fun onListLoaded(list: List<SystemNotice>) {
        Logger.debug("TestSys","===getPageNumber: ${viewModel.readPageNumber()}")
        if (viewModel.readPageNumber() <= 1) {
            adapter.setData(list)
        } else {
            adapter.addAll2(list)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CapitalAccountNoticeActivity::class.java))
        }
    }
}
