/*
 * Loads the user's shield list one page at a time and publishes each page with a list state.
 * requestShields reads the access token and queues a ShieldRequest, which reads the current page
 * when the call is built; ShieldCallback then sets shields and stateLiveData. nextPage and refresh
 * move the page counter before requesting, and the callback steps it back on failure, so the
 * counter stays on the last page that loaded or should load.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.ShieldModel
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi

class ShieldViewModel : CommunityOperateViewModel() {
    /**
     * Holds only the most recent page, not the accumulated list.
     */
    val shields = UnPeekLiveData<List<ShieldModel>>()
    val stateLiveData = UnPeekLiveData<ListState>()
    /**
     * Page number starting at 1; only this class can change it.
     */
    var page = 1
        private set

    fun requestShields() {
        val token = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(ShieldRequest(token, this))
    }

    fun nextPage() {
        page++
        requestShields()
    }

    fun refresh() {
        page = 1
        requestShields()
    }

    class ShieldCallback(private val viewModel: ShieldViewModel) : ResultCallback<BaseListResponse<ShieldModel>> {
        override fun onResult(result: ApiResult<BaseListResponse<ShieldModel>>) {
            when (result) {
                is SuccessResult -> {
                    val list = result.data()?.data
                    if (list != null && list.size > 0) {
                        // A page with fewer than 10 items is taken as the last one, and
                        // NoMoreDataState stops further loading.
                        if (list.size < 10) {
                            viewModel.stateLiveData.value = NoMoreDataState()
                        } else {
                            viewModel.stateLiveData.value = ContentState()
                        }
                        viewModel.shields.value = list
                    } else {
                        // An empty reply before any page was shown means the list is empty; after
                        // a page has been shown, it means paging has ended.
                        if (viewModel.shields.value == null) {
                            viewModel.stateLiveData.value = EmptyState()
                        } else {
                            viewModel.stateLiveData.value = NoMoreDataState()
                        }
                    }
                }
                is ErrorResult -> {
                    // Rolls the page back so the next nextPage retries the page that failed; page
                    // 1 stays as it is.
                    viewModel.stateLiveData.value = ErrorState()
                    if (viewModel.page > 1) {
                        viewModel.page--
                    }
                }
                is CancelledResult -> {
                    viewModel.stateLiveData.value = ErrorState()
                    if (viewModel.page > 1) {
                        viewModel.page--
                    }
                }
            }
        }
    }

    class ShieldRequest(private val accessToken: String, private val viewModel: ShieldViewModel) : RequestTask<CallRequest<*>>() {
        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return CircleApi.getShieldList(accessToken, viewModel.page.toString(), ShieldCallback(viewModel))
        }
    }
}
