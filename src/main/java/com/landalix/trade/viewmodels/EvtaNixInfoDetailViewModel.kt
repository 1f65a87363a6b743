/*
 * Backs a detail screen for one supply or purchase entry. It loads the entry, deletes it, reports
 * it, and sends or lists tips about a chat user, and it publishes each outcome through
 * UnPeekLiveData fields for an observer to read. Detail and tip-list loads are wrapped in
 * RequestTask subclasses handed to addTask; their createRequest builds the call with the current
 * user's access token, and their nested callbacks write back into the owning view model.
 * Reporting, tip sending and deleting call the APIs directly. The label getters and the refresh
 * event posted after a delete both depend on the constructor's type.
 */
package com.landalix.trade.viewmodels

import com.fenrotix.apiim.model.IMSendTipData
import com.fenrotix.apitrade.model.EvtaNixProductModel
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
import gl.RequestTask
import kd.ImApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.TradeApi
import sc.TypedRefreshEvent
import de.greenrobot.event.EventBus

/**
 * type 0 selects the supply wording in the label getters; any other value selects the purchase
 * wording. It is also posted as text in TypedRefreshEvent after a delete.
 */
class EvtaNixInfoDetailViewModel(var type: Int) : BaseViewModel() {
    /**
     * Set only when a detail load succeeds with a non-null payload, together with statusLiveData
     * set to 1000.
     */
    val productLiveData = UnPeekLiveData<EvtaNixProductModel>()
    /**
     * Holds 1000 after a successful detail load, the error's code converted with toInt on failure,
     * or -1 when the error has no code or the call was cancelled; a success without a payload
     * leaves it unchanged.
     */
    val statusLiveData = UnPeekLiveData<Int>()
    /**
     * Receives 1000 only after a successful delete; failures only show a toast and leave it
     * untouched.
     */
    val deleteResultLiveData = UnPeekLiveData<Int>()
    /**
     * Set to true for a successful tip send and to false for both error and cancellation.
     */
    val reportSuccessLiveData = UnPeekLiveData<Boolean>()
    /**
     * Updated only when the tip response holds at least one item, so an empty, failed or cancelled
     * fetch keeps the previous value.
     */
    val tipListLiveData = UnPeekLiveData<List<IMSendTipData>>()

