package wf

import app.urls.ServerUrls
import com.daldario.apimsgbox.MsgBoxApi
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/**
 * 红点接口: clearing a message type's red dot, on the oil server's message box; its caller ignores
 * the result.
 */
object RedDotApi {
    private val api: MsgBoxApi by lazy { GRequest.getInstance().createService(MsgBoxApi::class.java) }

    fun requestOilChangeRedDot(type: String, accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, api.requestOilChangeRedDot(type, accessToken), callback)
}
