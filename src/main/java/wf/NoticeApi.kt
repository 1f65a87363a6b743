package wf

import app.urls.ServerUrls
import com.daldario.apimsgbox.MsgBoxApi
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/**
 * 消息中心接口. The message types and every notice list go to the oil server's message box
 * (`MsgBoxApi`).
 */
object NoticeApi {
    private val api: MsgBoxApi by lazy { GRequest.getInstance().createService(MsgBoxApi::class.java) }

    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> =
        sendTo(ServerUrls.oilServerUrl, request, callback)

    fun getNoticeList(uid: String, accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getNoticeList(uid, accessToken, page), callback)

    fun getBulletinList(accessToken: String, page: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getBulletinList(accessToken, page, pageSize), callback)

    fun getCommunityNotices(accessToken: String, page: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommunityNotices(accessToken, page, pageSize), callback)

    fun getCapitalNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCapitalNotices(accessToken, page), callback)

    fun shopNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.shopNotices(accessToken, page), callback)

    fun orderNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.orderNotices(accessToken, page), callback)

    fun updateCommunityMessageStatus(accessToken: String, id: String, msgId: String?, callback: ResultCallback<*>): CallRequest<*> =
        send(api.updateCommunityMessageStatus(accessToken, id, msgId), callback)

    fun getMessageList(accessToken: String, noticeTime: Long, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getMessageList(accessToken, noticeTime.toString()), callback)
}
