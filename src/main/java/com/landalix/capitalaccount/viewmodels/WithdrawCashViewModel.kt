/*
 * Drives a cash withdrawal screen: the public entry points queue request tasks, and each task
 * builds a CapitalAccountApi call with the stored user access token. Each task's callback writes
 * the outcome back into this view model's observable holders. Bank-card loading reports through
 * uiState and bankList. A withdrawal reports through withdrawResult plus a toast. Results reach
 * callers only through the three holders returned by the getters.
 */
package com.landalix.capitalaccount.viewmodels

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
import resources.R
import api.CapitalAccountApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class WithdrawCashViewModel : BaseViewModel() {

    /**
     * Set to true after a successful withdrawal and to false after an error or cancellation;
     * nothing here resets it.
     */
    private val withdrawResult = UnPeekLiveData<Boolean>()
    /**
     * Holds the last non-null card list from a successful query; failures leave it untouched, so
     * an earlier list stays in place.
     */
    private val bankList = UnPeekLiveData<List<BankData>>()
    /**
     * Load state of the card list: EmptyState, ContentState or ErrorState, depending on how the
     * query ended.
     */
    private val uiState = UnPeekLiveData<ListState>()

    /**
     * The mchId goes straight into the card query, which also passes the fixed literal
     * "succeeded".
     */
    fun loadBankList(mchId: String) {
        addTask(BankListTask(mchId, this))
    }

    fun submitWithdraw(
        amount: String,
        balanceAcctId: String,
        bankAcctNo: String,
        tradePassword: String
    ) {
        // All four values are forwarded unchanged, with no format or emptiness check, so input
        // must be validated before this call.
        addTask(WithdrawTask(amount, balanceAcctId, bankAcctNo, tradePassword, this))
    }

    fun getUiState(): UnPeekLiveData<ListState> = uiState

    fun getBankList(): UnPeekLiveData<List<BankData>> = bankList

    fun getWithdrawResult(): UnPeekLiveData<Boolean> = withdrawResult

    /**
     * The flag lands in isEmpty, while errorIcon is always true and isLoading is always false;
     * both failure paths of the card query pass true.
     */
    fun updateEmptyState(hasError: Boolean) {
        uiState.value = ErrorState(errorIcon = true, isLoading = false, isEmpty = hasError)
    }

    /**
     * Nested task callbacks reach this private method through the model reference; a null message
     * falls back to the network-failure string resource.
     */
    private fun showToast(message: String?) {
        val context = AppContextHolder.getAppContext()
        ToastUtil.show(context, message ?: context.getString(R.string.public_network_fail))
    }

    class BankListTask(
        private val mchId: String,
        private val model: WithdrawCashViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // The token is read each time createRequest runs, not when the task object is
            // constructed.
            val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            return CapitalAccountApi.queryBankCards(userToken, mchId, "succeeded", BankListCallback(model))
        }

        /**
         * Cancels the call that createRequest returned; a null task is ignored.
         */
        override fun cancelRequest(task: CallRequest<*>?) {
            task?.cancel()
        }

        private class BankListCallback(
            private val model: WithdrawCashViewModel
        ) : ResultCallback<BaseListResponse<BankData>> {

            override fun onResult(result: ApiResult<BaseListResponse<BankData>>) {
                when (result) {
                    is SuccessResult -> {
                        // Both getData() and its data field may be null, and either case counts as
                        // no data.
                        val data = result.getData()?.data
                        // A null list gives EmptyState, but a non-null empty list takes the else
                        // branch and yields ContentState with zero cards.
                        if (data == null) {
                            model.getUiState().value = EmptyState()
                        } else {
                            // uiState is updated before bankList is given the new list.
                            model.getUiState().value = ContentState()
                            model.getBankList().value = data
                        }
                    }
                    is ErrorResult -> {
                        model.updateEmptyState(true)
                    }
                    is CancelledResult -> {
                        model.updateEmptyState(true)
                    }
                }
            }
        }
    }

    class WithdrawTask(
        private val amount: String,
        private val balanceAcctId: String,
        private val bankAcctNo: String,
        private val tradePassword: String,
        private val model: WithdrawCashViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            // Besides the caller's four values, the call passes fixed literals, a null and two
            // empty strings; CapitalAccountApi decides what those positions mean.
            return CapitalAccountApi.withdraw(userToken, amount, balanceAcctId, "1", bankAcctNo, "2", null, "", "", tradePassword, WithdrawCallback(model))
        }

        /**
         * Cancels the withdrawal call if one was built; a null task is ignored.
         */
        override fun cancelRequest(task: CallRequest<*>?) {
            task?.cancel()
        }

        private class WithdrawCallback(
            private val model: WithdrawCashViewModel
        ) : ResultCallback<BaseObjectResponse<Any>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is SuccessResult -> {
                        // Success shows a fixed toast before publishing true; the response body is
                        // not read.
                        ToastUtil.show(AppContextHolder.getAppContext(), "提现成功")
                        model.getWithdrawResult().value = true
                    }
                    is ErrorResult -> {
                        // Error and cancellation are handled alike: publish false, then toast the
                        // result message or the fallback.
                        model.getWithdrawResult().value = false
                        model.showToast(result.getMessage())
                    }
                    is CancelledResult -> {
                        model.getWithdrawResult().value = false
                        model.showToast(result.getMessage())
                    }
                }
            }
        }
    }
}
