package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.apimsgbox.model.MsgList
import com.daldario.oilmessage.adapter.NewMessageListAdapter
import com.daldario.oilmessage.databinding.ActivityNotificationMessageBinding
import com.daldario.oilmessage.viewmodels.NotificationMessageViewModel
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.syrotro.im.manager.IMChatManager
import com.android.sdk.util.ToastUtil
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.ErrorResult
import eh.SuccessResult
import kd.ImApi
import res.R
import state.ListState
import state.LoadingState

/**
 * 消息中心: the message types (system notices, community, announcements, market dynamics) and the
 * IM sessions in one list (NewMessageListAdapter), loaded by NotificationMessageViewModel, which
 * also signs the user in to IM.
 */
class NotificationMessageActivity : AbstractActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationMessageActivity::class.java))
        }
    }

    lateinit var binding: ActivityNotificationMessageBinding

    private val viewModel by viewModels<NotificationMessageViewModel>()

    private val adapter by lazy {
        NewMessageListAdapter(this, { sessionId, toAccount -> deleteConversation(sessionId, toAccount) }, { viewModel.clearRedDot() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_message)
        binding.setViewModel(LoadingState())
        binding.tbOilMessage.setTitle("消息中心")
        binding.setErrorClick { viewModel.loadMessages() }
        binding.srlMessage.run {
            setOnRefreshListener { viewModel.loadMessages() }
            setEnableLoadMore(false)
        }
        binding.rvMessage.run {
            layoutManager = LinearLayoutManager(this@NotificationMessageActivity)
            adapter = this@NotificationMessageActivity.adapter
        }
        viewModel.getStateLiveData().observe(this) { onState(it) }
        viewModel.getMessagesLiveData().observe(this) { onMessages(it) }
        viewModel.connectIm()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMessages()
    }

    private fun onState(state: ListState) {
        binding.setViewModel(state)
        if (binding.srlMessage.isRefreshing) {
            binding.srlMessage.finishRefresh()
        }
    }

    private fun onMessages(list: List<MsgList>) {
        adapter.setData(list)
    }

    /** The chat's local history first, then the server's session (as the IM notices page does), then the list again. */
    private fun deleteConversation(sessionId: String, toAccount: String) {
        IMChatManager.clearC2CHistory(toAccount, object : IMChatManager.Companion.IMCallBack {
            override fun onSuccess() {
                ImApi.deleteSession(sessionId, object : ResultCallback<BaseObjectResponse<Boolean>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                        if (result is SuccessResult) {
                            viewModel.loadMessages()
                        } else {
                            ToastUtil.show(this@NotificationMessageActivity, (result as? ErrorResult)?.message ?: "删除失败")
                        }
                    }
                })
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.show(this@NotificationMessageActivity, desc ?: "删除失败")
            }
        })
    }
}
