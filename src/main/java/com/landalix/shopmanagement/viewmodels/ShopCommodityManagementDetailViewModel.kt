/*
 * Runs the load and delete requests for one commodity and publishes their outcomes through two
 * live data fields that the detail screen observes. Each call is wrapped in a RequestTask and
 * passed to addTask, and its createRequest builds the API call along with a callback. The callback
 * sorts the ApiResult into success, error or cancellation. A load publishes only when it succeeds
 * with non-null data, while a delete always publishes true or false. Failures show a toast that
 * uses the server message when there is one and the generic network string otherwise.
 */
package com.landalix.shopmanagement.viewmodels

import api.ShopApi as CommodityApi
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.android.sdk.util.ToastUtil
import fr.getAppContext
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import resources.R
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask

open class ShopCommodityManagementDetailViewModel : BaseViewModel() {

    /**
     * Set only by a successful load that carries data; errors and cancellations leave the last
     * value unchanged.
     */
    val commodityDetailLiveData =
        UnPeekLiveData<ShopCommodityDetailData>()
    /**
     * True only for SuccessResult; errors and cancellations publish false.
     */
    val deleteResultLiveData =
        UnPeekLiveData<Boolean>()

    fun deleteCommodity(commodityDetail: ShopCommodityDetailData) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // The access token is read when the request is created, so it reflects the user
                // logged in at that moment.
                val userToken =
                    UserData.getInstance(getAppContext()).accessToken
                return CommodityApi.deleteCommodity(
                    userToken,
                    commodityDetail.id, object : ResultCallback<BaseObjectResponse<Any?>?> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<Any?>?>) {
                            when (result) {
                                is SuccessResult -> {
                                    ToastUtil.showToast(
                                        getAppContext(),
                                        "删除商品成功"
                                    )
                                    // The toast is shown before the value is set, so it still
                                    // appears even though the observing screen then finishes.
                                    deleteResultLiveData.value = true
                                }
                                is ErrorResult -> {
                                    deleteResultLiveData.value = false
                                    ToastUtil.showToast(
                                        getAppContext(),
                                        result.errorMessage()
                                            ?: getAppContext()
                                                .getString(R.string.public_network_fail)
                                    )
                                }
                                is CancelledResult -> {
                                    deleteResultLiveData.value = false
                                    ToastUtil.showToast(
                                        getAppContext(),
                                        getAppContext()
                                            .getString(R.string.public_network_fail)
                                    )
                                }
                            }
                        }
                    })
            }

            override fun onCancel(request: CallRequest<*>?) {
            }
        })
    }

    fun loadCommodity(commodityId: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return CommodityApi.getCommodityDetail(
                    commodityId,
                    object :
                        ResultCallback<BaseObjectResponse<ShopCommodityDetailData>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<ShopCommodityDetailData>>) {
                            when (result) {
                                is SuccessResult -> {
                                    // A successful response with a null body or null data is
                                    // ignored and shows no toast.
                                    result.body()?.data?.let {
                                        commodityDetailLiveData.value = it
                                    }
                                }
                                is ErrorResult -> {
                                    ToastUtil.showToast(
                                        getAppContext(),
                                        result.errorMessage()
                                            ?: getAppContext()
                                                .getString(R.string.public_network_fail)
                                    )
                                }
                                is CancelledResult -> {
                                    // A cancelled load is reported with the same generic network
                                    // failure text.
                                    ToastUtil.showToast(
                                        getAppContext(),
                                        getAppContext()
                                            .getString(R.string.public_network_fail)
                                    )
                                }
                            }
                        }
                    })
            }

            override fun onCancel(request: CallRequest<*>?) {
                // Cancels the underlying call; a null request is skipped.
                request?.cancel()
            }

        })
    }
}
