/*
 * Binds a corporate bank card and then verifies it by a payment amount, reporting each outcome
 * through one of two live-data fields. bindBankCard and verifyBankCard each queue a task through
 * addTask. The task's createRequest reads the access token and builds the API request, passing a
 * callback that keeps a reference back to this view model. The callback publishes a value on every
 * success, error or cancel, and shows a toast through showError on failures.
 */
package com.landalix.capitalaccount.viewmodels

import android.text.TextUtils
import com.api.apishoppingmall.model.BankCardValidateData
import com.api.apishoppingmall.model.BindCardData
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
import gl.RequestTask
import res.Strings
import j.BankCardApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class AddBankAccountViewModel : BaseViewModel() {
    /**
     * Receives the settlement account id after binding; an empty string marks failure, so
     * observers can test for emptiness rather than for a separate error flag.
     */
    val settleAcctIdData: UnPeekLiveData<String> = UnPeekLiveData<String>()
    /**
     * Holds 1 only when the server reports the verify status "succeeded"; any other status, a null
     * body, an error or a cancel gives 0.
     */
    val verifyStatusData: UnPeekLiveData<Int> = UnPeekLiveData<Int>()

    /**
     * Carries the form fields until createRequest runs, where they become the bindCard arguments.
     */
    private class BindBankCardCall(
        val bankAcctNo: String,
        val openBank: String,
        val branchBank: String,
        val acctName: String,
        val model: AddBankAccountViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        public override fun createRequest(): CallRequest<*> {
            // The token is read when the request is built, not when the task is constructed.
            val token = UserData.getInstance(AppContextHolder.getAppContext()).getAccessToken()
            // The second and third arguments are fixed here and are not taken from the caller.
            val callRequest: CallRequest<*> = BankCardApi.Companion.bindCard(
                token, "", "corporate", bankAcctNo, openBank,
                branchBank, acctName,
                BindBankCardCallback(model)
            )
            return callRequest
        }

        class BindBankCardCallback(val model: AddBankAccountViewModel) :
            ResultCallback<BaseObjectResponse<BindCardData?>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<BindCardData?>>) {
                if (result is SuccessResult) {
                    val responseData = result.response()?.data
                    // On success with a null response or null data "" is published and the
                    // generic error is shown, as in the error branch.
                    if (responseData != null) {
                        // A null settleAcctId also publishes "", but, unlike the null-data branch,
                        // no toast is shown.
                        val data = responseData.settleAcctId ?: ""
                        model.settleAcctIdData.setValue(data)
                    } else {
                        model.settleAcctIdData.setValue("")
                        model.showError(null)
                    }
                } else if (result is ErrorResult) {
                    // Error and cancel are handled the same way: an empty id plus a toast, which
                    // falls back to the generic message when errorMessage is null.
                    model.settleAcctIdData.setValue("")
                    model.showError(result.errorMessage())
                } else if (result is CancelledResult) {
                    model.settleAcctIdData.setValue("")
                    model.showError(result.errorMessage())
                }
            }
        }
    }

    private class VerifyBankCardCall(
        val settleAcctId: String,
        val payAmount: String,
        val model: AddBankAccountViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        /**
         * Like BindBankCardCall, the token is read only when the request is built.
         */
        public override fun createRequest(): CallRequest<*> {
            val token = UserData.getInstance(AppContextHolder.getAppContext()).getAccessToken()
            val callRequest: CallRequest<*> = BankCardApi.Companion.validateCard(
                token, settleAcctId, payAmount,
                VerifyBankCardCallback(model)
            )
            return callRequest
        }

        class VerifyBankCardCallback(val model: AddBankAccountViewModel) :
            ResultCallback<BaseObjectResponse<BankCardValidateData?>?> {

            override fun onResult(result: ApiResult<BaseObjectResponse<BankCardValidateData?>?>) {
                if (result is SuccessResult<*>) {
                    var responseObj = result.response()
                    var responseData = responseObj?.data
                    var data = responseData?.verifyStatus
                    // TextUtils.equals compares contents and returns false for a null status, so a
                    // missing response yields 0 without a toast.
                    if (TextUtils.equals(data, "succeeded")) {
                        model.verifyStatusData.setValue(1)
                    }else{
                        model.verifyStatusData.setValue(0)
                    }
                } else if (result is ErrorResult) {
                    model.verifyStatusData.setValue(0)
                    model.showError(result.errorMessage())
                } else if (result is CancelledResult) {
                    model.verifyStatusData.setValue(0)
                    model.showError(result.errorMessage())
                }
            }

        }
    }

    /**
     * The inputs are passed through without validation; the result arrives later on
     * settleAcctIdData.
     */
    fun bindBankCard(bankAcctNo: String, openBank: String, branchBank: String, acctName: String) {
        addTask(BindBankCardCall(bankAcctNo, openBank, branchBank, acctName, this@AddBankAccountViewModel))
    }

    fun verifyBankCard(settleAcctId: String, payAmount: String) {
        addTask(VerifyBankCardCall(settleAcctId, payAmount, this@AddBankAccountViewModel))
    }

    /**
     * A null message is replaced by the network-failure string resource before the toast is shown.
     */
    private fun showError(msg: String?) {
        val msg = msg ?: AppContextHolder.getAppContext().getString(Strings.public_network_fail)
        ToastUtil.showToast(AppContextHolder.getAppContext(), msg)
    }
}
