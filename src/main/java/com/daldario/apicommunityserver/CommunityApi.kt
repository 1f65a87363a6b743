/*
 * Declares the community service's HTTP endpoints as annotated interface methods, each bound to a
 * POST path, with every argument sent under the name in its @Param annotation. The @CRYPTO
 * annotation on the interface names CommunityMiddleOfficeCrypto, the same handler
 * CommunityMiddleOfficeApi declares, so requests from both interfaces go through it. Each method
 * returns a CallRequest typed by the expected body. BaseListResponse wraps a list,
 * BaseObjectResponse wraps a single model, and BaseResponse carries no payload type. Most calls
 * pass the user's accessToken as a parameter, but some, such as messageTop and cancelTop, send
 * only an identifier.
 */
package com.daldario.apicommunityserver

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

/**
 * 交易圈接口
 */
@CRYPTO(CommunityMiddleOfficeCrypto::class)
interface CommunityApi {

    /**
     * Takes no parameters, not even an accessToken, so the request identifies no user through its
     * parameters. The body is parsed as a list of CommunityAdvertisingData.
     */
    @POST("message/getCommunityAdvertise")
    fun getCommunityAdvertise(): CallRequest<BaseListResponse<CommunityAdvertisingData>>

    /**
     * Also parameterless, returning a list of CommunityTopPlate. Plate identifiers appear
     * elsewhere in this interface as plateId in getPlateMessage and removeMessagePlate, and as the
     * plateIds list in commitMessage.
     */
    @POST("plate/PlateList")
    fun getCommunityPlateList(): CallRequest<BaseListResponse<CommunityTopPlate>>

    /**
     * Sends the caller's accessToken and the target uid as separate fields, so the profile
     * requested need not be the caller's own. The body is a single CommunityUserData rather than a
     * list.
     */
    @POST("user/getUserInfo")
    fun getCommunityUserInfo(@Param("accessToken") accessToken: String, @Param("uid") uid: String): CallRequest<BaseObjectResponse<CommunityUserData>>

