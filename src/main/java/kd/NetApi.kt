package kd

import app.im.api.ImFenroTix
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.fenrotix.apiim.IMApi
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/**
 * IM 接口 (the ResultCallback version of app.im.api.ImRequests): the last reply goes to the oil
 * server, the user signature to the gateway's IMServer.
 */
object NetApi {
    private val imApi: IMApi by lazy { GRequest.getInstance().createService(IMApi::class.java) }
    private val imFenroTix: ImFenroTix by lazy { GRequest.getInstance().createService(ImFenroTix::class.java) }

    fun getLastReply(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, imFenroTix.getLastReply(accessToken), callback)

    fun getUserSign(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.apiGatewayUrl + "IMServer/", imApi.getUserSig(accessToken), callback)
}
