/*
 * Loads retail prices for a type and date and flattens the province-grouped response into one
 * list. loadRetailData reads the current access token and passes a RetailDataRequest to addTask.
 * Its createRequest builds the WholesaleApi call, and RetailDataCallback writes the outcome into
 * loadState and retailList.
 */
package com.landalix.wholesale.viewmodel

import com.landalix.wholesale.model.WholesaleRetailCompositeModel
import com.fenrotix.apiwholesale.model.WholesaleRetailProvinceData
import com.daldario.oilnet.model.BaseListResponse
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
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import sd.WholesaleApi

class WholesaleRetailViewModel : BaseViewModel() {

    /**
     * ContentState for non-empty data, EmptyState for a successful response with no provinces, and
     * ErrorState for cancellation or failure.
     */
    private val loadState = UnPeekLiveData<ListState>()
    fun getLoadState(): UnPeekLiveData<ListState> {
        return loadState
    }

    /**
     * Holds two kinds of entry: one built from a province alone, and one built from null plus a
     * price.
     */
    private val retailList = UnPeekLiveData<List<WholesaleRetailCompositeModel>>()
    fun getRetailList(): UnPeekLiveData<List<WholesaleRetailCompositeModel>> {
        return retailList
    }

    fun loadRetailData(type: String, date: String) {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        addTask(RetailDataRequest(type, accessToken, date, this@WholesaleRetailViewModel))
    }

    /**
     * 加载零售价格请求
     */
    private class RetailDataRequest(
        private val type: String,
        private val accessToken: String,
        private val date: String,
        private val viewModel: WholesaleRetailViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return WholesaleApi.getRetailPrices(type, accessToken, date, RetailDataCallback(viewModel))
        }

        private class RetailDataCallback(private val viewModel: WholesaleRetailViewModel) :
            ResultCallback<BaseListResponse<WholesaleRetailProvinceData>> {
            override fun onResult(result: ApiResult<BaseListResponse<WholesaleRetailProvinceData>>) {
                if (result is SuccessResult) {
                    val data = result.result
                    if (data != null && data.data != null && data.data.size > 0) {
                        // Example: province A with prices p1 and p2, and province B with a null
                        // priceList, give the list [A, p1, p2, B]. Each province gets its own
                        // entry even when it has no prices.
                        val list = mutableListOf<WholesaleRetailCompositeModel>()
                        data.data.forEach {
                            list.add(WholesaleRetailCompositeModel(it.province))
                            if (it.priceList != null) {
                                for (price in it.priceList!!) {
                                    // Copies the province onto each price object in the response,
                                    // so a price entry carries its province.
                                    price.province = it.province
                                    list.add(WholesaleRetailCompositeModel(null, price))
                                }
                            }
                        }
                        // loadState is published before retailList. On the empty and error
                        // branches, retailList keeps its last value.
                        viewModel.loadState.value = ContentState()
                        viewModel.retailList.value = list

                    } else {
                        viewModel.loadState.value = EmptyState()
                    }
                } else if (result is CancelledResult) {
                    viewModel.loadState.value = ErrorState()
                } else if (result is ErrorResult) {
                    viewModel.loadState.value = ErrorState()
                }
            }
        }

        /**
         * A null request means no call was created, so nothing is cancelled.
         */
        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }
    }
}
