/*
 * Checks whether the current user holds the Pro membership and shares the result. checkVipStatus
 * queues a status request only when a token exists. The listener updates the app-wide VipStatus
 * flag, posts an EventBus event when that flag changes and publishes the full status object to
 * vipStatusLiveData. Errors and cancellations only show a toast.
 */
package com.landalix.refinery.viewmodel

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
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
import ma.VipStatus
import event.VipEvent as RefineryVipChangedEvent
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import de.greenrobot.event.EventBus
import vipapi.VipServiceApi

/**
 * 炼厂详情 网络请求实体类
 */
open class TalteVioViewModel : BaseViewModel() {


    /**
     * 是否是pro会员
     */
    private val vipStatusLiveData: UnPeekLiveData<VipUserServiceStatus> = UnPeekLiveData()


    /**
     * 查询是否是VIP
     */
    fun checkVipStatus() {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        // With an empty token no request is made, so observers receive nothing new.
        if (TextUtils.isEmpty(accessToken)) return
        addTask(VipStatusCheckRequest(accessToken, this))
    }

    /**
     * VIP状态检查请求
     */
    private class VipStatusCheckRequest(
        private val token: String,
        private val model: TalteVioViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return VipServiceApi.queryVipStatus(token, VipStatusCheckListener(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        /**
         * VIP状态检查监听器
         */
        private class VipStatusCheckListener(private val model: TalteVioViewModel) :
            ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
                when (result) {
                    is SuccessResult -> {
                        result.response?.data?.let { vip ->
                            val isSubscribed = TextUtils.equals(vip.subStatus, "1")
                            // The event is posted only when the stored flag actually flips: with a
                            // stored false and a response of "1", the flag becomes true and one
                            // event is posted, while a repeat check with the same status posts
                            // nothing.
                            if (VipStatus.isVip() != isSubscribed) {
                                VipStatus.setVip(isSubscribed)
                                EventBus.getDefault().post(RefineryVipChangedEvent())
                            }
                            // The whole status object is published whether or not the flag
                            // changed, but a response without data publishes nothing.
                            model.vipStatusLiveData.value = vip
                        }
                    }

                    is ErrorResult -> {
                        // Failures leave vipStatusLiveData untouched, so observers keep the last
                        // status they received.
                        ToastUtil.show(
                            AppContextHolder.getContext(),
                            result.message ?: "当前网络状态异常，请检查网络状态后重试"
                        )
                    }

                    is CancelledResult -> {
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
     * 获取会员状态LiveData
     */
    fun getVipStatusLiveData() = vipStatusLiveData
}
