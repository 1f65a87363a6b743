/*
 * Fetches one shop's details by id and exposes them through a single UnPeekLiveData that observers
 * read via getShopInfo. loadShopInfo wraps the id in a LoadShopInfoCall task handed to addTask.
 * The task's request() issues ShopApi.getShopInfo with a callback that holds this view model, and
 * that callback writes the response data into shopInfo.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.ShopInfoData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask
import api.ShopApi as ShopApiHolder
import org.veltarel.net.CallRequest

/**
 * 说明：商家详情
 */
class ShopInfoHomeViewModel : BaseViewModel() {
    private val shopInfo = UnPeekLiveData<ShopInfoData>()
    /**
     * 请求商家信息
     */
    fun loadShopInfo(shopId: String) {
        addTask(LoadShopInfoCall(shopId, this))
    }

    fun getShopInfo(): UnPeekLiveData<ShopInfoData> {
        return shopInfo
    }


    /**
     * request() builds the call together with its callback, and cancel() cancels that call when it
     * is non-null.
     */
    private class LoadShopInfoCall(private val shopId: String, private val viewModel: ShopInfoHomeViewModel) : RequestTask<CallRequest<*>>() {
        override fun request(): CallRequest<*> {
            return ShopApiHolder.getShopInfo(shopId, ShopInfoResultCallback(viewModel))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }


        private class ShopInfoResultCallback(private val viewModel: ShopInfoHomeViewModel) : ResultCallback<BaseObjectResponse<ShopInfoData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<ShopInfoData>>) {
                if (result is SuccessResult) {
                    // Only a success whose response and data are both non-null changes shopInfo;
                    // every other outcome leaves the last published shop in place.
                    result.response?.data?.run {
                        viewModel.getShopInfo().value = this
                    }
                } else if (result is ErrorResult) {

                } else if (result is CancelledResult) {

                }
            }

        }
    }


}
