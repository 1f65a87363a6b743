/*
 * Backs a carousel card of device dynamics by loading carousel entries and the user's VIP flag
 * into two UnPeekLiveData holders, which callers read through getCarousels and getVipStatus. Each
 * loader queues a RequestTask through addTask whose callback writes straight to its own holder,
 * with no paging or shared list state. buildCarouselList supplies a separate fixed local list, and
 * registerListener connects a caller's listener to a MessageCenter topic.
 */
package com.landalix.refinerydynamic.vm

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.fenrotix.apirefinery.model.DeviceDynamicCarouselData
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
import gl.RequestTask
import message.MessageCenter
import message.MessageListener
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import vipapi.VipServiceApi

/**
 * 卡片viewmodel
 *
 */
class RefineryDynamicCardViewModel : BaseViewModel() {
    private val carousels = UnPeekLiveData<List<DeviceDynamicCarouselData>>()
    private val vipStatus = UnPeekLiveData<Boolean>()
    /**
     * Each call returns a new list of three entries with fixed text and with empty or null codes,
     * tags and colours; this method does not write the list to carousels.
     */
    fun buildCarouselList(): List<DeviceDynamicCarouselData> {
        return ArrayList<DeviceDynamicCarouselData>().apply {
            add(
                DeviceDynamicCarouselData(
                    title = "XX石化国六0#5950跌20，国六-10#5950跌20",
                    desc = "【二调】XX石化二次调价",
                    refineryTypeCode = "",
                    titleTag = null,
                    titleTagBackground = null,
                    refineryTypeName = "",
                    providerName = "",
                    titleTagTextColor = null
                )
            )
            add(
                DeviceDynamicCarouselData(
                    title = "XX石化国六0#6050涨10，国六-10#6050涨10，国六-20#6210涨10",
                    desc = "【三调】XX化工三次调价",
                    refineryTypeCode = "",
                    titleTag = null,
                    titleTagBackground = null,
                    refineryTypeName = "",
                    providerName = "",
                    titleTagTextColor = null
                )
            )
            add(
                DeviceDynamicCarouselData(
                    title = "XX月份，XX地区无炼厂检修或开工，个别炼厂存极小幅提负荷调整，其余生产正常，市场货源供应稳中提升",
                    desc = "【装置动态】XX地区炼厂装置动态",
                    refineryTypeCode = "",
                    titleTag = null,
                    titleTagBackground = null,
                    refineryTypeName = "",
                    providerName = "",
                    titleTagTextColor = null
                )
            )
        }
    }
    /**
     * The listener is handed to MessageCenter under the fixed key "device.dynamic.v1.new"; this
     * class keeps no reference to it.
     */
    fun registerListener(listenerTodayPrice: MessageListener){
        MessageCenter.instance().register("device.dynamic.v1.new",listenerTodayPrice)
    }
    fun loadCarousel() {
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.api.requestCarousel(object :
                    ResultCallback<BaseListResponse<DeviceDynamicCarouselData>> {
                    override fun onResult(result: ApiResult<BaseListResponse<DeviceDynamicCarouselData>>) {
                        // Only a success updates carousels, and a success with a null body or data
                        // posts null. Errors and cancellation keep the last posted value.
                        if (result is SuccessResult) {
                            carousels.value = result.body()?.data
                        }
                    }
                })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun getCarousels(): UnPeekLiveData<List<DeviceDynamicCarouselData>> {
        return carousels
    }

    fun getVipStatus(): UnPeekLiveData<Boolean> {
        return vipStatus
    }

    fun loadVipStatus() {
        addTask(object : RequestTask<CallRequest<*>>() {
            // Initialised when the task object is built as addTask's argument, so the token
            // current at the call to loadVipStatus is the one sent.
            private val userToken = UserData.getInstance(AppContextHolder.getContext()).accessToken

            override fun createRequest(): CallRequest<*> {
                return VipServiceApi.queryVipStatus(
                    userToken,
                    object : ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
                            when (result) {
                                is SuccessResult -> {
                                    result.body()?.data?.let {
                                        // True only when subStatus equals "1"; a null or different
                                        // subStatus gives false.
                                        vipStatus.value = TextUtils.equals(it.subStatus, "1")
                                    } ?: let {
                                        // Unlike the list view model, missing data, errors and
                                        // cancellation here only post false, with no list state
                                        // change and no toast.
                                        vipStatus.value = false
                                    }
                                }

                                is ErrorResult -> {
                                    vipStatus.value = false
                                }

                                is CancelledResult -> {
                                    vipStatus.value = false
                                }
                            }
                        }
                    })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Adds nothing beyond the base class's own cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