    /**
     * 以当前用户身份发送，结果通过 reportSuccessLiveData 通知
     */
    fun sendTip(chatUid: String, type: String) {
        val uId = UserData.getInstance(AppContextHolder.getContext()).user.uid
        // The type passed here is the method's String parameter, not the class's Int type; the
        // current user's uid is sent as the reporter.
        ImApi.reportMessage(uId, chatUid, "1", "2", type, object : ResultCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is SuccessResult -> {
                        reportSuccessLiveData.value = true
                    }
                    is ErrorResult -> {
                        reportSuccessLiveData.value = false
                    }
                    is CancelledResult -> {
                        reportSuccessLiveData.value = false
                    }
                }
            }
        })
    }

    /**
     * 当前用户 uid 与 chatUid 均非空时才加载
     */
    fun loadTipList(chatUid: String) {
        val uId = UserData.getInstance(AppContextHolder.getContext()).user.uid
        // Returns without queuing a task when either id is missing, so tipListLiveData is not
        // touched.
        if (uId.isNullOrEmpty() || chatUid.isEmpty()) return
        addTask(TipListTask(uId, chatUid, this))
    }

    /**
     * 举报
     */
    fun reportInfo(reason: String, infoId: String) {
        val userData = UserData.getInstance(AppContextHolder.getContext())
        // The outcome is only shown as a toast by ReportCallback; no LiveData field is set.
        TradeApi.reportInfo(userData.accessToken, userData.user.nick, reason, infoId, ReportCallback())
    }


    /**
     * Shows a fixed confirmation on success and the result's own message on error or cancellation.
     */
    internal class ReportCallback : ResultCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            when (result) {
                is SuccessResult -> ToastUtil.show(AppContextHolder.getContext(), "举报成功，等待官方人员核实反馈")
                is ErrorResult -> ToastUtil.show(AppContextHolder.getContext(), "${result.message}")
                is CancelledResult -> ToastUtil.show(AppContextHolder.getContext(), "${result.message}")
            }
        }

    }

    /**
     * 删除供应或者采购信息
     */
    fun deleteSupply(supplyId: String, assessToken: String) {
        TradeApi.deleteSupply(supplyId, assessToken, object : ResultCallback<BaseObjectResponse<String>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
                when (result) {
                    is SuccessResult -> {
                        ToastUtil.show(AppContextHolder.getContext(), "删除成功")
                        // Posted before deleteResultLiveData is set, carrying the class's type as
                        // text, e.g. type 0 posts "0".
                        EventBus.getDefault().post(TypedRefreshEvent(type.toString()))
                        deleteResultLiveData.value = 1000
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.getContext(), "删除失败")
                    }
                    is ErrorResult -> {
                        ToastUtil.show(AppContextHolder.getContext(), "删除失败")
                    }
                }
            }

        })
    }

    /**
     * Each label getter returns the supply wording for type 0 and the purchase wording for any
     * other value, e.g. type 1 gives the purchase text.
     */
    fun getIntroTitle() = if (type == 0) "供应简介" else "采购描述"

    fun getRegionLabel() = if (type == 0) "供货地区" else "收货地区"

    fun getDetailTitle() = if (type == 0) "供应详情" else "采购详情"

    fun getCategoryLabel() = if (type == 0) "供应类别" else "采购类别"

    /**
     * 获取详情
     */
    fun loadProductDetail(id: String) {
        addTask(ProductDetailTask(id, this))
    }

    internal class ProductDetailTask(private val id: String, private val model: EvtaNixInfoDetailViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            // The token is read from UserData.user each time the task builds its request.
            val accessToken = UserData.getInstance(AppContextHolder.getContext()).user.accessToken
            return TradeApi.getProductDetail(accessToken, id, ProductDetailCallback(model))
        }

        /**
         * Cancelling this task leaves the call running, unlike TipListTask, which cancels it, so
         * this callback can still write to the model afterwards.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
        }

        internal class ProductDetailCallback(private val model: EvtaNixInfoDetailViewModel) : ResultCallback<BaseObjectResponse<EvtaNixProductModel>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<EvtaNixProductModel>>) {
                when (result) {
                    is SuccessResult -> {
                        // Both the response body and its inner data must be non-null; otherwise
                        // neither LiveData field is posted.
                        result.data?.data?.let { data ->
                            model.productLiveData.value = data
                            model.statusLiveData.value = 1000
                        }
                    }
                    is ErrorResult -> {
                        val code = result.code
                        // An error that carries a code is posted as its Int value, and a missing
                        // code falls back to -1.
                        if (code != null) {
                            model.statusLiveData.value = code.toInt()
                        } else {
                            model.statusLiveData.value = -1
                        }
                    }
                    is CancelledResult -> {
                        model.statusLiveData.value = -1
                    }
                }
            }
        }
    }

    internal class TipListTask(private val uid: String, private val chatUid: String, private val model: EvtaNixInfoDetailViewModel) : RequestTask<CallRequest<*>>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            // The token is taken from UserData itself here, whereas ProductDetailTask reads it
            // from UserData.user.
            val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
            return ImApi.fetchSendTips(accessToken, uid, chatUid, TipListCallback(model))
        }

        internal class TipListCallback(private val model: EvtaNixInfoDetailViewModel) : ResultCallback<BaseListResponse<IMSendTipData>> {
            override fun onResult(result: ApiResult<BaseListResponse<IMSendTipData>>) {
                // Errors and cancellations are ignored, so the tip list keeps whatever it last
                // showed.
                when (result) {
                    is SuccessResult -> {
                        result.data?.let { response ->
                            if (!response.data.isNullOrEmpty()) {
                                model.tipListLiveData.value = response.data
                            }
                        }
                    }
                    is CancelledResult -> Unit
                    is ErrorResult -> Unit
                }
            }

        }

    }
}
