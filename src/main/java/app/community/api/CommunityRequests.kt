package app.community.api

import app.urls.ServerUrls
import com.daldario.apicommunityserver.CommunityMiddleOfficeApi
import com.daldario.apicommunityserver.model.OauthTokenData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

private val middleOfficeApi: CommunityMiddleOfficeApi by lazy {
    GRequest.getInstance().createService(CommunityMiddleOfficeApi::class.java)
}

/**
 * Exchanges the app's access token for the community gateway's OAuth token (oauth/register on the
 * community middle office): SuccessResult for status 1000, ErrorResult otherwise or on failure.
 */
fun registerToken(
    accessToken: String,
    callback: ResultCallback<BaseObjectResponse<OauthTokenData>>
): CallRequest<BaseObjectResponse<OauthTokenData>> {
    return sendTo(ServerUrls.apiGatewayUrl + "communityServerMiddleOffice/", middleOfficeApi.registerToken(accessToken), callback)
}
