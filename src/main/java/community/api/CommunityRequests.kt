/*
 * Wraps each CommunityApi endpoint in a call that builds the request, sends it at once and hands
 * back the same CallRequest. Every wrapper takes one path: communityApi builds a CallRequest from
 * the arguments, sendRequest writes headers and the base url into its requestConfig, and
 * ApiRequest.sendRequest dispatches it with the caller's ApiCallback, which receives the result.
 * The object holds no state besides the service instance, so wrappers can be called in any order.
 * A few wrappers fix a parameter to a constant or reorder arguments before forwarding them.
 */
package community.api

import app.urls.ServerUrls
import app.util.AppContext
import com.daldario.apicommunityserver.model.CircleMoreReplyData
import com.daldario.apicommunityserver.model.CommentLocationModel
import com.daldario.apicommunityserver.model.CommitLikeModel
import com.daldario.apicommunityserver.model.CommunityAdvertisingData
import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.apicommunityserver.model.CommunityUserData
import com.daldario.apicommunityserver.model.FollowsFansData
import com.daldario.apicommunityserver.model.ShieldModel
import com.daldario.apicommunityserver.model.LanreRoCommitCommentModel
import com.daldario.apicommunityserver.model.LanreRoDataModel
import com.daldario.apicommunityserver.model.LanreRoDetailCommentData
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.daldario.oilnet.model.BaseResponse
import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

object CommunityRequests {

    /**
     * Kotlin's lazy builds this on first access and by default synchronizes that step, so
     * concurrent first calls share one instance. GRequest.getInstance() supplies the factory that
     * turns the annotated interface into request builders.
     */
    private val communityApi: CommunityApi by lazy { GRequest.getInstance().createService(CommunityApi::class.java) }

    private fun <T> sendRequest(request: CallRequest<T>, resultCallback: ApiCallback<T>) {
        // The header set is chosen by the request's rtp value. The assignment replaces whatever
        // headers object was already on the config, so any headers put there before this call are
        // dropped.
        request.requestConfig.headers = RequestHeaders.getInstance(AppContext.getContext())
            .getHeaders(request.requestConfig.rtp)
        // The url is overwritten on every send, so ServerUrls.apiGatewayUrl is read at send time
        // and a changed gateway affects the next request. Plain concatenation inserts no
        // separator, so the gateway value itself must end where the fixed prefix can follow
        // directly.
        request.requestConfig.url = ServerUrls.apiGatewayUrl + "communityServerMiddleOffice/"
        ApiRequest.sendRequest(request, resultCallback)
    }


    //===========================api=============================
    fun focusUser(
        accessToken: String,
        uid: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoFocusModel>>
    ): CallRequest<BaseObjectResponse<LanreRoFocusModel>> {
        val request = communityApi.focusUser(accessToken, uid)
        sendRequest(request, resultCallback)
        // The request is returned after it has been sent, so the caller gets a handle to a call
        // already dispatched. The response arrives only through resultCallback. Every wrapper
        // below returns its request the same way.
        return request
    }

    fun getUserIp(
        resultCallback: ApiCallback<BaseObjectResponse<String>>
    ): CallRequest<BaseObjectResponse<String>> {
        val request = communityApi.getUserIp()
        sendRequest(request, resultCallback)
        return request
    }

    fun getMessageDetail(
        accessToken: String,
        messageId: String,
        commentId: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoModule>>
    ): CallRequest<BaseObjectResponse<LanreRoModule>> {
        // readStatus is always sent as "1", so callers of this wrapper cannot choose another
        // value. Sending a different one needs a new parameter here, because communityApi is
        // private.
        val request = communityApi.getMessageDetail(accessToken, messageId, commentId, "1")
        sendRequest(request, resultCallback)
        return request
    }

    fun cancelDefriend(
        accessToken: String,
        deFriendUid: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        val request = communityApi.cancelDefriend(accessToken, deFriendUid)
        sendRequest(request, resultCallback)
        return request
    }

    fun commitComment(
        accessToken: String,
        messageId: String,
        replyCommentId: String?,
        topCommentId: String?,
        toUid: String?,
        content: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoCommitCommentModel>>
    ): CallRequest<BaseObjectResponse<LanreRoCommitCommentModel>> {
        // The three nullable ids go through as given, so the caller decides which of
        // replyCommentId, topCommentId and toUid to fill. The arguments follow the interface order
        // exactly.
        val request = communityApi.commitComment(
            accessToken,
            messageId,
            replyCommentId,
            topCommentId,
            toUid,
            content
        )
        sendRequest(request, resultCallback)
        return request
    }

