/*
 * Declares the community server's endpoints as an interface whose methods only build requests.
 * Each method maps to a POST path, sends its arguments under their @Param names and returns an
 * unsent CallRequest typed with the expected response wrapper. CommunityRequests gets the
 * implementation from GRequest.createService, adds headers and the base url, and dispatches each
 * request. Responses come in three shapes: BaseObjectResponse for a single payload,
 * BaseListResponse for lists such as plates, adverts and blocked users, and BaseResponse where
 * only the status comes back.
 */
package community.api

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
import com.daldario.oilnet.crypto.impl.CommunityMiddleOfficeCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.daldario.oilnet.model.BaseResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(value = CommunityMiddleOfficeCrypto::class)
interface CommunityApi {
    //关注用户
    @POST("user/doFocus")
    fun focusUser(
        @Param("accessToken") accessToken: String,
        @Param("uid") uid: String
    ): CallRequest<BaseObjectResponse<LanreRoFocusModel>>

    //获取客户端IP
    @POST("user/getUserIp")
    fun getUserIp(): CallRequest<BaseObjectResponse<String>>

    //通过消息 id 或者 消息 id+评论id 获取消息详情
    @POST("message/getMsgDetail")
    fun getMessageDetail(
        @Param("accessToken") accessToken: String,
        @Param("messageId") messageId: String,
        @Param("commentId") commentId: String,
        @Param("readStatus") readStatus: String
    ): CallRequest<BaseObjectResponse<LanreRoModule>>

    //取消屏蔽用户
    @POST("defriend/cancelDefriend")
    fun cancelDefriend(
        @Param("accessToken") accessToken: String,
        @Param("deFriendUid") deFriendUid: String
    ): CallRequest<BaseResponse>

    //提交评论
    @POST("message/commitComment")
    fun commitComment(
        @Param("accessToken") accessToken: String,
        @Param("messageId") messageId: String,
        @Param("replyCommentId") replyCommentId: String?,
        @Param("topCommentId") topCommentId: String?,
        @Param("toUid") toUid: String?,
        @Param("content") content: String
    ): CallRequest<BaseObjectResponse<LanreRoCommitCommentModel>>

