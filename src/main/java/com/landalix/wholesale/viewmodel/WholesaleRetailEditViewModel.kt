/*
 * Backs a screen that loads the province list and saves a province ordering. loadProvinces and
 * saveProvinceSort each read the current user's access token and pass a request task to addTask.
 * Each task's createRequest builds the WholesaleApi call with a nested callback, and that callback
 * writes the outcome back into this view model's private LiveData. The load flow writes loadState
 * and provinces, and the save flow writes only saveResult, so the two do not overwrite each
 * other's fields.
 */
package com.landalix.wholesale.viewmodel

import com.fenrotix.apiwholesale.model.ProvinceData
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
import state.ErrorState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import sd.WholesaleApi

class WholesaleRetailEditViewModel : BaseViewModel() {

    /**
     * Set to ContentState only when a non-empty province list arrives. Every other outcome sets
     * ErrorState, including a successful but empty response.
     */
    private val loadState = UnPeekLiveData<ListState>()
    fun getLoadState(): UnPeekLiveData<ListState> {
        return loadState
    }


    private val provinces = UnPeekLiveData<List<ProvinceData>>()
    fun getProvinces(): UnPeekLiveData<List<ProvinceData>> {
        return provinces
    }

    /**
     * True after any successful save and false after a cancelled or failed one. Only the save
     * callback writes it.
     */
    private val saveResult = UnPeekLiveData<Boolean>()
    fun getSaveResult(): UnPeekLiveData<Boolean> {
        return saveResult
    }

    fun loadProvinces() {
        // The token is read when the call is made, so each request uses whichever user is logged
        // in at that moment.
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        addTask(ProvincesRequest(accessToken, this@WholesaleRetailEditViewModel))
    }

    /**
     * provinceSort is passed to the API unchanged; no format check happens here.
     */
    fun saveProvinceSort(provinceSort: String) {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
        addTask(
            SaveProvinceSortRequest(
                accessToken, provinceSort,
                this@WholesaleRetailEditViewModel
            )
        )
    }

    /**
     * 加载省份列表请求
     */
    private class ProvincesRequest(
        private val accessToken: String,
        private val viewModel: WholesaleRetailEditViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * The callback keeps the view model so it can write the outer class's private LiveData,
         * which a Kotlin nested class may access.
         */
        override fun createRequest(): CallRequest<*> {
            return WholesaleApi.getProvinces(
                accessToken,
                ProvincesCallback(viewModel)
            )
        }

        private class ProvincesCallback(private val viewModel: WholesaleRetailEditViewModel) :
            ResultCallback<BaseListResponse<ProvinceData>> {

            override fun onResult(result: ApiResult<BaseListResponse<ProvinceData>>) {
                if (result is SuccessResult) {
                    val data = result.result
                    // A null response, null data or a size of 0 all fall to ErrorState, unlike
                    // WholesaleRetailViewModel, which reports EmptyState in that case.
                    if (data != null && data.data != null && data.data.size > 0) {
                        // loadState is set before provinces. On any non-content branch, provinces
                        // keeps its previous value.
                        viewModel.loadState.value = ContentState()
                        viewModel.provinces.value = data.data
                    } else {
                        viewModel.loadState.value = ErrorState()
                    }
                } else if (result is ErrorResult) {
                    viewModel.loadState.value = ErrorState()

                } else if (result is CancelledResult) {
                    // Cancellation is reported the same way as an error.
                    viewModel.loadState.value = ErrorState()
                }
            }
        }

        /**
         * A null request means no call was created, so there is nothing to cancel.
         */
        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    /**
     * 保存省份排序请求
     */
    private class SaveProvinceSortRequest(
        private val accessToken: String,
        private val provinceSort: String,
        private val viewModel: WholesaleRetailEditViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return WholesaleApi.saveProvinceSort(
                accessToken, provinceSort, SaveProvinceSortCallback(viewModel)
            )
        }

        private class SaveProvinceSortCallback(private val viewModel: WholesaleRetailEditViewModel) :
            ResultCallback<BaseObjectResponse<Boolean>> {
            /**
             * Each branch publishes saveResult and shows a toast. A cancelled or failed save
             * publishes false with the failure toast.
             */
            override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                if (result is SuccessResult) {
                    // The Boolean inside the response body is not read; any SuccessResult counts
                    // as saved.
                    viewModel.saveResult.value = true
                    ToastUtil.showToast(AppContextHolder.getContext(), "保存成功")
                } else if (result is CancelledResult) {
                    viewModel.saveResult.value = false
                    ToastUtil.showToast(AppContextHolder.getContext(), "保存失败")
                } else if (result is ErrorResult) {
                    viewModel.saveResult.value = false
                    ToastUtil.showToast(AppContextHolder.getContext(), "保存失败")
                }
            }
        }

        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }
    }
}
