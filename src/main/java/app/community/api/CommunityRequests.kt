package app.community.api

import app.urls.ServerUrls
import app.util.AppContext
import com.daldario.apicommunityserver.CommunityMiddleOfficeApi
import com.daldario.apicommunityserver.model.OauthTokenData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import eh.ErrorResult
import eh.SuccessResult
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener

private val middleOfficeApi: CommunityMiddleOfficeApi by lazy {
    GRequest.getInstance().createService(CommunityMiddleOfficeApi::class.java)
}

/**
 * Exchanges the app's access token for the community gateway's OAuth token (oauth/register on the
 * community middle office): SuccessResult for status 1000, ErrorResult otherwise or on failure.
 */
fun registerToken2(
    accessToken: String,
    callback: ResultCallback<BaseObjectResponse<OauthTokenData>>
): CallRequest<BaseObjectResponse<OauthTokenData>> {
    val request = middleOfficeApi.registerToken(accessToken)
    val config = request.requestConfig
    config.url = ServerUrls.apiGatewayUrl + "communityServerMiddleOffice/"
    config.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.rtp)
    GRequest.getInstance().invokeHttpRequest(request, object : OnResponseHandlerListener<BaseObjectResponse<OauthTokenData>> {
        override fun onSuccess(response: BaseObjectResponse<OauthTokenData>) {
            callback.onResult(if (response.status == 1000) SuccessResult(response) else ErrorResult(response.status, response.desc))
        }

        override fun onAsyncSuccess(response: BaseObjectResponse<OauthTokenData>) {
        }

        override fun onError(throwable: ResponseThrowable) {
            callback.onResult(ErrorResult(throwable.code, throwable.message))
        }
    })
    return request
}
