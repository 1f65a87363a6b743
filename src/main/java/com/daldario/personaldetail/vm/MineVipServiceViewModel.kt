/*
 * Fetches three membership or service statuses for the signed-in user and publishes each into its
 * own live-data field. Each load method wraps one API call in a RequestTask handed to addTask. The
 * task builds the call with a callback that holds this view model and, on success, writes the
 * payload into the matching field. Failures and cancellations only show a toast, so a field keeps
 * its last value. vipServiceStatus and refineryProStatus share one payload type but are filled
 * from separate endpoints.
 */
package com.daldario.personaldetail.vm

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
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
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CompanyApi
import vipapi.VipServiceApi

class MineVipServiceViewModel : BaseViewModel() {
    /**
     * Each of these three fields is written by exactly one callback class below, and only when a
     * success carries a non-null payload.
     */
    val companyServiceStatus = UnPeekLiveData<UserSearchServiceStatus>()
    val refineryProStatus = UnPeekLiveData<VipUserServiceStatus>()
    val vipServiceStatus = UnPeekLiveData<VipUserServiceStatus>()

    /**
     * 加载广告会员用户服务状态
     */
    fun loadVipServiceStatus() {
        // An empty or null token returns here with no request, no toast and no change to
        // vipServiceStatus.
        val token = UserData.getInstance(AppContextHolder.context).getAccessToken()
        if (TextUtils.isEmpty(token)) {
            return
        }

        // The token is passed in now, so the request uses the value read at this moment.
        val task = VipServiceStatusRequest(token, this)
        addTask(task)
    }

    /**
     * Holds the view model only to pass it to the callback that createRequest builds.
     */
    private class VipServiceStatusRequest(
        private val userToken: String,
        private val viewModel: MineVipServiceViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return VipServiceApi.vipServiceStatus(this.userToken, VipServiceStatusCallback(viewModel))
        }

        /**
         * The request may arrive as null, so cancel is called only when one exists.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    private class VipServiceStatusCallback : ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
        private val viewModel: MineVipServiceViewModel

        constructor(viewModel: MineVipServiceViewModel) : super() {
            this.viewModel = viewModel
        }

        override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
            if (result is SuccessResult) {
                val response = result.data
                // A success whose response or inner data is null falls through silently, leaving
                // the previous value in place.
                response?.data?.let {
                    viewModel.vipServiceStatus.value = it
                }
            } else if (result is ErrorResult) {
                var errorMessage = result.message
                // A null server message is replaced by the same fixed text that the cancelled
                // branch below shows.
                if (errorMessage == null) {
                    errorMessage = "查询广告会员状态失败"
                }
                ToastUtil.show(AppContextHolder.context, errorMessage)
            } else if (result is CancelledResult) {
                ToastUtil.show(AppContextHolder.context, "查询广告会员状态失败")
            }
        }
    }

    /**
     * 查询炼厂Pro会员状态
     */
    fun loadRefineryProStatus() {
        // Same token guard as loadVipServiceStatus: an empty token means no request and no change
        // to refineryProStatus.
        val token = UserData.getInstance(AppContextHolder.context).getAccessToken()
        if (TextUtils.isEmpty(token)) {
            return
        }

        val task = RefineryProStatusRequest(token, this)
        addTask(task)
    }

    private class RefineryProStatusRequest(
        private val userToken: String,
        private val viewModel: MineVipServiceViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return VipServiceApi.refineryProStatus(this.userToken, RefineryProStatusCallback(viewModel))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    private class RefineryProStatusCallback : ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
        private val viewModel: MineVipServiceViewModel

        constructor(viewModel: MineVipServiceViewModel) : super() {
            this.viewModel = viewModel
        }

        /**
         * Same outcome handling as VipServiceStatusCallback, written with the elvis operator, with
         * successes going to refineryProStatus.
         */
        override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
            if (result is SuccessResult) {
                result.data?.data?.let {
                    viewModel.refineryProStatus.value = it
                }
            } else if (result is ErrorResult) {
                val errorMessage = result.message ?: "查询炼厂Pro会员状态失败"
                ToastUtil.show(AppContextHolder.context, errorMessage)
            } else if (result is CancelledResult) {
                ToastUtil.show(AppContextHolder.context, "查询炼厂Pro会员状态失败")
            }
        }
    }

    /**
     * 查询企业服务服务状态
     */
    fun loadCompanyServiceStatus() {
        addTask(object: RequestTask<CallRequest<*>>() {
            // The token is read once, when this anonymous task is built, and passed on without an
            // emptiness check.
            private val userToken = UserData.getInstance(AppContextHolder.context).getAccessToken()

            override fun createRequest(): CallRequest<*> {
                // this@MineVipServiceViewModel is needed because inside the object expression
                // plain this refers to the task.
                return CompanyApi.getSearchServiceStatus(userToken, CompanyServiceStatusCallback(this@MineVipServiceViewModel))
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    private class CompanyServiceStatusCallback : ResultCallback<BaseObjectResponse<UserSearchServiceStatus>> {
        private val viewModel: MineVipServiceViewModel

        constructor(viewModel: MineVipServiceViewModel) : super() {
            this.viewModel = viewModel
        }

        /**
         * A success without a payload changes nothing, while errors and cancellations toast and
         * leave companyServiceStatus as it was.
         */
        override fun onResult(result: ApiResult<BaseObjectResponse<UserSearchServiceStatus>>) {
            if (result is SuccessResult) {
                result.data?.data?.let {
                    viewModel.companyServiceStatus.value = it
                }
            } else if (result is ErrorResult) {
                val errorMessage = result.message ?: "查询企业服务状态失败"
                ToastUtil.show(AppContextHolder.context, errorMessage)
            } else if (result is CancelledResult) {
                ToastUtil.show(AppContextHolder.context, "查询企业服务状态失败")
            }
        }
    }
}
