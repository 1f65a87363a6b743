/*
 * Lists and deletes settlement bank accounts. Both operations queue a RequestTask through addTask;
 * the task reads the access token, starts one AccountApi call, and can cancel the returned
 * CallRequest. Loading updates two fields: dialogState selects a content, empty or error view, and
 * bankAccounts carries the list. Deletion reports only success, through deleteResult, and shows
 * failures as toasts.
 */
package com.landalix.capitalaccount.viewmodels

import api.AccountApi
import com.api.apishoppingmall.model.BankData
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
import res.R
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class ManageBankAccountViewModel : BaseViewModel() {
    val bankAccounts = UnPeekLiveData<List<BankData>>()
    val dialogState = UnPeekLiveData<ListState>()
    val deleteResult = UnPeekLiveData<Boolean>()

    /**
     * Uses the network-failure string resource when the result carries no message.
     */
    private fun showToast(msg: String?) {
        val message = msg ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
        ToastUtil.show(AppContextHolder.getAppContext(), message)
    }


    /**
     * deleteResult is only ever set to true. A failed or cancelled delete never writes it and only
     * shows a toast.
     */
    fun deleteBankAccount(settleAcctId: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                val token =  UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return AccountApi.deleteSettleAccount(token,settleAcctId,object: ResultCallback<BaseObjectResponse<Any>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        when(result){
                            is SuccessResult -> {
                                deleteResult.value = true
                            }
                            is ErrorResult -> {
                                showToast(result.errorMessage())
                            }
                            is CancelledResult -> {
                                showToast(result.errorMessage())
                            }
                        }
                    }
                })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun loadBankAccounts(mchId: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                val token =  UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                // Requests the accounts for mchId, filtered by the fixed status value "succeeded".
                return AccountApi.getBankAccounts(token,mchId,"succeeded",object : ResultCallback<BaseListResponse<BankData>> {
                        override fun onResult(result: ApiResult<BaseListResponse<BankData>>) {
                            when(result){
                                is SuccessResult -> {
                                    // The return exits onResult from inside the inline let blocks,
                                    // so the EmptyState line below runs only when the body or its
                                    // data is null. A non-null empty list still counts as content:
                                    // ContentState is posted and bankAccounts receives the empty
                                    // list.
                                    result.body()?.let { response->
                                        response.data?.let {data ->
                                            dialogState.value = ContentState()
                                            bankAccounts.value = data
                                            return
                                        }
                                    }
                                    dialogState.value = EmptyState()
                                }

                                is ErrorResult -> {
                                    // Both failure kinds call postLoading(true), which posts an
                                    // ErrorState. bankAccounts keeps its previous value.
                                    postLoading(true)
                                }
                                is CancelledResult -> {
                                    postLoading(true)
                                }

                            }
                        }
                    }
                )
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }

        })
    }

    /**
     * Always requests the error view and suppresses the toast. Only the loading flag follows the
     * argument, and both callers pass true.
     */
    private fun postLoading(show:Boolean){
        dialogState.value = ErrorState(showErrorView = true, showToast = false, showLoading = show)
    }
}
