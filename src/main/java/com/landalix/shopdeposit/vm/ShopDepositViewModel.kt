/*
 * Loads the current user's shop deposit record and exposes it, with a list UI state, as LiveData.
 * loadDeposit reads the access token and queues a ShopDepositCallTask, whose request callback
 * writes the result back into the view model's two UnPeekLiveData fields. Empty lists, errors and
 * cancellations all end in the same retry state as a missing token.
 */
package com.landalix.shopdeposit.vm

import com.api.apishoppingmall.model.ShopDepositData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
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
import state.ListState
import gl.RequestTask

import api.ShopApi as ShopMallApi

import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class ShopDepositViewModel : BaseViewModel() {

    /**
     * Selects which screen variant is shown: EmptyState, ContentState or the retry ErrorState.
     */
    private val uiState = UnPeekLiveData<ListState>()
    private val depositData: UnPeekLiveData<ShopDepositData> = UnPeekLiveData()

    fun loadDeposit() {
        // The token may be null here when no user is logged in; that case posts the error state
        // instead of adding the task.
        val userToken = UserData.getInstance(AppContextHolder.getContext()).getAccessToken()
        if (userToken == null) {
            postLoadingState(true)
            return
        }
        addTask(ShopDepositCallTask(userToken, this))
    }

    fun getDepositData() = depositData
    fun getUiState() = uiState


    /**
     * 通知加载中
     */
    private fun postLoadingState(load: Boolean) {
        // Despite the name, this always sets an ErrorState with retry shown; the flag only passes
        // through as isLoading, and every caller here passes true.
        uiState.value = ErrorState(showRetry = true, showEmpty = false, isLoading = load)
    }


    /**
     * Holds the view model directly so the callback can set its LiveData when the request
     * finishes.
     */
    class ShopDepositCallTask(private val userToken: String?,
                              private val viewModel: ShopDepositViewModel
    ) : RequestTask<CallRequest<*>?>() {
        /**
         * 返回被执行的请求任务
         */
        override fun createRequest(): CallRequest<*> {
            return ShopMallApi.getShopDeposit(userToken!!, ShopDepositResultCallback(viewModel))
        }

        /**
         * 取消请求
         *
         * @param task
         */
        override fun cancelRequest(task: CallRequest<*>?) {
            task?.cancel()
        }

        class ShopDepositResultCallback(private val viewModel: ShopDepositViewModel) : ResultCallback<BaseObjectResponse<ShopDepositData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<ShopDepositData>>) {
                when (result) {
                    is SuccessResult -> {
                        // A null response, null data, or a null or empty recordList all count as
                        // empty, so the non-null assertion below only runs when recordList has
                        // items.
                        if (result.response()?.data?.recordList.isNullOrEmpty()) {//空数据
                            viewModel.getUiState().value = EmptyState()
                        } else {
                            // The state is set before the data, so uiState observers run before
                            // depositData holds the new record.
                            viewModel.getUiState().value = ContentState()
                            viewModel.getDepositData().value = result.response()!!.data
                        }

                    }

                    is ErrorResult -> {
                        viewModel.postLoadingState(true)
                    }

                    is CancelledResult -> {
                        viewModel.postLoadingState(true)
                    }
                    else -> {}
                }
            }

        }
    }


}
