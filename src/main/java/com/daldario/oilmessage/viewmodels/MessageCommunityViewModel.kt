/*
 * Loads community notices page by page, ten at a time, for the signed-in user and publishes the
 * items and a list state. The two public view properties are the same objects as the private live
 * data, so observers of either see every value set here. refresh resets the page to 1, and
 * loadNextPage increments it before a request is built into a RequestTask and handed to addTask.
 * The result callback sends success to onSuccess, errors to onError and cancellation to showError.
 * Each of these may step the page back so that a retry repeats the failed page.
 */
package com.daldario.oilmessage.viewmodels

import wf.NoticeApi
import app.net2.AppContextHolder
import com.daldario.apimsgbox.model.CommunityNotice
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

class MessageCommunityViewModel : BaseViewModel() {
    private val communityNotices = UnPeekLiveData<List<CommunityNotice>>()
    /**
     * This is the same instance as communityNotices, and likewise communityStateView below is the
     * same instance as communityState.
     */
    val communityNoticesView: UnPeekLiveData<List<CommunityNotice>> = communityNotices
    private val communityState = UnPeekLiveData<ListState>()
    val communityStateView: UnPeekLiveData<ListState> = communityState

    /**
     * A 1-based page counter that refresh resets and loadNextPage increments before each request.
     */
    private var page = 1

    private fun requestNotices() {
        val accessToken = UserData.getInstance(AppContextHolder.context).accessToken
        val task = object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return NoticeApi.getCommunityNotices(
                    accessToken,
                    page.toString(), "10",
                    object : ResultCallback<BaseListResponse<CommunityNotice>> {
                        override fun onResult(result: ApiResult<BaseListResponse<CommunityNotice>>) {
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
        // The page steps back only when items are shown and page exceeds 1, so a failed page 2
        // leaves the counter at 1 for the retry.
        if (!communityNotices.value.isNullOrEmpty() && page > 1) {
            --page
        }
        communityState.value = ErrorState()
    }

    private fun onError(result: ErrorResult<*>) {
        if (!communityNotices.value.isNullOrEmpty() && page > 1) {
            --page
        }
        // A null code becomes -1 and a null message becomes an empty string.
        communityState.value =
            ErrorState(result.code ?: -1, result.message ?: "")
    }

    private fun onSuccess(result: SuccessResult<BaseListResponse<CommunityNotice>>) {
        val data = result.value?.data
        if (data == null) {
            showError()
            return
        }
        // An empty first result is EmptyState. An empty later page means the end was passed, so
        // the state becomes NoMoreDataState and the counter steps back, for example from 5 to 4.
        if (data.isEmpty()) {
            val hasData = !communityNotices.value.isNullOrEmpty()
            if (!hasData) {
                communityState.value = EmptyState()
                return
            }
            communityState.value = NoMoreDataState()
            --page

        } else {
            // A short page, for example 4 of 10, marks the last page with NoMoreDataState.
            if (data.size < 10) {
                communityState.value = NoMoreDataState()
            } else {
                communityState.value = ContentState()
            }
            // Only this page's items are published, so the observer must merge pages itself.
            communityNotices.value = data
        }
    }
}
