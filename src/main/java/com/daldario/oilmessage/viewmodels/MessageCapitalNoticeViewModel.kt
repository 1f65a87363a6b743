/*
 * Loads capital notices page by page for the signed-in user and publishes each page's items and a
 * list state through two live data. refresh resets the page to 1, and loadNextPage increments it
 * before each request. Each request is wrapped in a RequestTask handed to addTask, and its
 * callback routes success, error and cancel results. When a request fails, or a later page comes
 * back empty, the counter steps back so that a retry asks for the same page. notices holds only
 * the latest page, so callers need readPageNumber to tell a first page from a later one.
 */
package com.daldario.oilmessage.viewmodels

import wf.NoticeApi
import app.net2.AppContextHolder
import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask

class MessageCapitalNoticeViewModel : BaseViewModel() {
    private val notices = UnPeekLiveData<List<SystemNotice>>()
    private val state = UnPeekLiveData<ListState>()
    /**
     * A 1-based page number sent with each request; it is changed before the request is made.
     */
    private var page = 1
    fun getNotices(): UnPeekLiveData<List<SystemNotice>> = notices
    fun getState(): UnPeekLiveData<ListState> = state


    private fun requestNotices() {
        // The token is read when requestNotices runs and is captured by the task's createRequest.
        val accessToken = UserData.getInstance(AppContextHolder.context).accessToken
        val task = object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return NoticeApi.getCapitalNotices(
                    accessToken, page.toString(),
                    object : ResultCallback<BaseListResponse<SystemNotice>> {
                        override fun onResult(result: ApiResult<BaseListResponse<SystemNotice>>) {
                            when (result) {
                                is SuccessResult -> onSuccess(result)
                                is ErrorResult -> onError(result)
                                is CancelledResult -> showError()
                            }
                        }
                    })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        }
        addTask(task)
    }

    fun loadNextPage() {
        ++page
        requestNotices()
    }

    fun readPageNumber() = page
    fun refresh() {
        page = 1
        requestNotices()
    }

    private fun showError() {
        // The page steps back only when items are already shown and page is above 1. For example,
        // a failed load of page 3 returns the counter to 2, while a failed first load leaves it at
        // 1.
        if (!notices.value.isNullOrEmpty() && page > 1) {
            --page
        }
        state.value = ErrorState()
    }

    private fun onError(result: ErrorResult<*>) {
        if (!notices.value.isNullOrEmpty() && page > 1) {
            --page
        }
        // A null code becomes -1 and a null message becomes an empty string.
        state.value =
            ErrorState(result.code ?: -1, result.message ?: "")
    }

    private fun onSuccess(result: SuccessResult<BaseListResponse<SystemNotice>>) {
        val data = result.value?.data
        if (data == null) {
            showError()
            return
        }
        // An empty page with nothing shown gives EmptyState. With items already shown, it means
        // the end was passed, so the state becomes NoMoreDataState and the page steps back, for
        // example from 4 to 3, without touching notices.
        if (data.isEmpty()) {
            val hasData = !notices.value.isNullOrEmpty()
            if (!hasData) {
                state.value = EmptyState()
                return
            }
            state.value = NoMoreDataState()
            --page

        } else {
            // Pages hold 10 items, so fewer than 10 marks the last page; for example, 7 items sets
            // NoMoreDataState.
            if (data.size < 10) {
                state.value = NoMoreDataState()
            } else {
                state.value = ContentState()
            }
            // This carries only the items of this page, not the accumulated list.
            notices.value = data
        }
    }
}