    /**
     * Returns LanreRoDataModel, the same body type as getPlateMessage, getUserFocusMessage and
     * getUserMessages. Code that reads one of these feeds can therefore read the others with the
     * same model.
     */
    @POST("message/latest")
    fun getLastCommunity(@Param("messageId") messageId: String, @Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<LanreRoDataModel>>

    /**
     * Unlike the other feed calls, this one sends a uid instead of an accessToken, plus the
     * plateId of the plate whose messages are wanted.
     */
    @POST("message/plateMessage")
    fun getPlateMessage(@Param("plateId") plateId: String, @Param("messageId") messageId: String, @Param("uid") uid: String): CallRequest<BaseObjectResponse<LanreRoDataModel>>

    /**
     * 话题详情
     */
    @POST("message/getMsgDetail")
    fun getMsgDetail(@Param("accessToken") accessToken: String, @Param("messageId") messageId: String, @Param("commentId") commentId: String, @Param("readStatus") readStatus: String): CallRequest<BaseObjectResponse<LanreRoModule>>

    /**
     * 获取评论列表
     */
    @POST("comment/getCommentList")
    fun getCommentList(@Param("accessToken") accessToken: String?, @Param("messageId") messageId: String?, @Param("commentId") commentId: String?, @Param("count") count: String?): CallRequest<BaseObjectResponse<LanreRoDetailCommentData>>

    /**
     * 获取评论回复列表
     */
    @POST("message/getCommentReply")
    fun getCommentReply(@Param("accessToken") accessToken: String, @Param("messageId") messageId: String, @Param("parentCommentId") parentCommentId: String?, @Param("childCommentId") childCommentId: String?):
            CallRequest<BaseObjectResponse<CircleMoreReplyData>>

    /**
     * 获取评论定位
     */
    @POST("comment/getCommentLocation")
    fun getCommentLocation(@Param("accessToken") accessToken: String?,
                           @Param("messageId") messageId: String?,
                           @Param("commentId") commentId: String?,
                           @Param("pageSize") pageSize: String?,
                           @Param("pagingStatus") pagingStatus: String?,
                           @Param("pagingId") pagingId: String?): CallRequest<BaseObjectResponse<CommentLocationModel>>

    /**
     * 用户订阅话题信息
     */
    @POST("message/getUserFocusMessage")
    fun getUserFocusMessage(@Param("messageId") messageId: String, @Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<LanreRoDataModel>>

    @POST("message/commitMessage")
    fun commitMessage(@Param("messageType") messageType: String, @Param("content") content: String?, @Param("accessToken") accessToken: String, @Param("images") images: String?, @Param("plateIds") plateIds: List<String>?): CallRequest<BaseObjectResponse<Any>>

    /**
     * 删除话题
     */
    @POST("message/deleteMessage")
    fun deleteMessage(@Param("accessToken") accessToken: String, @Param("messageId") messageId: String): CallRequest<BaseResponse>

    /**
     * 点赞
     */
    @POST("message/commitLike")
    fun commitLike(@Param("accessToken") accessToken: String, @Param("type") type: String, @Param("messageId") messageId: String): CallRequest<BaseObjectResponse<CommitLikeModel>>

    /**
     * 话题中发表评论或回复
     */
    @POST("message/commitComment")
    fun commitComment(@Param("accessToken") accessToken: String,
                      @Param("messageId") messageId: String,
                      @Param("replyCommentId") replyCommentId: String?,
                      @Param("topCommentId") topCommentId: String?,
                      @Param("toUid") toUid: String?,
                      @Param("content") content: String): CallRequest<BaseObjectResponse<LanreRoCommitCommentModel>>

    /**
     * 冻结话题或用户
     */
    @POST("user/freezeUser")
    fun commitFreezeUser(@Param("accessToken") accessToken: String, @Param("messageId") messageId: String, @Param("commentId") commentId: String?, @Param("freezeUid") freezeUid: String, @Param("level") level: String, @Param("note") note: String): CallRequest<BaseResponse>

    /**
     * 举报用户
     */
    @POST("report/reportUser")
    fun reportUser(@Param("accessToken") accessToken: String, @Param("reportType") reportType: Int, @Param("reportId") reportId: String, @Param("reportedUid") reportedUid: String, @Param("reportReason") reportReason: String, @Param("reportRemarks") reportRemarks: String): CallRequest<BaseResponse>

    /**
     * 屏蔽用户
     */
    @POST("defriend/addDefriend")
    fun shieldUser(@Param("accessToken") accessToken: String, @Param("deFriendUid") deFriendUid: String): CallRequest<BaseResponse>

    /**
     * 获取用户屏蔽列表
     */
    @POST("defriend/getUserDefriendList")
    fun getUserShieldList(@Param("accessToken") accessToken: String, @Param("page") page: String): CallRequest<BaseListResponse<ShieldModel>>

    /**
     * 取消屏蔽用户
     */
    @POST("defriend/cancelDefriend")
    fun cancelShieldUser(@Param("accessToken") accessToken: String, @Param("deFriendUid") deFriendUid: String): CallRequest<BaseResponse>

    /**
     * 订阅与取消订阅
     */
    @POST("user/doFocus")
    fun commitFocus(@Param("accessToken") accessToken: String, @Param("uid") uid: String): CallRequest<BaseObjectResponse<LanreRoFocusModel>>

    /**
     * Mirrors commitFocus, with the same accessToken and uid parameters and the same
     * LanreRoFocusModel response. Undoing a follow therefore goes through this separate path
     * rather than through doFocus.
     */
    @POST("user/cancelFocus")
    fun commitCancelFocusFocus(@Param("accessToken") accessToken: String, @Param("uid") uid: String): CallRequest<BaseObjectResponse<LanreRoFocusModel>>

    /**
     * 获取用户动态信息
     */
    @POST("message/getUserMessages")
    fun getUserMessages(@Param("accessToken") accessToken: String, @Param("messageType") messageType: String, @Param("uid") uid: String, @Param("messageId") messageId: String): CallRequest<BaseObjectResponse<LanreRoDataModel>>

    /**
     * 获取用户关注列表
     */
    @POST("user/getUserFocus")
    fun getCommunityUserFocus(@Param("page") page: String, @Param("uid") uid: String, @Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<FollowsFansData>>

    /**
     * 获取用户粉丝列表
     */
    @POST("user/getUserFans")
    fun getCommunityUserFans(@Param("page") page: String, @Param("uid") uid: String, @Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<FollowsFansData>>

    /**
     * 置顶
     */
    @POST("message/doTop")
    fun messageTop(@Param("messageId") messageId: String): CallRequest<BaseResponse>

    /**
     * 取消置顶
     */
    @POST("message/cancelTop")
    fun cancelTop(@Param("messageId") messageId: String): CallRequest<BaseResponse>

    /**
     * Takes no parameters, and its payload is a bare String inside BaseObjectResponse rather than
     * a model class.
     */
    @POST("user/getUserIp")
    fun getUserIp(): CallRequest<BaseObjectResponse<String>>

    /**
     * 从版块移除话题
     */
    @POST("plate/removeMessageFromPlate")
    fun removeMessagePlate(@Param("accessToken") accessToken: String, @Param("plateId") plateId: String, @Param("messageId") messageId:String): CallRequest<BaseResponse>

}
