/*
 * Loads the detail of one oil specification and checks the user's VIP status, each as a
 * RequestTask subclass handed to the base view model's addTask. The detail task builds a request
 * through ApiClient. Its callback writes loading state to stateLiveData and data to
 * specificationDetail, or, on a parsed result, prepares the specification lists and default
 * selections inside the response object. The VIP task queries by access token and updates the
 * global VipStatus flag, posting an EventBus event when the flag changes unless run silently. The
 * detail callback reaches the view model only through the reference passed to its constructor.
 */
package com.landalix.refinery.viewmodel

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.fenrotix.apirefinery.model.OilSpecificationDetailData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import ma.VipStatus
import event.VipEvent as VipStatusChangedEvent
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import de.greenrobot.event.EventBus
import vipapi.VipServiceApi

class TalteVioPriceDetailActViewModel :BaseViewModel() {
    /**
     * Receives the specification detail on success only, and stays unchanged when the response
     * carries no data.
     */
    val specificationDetail: UnPeekLiveData<OilSpecificationDetailData> =
        UnPeekLiveData<OilSpecificationDetailData>()

    /**
     * Set to ContentState on success and to ErrorState on error or cancellation, while a parsed
     * result leaves it as it was.
     */
    val stateLiveData: UnPeekLiveData<ListState> = UnPeekLiveData<ListState>()

    /**
     * Carries the selected specification so the callback can restore it as the default choice.
     */
    class SpecificationDetailCall(
        private val indexId: String,
        private val viewModel: TalteVioPriceDetailActViewModel,
        private val specification: String?
    ) :
        RequestTask<CallRequest<*>>() {

        // Dispatches on the result kind. Only the success and parsed branches read the response
        // body, and both skip silently when it or its data is null.
        class SpecificationDetailCallback(
            private val viewModel: TalteVioPriceDetailActViewModel,
            private val specification: String?
        ) :
            ResultCallback<BaseObjectResponse<OilSpecificationDetailData?>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<OilSpecificationDetailData?>>) {
                when(result) {
                    is SuccessResult -> {
                        viewModel.stateLiveData.value = ContentState()
                        result.response?.data?.let {
                            viewModel.specificationDetail.value = it
                        }
                    }
                    is ParsedResult -> {
                        // Mutates the response object in place: builds the name lists for both
                        // price groups and picks their selected index ids, without posting to any
                        // LiveData.
                        result.response?.data?.let { it ->
                            val spec = specification
                            // The price block runs only for a non-empty list, so the !! and [0]
                            // below cannot fail.
                            val firstTime = it.priceResult.isNullOrEmpty()
                            if(!firstTime) {
                                it.priceStrResult = ArrayList()
                                for(data in it.priceResult!!) {
                                    // Every entry whose specification equals the requested one and
                                    // has an id overwrites indexId, so the last match wins.
                                    // Example: entries (A,1) and (B,2) with spec B give indexId 2
                                    // and names [A, B].
                                    if (TextUtils.equals(data.specification, spec) && !TextUtils.isEmpty(data.indexId)) { // 恢复默认选择规格
                                        it.indexId = data.indexId!!
                                    }
                                    // Entries without a specification are left out of the name
                                    // list, so its positions may not line up with priceResult.
                                    if (!TextUtils.isEmpty(data.specification)) {
                                        it.priceStrResult!!.add(data.specification!!)
                                    }
                                }
                                // With no match and no earlier id, falls back to the first entry's
                                // id, or to an empty id when that one is null.
                                if(TextUtils.isEmpty(it.indexId)) {
                                    it.indexId = it.priceResult!![0].indexId ?: ""
                                }
                            }

                            // Same procedure as the price block, applied to the discounted list
                            // and discountIndexId.
                            val secondTime = it.discountedResult.isNullOrEmpty()
                            if(!secondTime) {
                                it.discountedStrResult = ArrayList()
                                it.discountedResult?.let { discounted ->
                                    for (data in discounted) {
                                        if (TextUtils.equals(
                                                data.specification,
                                                spec
                                            ) && !TextUtils.isEmpty(data.indexId)
                                        ) { // 恢复默认选择规格
                                            it.discountIndexId = data.indexId!!
                                        }
                                        if (!TextUtils.isEmpty(data.specification)) {
                                            it.discountedStrResult!!.add(data.specification!!)
                                        }
                                    }
                                }

                                if(TextUtils.isEmpty(it.discountIndexId)) {
                                    it.discountIndexId = it.discountedResult!![0].indexId ?: ""
                                }
                            }
                        }
                    }
                    is ErrorResult -> {
                        viewModel.stateLiveData.value = ErrorState()
                    }
                    is CancelledResult -> {
                        viewModel.stateLiveData.value = ErrorState()
                    }
                }
                return
            }
        }
        // Called by RequestTask to build the request, with indexId sent as the type parameter.
        override fun create(): CallRequest<*> {
            return ApiClient.instance.request(
                code = "",
                type = indexId,
                callback = SpecificationDetailCallback(viewModel, specification)
            )
        }

        // Null-safe, so cancelling a task whose request was never built does nothing.
        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    /**
     * Each call queues a new task, and the specification is kept for restoring the default
     * selection when the response is parsed.
     */
    fun loadSpecificationDetail(indexId: String, type: String, specification: String?) {
        addTask(SpecificationDetailCall(indexId, this, specification))
    }

    class VipStatusCall(private val userToken: String, private val silent: Boolean): RequestTask<CallRequest<*>?>() {
        class VipStatusCallback(private val silent: Boolean):
            ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
            /**
             * Only ErrorResult and CancelledResult show a toast, and other non-success kinds fall
             * through with no effect.
             */
            override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
                when(result) {
                    is SuccessResult -> {
                        result.response?.let {
                            it.data?.let {
                                // The user counts as a member only when subStatus is exactly "1",
                                // so a null subStatus counts as non-member.
                                val isVipMember = TextUtils.equals(it.subStatus, "1")
                                // Writing and notifying only on a change keeps repeated checks
                                // from posting duplicate events.
                                if (VipStatus.isVip() != isVipMember) {
                                    VipStatus.setVip(isVipMember)
                                    // Silent mode still updates VipStatus but posts no
                                    // VipStatusChangedEvent.
                                    if (!silent) {
                                        EventBus.getDefault()
                                            .post(VipStatusChangedEvent())
                                    }
                                }
                            }
                        }
                    }
                    is ErrorResult -> {
                        // Prefers the server's error message and falls back to a fixed text when
                        // it is null.
                        ToastUtil.show(
                            AppContextHolder.getContext(),
                            result.errorMessage ?: "查询炼厂Pro会员状态失败"
                        )
                    }
                    is CancelledResult -> {
                        ToastUtil.show(
                            AppContextHolder.getContext(),
                            "当前网络状态异常，请检查网络状态后重试"
                        )
                    }
                }
            }
        }

        /**
         * The callback gets only the silent flag, and its result goes to VipStatus and EventBus,
         * not to this view model.
         */
        override fun create(): CallRequest<*>? {
            return VipServiceApi.queryVipStatus(userToken, VipStatusCallback(silent))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    fun checkVipStatus(silent: Boolean) {
        val userToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        // Without an access token no request is queued, and the VIP flag keeps its current value.
        if(TextUtils.isEmpty(userToken))
            return
        addTask(VipStatusCall(userToken, silent))
    }
}
