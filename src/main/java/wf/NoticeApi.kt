package wf

import app.urls.ServerUrls
import com.daldario.apimsgbox.MsgBoxApi
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/**
 * 消息中心接口: each call goes to the oil server, its outcome handed to the ResultCallback as
 * SuccessResult (status 1000) or ErrorResult.
 */
object NoticeApi {
    private val api: MsgBoxApi by lazy { GRequest.getInstance().createService(MsgBoxApi::class.java) }

    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> =
        sendTo(ServerUrls.oilServerUrl, request, callback)

    fun getNoticeList(uid: String, accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getSystemAnnounceList(uid, accessToken, page), callback)

    fun getBulletinList(accessToken: String, page: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getSystemNoticeList(accessToken, page, pageSize), callback)

    fun getCommunityNotices(accessToken: String, page: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommunityNoticeList(accessToken, page, pageSize), callback)

    fun getCapitalNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getTypeNoticeList(accessToken, "capital", page), callback)

    fun shopNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getTypeNoticeList(accessToken, "shop", page), callback)

    fun orderNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getTypeNoticeList(accessToken, "order", page), callback)
}
