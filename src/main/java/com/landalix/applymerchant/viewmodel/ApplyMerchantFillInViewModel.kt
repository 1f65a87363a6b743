/*
 * Checks whether the signed-in user has a bank account and exposes the result along with a screen
 * state. loadBankAccount queues a RequestTask that builds the request with the access token
 * current at that moment and passes BankInfoCallback. The callback always sets hasBankAccount. It
 * then sets uiState to ContentState when response data arrives, or to a retryable error state
 * through emitState otherwise.
 */
package com.landalix.applymerchant.viewmodel

import api.AccountApi as BankApiFactory
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import com.api.apishoppingmall.model.BankAccountUserInfoModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.util.AppContext as AppContextUtil

class ApplyMerchantFillInViewModel : BaseViewModel() {

    /**
     * True only when the response data has status 1; missing data, errors and cancellations all
     * give false.
     */
    val hasBankAccount = UnPeekLiveData<Boolean>()
    val uiState = UnPeekLiveData<ListState>()

    private class BankInfoCallback(private val viewModel: ApplyMerchantFillInViewModel) :
        ResultCallback<BaseObjectResponse<BankAccountUserInfoModel>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<BankAccountUserInfoModel>>) {
            when (result) {
                is SuccessResult -> {
                    val dataResponse = result.data
                    if (dataResponse != null && dataResponse.data != null) {
                        // For example, status 1 gives true and status 0 gives false. Both still
                        // show ContentState, because a response with data arrived.
                        viewModel.hasBankAccount.value = dataResponse.data.status == 1
                        viewModel.uiState.value = ContentState()
                    } else {
                        viewModel.hasBankAccount.value = false
                        viewModel.emitState(retryable = true)
                    }
                }
                is ErrorResult -> {
                    viewModel.hasBankAccount.value = false
                    viewModel.emitState(retryable = true)
                }
                is CancelledResult -> {
                    viewModel.hasBankAccount.value = false
                    viewModel.emitState(retryable = true)
                }
            }
        }
    }

    fun loadBankAccount() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val accessToken =
                    UserData.getInstance(AppContextUtil.getAppContext()).accessToken
                return BankApiFactory.loadBankAccount(accessToken, BankInfoCallback(this@ApplyMerchantFillInViewModel))
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Every caller passes true. The error state always shows its image and never a toast.
     */
    private fun emitState(retryable: Boolean) {
        uiState.value = ErrorState(showImage = true, showToast = false, retryable = retryable)
    }
}
