/*
 * Fetches quote cluster data for a search and publishes it through two observable streams. quotes
 * carries the parsed ClusterMetalData. state carries a PlaceholderState on success, or an
 * EmptyState with a message on a non-1000 status, on missing data or on failure. requestQuotes
 * keeps only the newest call by cancelling the previous one before starting another, and it also
 * registers the call with the base view model as a RequestTask.
 */
package com.veltarel.search.vm

import androidx.lifecycle.LiveData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.veltarel.search.model.ClusterMetalData
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.net.CallRequest
import rl.R
import app.search.net.SearchClusterApi
import app.search.net.SearchCallback
import state.EmptyState
import state.EmptyStateBase
import state.PlaceholderState

/**
 * 找行情集合数据
 */
class SearQuotationViewModel : BaseViewModel() {
    // 行情数据
    private var quotesRequest: CallRequest<BaseObjectResponse<ClusterMetalData>>? = null
    private var quotesData: UnPeekLiveData<ClusterMetalData> = UnPeekLiveData.Builder<ClusterMetalData>().setEnabled(true).build()
    val quotes: LiveData<ClusterMetalData> get() = quotesData
    // 状态
    private var stateData: UnPeekLiveData<EmptyStateBase> = UnPeekLiveData()
    val state: LiveData<EmptyStateBase> get() = stateData

    fun requestQuotes(keyword: String?, groupType: Int, groupId: Int, page: Int) {
        // 每次请求直接取消之前的
        quotesRequest?.cancel()
        // The returned call is stored so that the next requestQuotes can cancel it and the task
        // below can hand it back.
        quotesRequest = SearchClusterApi.requestQuotes(keyword, groupType, groupId, page, object : SearchCallback<BaseObjectResponse<ClusterMetalData>> {
            override fun onSuccess(result: BaseObjectResponse<ClusterMetalData>) {
                // Success needs status 1000 and non-null data. The state is set before quotes, so
                // observers receive the placeholder state before the new data.
                if (result.status == 1000 && result.data != null) {
                    stateData.value = PlaceholderState()
                    quotesData.value = result.data
                } else {
                    // Any other status, or status 1000 with null data, shows the server's desc
                    // text instead of the generic error string.
                    stateData.value = EmptyState(result.desc)
                }
            }

            override fun onAsyncSuccess(result: BaseObjectResponse<ClusterMetalData>) {
            }

            override fun onFailed(code: Int, errorMsg: String) {
                stateData.value = EmptyState(AppContextHolder.get().getString(R.string.tr_error_sever))
            }
        })
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                // execute hands back the call already started above rather than starting a new
                // one; the !! relies on the assignment made just before addTask.
                return quotesRequest!!
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
