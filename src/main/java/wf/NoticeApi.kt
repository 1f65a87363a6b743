package wf

import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import sd.noEndpoint

/**
 * 消息中心接口. The app's code names no endpoint for these lists, so each call fails at once
 * (sd.noEndpoint) and the screens show their failure state.
 */
object NoticeApi {
    fun getNoticeList(uid: String, accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)

    fun getBulletinList(accessToken: String, page: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)

    fun getCommunityNotices(accessToken: String, page: String, pageSize: String, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)

    fun getCapitalNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)

    fun shopNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)

    fun orderNotices(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)

    fun updateCommunityMessageStatus(accessToken: String, id: String, msgId: String?, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)

    fun getMessageList(accessToken: String, noticeTime: Long, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)
}
