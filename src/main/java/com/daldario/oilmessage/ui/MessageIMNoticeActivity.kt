package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.daldario.oilmessage.adapter.MessageIMListAdapter
import com.daldario.oilmessage.viewmodels.MessageIMNoticeBViewModel

import com.android.sdk.util.Logger

import state.LoadingState
import state.ContentState
import state.ListState

import message.MessageCenter

/**
 *  供求消息
 */
class MessageIMNoticeActivity : CommonMessageListActivity() {
    val viewModel by viewModels<MessageIMNoticeBViewModel>()
    val adapter by lazy { MessageIMListAdapter(this, ::onConversationDeleteCallBack) }
    private fun setupViews() {
        binding.topBar.setTitle("供需消息")

        binding.refreshLayout.apply {
            D(false)
            H {
                viewModel.refresh()
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@MessageIMNoticeActivity)
            adapter = this@MessageIMNoticeActivity.adapter
        }
    }

    fun onConversationDeleteCallBack(s: String, c: String) {
        viewModel.deleteConversation(s, c)
    }

    fun initObserver() {
        viewModel.getStatus().observe(this) {
            onStateChanged(it)
        }
        viewModel.getListData().observe(this) {
            onMessagesLoaded(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initObserver()
        initData()
        // 注册 IM 未读消息变化监听
        registerUnreadListener()
    }

    fun registerUnreadListener() {
        MessageCenter.getInstance().addListener("im_unread_num") {
            onUnreadChanged(it)
        }
    }

    private fun onUnreadChanged(unread: Int) {
        if (unread > 0) {
            Logger.debug("TestRedPoint", "==222==")
            // 有未读消息时刷新 IM 消息列表
            viewModel.refresh()
        }
    }

    fun initData() {

    }

    private fun onMessagesLoaded(messages: List<Any>) {
        adapter.setData(messages)
    }

    override fun onDestroy() {
        MessageCenter.getInstance().removeListener("im_unread_num")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.status = LoadingState()
        viewModel.refresh()
    }

    private fun onStateChanged(state: ListState) {
        binding.status = state
        val refreshLayout = binding.refreshLayout
        when (state) {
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
            context.startActivity(Intent(context, MessageIMNoticeActivity::class.java))
        }
    }
}
