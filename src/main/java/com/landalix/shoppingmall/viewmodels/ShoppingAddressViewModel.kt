/*
 * Loads the user's shopping addresses and deletes single addresses, and reports each outcome to
 * the screen through observable live data. Each operation is queued with add as a request task.
 * The task's createCall reads the access token when the call is built and passes in a callback
 * bound to this view model. The list callback writes a list state and the address list, and the
 * delete callback posts true or false and shows a toast. The callbacks write straight into this
 * view model's fields, so the view model is the state shared between a task and its callback.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.ShoppingAddressModel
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
import pd.ApiClient
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import resources.DrawableResources

class ShoppingAddressViewModel : BaseViewModel() {

    /**
     * Only written when the server returns a non-empty list, so after an empty or failed load it
     * still holds the previous list; observers should use state to decide what to show.
     */
    val addresses = UnPeekLiveData<List<ShoppingAddressModel>>()
    /**
     * Set by the load callback to EmptyState, ContentState or ErrorState; nothing here posts a
     * loading state.
     */
    val state = UnPeekLiveData<ListState>()
    /**
     * True after a successful delete, false after an error or cancellation; the address list is
     * not reloaded.
     */
    val deleteResult = UnPeekLiveData<Boolean>()
    val refreshFinished = UnPeekLiveData<Boolean>()


    /**
     * Only queues the delete; to refresh the list, a caller has to react to deleteResult and call
     * loadAddresses.
     */
    fun deleteAddress(id: String) {
        add(DeleteAddressRequest(id, this))
    }

    fun loadAddresses() {
        // cancelCall cancels the CallRequest that createCall returned, so cancelling the task also
        // stops its network call.
        add(object : RequestTask<CallRequest<*>>() {
            override fun cancelCall(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createCall(): CallRequest<*> {
                val context = AppContextHolder.getAppContext()
                // The token is read each time a call is created, so a new login between loads
                // takes effect on the next request.
                val token = UserData.getInstance(context).accessToken
                return ApiClient.getShoppingAddresses(
                    token,
                    LoadAddressesCallback(this@ShoppingAddressViewModel)
                )
            }

        })
    }




    /**
     * Holds a strong reference to the view model until the request finishes.
     */
    class LoadAddressesCallback(private val model: ShoppingAddressViewModel) :
        ResultCallback<BaseListResponse<ShoppingAddressModel>> {

        override fun onResult(result: ApiResult<BaseListResponse<ShoppingAddressModel>>) {
            when (result) {
                is SuccessResult -> {
                    // 设置地址列表并反馈界面处理
                    val addresses = result.data?.data
                    // A null body and an empty list both lead to the empty placeholder; for
                    // example, data == [] shows the "no address" text with its icon.
                    if (addresses.isNullOrEmpty()) {
                        model.state.value = EmptyState(
                            txt = "暂无收货地址",
                            resIcon = DrawableResources.mall_ic_fund_address_empty
                        )
                    } else {
                        // State is posted before the list, so state observers see ContentState
                        // before the new addresses arrive.
                        model.state.value = ContentState()
                        model.addresses.value = addresses
                    }
                }
                is ErrorResult -> {
                    // Errors and cancellations both end in a refreshable error state with isFirst
                    // true, whether or not a list was shown before.
                    model.setLoadingState(true)
                }
                is CancelledResult -> {
                    model.setLoadingState(true)
                }
            }
        }
    }


    class DeleteAddressRequest(private val id: String, private val model: ShoppingAddressViewModel) :
        RequestTask<CallRequest<*>>() {
        override fun cancelCall(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createCall(): CallRequest<*> {
            val context = AppContextHolder.getAppContext()
            val token = UserData.getInstance(context).accessToken
            return ApiClient.deleteShoppingAddress(
                token, id,
                DeleteAddressCallback(model)
            )
        }

        class DeleteAddressCallback(private val model: ShoppingAddressViewModel) : ResultCallback<BaseObjectResponse<Any>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                val context = AppContextHolder.getAppContext()
                when (result) {
                    is SuccessResult -> {
                        // The result is posted before the toast, with true only for SuccessResult.
                        model.deleteResult.value = true
                        ToastUtil.show(context, "删除成功")
                    }
                    is ErrorResult -> {
                        model.deleteResult.value = false
                        ToastUtil.show(context, "删除失败")
                    }
                    is CancelledResult -> {
                        model.deleteResult.value = false
                        ToastUtil.show(context, "删除失败")
                    }
                }
            }
        }
    }


    /**
     * Every failure path goes through here and posts ErrorState with a refresh action; isFirst is
     * passed on as given.
     */
    private fun setLoadingState(isFirst: Boolean) {
        state.value = ErrorState(showRefresh = true, isFirst = isFirst)
    }
}
