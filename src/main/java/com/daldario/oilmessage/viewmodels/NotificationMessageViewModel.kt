/*
 * Drives the notification message list and the IM login for the message center. loadMessages drops
 * calls that come too close together, then queues a MessageListCall keyed by the stored
 * noticeTime. MessageListCallback feeds the result back into onLoadSuccess or onLoadError, which
 * set state and the message list. connectIm logs in to IM only when the user has a token and is
 * not already logged in. clearRedDot sends a request whose reply is ignored.
 */
package com.daldario.oilmessage.viewmodels

import android.text.TextUtils
import com.daldario.apimsgbox.model.MsgList
import com.daldario.oilmessage.cache.MessagePreference
import com.daldario.oilnet.model.BaseListResponse
import com.syrotro.im.viewmodels.IMViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ErrorResult
import eh.SuccessResult
import app.net2.AppContextHolder
import state.EmptyState
import state.ErrorState
import state.ListState
import state.ContentState
import org.veltarel.account.UserData
import com.syrotro.im.manager.IMChatManager

class NotificationMessageViewModel: IMViewModel() {

    private val messages = UnPeekLiveData<List<MsgList>>()
    private val state = UnPeekLiveData<ListState>()
    /**
     * Millisecond stamp of the last accepted loadMessages call. A value of 0 means no call yet,
     * which lets the first call through.
     */
    private var lastRequestTime: Long = 0

    fun getMessagesLiveData(): UnPeekLiveData<List<MsgList>> = messages

    fun getStateLiveData(): UnPeekLiveData<ListState> = state

    fun loadMessages(){

        // Example: calls at 1000 and 1300 ms are 300 ms apart, so the second is dropped and the
        // stamp stays at 1000.
        if ((lastRequestTime > 0) && (System.currentTimeMillis() - lastRequestTime) < 500) {
            return
        }

        lastRequestTime = System.currentTimeMillis()

        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        val noticeTime = MessagePreference.getInstance().noticeTime
        addTask(MessageListCall(accessToken, noticeTime, this))
    }

    fun connectIm(){

        val userModule = UserData.getInstance(AppContextHolder.getContext()).user

        if (TextUtils.isEmpty(userModule.accessToken)){
            return
        }

        // Skipped while already logged in to IM.
        if (IMChatManager.isLoggedIn()){
            return
        }

        requestUserSignAndLogin(userModule.accessToken, userModule.nick, userModule.avatar)
    }

    fun onLoadError(result: ErrorResult<*>){
        state.value = ErrorState(result.code ?: -1, result.message ?: "")
    }

    fun onLoadSuccess(result: SuccessResult<BaseListResponse<MsgList>>){

        // Unlike the paged models, an empty result leaves the old messages in place and only sets
        // EmptyState. A null body sets a code-less ErrorState.
        result.data?.data?.let {
            if (it.isEmpty()){
                //没有更多的数据
                state.value = EmptyState()
            } else {
                //正常返回数据
                state.value = ContentState()
                messages.value = it
            }
        } ?: state.setValue(ErrorState())
    }

    /**
     * 清除消息中心的红点
     */
    fun clearRedDot(){
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        addTask(RedDotCall(accessToken))
    }
}
