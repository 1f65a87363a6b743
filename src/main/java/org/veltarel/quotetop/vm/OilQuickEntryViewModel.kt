/*
 * Exposes quick-entry state to observers through UnPeekLiveData fields, three of which are filled
 * from network replies. Each load method wraps its call in a RequestTask and hands it to addTask.
 * The task's createRequest starts the call with a callback that keeps a reference back to this
 * view model, and its cancelRequest cancels that call. Callbacks write results through the public
 * getters, which return the same LiveData objects that observers read. isTradeAccountReady reads
 * whatever the trade-account callback last stored.
 */
package org.veltarel.quotetop.vm

import android.text.TextUtils
import com.dalvalor.apifuture.model.FutureAccountData
import com.dalvalor.apifuture.model.SLAccountData
import com.fenrotix.apirefinery.model.OperationButtonData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.futures.FuturesAccountApi
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener
import pd.ApiClient
import tradeapi.RiskAgreementApi

/**
 * 快捷入口的 VM。
 * 直接读取 org.veltarel.account.UserData 的 token；token 不为空再发请求，为空则直接置为 false
 */
class OilQuickEntryViewModel : BaseViewModel() {

    /** 快捷入口类型 */
    private val entryType = UnPeekLiveData<Int>()

    /** 快捷入口状态 */
    private val entryStatus = UnPeekLiveData<Int>()

    /** 快捷入口副文案 */
    private val tips = UnPeekLiveData<String>()

    /** 开户状态 */
    private val tradeOpenStatus = UnPeekLiveData<Int>()

    /** 操作按钮列表 */
    private val operationButtons = UnPeekLiveData<List<OperationButtonData>>()

    /** 是否有实盘期货账户 */
    private val hasFuturesAccount = UnPeekLiveData<Boolean?>()

    /** QH 交易所是否已开户 */
    private val hasTradeAccount = UnPeekLiveData<Boolean?>()


    fun loadTradeAccount() {

        val token = UserData.getInstance(AppContextHolder.context()).accessToken
        if (TextUtils.isEmpty(token)) {
            hasTradeAccount.setValue(false)
            return
        }

        // The token is read once here and kept inside the task, so the request uses this value.
        addTask(TradeAccountTask(token, this))
    }

    private class TradeAccountTask(
        private val token: String,
        private val viewModel: OilQuickEntryViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return FuturesAccountApi.queryAccountStatus(
                token,
                "QH",
                TradeAccountCallback(viewModel)
            )
        }

    }

    /**
     * Maps the QH account-status reply onto hasTradeAccount. A null or empty exchange list gives
     * false. A QH entry gives true only when its openStatus is 1, so exchanges [SH/1, QH/2] gives
     * false. A non-empty list without QH leaves the value unchanged.
     */
    private class TradeAccountCallback(
        private val viewModel: OilQuickEntryViewModel
    ) : OnResponseHandlerListener<BaseObjectResponse<SLAccountData>> {

        override fun onSuccess(response: BaseObjectResponse<SLAccountData>?) {

            response?.data?.exchanges?.takeIf { it.isNotEmpty() }?.let {

                for (item in response.data.exchanges) {

                    // Only the first QH entry counts; the method returns right after it.
                    if (TextUtils.equals(item.exchangeCode, "QH")) {
                        viewModel.getHasTradeAccount().value = item.openStatus == 1
                        return
                    }
                }
                // 没有 QH 交易所记录时保持原值
                return
            }
            // Reached when the response, its data or its exchange list is null, or when the list
            // is empty.
            viewModel.getHasTradeAccount().value = false

        }

        /**
         * Does nothing; only onSuccess reports results.
         */
        override fun onAsyncSuccess(response: BaseObjectResponse<SLAccountData>?) {
        }

        /**
         * Any failure is stored as false, the same value as a closed account.
         */
        override fun onError(responseThrowable: ResponseThrowable?) {
            viewModel.getHasTradeAccount().value = false
        }
    }

    fun loadFuturesAccount() {
        val token = UserData.getInstance(AppContextHolder.context()).accessToken
        if (TextUtils.isEmpty(token)) {
            hasFuturesAccount.setValue(false)
            return
        }
        addTask(FuturesAccountTask(token, this))
    }

    /**
     * Queries the user's real futures accounts; the reply goes to FuturesAccountCallback.
     */
    private class FuturesAccountTask(
        private val token: String,
        private val viewModel: OilQuickEntryViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return RiskAgreementApi.getUserRealFuturesList(
                AppContextHolder.context(),
                token, FuturesAccountCallback(viewModel)
            )
        }
    }

    private class FuturesAccountCallback(
        private val viewModel: OilQuickEntryViewModel
    ) : OnResponseHandlerListener<BaseListResponse<FutureAccountData>> {

        override fun onSuccess(response: BaseListResponse<FutureAccountData>?) {

            // True only when the list is present and has at least one element; a null response,
            // null data or an empty list all give false.
            viewModel.getHasFuturesAccount().setValue(response?.data?.isNotEmpty() == true)
        }

        override fun onAsyncSuccess(response: BaseListResponse<FutureAccountData>?) {
        }

        override fun onError(responseThrowable: ResponseThrowable) {
            viewModel.getHasFuturesAccount().setValue(false)
        }


    }

    /**
     * Needs no token, so it always sends a request, unlike the two account loaders.
     */
    fun loadOperationButtons() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return ApiClient.getOperationButtons(
                    OperationButtonsCallback(this@OilQuickEntryViewModel)
                )
            }
        })

    }
    private class OperationButtonsCallback(
        private val viewModel: OilQuickEntryViewModel
    ) : ResultCallback<BaseListResponse<OperationButtonData>> {
        /**
         * Only a SuccessResult whose inner list is non-null updates the buttons. Failures and null
         * lists keep the previous list.
         */
        override fun onResult(result: ApiResult<BaseListResponse<OperationButtonData>>) {
            if (result is SuccessResult) {
                result.data()?.data?.let {
                    viewModel.getOperationButtons().value=it
                }
            }
        }
    }


    /**
     * Each getter returns the mutable LiveData itself, so callers can observe it and also set it.
     */
    fun getTradeOpenStatus()=tradeOpenStatus
    fun getHasFuturesAccount()=hasFuturesAccount
    fun getHasTradeAccount()=hasTradeAccount

    fun getOperationButtons()=operationButtons

    fun getEntryType()=entryType
    
    fun getTips()=tips

    /**
     * A value that is not loaded yet (null) and false both give false.
     */
    fun isTradeAccountReady():Boolean{

        return hasTradeAccount.value==true
    }


}
