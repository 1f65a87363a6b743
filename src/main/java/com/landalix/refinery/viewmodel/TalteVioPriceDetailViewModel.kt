/*
 * Drives the oil-price detail screen by queuing network tasks through addTask and publishing their
 * outcomes into three LiveData holders, which the screen reads through the getters at the bottom.
 * requestDetails picks one of two endpoints by useNewApi, and both endpoints' callbacks end in
 * handleDetailResponse. queryBasic and queryByCompany check their inputs and then call
 * requestPriceDetail, which queues a focus request whose outcome lands in focusLiveData as a
 * TalteVioPriceFocusModule. checkVipStatus queries the membership state, pushes a Boolean into
 * subscribedLiveData and updates the shared VipStatus flag. Each listener holds the ViewModel and
 * writes its holder directly, so a holder changes only after the matching task has been queued.
 */
package com.landalix.refinery.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.landalix.refinery.model.TalteVioPriceFocusModule
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import com.fenrotix.apirefinery.model.SpecialData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import ma.VipStatus
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import vipapi.VipServiceApi

/**
 * 油价详情  网络请求实体类
 */
class TalteVioPriceDetailViewModel : TalteVioPhoneViewModel() {
    val specialData = ArrayList<SpecialData>()
    /**
     * Created lazily on first access and holds the whole ApiResult, so the observer tells success
     * from failure itself.
     */
    private val detailLiveData: MutableLiveData<ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>> by lazy {
        MutableLiveData()
    }
    private val focusLiveData: MutableLiveData<TalteVioPriceFocusModule> by lazy {
        MutableLiveData()
    }

    /**
     * Read when requestDetails builds its request, so it must be set before that call; false
     * selects requestDetailsLegacy.
     */
    var useNewApi=false

    private val subscribedLiveData = UnPeekLiveData<Boolean>()

    /**
     * 查询基准价详情页
     * @parma oil 油品名称
     * @parma type 地域名称
     * @parma isPro 是否是pro用户
     */
    fun queryBasic(oil: String?, type: String?, isPro: Boolean?) {
        // Any missing argument turns the call into a silent no-op, and an empty string counts as
        // missing: queryBasic("", "x", true) sends nothing.
        if (oil.isNullOrEmpty() || type.isNullOrEmpty() || isPro==null)return
        // oil and type fill requestPriceDetail's oil and type slots, which FocusRequest receives
        // as refType and refId.
        requestPriceDetail(oil, type, isPro,null,null)
    }

    /**
     * 查询不同油企标准价详情
     */
    fun queryByCompany(outCode:String?,standard:Boolean?,outCompany:String?,outStandard:String?) {
        // All four arguments must be present and non-empty, otherwise nothing is requested.
        if (outCompany.isNullOrEmpty() || outStandard.isNullOrEmpty() || outCode.isNullOrEmpty() || standard==null)return
        // oil is null here, so the focus request carries a null refType, and outCode, already
        // checked non-empty, becomes refId.
        requestPriceDetail(null,outCode,standard,outCompany,outStandard)
    }


