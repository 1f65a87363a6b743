/*
 * Turns each IM operation into a CallRequest from one of two lazily built services, attaches
 * headers and a server address, and hands it to ApiRequest.sendRequest with the caller's listener.
 * ImFenroTix calls are routed through executeWithOilServer and ImApi calls through
 * executeWithImServer; the two executors differ only in the address they set. Every public method
 * passes the request to sendRequest before returning it, so the caller gets back a call that has
 * already been handed off.
 */
package app.im.api

import com.fenrotix.apiim.model.IMLastReply
import com.fenrotix.apiim.model.IMMessageData
import com.fenrotix.apiim.model.IMSendTipData
import com.fenrotix.apiim.model.UserSign
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import app.urls.ServerUrls
import app.util.AppContext
import headers.ApiCallback
import headers.ApiRequest
import headers.ApiResponse
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

object ImRequests {
    /**
     * Built from the shared GRequest instance on first use; Kotlin's default lazy is synchronized,
     * so concurrent first calls still create only one service.
     */
    private val imApi: ImApi by lazy { GRequest.getInstance().createService(ImApi::class.java) }

    private val imFenroTix: ImFenroTix by lazy { GRequest.getInstance().createService(ImFenroTix::class.java) }

    /**
     * 获取最后一条IM消息内容
     * @param accessToken
     * @return data 最后一条回复消息内容
     */
    fun getLastReply(accessToken: String, listener: ApiCallback<BaseObjectResponse<IMLastReply>>): CallRequest<BaseObjectResponse<IMLastReply>> {
        val call = imFenroTix.getLastReply(accessToken)
        executeWithOilServer(call, listener)
        return call
    }

    /**
     * The headers and base URL are written onto the request's own config before it runs. An
     * ImFenroTix call must use this path, not executeWithImServer.
     */
    private fun <T> executeWithOilServer(request: CallRequest<T>, listener: ApiCallback<T>) {
        val requestConfig = request.requestConfig
        // Headers are chosen by the request's rtp value and built from the AppContext application
        // context, so no caller Context is needed. They are written onto the config before
        // sendRequest so the outgoing request carries them.
        requestConfig.setHeaders(RequestHeaders.getInstance(AppContext.getContext()).getHeaders(request.requestConfig.rtp))
        // This address line is the only step that differs from executeWithImServer.
        requestConfig.setUrl(ServerUrls.oilServerUrl)
        ApiRequest.sendRequest(request, listener)
    }

    /**
     * Used by every ImApi method here; it takes the same steps as executeWithOilServer but sets
     * the IM gateway address.
     */
    private fun <T> executeWithImServer(request: CallRequest<T>, listener: ApiCallback<T>) {
        val headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(request.requestConfig.rtp)
        request.requestConfig.setHeaders(headers)
        // Plain concatenation adds no separator, so apiGatewayUrl has to end with '/' for
        // "IMServer/" to form its own path segment.
        request.requestConfig.setUrl(ServerUrls.apiGatewayUrl + "IMServer/")
        ApiRequest.sendRequest(request, listener)
    }

    /**
     * 根据聊天双方id 添加修改聊天权重信息
     * @param aUid
     * @param bUid
     * @param aType
     * @param bType
     * @param supplyType
     * @return
     */
    fun addUpdateIMSessionInfo(
        aUid: String,
        bUid: String,
        aType: String,
        bType: String,
        supplyType: String,
        listener: ApiCallback<BaseObjectResponse<Any>>
    ): CallRequest<BaseObjectResponse<Any>> {
        val call = imFenroTix.addUpdateIMSessionInfo(aUid, bUid, aType, bType, supplyType)
        executeWithOilServer(call, listener)
        return call
    }

