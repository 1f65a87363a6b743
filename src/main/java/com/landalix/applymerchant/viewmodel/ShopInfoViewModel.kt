/*
 * Loads the current shop's details into shopModify. loadShopInfo queues a RequestTask whose
 * createRequest fetches by the shopId stored in UserData, without an access token, and whose
 * cancelRequest cancels the call.
 */
package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopModifyModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import gl.RequestTask
import api.ShopApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

/**
 * 商铺信息
 */
class ShopInfoViewModel : BaseViewModel() {

    //商铺信息
    val shopModify = UnPeekLiveData<ShopModifyModel>()

    /**
     * 获取商铺信息
     */
    fun loadShopInfo() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // shopId is read when the request is created, so if the account changes, the next
                // load uses the new shop.
                val shopId = UserData.getInstance(AppContextHolder.getAppContext()).shopId
                return ShopApi.getShopInfo(shopId, object : ResultCallback<BaseObjectResponse<ShopModifyModel>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<ShopModifyModel>>) {
                        when (result) {
                            is SuccessResult -> {
                                val response = result.response
                                // Only a non-null data object is posted. Null data, errors and
                                // cancellation all leave shopModify at its last value and show
                                // nothing to the user.
                                response?.data?.let {
                                    shopModify.setValue(it)
                                }
                            }
                            is ErrorResult -> {

                            }
                            is CancelledResult -> {

                            }
                        }
                    }
                })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                // A null request is skipped by the safe call.
                request?.cancel()
            }
        })
    }

}
