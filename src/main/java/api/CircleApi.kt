package api

import app.urls.ServerUrls
import com.daldario.apicommunityserver.CommunityApi
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import app.remind.RemindRequests

/**
 * 交易圈接口: each call goes to the community middle office on the gateway, its outcome handed to
 * the ResultCallback as SuccessResult (status 1000) or ErrorResult; a status 1000 response is first
 * handed over as ParsedResult on the worker thread.
 */
object CircleApi {
    private val api: CommunityApi by lazy { GRequest.getInstance().createService(CommunityApi::class.java) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> {
        val config = request.requestConfig
        config.url = ServerUrls.apiGatewayUrl + "communityServerMiddleOffice/"
        RemindRequests.invokeRequest(config, request, callback as ResultCallback<T>)
        return request
    }

    /** 最新 */
    fun getCircleList(messageId: String, accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getLastCommunity(messageId, accessToken), callback)

    /** 关注的人的动态 */
    fun getTopCircleList(messageId: String, accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getUserFocusMessage(messageId, accessToken), callback)

    /** 板块的动态 */
    fun getUserCircleList(plateId: String, messageId: String, uid: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getPlateMessage(plateId, messageId, uid), callback)

    /** 用户的动态 */
    fun getCircleData(accessToken: String, messageType: String, uid: String, messageId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getUserMessages(accessToken, messageType, uid, messageId), callback)

    fun getAdvertisingList(callback: ResultCallback<*>): CallRequest<*> = send(api.getCommunityAdvertise(), callback)

    fun getPlateList(callback: ResultCallback<*>): CallRequest<*> = send(api.getCommunityPlateList(), callback)

    fun getUserInfo(accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommunityUserInfo(accessToken, uid), callback)

    @JvmStatic
    fun getCommunityUser(accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> =
        getUserInfo(accessToken, uid, callback)

    /** 详情: readStatus 1 marks the post's notices read. */
    fun fetchModule(accessToken: String, messageId: String, commentId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getMsgDetail(accessToken, messageId, commentId, "1"), callback)

    fun fetchComments(accessToken: String?, messageId: String?, commentId: String?, count: String?, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommentList(accessToken, messageId, commentId, count), callback)

    fun fetchMoreReply(accessToken: String, messageId: String, parentCommentId: String?, childCommentId: String?, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommentReply(accessToken, messageId, parentCommentId, childCommentId), callback)

    fun commentLocation(accessToken: String?, messageId: String?, commentId: String?, pageSize: String?, pagingStatus: String?, pagingId: String?,
                        callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommentLocation(accessToken, messageId, commentId, pageSize, pagingStatus, pagingId), callback)

    fun sendComment(accessToken: String, messageId: String, replyCommentId: String?, topCommentId: String?, toUid: String?, content: String,
                    callback: ResultCallback<*>): CallRequest<*> =
        send(api.commitComment(accessToken, messageId, replyCommentId, topCommentId, toUid, content), callback)

    fun likeMessage(accessToken: String, messageId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.commitLike(accessToken, "1", messageId), callback)

    fun follow(accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> = send(api.commitFocus(accessToken, uid), callback)

    fun cancelFollow(accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.commitCancelFocusFocus(accessToken, uid), callback)

    fun followsList(page: String, accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommunityUserFocus(page, uid, accessToken), callback)

    fun fansList(page: String, accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getCommunityUserFans(page, uid, accessToken), callback)

    fun shieldUser(accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> = send(api.shieldUser(accessToken, uid), callback)

    fun cancelShield(accessToken: String, uid: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.cancelShieldUser(accessToken, uid), callback)

    fun getShieldList(accessToken: String, page: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.getUserShieldList(accessToken, page), callback)

    fun freezeUser(accessToken: String, messageId: String, commentId: String?, freezeUid: String, level: String, note: String,
                   callback: ResultCallback<*>): CallRequest<*> =
        send(api.commitFreezeUser(accessToken, messageId, commentId, freezeUid, level, note), callback)

    fun reportMessage(accessToken: String, reportType: Int, reportId: String, reportedUid: String, reportReason: String, reportRemarks: String,
                      callback: ResultCallback<*>): CallRequest<*> =
        send(api.reportUser(accessToken, reportType, reportId, reportedUid, reportReason, reportRemarks), callback)

    fun deleteMessage(accessToken: String, messageId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.deleteMessage(accessToken, messageId), callback)

    fun topMessage(messageId: String, callback: ResultCallback<*>): CallRequest<*> = send(api.messageTop(messageId), callback)

    fun cancelTop(messageId: String, callback: ResultCallback<*>): CallRequest<*> = send(api.cancelTop(messageId), callback)

    fun removeFromPlate(accessToken: String, plateId: String, messageId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.removeMessagePlate(accessToken, plateId, messageId), callback)
}
