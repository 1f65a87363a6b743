package userapi

import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import com.fenrotix.apiuser.UserApiService
import com.landalix.trade.viewmodels.PhoneCallback
import eh.ApiResult
import eh.SuccessResult
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The user's phone calls, sent to the oil server. */
object PhoneRequests {
    private val api: UserApiService by lazy { GRequest.getInstance().createService(UserApiService::class.java) }

    /** The full phone number of the account this token belongs to. */
    fun requestUserPhone(accessToken: String?, callback: PhoneCallback<BaseObjectResponse<String>>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, api.getUserCompletePhone(accessToken),
            object : ResultCallback<BaseObjectResponse<String>> {
                override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
                    if (result is SuccessResult) {
                        callback.onSuccess(result.response())
                    } else {
                        callback.onFailed(result.code(), result.message())
                    }
                }
            })
}
