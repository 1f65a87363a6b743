package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alnobex.tcp.appTips.AppTipsDataBuilder
import com.daldario.apimsgbox.model.CommunityNotice
import com.daldario.oilmessage.adapter.MessageCommunityAdapter
import com.daldario.oilmessage.cache.MessagePreference
import com.daldario.oilmessage.viewmodels.MessageCommunityViewModel

import state.NoMoreDataState
import state.LoadingState
import state.ContentState
import state.ListState

import tips.TipsEvent

import message.MessageCenter

/**
 *  社区提醒
 */
class MessageCommunityActivity : CommonMessageListActivity() {
    val viewModel by viewModels<MessageCommunityViewModel>()
    val adapter by lazy { MessageCommunityAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
        initObserver()
        loadData()
    }

    private fun setupViews() {
        binding.setViewModel(LoadingState())
        binding.tbOilMessageDetail.setTitle("社区提醒")

        binding.srlSysMessage.apply {
            setOnRefreshListener {
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                viewModel.loadNextPage()
            }
        }

        binding.rvMessage.apply {
            layoutManager = LinearLayoutManager(this@MessageCommunityActivity)
            adapter = this@MessageCommunityActivity.adapter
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
        viewModel.communityStateView.observe(this) {
            onStateChanged(it)
        }
        viewModel.communityNoticesView.observe(this) {
            onMessagesLoaded(it)
        }
    }
    private fun onMessagesLoaded(messages: List<CommunityNotice>){
        if (viewModel.readPageNumber() <= 1) {
            MessagePreference.getInstance().setNoticeCount(0)
            MessageCenter.getInstance().clear("msg_unread_num_v2")

            TipsEvent("clearmsg").apply {
                put("clearMessageType", "msg_unread_num_v2")
            }.also {
                AppTipsDataBuilder.emit(this, it)
            }
            adapter.setData(messages)
        } else {
            adapter.addAll2(messages)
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

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageCommunityActivity::class.java))
        }
    }
}