    fun getPlateMessages(
        plateId: String,
        messageId: String,
        uid: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoDataModel>>
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>> {
        val request = communityApi.getPlateMessages(plateId, messageId, uid)
        sendRequest(request, resultCallback)
        return request
    }

    fun commitMessage(
        messageType: String,
        content: String?,
        accessToken: String,
        images: String?,
        plateIds: List<String>?,
        resultCallback: ApiCallback<BaseObjectResponse<Any>>
    ): CallRequest<BaseObjectResponse<Any>> {
        // Here accessToken is the third argument, after messageType and content, not the first as
        // in most wrappers. images is a single nullable string, plateIds a nullable list, and both
        // go through unchanged. The payload is typed Any, so callers get no typed body.
        val request =
            communityApi.commitMessage(messageType, content, accessToken, images, plateIds)
        sendRequest(request, resultCallback)
        return request
    }

    fun getUserFans(
        page: String,
        accessToken: String,
        uid: String,
        resultCallback: ApiCallback<BaseObjectResponse<FollowsFansData>>
    ): CallRequest<BaseObjectResponse<FollowsFansData>> {
        // The wrapper takes accessToken before uid, but the interface expects uid before
        // accessToken, so the two are swapped here. Both are Strings, so the compiler would not
        // catch a wrong order.
        val request = communityApi.getUserFans(page, uid, accessToken)
        sendRequest(request, resultCallback)
        return request
    }

    fun freezeUser(
        accessToken: String,
        messageId: String,
        commentId: String?,
        freezeUid: String,
        level: String,
        note: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        // commentId is the only nullable argument; the other five are required and forwarded in
        // interface order.
        val request =
            communityApi.freezeUser(accessToken, messageId, commentId, freezeUid, level, note)
        sendRequest(request, resultCallback)
        return request
    }

    /**
     * cancelTop sends only messageId, with no accessToken parameter, and doTop below does the
     * same, so any caller identity comes only from the headers sendRequest adds.
     */
    fun cancelTop(
        messageId: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        val request = communityApi.cancelTop(messageId)
        sendRequest(request, resultCallback)
        return request
    }

    /**
     * The result is a BaseListResponse of ShieldModel rather than a single object. page is a
     * String, as are pageSize, pagingId and count elsewhere in this object.
     */
    fun getUserDefriendList(
        accessToken: String,
        page: String,
        resultCallback: ApiCallback<BaseListResponse<ShieldModel>>
    ): CallRequest<BaseListResponse<ShieldModel>> {
        val request = communityApi.getUserDefriendList(accessToken, page)
        sendRequest(request, resultCallback)
        return request
    }

    fun getUserInfo(
        accessToken: String,
        uid: String,
        resultCallback: ApiCallback<BaseObjectResponse<CommunityUserData>>
    ): CallRequest<BaseObjectResponse<CommunityUserData>> {
        val request = communityApi.getUserInfo(accessToken, uid)
        sendRequest(request, resultCallback)
        return request
    }

    fun getCommunityAdvertise(
        resultCallback: ApiCallback<BaseListResponse<CommunityAdvertisingData>>
    ): CallRequest<BaseListResponse<CommunityAdvertisingData>> {
        val request = communityApi.getCommunityAdvertise()
        sendRequest(request, resultCallback)
        return request
    }

    /**
     * messageId comes before accessToken in both the wrapper and the interface, so the values pass
     * straight through; getUserFocusMessage uses the same order.
     */
    fun getLatestMessage(
        messageId: String,
        accessToken: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoDataModel>>
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>> {
        val request = communityApi.getLatestMessage(messageId, accessToken)
        sendRequest(request, resultCallback)
        return request
    }

    fun getUserMessages(
        accessToken: String,
        messageType: String,
        uid: String,
        messageId: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoDataModel>>
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>> {
        // The four Strings are forwarded in the order declared, so reordering this wrapper's
        // parameters would send values under the wrong names without a compile error.
        val request = communityApi.getUserMessages(accessToken, messageType, uid, messageId)
        sendRequest(request, resultCallback)
        return request
    }

    fun deleteMessage(
        accessToken: String,
        messageId: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        val request = communityApi.deleteMessage(accessToken, messageId)
        sendRequest(request, resultCallback)
        return request
    }

    fun getCommentLocation(
        accessToken: String?,
        messageId: String?,
        commentId: String?,
        pageSize: String?,
        pagingStatus: String?,
        pagingId: String?,
        resultCallback: ApiCallback<BaseObjectResponse<CommentLocationModel>>
    ): CallRequest<BaseObjectResponse<CommentLocationModel>> {
        // Unlike most wrappers, every argument here is nullable, and all six are forwarded
        // unchanged, so nothing checks them for null before the request is built.
        val request = communityApi.getCommentLocation(
                accessToken,
                messageId,
                commentId,
                pageSize,
                pagingStatus,
                pagingId
        )
        sendRequest(request, resultCallback)
        return request
    }

    fun getCommentReply(
        accessToken: String,
        messageId: String,
        parentCommentId: String?,
        childCommentId: String?,
        resultCallback: ApiCallback<BaseObjectResponse<CircleMoreReplyData>>
    ): CallRequest<BaseObjectResponse<CircleMoreReplyData>> {
        // Only the parent and child comment ids may be null; accessToken and messageId are
        // required.
        val request = communityApi.getCommentReply(
            accessToken,
            messageId,
            parentCommentId,
            childCommentId
        )
        sendRequest(request, resultCallback)
        return request
    }

    fun doTop(
        messageId: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        val request = communityApi.doTop(messageId)
        sendRequest(request, resultCallback)
        return request
    }

    fun getPlateList(
        resultCallback: ApiCallback<BaseListResponse<CommunityTopPlate>>
    ): CallRequest<BaseListResponse<CommunityTopPlate>> {
        val request = communityApi.getPlateList()
        sendRequest(request, resultCallback)
        return request
    }

    fun removeMessageFromPlate(
        accessToken: String,
        plateId: String,
        messageId: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        val request = communityApi.removeMessageFromPlate(accessToken, plateId, messageId)
        sendRequest(request, resultCallback)
        return request
    }

    fun commitLike(
        accessToken: String,
        messageId: String,
        resultCallback: ApiCallback<BaseObjectResponse<CommitLikeModel>>
    ): CallRequest<BaseObjectResponse<CommitLikeModel>> {
        // The wrapper has no type parameter: "1" is passed as type on every call, between
        // accessToken and messageId, so this method can only send that one value.
        val request = communityApi.commitLike(accessToken, "1", messageId)
        sendRequest(request, resultCallback)
        return request
    }

    /**
     * Returns the same LanreRoFocusModel payload as focusUser, so follow and unfollow results
     * share one callback type.
     */
    fun cancelFocus(
        accessToken: String,
        uid: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoFocusModel>>
    ): CallRequest<BaseObjectResponse<LanreRoFocusModel>> {
        val request = communityApi.cancelFocus(accessToken, uid)
        sendRequest(request, resultCallback)
        return request
    }

    fun addDefriend(
        accessToken: String,
        deFriendUid: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        val request = communityApi.addDefriend(accessToken, deFriendUid)
        sendRequest(request, resultCallback)
        return request
    }

    fun reportUser(
        accessToken: String,
        reportType: Int,
        reportId: String,
        reportedUid: String,
        reportReason: String,
        reportRemarks: String,
        resultCallback: ApiCallback<BaseResponse>
    ): CallRequest<BaseResponse> {
        // reportType is the only Int argument in this object; the other five Strings keep the
        // interface order.
        val request = communityApi.reportUser(
            accessToken,
            reportType,
            reportId,
            reportedUid,
            reportReason,
            reportRemarks
        )
        sendRequest(request, resultCallback)
        return request
    }

    fun getCommentList(
        accessToken: String?,
        messageId: String?,
        commentId: String?,
        count: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoDetailCommentData>>
    ): CallRequest<BaseObjectResponse<LanreRoDetailCommentData>> {
        // count is required while the three ids are nullable; the result is one
        // LanreRoDetailCommentData object, not a list wrapper.
        val request = communityApi.getCommentList(accessToken, messageId, commentId, count)
        sendRequest(request, resultCallback)
        return request
    }

    fun getUserFocus(
        page: String,
        accessToken: String,
        uid: String,
        resultCallback: ApiCallback<BaseObjectResponse<FollowsFansData>>
    ): CallRequest<BaseObjectResponse<FollowsFansData>> {
        // Same swap as in getUserFans: the wrapper's accessToken and uid trade places when passed
        // to the interface.
        val request = communityApi.getUserFocus(page, uid, accessToken)
        sendRequest(request, resultCallback)
        return request
    }

    fun getUserFocusMessage(
        messageId: String,
        accessToken: String,
        resultCallback: ApiCallback<BaseObjectResponse<LanreRoDataModel>>
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>> {
        val request = communityApi.getUserFocusMessage(messageId, accessToken)
        sendRequest(request, resultCallback)
        return request
    }
}