    /**
     * 点击记录权重，tipId为快捷语Id，bUid对方Uid
     * @param accessToken
     * @param tipId
     * @param bUid
     * @return
     */
    fun addWeightsByUid(accessToken: String, tipId: String, bUid: String): CallRequest<BaseObjectResponse<Any>> {
        // tipId is sent as the endpoint's "id" field.
        val call = imFenroTix.addWeightsByUid(accessToken, tipId, bUid)
        // The listener does nothing, so success and failure are both dropped; a caller that needs
        // the outcome has only the returned CallRequest.
        executeWithOilServer(call, object : ApiCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResponse<BaseObjectResponse<Any>>) {

            }
        })
        return call
    }

    /**
     * 查询快捷回复信息
     * @param accessToken
     * @return
     */
    fun queryQuickMessage(
        accessToken: String,
        aUid: String,
        bUid: String,
        listener: ApiCallback<BaseListResponse<IMSendTipData>>
    ): CallRequest<BaseListResponse<IMSendTipData>> {
        val call = imFenroTix.queryQuickMessage(accessToken, aUid, bUid)
        executeWithOilServer(call, listener)
        return call
    }

    /**
     * @param msgKey
     * @param clientSeq
     * @param random
     * @param serverTime
     * @param fromAccount
     * @return
     */
    fun submitMsgRead(
        fromAccount: String?,
        msgKey: String?,
        clientSeq: String?,
        random: String?,
        serverTime: String?,
        listener: ApiCallback<BaseObjectResponse<Any>>
    ): CallRequest<BaseObjectResponse<Any>> {
        val call = imApi.submitMsgRead(fromAccount, msgKey, clientSeq, random, serverTime)
        executeWithImServer(call, listener)
        return call
    }

    /**
     * 获取userSign
     * @return
     */
    fun getUserSign(
        accessToken: String,
        listener: ApiCallback<BaseObjectResponse<UserSign>>
    ): CallRequest<BaseObjectResponse<UserSign>> {
        val call = imApi.getUserSign(accessToken)
        executeWithImServer(call, listener)
        return call
    }

    /**
     * @param fromAccount
     * @param toAccount
     * @return
     */
    fun updateUnReadNum(
        fromAccount: String,
        toAccount: String,
        listener: ApiCallback<BaseObjectResponse<String>>
    ): CallRequest<BaseObjectResponse<String>> {
        val call = imApi.updateUnReadNum(fromAccount, toAccount)
        executeWithImServer(call, listener)
        return call
    }

    /**
     * @param sessionId
     * @return
     */
    fun deleteSession(
        sessionId: String,
        listener: ApiCallback<BaseObjectResponse<Boolean>>
    ): CallRequest<BaseObjectResponse<Boolean>> {
        // The Boolean payload type comes from ImApi.deleteSession's declaration; this wrapper only
        // routes the call.
        val call = imApi.deleteSession(sessionId)
        executeWithImServer(call, listener)
        return call
    }

    /**
     * @param msgKey
     * @param clientSeq
     * @param random
     * @param serverTime
     * @param accessToken
     * @return
     */
    fun deleteOneMessage(
        accessToken: String,
        msgKey: String?,
        clientSeq: String?,
        random: String?,
        serverTime: String?,
        listener: ApiCallback<BaseObjectResponse<Any>>
    ): CallRequest<BaseObjectResponse<Any>> {
        // The public name differs from the endpoint method deleteOneMsg; accessToken goes first,
        // ahead of the four nullable message fields.
        val call = imApi.deleteOneMsg(accessToken, msgKey, clientSeq, random, serverTime)
        executeWithImServer(call, listener)
        return call
    }

    /**
     * @param msgId
     * @param pageSize
     * @param fromAccount
     * @param toAccount
     * @return
     */
    fun findHisMessage(
        sessionId: String,
        pageSize: String,
        fromAccount: String,
        toAccount: String,
        msgId: String,
        listener: ApiCallback<BaseObjectResponse<IMMessageData>>
    ): CallRequest<BaseObjectResponse<IMMessageData>> {
        // Arguments pass through in the order sessionId, pageSize, fromAccount, toAccount, msgId.
        // All five are Strings, so the compiler cannot catch a swapped pair, and pageSize is sent
        // as text.
        val call = imApi.findHisMessage(sessionId, pageSize, fromAccount, toAccount, msgId)
        executeWithImServer(call, listener)
        return call
    }
}
