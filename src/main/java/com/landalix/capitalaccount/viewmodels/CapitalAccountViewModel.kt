/*
 * Drives a capital-account screen: a cursor-paged withdrawal list, a trade-type filter list, a
 * cursor fetch and a verification check. The withdrawal requests share the private nextCursor.
 * reloadWithdrawals clears it, and requestWithdrawals sends it with page and pageSize.
 * WithdrawalListCallback then passes the page to handleWithdrawalPage, which sets loadState, and
 * only afterwards stores the returned cursor. Failed list loads become an ErrorState through
 * setLoading. Each other request publishes to its own live-data field and ignores errors.
 */
package com.landalix.capitalaccount.viewmodels

import android.text.TextUtils
import com.api.apishoppingmall.model.ShopTradeTypeData
import com.api.apishoppingmall.model.UnionPayWithdrawalData
import com.api.apishoppingmall.model.Withdrawal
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
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import j.CapitalApi
import j.WithdrawalApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class CapitalAccountViewModel : BaseViewModel() {
    /**
     * A null value means no cursor has been received since the last reload. A response with a null
     * next_cursor leaves the previous value in place.
     */
    private var nextCursor: String? = null
    /**
     * This value is sent as the request size and also used as the full-page threshold in
     * handleWithdrawalPage.
     */
    var pageSize = 20

    /**
     * Each non-empty page is published on its own; this class keeps no accumulated list.
     */
    val withdrawalList: UnPeekLiveData<List<Withdrawal>> = UnPeekLiveData<List<Withdrawal>>()
    val loadState: UnPeekLiveData<ListState> = UnPeekLiveData<ListState>()
    val tradeTypeList: UnPeekLiveData<List<ShopTradeTypeData>> = UnPeekLiveData<List<ShopTradeTypeData>>()
    /**
     * Only published to observers; the shown code never copies it into nextCursor.
     */
    val fetchedCursorData: UnPeekLiveData<String> = UnPeekLiveData<String>()
    /**
     * True only when the server returns exactly 1; 0, 2 or null all give false.
     */
    val verifiedStatus: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()

    /**
     * Error and cancel are ignored, so on failure tradeTypeList is never set.
     */
    private class TradeTypeListCallback(private val model: CapitalAccountViewModel) :
        ResultCallback<BaseListResponse<ShopTradeTypeData>> {
        override fun onResult(result: ApiResult<BaseListResponse<ShopTradeTypeData>>) {
            if (result is SuccessResult<*>) {
                val ret = result.response()
                if (ret != null) {
                    val tempList: MutableList<ShopTradeTypeData>? = ret.data
                    if (tempList != null) {
                        // A 全部 entry, with a null second argument and false, is put at index 0 so
                        // it leads the list. The server list is changed in place.
                        tempList.add(0, ShopTradeTypeData("全部", null, false))
                        model.tradeTypeList.setValue(tempList)
                    }
                }
            } else if (result is ErrorResult<*>) {

            } else if (result is CancelledResult<*>) {

            }
        }
    }

    /**
     * The token is captured when the task is constructed, by fetchCursor.
     */
    private class FetchCursorCall(private val token: String, private val model: CapitalAccountViewModel) :
        RequestTask<CallRequest<*>>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        public override fun createRequest(): CallRequest<*> {
            val callRequest: CallRequest<*> = CapitalApi.Companion.fetchCursor(token, FetchCursorCallback(model))
            return callRequest
        }

        class FetchCursorCallback(private val model: CapitalAccountViewModel) :
            ResultCallback<BaseObjectResponse<String?>?> {
            override fun onResult(result: ApiResult<BaseObjectResponse<String?>?>) {
                // A null response or null data publishes nothing.
                if (result is SuccessResult<*>) {
                    val ret = result.response()
                    if (ret != null) {
                        val data = ret.data
                        if (data != null) {
                            model.fetchedCursorData.setValue(data)
                        }
                    }
                } else if (result is ErrorResult<*>) {

                } else if (result is CancelledResult<*>) {

                }
            }

        }
    }

    private class CheckStatusCall(private val token: String, private val model: CapitalAccountViewModel) :
        RequestTask<CallRequest<*>>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        public override fun createRequest(): CallRequest<*> {
            val callRequest: CallRequest<*> = CapitalApi.Companion.checkVerifyStatus(token, CheckStatusCallback(model))
            return callRequest
        }

        class CheckStatusCallback(private val model: CapitalAccountViewModel) :
            ResultCallback<BaseObjectResponse<Int?>?> {
            /**
             * Only success is handled; on error or cancel verifiedStatus keeps its old value.
             */
            override fun onResult(result: ApiResult<BaseObjectResponse<Int?>?>) {
                if (result is SuccessResult<*>) {
                    val ret = result.response()
                    val status = ret?.data
                    model.verifiedStatus.setValue(ret != null && status != null && status == 1)
                }
            }

        }
    }

    private class WithdrawalListCallback(private val model: CapitalAccountViewModel) :
        ResultCallback<BaseObjectResponse<UnionPayWithdrawalData?>?> {
        override fun onResult(result: ApiResult<BaseObjectResponse<UnionPayWithdrawalData?>?>) {
            if (result is SuccessResult<*>) {
                val ret = result.response()
                if (ret != null) {
                    val listData = ret.data
                    if (listData != null) {
                        // handleWithdrawalPage runs before nextCursor is updated, so it sees the
                        // cursor from before this response. After a reload, an empty first page
                        // therefore gives EmptyState.
                        model.handleWithdrawalPage(listData.list)
                        // A null next_cursor keeps the old cursor, so isCursorEmpty can stay false
                        // after the last page.
                        if (listData.next_cursor != null) {
                            model.nextCursor=listData.next_cursor
                        }
                    }
                }
            } else if (result is ErrorResult<*>) {
                // Both failure kinds publish an ErrorState with reload set to true.
                model.setLoading(true)
            } else if (result is CancelledResult<*>) {
                model.setLoading(true)
            }
        }
    }

    fun fetchCursor(){
        addTask(FetchCursorCall(UserData.getInstance(AppContextHolder.getAppContext()).accessToken, this@CapitalAccountViewModel))
    }

    fun handleWithdrawalPage(tempList: List<Withdrawal>?) {
        if (tempList == null || tempList.isEmpty()) {
            // For an empty page, a null cursor means nothing was ever loaded, so EmptyState is
            // used. Otherwise earlier pages exist, and NoMoreDataState marks the end of the list.
            if (nextCursor == null) {
                loadState.setValue(EmptyState())
            } else {
                loadState.setValue(NoMoreDataState())
            }
            return
        }
        withdrawalList.setValue(tempList)

        // a full page means more data may follow
        if (tempList.size < pageSize) {
            // A short page is treated as the last one. For example, 12 items with a pageSize of 20
            // gives NoMoreDataState, while 20 items gives ContentState.
            loadState.setValue(NoMoreDataState())
        } else {
            loadState.setValue(ContentState())
        }
    }

    fun checkVerifyStatus(){
        addTask(CheckStatusCall(UserData.getInstance(AppContextHolder.getAppContext()).accessToken, this@CapitalAccountViewModel))
    }

    /**
     * Clearing the cursor first makes the request start without a cursor, and it makes an empty
     * result read as EmptyState.
     */
    fun reloadWithdrawals(page: Int?) {
        nextCursor = null
        requestWithdrawals(page)
    }

    /**
     * nextCursor is read in createRequest, when the task builds its request, and not when this
     * method is called.
     */
    fun requestWithdrawals(page: Int?) {
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            public override fun createRequest(): CallRequest<*>? {
                return WithdrawalApi.Companion.getWithdrawalList(
                    UserData.getInstance(AppContextHolder.getAppContext()).accessToken,
                    pageSize,
                    page,
                    nextCursor,
                    CapitalAccountViewModel.WithdrawalListCallback(this@CapitalAccountViewModel)
                )
            }
        })
    }

    /**
     * Despite the name, this always publishes an ErrorState, with reload passed through as
     * isReload.
     */
    fun setLoading(reload: Boolean) {
        loadState.setValue(ErrorState(isError = true, isEmpty = false, isReload = reload))
    }

    /**
     * This request sends no access token and, unlike the withdrawal tasks, captures no cursor or
     * page.
     */
    fun loadTradeTypes() {
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            public override fun createRequest(): CallRequest<*>? {
                return WithdrawalApi.Companion.getTradeTypes(
                    CapitalAccountViewModel.TradeTypeListCallback(
                        this@CapitalAccountViewModel
                    )
                )
            }
        })
    }

    /**
     * Unlike reloadWithdrawals, this keeps nextCursor, so the request continues from the stored
     * cursor.
     */
    fun loadNextPage(page: Int?) {
        requestWithdrawals(page)
    }

    /**
     * Returns true for both null and "".
     */
    fun isCursorEmpty(): Boolean {
        return TextUtils.isEmpty(nextCursor)
    }
}
