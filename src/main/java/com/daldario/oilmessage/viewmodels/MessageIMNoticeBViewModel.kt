/*
 * Loads the signed-in user's IM notice list in a single request with no paging, and publishes the
 * list and a ListState through two UnPeekLiveData fields. Each network call is wrapped in a
 * RequestTask handed to addTask, whose createRequest builds the CallRequest and whose
 * cancelRequest cancels it. Deleting a notice is a two-step chain: the session is removed through
 * the message sender first, and only on its success is the server delete sent, after which the
 * whole list is reloaded.
 */
package com.daldario.oilmessage.viewmodels

import com.daldario.apimsgbox.model.IMMessageData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import gl.RequestTask
import imapi.NoticeDeleteApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import wf.NoticeApi
import imsender.MessageSenderHolder

/**
 * 私信
 */
class MessageIMNoticeBViewModel : BaseViewModel() {

    private val messages = UnPeekLiveData<List<IMMessageData>>()

    /**
     * The same LiveData instance as messages, not a copy or a read-only view.
     */
    val messagesData = messages

    private val state = UnPeekLiveData<ListState>()

    val stateData = state

    fun loadNotices() {

        // The token is read once per call, so the request uses whatever token was stored when
        // loadNotices ran.
        val accessToken = UserData.getInstance(AppContextHolder.get()).accessToken

        addTask(object : RequestTask<CallRequest<*>>() {

            override fun cancelRequest(t: CallRequest<*>?) {
                t?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return NoticeApi.imNotices(accessToken, object : ResultCallback<BaseListResponse<IMMessageData>>{

                    override fun onResult(result: ApiResult<BaseListResponse<IMMessageData>>) {
                        // There is no else branch, so any other ApiResult subtype leaves state and
                        // messages unchanged.
                        when {
                            result is SuccessResult<BaseListResponse<IMMessageData>> -> {
                                handleSuccess(result)
                            }
                            result is ErrorResult<BaseListResponse<IMMessageData>> -> {
                                showError(result)
                            }
                            result is CancelledResult -> {
                                // A cancelled load is shown as a plain ErrorState with no code or
                                // message.
                                state.value = ErrorState()
                            }
                        }
                    }

                })
            }

        })

    }

    private fun showError(result: ErrorResult<BaseListResponse<IMMessageData>>) {
        // A missing code becomes -1 and a missing message an empty string, so the ErrorState
        // always gets non-null values.
        state.value = ErrorState(result.code ?: -1, result.message ?: "")
    }

    private fun handleSuccess(result: SuccessResult<BaseListResponse<IMMessageData>>) {
        // The response body and its inner list can each be null; either null falls through to
        // ErrorState.
        result.data?.data?.let { list ->
            if (list.isEmpty()) {
                // On an empty list messages is not touched, so any previously published list stays
                // in it.
                state.value = EmptyState()
            } else {
                // state is set before messages, so a state observer runs before the list observer
                // receives the new list.
                state.value = ContentState()
                messages.value = list
            }
        } ?: let {
            state.value = ErrorState()
        }
    }

    fun deleteNotice(sessionId: String, toAccount: String) {

        // The session is removed by toAccount on the message sender first; if that fails, only a
        // toast is shown and the server delete for sessionId is never sent.
        MessageSenderHolder.sender.deleteSession(toAccount, object : MessageSenderHolder.CustomMessageSender.Callback {
            override fun onError(code: Int, desc: String?) {
                ToastUtil.show(AppContextHolder.get(), desc ?: "删除失败")
            }

            override fun onSuccess() {

                // The server request is queued from inside the sender's success callback, so it
                // starts only after the session removal has succeeded.
                addTask(object : RequestTask<CallRequest<*>>() {

                    override fun cancelRequest(t: CallRequest<*>?) {
                        t?.cancel()
                    }

                    override fun createRequest(): CallRequest<*> {
                        return NoticeDeleteApi.delete(sessionId, object : ResultCallback<BaseObjectResponse<Boolean>> {

                            override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                                if (result is SuccessResult<BaseObjectResponse<Boolean>>) {
                                    ToastUtil.show(AppContextHolder.get(), "删除成功")
                                    // The whole list is fetched again rather than removing the
                                    // item locally.
                                    loadNotices()
                                } else if (result is ErrorResult<BaseObjectResponse<Boolean>>) {
                                    ToastUtil.show(AppContextHolder.get(), result.message ?: "删除失败")
                                } else if (result is CancelledResult<BaseObjectResponse<Boolean>>) {
                                    // A cancelled delete is reported with the same fixed failure
                                    // text as a missing error message.
                                    ToastUtil.show(AppContextHolder.get(), "删除失败")
                                }
                            }

                        })
                    }

                })
            }
        })
    }

}
