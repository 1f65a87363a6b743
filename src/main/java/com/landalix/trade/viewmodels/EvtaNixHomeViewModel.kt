/*
 * Loads trade status for an access token and exposes it alongside a separate list state. A success
 * stores the response data and sets ContentState, while errors and cancellations both set
 * ErrorState. Only one request handle is kept, so each new load first cancels the previous call,
 * and cancelRequest cancels whichever handle is stored.
 */
package com.landalix.trade.viewmodels

import com.fenrotix.apitrade.model.TradeStatusData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import state.ContentState
import state.ErrorState
import state.ListState
import org.veltarel.net.CallRequest
import qd.TradeApiHolder

class EvtaNixHomeViewModel : BaseViewModel() {
    /**
     * Handle of the latest status call, replaced on every load.
     */
    private var tradeRequest: CallRequest<*>? = null
    private val tradeStatus = UnPeekLiveData<TradeStatusData>()
    val tradeStatusLive = tradeStatus

    fun loadTradeStatus(accessToken: String) {
        tradeRequest?.cancel()
        tradeRequest = TradeApiHolder.api.fetchTradeStatus(
            accessToken,
            object : ResultCallback<BaseObjectResponse<TradeStatusData>> {
                override fun onResult(result: ApiResult<BaseObjectResponse<TradeStatusData>>) {
                    when (result) {
                        is SuccessResult -> {
                            // A success with a null body or null data still stores null here and
                            // still reports ContentState.
                            tradeStatus.value = result.value()?.data
                            tradeState.value = ContentState()
                        }
                        is CancelledResult -> {
                            tradeState.value = ErrorState()
                        }
                        is ErrorResult -> {
                            tradeState.value = ErrorState()
                        }
                    }
                }
            }
        )
    }

    fun cancelRequest() {
        tradeRequest?.cancel()
    }

    private val tradeState = UnPeekLiveData<ListState>()
    val tradeStateLive = tradeState
}