    /**
     * 请求数据
     */
    fun requestDetails(outCompany:String?="",outStandard:String?="",isStandard: String?="",refId:String?=null,refType:String?=null) {
        // The token is read on each call rather than kept in the ViewModel.
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        // The anonymous task builds the call in createRequest and cancels it through the same
        // CallRequest handle.
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun createRequest(): CallRequest<*> {
                return if (useNewApi) {
                    ApiClient.service.requestDetailsNewApi( accessToken,outCompany, outStandard, isStandard, refId, refType,
                        DetailNewApiListener(
                            this@TalteVioPriceDetailViewModel
                        )
                    )
                } else {
                    ApiClient.service.requestDetailsLegacy(
                        accessToken,outCompany, outStandard, isStandard, refId, refType,
                        DetailLegacyApiListener(
                            this@TalteVioPriceDetailViewModel
                        )
                    )
                }
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Both listeners forward to handleDetailResponse, so results are handled the same way
     * whichever endpoint answered.
     */
    class DetailNewApiListener(private val model: TalteVioPriceDetailViewModel):ResultCallback<BaseObjectResponse<TalteVioPriceDetailsModule>>{
        override fun onResult(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>) {
            model.handleDetailResponse(result)
        }
    }

    class DetailLegacyApiListener(private val model: TalteVioPriceDetailViewModel):ResultCallback<BaseObjectResponse<TalteVioPriceDetailsModule>>{
        override fun onResult(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>) {
            model.handleDetailResponse(result)
        }
    }

    /**
     * A SuccessResult and every other non-parsed result are published as they are; a ParsedResult
     * only has its history quotes rewritten in place and is not published by this method.
     */
    private fun handleDetailResponse(result: ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>) {
        when (result) {
            is SuccessResult -> {
                // This is setValue, so this callback must run on the main thread.
                detailLiveData.value = result
            }

            is ParsedResult -> {
                // 将详情的公司、标准、名称和订阅信息写入每条历史报价
                result.response?.data?.let { detail ->
                    detail.historyQuotes?.forEach { quote ->
                        quote.outCompany = detail.company
                        quote.outStandard = detail.standard
                        quote.name = detail.name
                        quote.subscribe = detail.subscribe
                    }
                }
            }

            else -> {
                detailLiveData.value = result
            }
        }
    }

    /**
     * Queries the membership service with the given token; checkVipStatus queues it only when the
     * token is non-empty.
     */
    class VipStatusRequest(
        private val token: String,
        private val model: TalteVioPriceDetailViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return VipServiceApi.queryVipStatus(token, VipStatusListener(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class VipStatusListener(private val model: TalteVioPriceDetailViewModel) :
            ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
                when (result) {
                    is SuccessResult -> {
                        val isSubscribed = result.response?.data?.let {
                            // Only the exact string "1" counts as subscribed, so "0" or a null
                            // subStatus gives false.
                            TextUtils.equals(it.subStatus, "1")
                        }
                        // isSubscribed is null only when the response or its data is missing; that
                        // case reports false and leaves the shared VipStatus flag unchanged.
                        if (isSubscribed != null) {
                            VipStatus.setVip(isSubscribed)
                            model.subscribedLiveData.value = isSubscribed
                        } else {
                            model.subscribedLiveData.value = false
                        }
                    }

                    is ErrorResult -> {
                        // Failures also report false, so the value alone does not tell
                        // not-subscribed apart from query-failed.
                        model.subscribedLiveData.value = false
                        ToastUtil.show(
                            AppContextHolder.getContext(),
                            result.message ?: "查询炼厂Pro会员状态失败"
                        )
                    }

                    is CancelledResult -> {
                        model.subscribedLiveData.value = false
                        ToastUtil.show(
                            AppContextHolder.getContext(),
                            "当前网络状态异常，请检查网络状态后重试"
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * refId is unwrapped with !! in createRequest, so it must be non-null; queryBasic and
     * queryByCompany ensure this through their empty checks.
     */
    class FocusRequest(
        private val token: String,
        private val refType: String?,
        private val refId: String?,
        private val isStandard: Boolean,
        private val outCompany: String?,
        private val outStandard: String?,
        private val model: TalteVioPriceDetailViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return ApiClient.service.requestFocus(
                token,refType, refId!!, isStandard, outCompany, outStandard,
                FocusResultListener(model)
            )
        }

        class FocusResultListener(private val model: TalteVioPriceDetailViewModel) :
            ResultCallback<BaseObjectResponse<Boolean>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                when (result) {
                    is SuccessResult -> {
                        // Example: data true gives a module holding true, data false gives false,
                        // and null data gives null, each with desc.
                        if (result.response?.data != null) {
                            // postValue hands the value over for delivery on the main thread, so
                            // this path can run on any thread.
                            model.focusLiveData.postValue(
                                TalteVioPriceFocusModule(
                                    result.value.data == true,
                                    result.value.desc
                                )
                            )
                        } else {
                            model.focusLiveData.postValue(
                                TalteVioPriceFocusModule(
                                    null,
                                    result.value.desc
                                )
                            )
                        }
                    }

                    is CancelledResult,is ErrorResult -> {
                        // Cancelled and failed calls share one path, a null flag plus the result's
                        // message, which may itself be null.
                        model.focusLiveData.postValue(
                            TalteVioPriceFocusModule(
                                null,
                                result.message
                            )
                        )
                    }
                }
            }
        }

        override fun cancelRequest(request: CallRequest<*>?) {}
    }

    /**
     * Both query methods end here, and isPro travels on as FocusRequest's isStandard flag.
     */
    fun requestPriceDetail(oil: String?, type: String?, isPro: Boolean, outCompany: String?,outStandard: String?
    ) {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(FocusRequest(accessToken, oil, type, isPro,outCompany,outStandard,this))
    }

    /**
     * Does nothing without a token, so subscribedLiveData keeps whatever value it already had.
     */
    fun checkVipStatus() {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        if (TextUtils.isEmpty(accessToken)) return
        addTask(VipStatusRequest(accessToken, this))
    }

    fun getFocusData(): MutableLiveData<TalteVioPriceFocusModule> = focusLiveData

    fun getDetailData(): MutableLiveData<ApiResult<BaseObjectResponse<TalteVioPriceDetailsModule>>> = detailLiveData

    fun getSubscribedLiveData(): UnPeekLiveData<Boolean> = subscribedLiveData

}
