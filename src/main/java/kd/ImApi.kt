package kd

import app.im.api.ImFenroTix
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo
import app.im.api.ImApi as ImService

/**
 * The chat's IM calls with a ResultCallback (as NetApi): history, read, delete and the message
 * reports go to the gateway's IMServer, the quick replies, their weights and the session info to
 * the oil server.
 */
object ImApi {
    private val imApi: ImService by lazy { GRequest.getInstance().createService(ImService::class.java) }
    private val imFenroTix: ImFenroTix by lazy { GRequest.getInstance().createService(ImFenroTix::class.java) }
    private val imServer get() = ServerUrls.apiGatewayUrl + "IMServer/"

    fun fetchMessages(sessionId: String, pageSize: String, fromAccount: String, toAccount: String, msgId: String,
                      callback: ResultCallback<*>): CallRequest<*> =
        sendTo(imServer, imApi.findHisMessage(sessionId, pageSize, fromAccount, toAccount, msgId), callback)

    fun submitMsgRead(fromAccount: String?, msgKey: String?, clientSeq: String?, random: String?, serverTime: String?,
                      callback: ResultCallback<*>): CallRequest<*> =
        sendTo(imServer, imApi.submitMsgRead(fromAccount, msgKey, clientSeq, random, serverTime), callback)

    fun deleteOneMsg(accessToken: String, msgKey: String?, clientSeq: String?, random: String?, serverTime: String?,
                     callback: ResultCallback<*>): CallRequest<*> =
        sendTo(imServer, imApi.deleteOneMsg(accessToken, msgKey, clientSeq, random, serverTime), callback)

    /** The session leaves the user's message centre. */
    fun deleteSession(sessionId: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(imServer, imApi.deleteSession(sessionId), callback)

    /** The chat with toAccount is read (its session's unread count is updated). */
    fun updateUnReadNum(fromAccount: String, toAccount: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(imServer, imApi.updateUnReadNum(fromAccount, toAccount), callback)

    fun fetchSendTips(accessToken: String, aUid: String, bUid: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, imFenroTix.queryQuickMessage(accessToken, aUid, bUid), callback)

    /** A quick reply's click weight; its answer is not read. */
    fun reportSendTip(accessToken: String, tipId: String, bUid: String) {
        sendTo(ServerUrls.oilServerUrl, imFenroTix.addWeightsByUid(accessToken, tipId, bUid),
            object : ResultCallback<Any> {
                override fun onResult(result: eh.ApiResult<Any>) {}
            })
    }

    /** userId is what the chat passes: the user's access token. */
    fun reportAction(userId: String, type: String?, msgId: String?, msgKey: String?, reason: String?,
                     callback: ResultCallback<*>): CallRequest<*> =
        sendTo(imServer, imApi.reportAction(userId, type, msgId, msgKey, reason), callback)

    fun submitAction(type: String?, msgId: String?, msgKey: String?, reason: String?, customerId: String?,
                     callback: ResultCallback<*>): CallRequest<*> =
        sendTo(imServer, imApi.submitAction(type, msgId, msgKey, reason, customerId), callback)

    /** The session between the user and chatUid, with their types and the supply type it is about. */
    fun reportMessage(userId: String, chatUid: String, fromType: String, toType: String, type: String,
                      callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, imFenroTix.addUpdateIMSessionInfo(userId, chatUid, fromType, toType, type), callback)
}