    //查看板块下消息列表
    @POST("message/plateMessage")
    fun getPlateMessages(
        @Param("plateId") plateId: String,
        @Param("messageId") messageId: String,
        @Param("uid") uid: String
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>>

    //发表消息
    @POST("message/commitMessage")
    fun commitMessage(
        @Param("messageType") messageType: String,
        @Param("content") content: String?,
        @Param("accessToken") accessToken: String,
        @Param("images") images: String?,
        @Param("plateIds") plateIds: List<String>?
    ): CallRequest<BaseObjectResponse<Any>>

    //获取粉丝列表
    @POST("user/getUserFans")
    fun getUserFans(
        @Param("page") page: String,
        @Param("uid") uid: String,
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<FollowsFansData>>

    //禁言接口
    @POST("user/freezeUser")
    fun freezeUser(
        @Param("accessToken") accessToken: String,
        @Param("messageId") messageId: String,
        @Param("commentId") commentId: String?,
        @Param("freezeUid") freezeUid: String,
        @Param("level") level: String,
        @Param("note") note: String
    ): CallRequest<BaseResponse>

    //取消置顶
    @POST("message/cancelTop")
    fun cancelTop(@Param("messageId") messageId: String): CallRequest<BaseResponse>

    //获取屏蔽列表
    @POST("defriend/getUserDefriendList")
    fun getUserDefriendList(
        @Param("accessToken") accessToken: String,
        @Param("page") page: String
    ): CallRequest<BaseListResponse<ShieldModel>>

    //获取用户信息
    @POST("user/getUserInfo")
    fun getUserInfo(
        @Param("accessToken") accessToken: String,
        @Param("uid") uid: String
    ): CallRequest<BaseObjectResponse<CommunityUserData>>

    //获取社区广告
    @POST("message/getCommunityAdvertise")
    fun getCommunityAdvertise(): CallRequest<BaseListResponse<CommunityAdvertisingData>>

    //获取最新消息
    @POST("message/latest")
    fun getLatestMessage(
        @Param("messageId") messageId: String,
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>>

    //查看用户消息
    @POST("message/getUserMessages")
    fun getUserMessages(
        @Param("accessToken") accessToken: String,
        @Param("messageType") messageType: String,
        @Param("uid") uid: String,
        @Param("messageId") messageId: String
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>>

    //删除消息
    @POST("message/deleteMessage")
    fun deleteMessage(
        @Param("accessToken") accessToken: String,
        @Param("messageId") messageId: String
    ): CallRequest<BaseResponse>

    //获取评论位置
    @POST("comment/getCommentLocation")
    fun getCommentLocation(
            @Param("accessToken") accessToken: String?,
            @Param("messageId") messageId: String?,
            @Param("commentId") commentId: String?,
            @Param("pageSize") pageSize: String?,
            @Param("pagingStatus") pagingStatus: String?,
            @Param("pagingId") pagingId: String?
    ): CallRequest<BaseObjectResponse<CommentLocationModel>>

    //获取子级回复列表
    @POST("message/getCommentReply")
    fun getCommentReply(
        @Param("accessToken") accessToken: String,
        @Param("messageId") messageId: String,
        @Param("parentCommentId") parentCommentId: String?,
        @Param("childCommentId") childCommentId: String?
    ): CallRequest<BaseObjectResponse<CircleMoreReplyData>>

    //置顶信息
    @POST("message/doTop")
    fun doTop(@Param("messageId") messageId: String): CallRequest<BaseResponse>

    //获取整个板块列表
    @POST("plate/PlateList")
    fun getPlateList(): CallRequest<BaseListResponse<CommunityTopPlate>>

    //从板块移除消息
    @POST("plate/removeMessageFromPlate")
    fun removeMessageFromPlate(
        @Param("accessToken") accessToken: String,
        @Param("plateId") plateId: String,
        @Param("messageId") messageId: String
    ): CallRequest<BaseResponse>

    //点赞
    @POST("message/commitLike")
    fun commitLike(
        @Param("accessToken") accessToken: String,
        @Param("type") type: String,
        @Param("messageId") messageId: String
    ): CallRequest<BaseObjectResponse<CommitLikeModel>>

    //取消关注
    @POST("user/cancelFocus")
    fun cancelFocus(
        @Param("accessToken") accessToken: String,
        @Param("uid") uid: String
    ): CallRequest<BaseObjectResponse<LanreRoFocusModel>>

    //加入黑名单
    @POST("defriend/addDefriend")
    fun addDefriend(
        @Param("accessToken") accessToken: String,
        @Param("deFriendUid") deFriendUid: String
    ): CallRequest<BaseResponse>

    //举报
    @POST("report/reportUser")
    fun reportUser(
        @Param("accessToken") accessToken: String,
        @Param("reportType") reportType: Int,
        @Param("reportId") reportId: String,
        @Param("reportedUid") reportedUid: String,
        @Param("reportReason") reportReason: String,
        @Param("reportRemarks") reportRemarks: String
    ): CallRequest<BaseResponse>

    //获取评论列表
    @POST("comment/getCommentList")
    fun getCommentList(
        @Param("accessToken") accessToken: String?,
        @Param("messageId") messageId: String?,
        @Param("commentId") commentId: String?,
        @Param("count") count: String
    ): CallRequest<BaseObjectResponse<LanreRoDetailCommentData>>

    //获取关注列表
    @POST("user/getUserFocus")
    fun getUserFocus(
        @Param("page") page: String,
        @Param("uid") uid: String,
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<FollowsFansData>>

    // ======================== 关注消息 ===========================
    /**
     * 关注动态
     */
    @POST("message/getUserFocusMessage")
    fun getUserFocusMessage(
            @Param("messageId") messageId: String,
            @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<LanreRoDataModel>>
}
