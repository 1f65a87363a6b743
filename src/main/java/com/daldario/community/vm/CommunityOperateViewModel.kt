/*
 * Sends community actions on users and messages to the server as network requests and publishes
 * their outcomes through live data streams. Each public action packs its arguments into a private
 * RequestTask subclass and hands it to addTask; most actions also read the access token first. The
 * task's createRequest builds the CircleApi call with a nested ResultCallback, and cancel stops
 * that call. The callback switches on SuccessResult, ErrorResult and CancelledResult, writes a
 * result object into one of the outer class's streams and shows a toast. Callbacks are nested
 * rather than inner classes, so each is given the view model explicitly, and UI code reads the
 * streams through the getters at the end.
 */
package com.daldario.community.vm

import shield.ShieldResult
import com.daldario.apicommunityserver.model.CommitLikeModel
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.communityrouter.event.ShieldEvent
import com.daldario.community.model.CancelShieldOperateResult
import com.daldario.community.model.MsgDeleteOperateResult
import com.daldario.community.model.MsgOperateResult
import com.daldario.community.model.MsgRemovePlateOperateResult
import com.daldario.oilnet.model.BaseObjectResponse
import com.daldario.oilnet.model.BaseResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import de.greenrobot.event.EventBus
import api.CircleApi

/**
 * 社区消息相关操作
 */
open class CommunityOperateViewModel : BaseViewModel() {

    /**
     * Written only by LikeMessageCallback, and only on a successful like. It is the same instance
     * that commitLikeLiveData and getLikeData expose.
     */
    private val likeLiveData = UnPeekLiveData<CommitLikeModel>()
    /**
     * An alias of likeLiveData, not a second stream. Both names refer to one object, so a value
     * set through either one reaches every observer obtained from getLikeData.
     */
    private val commitLikeLiveData: UnPeekLiveData<CommitLikeModel> = likeLiveData

    /**
     * Shared by follow and cancelFollow. Both callbacks post here on every outcome except a
     * success whose envelope or data is null, so observers get follow and unfollow results mixed
     * in one stream.
     */
    private val focusLiveData = UnPeekLiveData<LanreRoFocusModel>()
    /**
     * The same object as focusLiveData, handed out by getFocusData.
     */
    private val focusLiveDataAlias: UnPeekLiveData<LanreRoFocusModel> = focusLiveData

    // 置顶数据
    private val topLiveData = UnPeekLiveData<MsgOperateResult>()
    // 取消置顶数据
    private val cancelTopLiveData = UnPeekLiveData<MsgOperateResult>()

    // 冻结数据
    private val freezeLiveData = UnPeekLiveData<MsgOperateResult>()

    /**
     * Receives values from both the server path and the local markMessageDeleted path. Both post
     * an identical MsgDeleteOperateResult(true, id), so observers cannot tell which path produced
     * it.
     */
    private val deleteLiveData = UnPeekLiveData<MsgDeleteOperateResult>()

    private val reportLiveData = UnPeekLiveData<MsgOperateResult>()
    /**
     * Public and nullable, unlike the other streams. Only ShieldUserCallback writes it, and only
     * on success, always with a non-null ShieldResult that carries the shielded uid.
     */
    val shieldLiveData = UnPeekLiveData<ShieldResult?>()

    // 取消屏蔽数据
    private val cancelShieldLiveData = UnPeekLiveData<CancelShieldOperateResult>()

    /**
     * Set only by a successful board removal; a failure shows a toast but puts no value here.
     */
    private val removePlateLiveData = UnPeekLiveData<MsgRemovePlateOperateResult>()

    /**
     * 屏蔽
     */
    fun shieldUser(shieldUid: String) {
        // The token is read once, here, and stored in the request object. A later change in
        // UserData does not alter a request that has already been built.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        // addTask receives only the task object; the network call itself is created in
        // createRequest.
        addTask(ShieldUserRequest(token, shieldUid, this))
    }

    /**
     * Holds every argument needed to build the call. As a nested, not inner, class it has no link
     * to the outer instance, so the view model is passed in as a field.
     */
    private class ShieldUserRequest(private val accessToken: String, private val shieldUid: String, private val model: CommunityOperateViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // The uid goes both to the API and to the callback, so the success path reports which
            // user was shielded without reading the response body.
            return CircleApi.shieldUser(accessToken, shieldUid, ShieldUserCallback(shieldUid, model))
        }

        override fun cancel(request: CallRequest<*>?) {
            // When the request is null the safe call skips cancel, so nothing happens; otherwise
            // the CallRequest's own cancel runs. Every request class below follows this same
            // pattern.
            request?.cancel()
        }

        /**
         * Although it sits inside a private nested class, it can still write the view model's
         * private fields, because Kotlin lets nested classes reach private members of the classes
         * that enclose them.
         */
        private class ShieldUserCallback(private val uid: String, private val model: CommunityOperateViewModel) : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        // The shield is posted on the default EventBus for subscribers elsewhere,
                        // and then the same uid is set on shieldLiveData for observers of this
                        // view model.
                        EventBus.getDefault().post(ShieldEvent(uid))
                        model.shieldLiveData.setValue(ShieldResult(uid))
                        ToastUtil.show(AppContextHolder.context, "已屏蔽该用户")
                    }
                    is ErrorResult -> {
                        // The server's message is preferred; the fixed text appears only when
                        // message is null. Every ErrorResult branch in this class uses the same
                        // fallback.
                        ToastUtil.show(AppContextHolder.context, result.message ?: "屏蔽失败")
                    }
                    is CancelledResult -> {
                        // A cancelled call is shown to the user as an ordinary failure, and no
                        // live data value is set.
                        ToastUtil.show(AppContextHolder.context, "屏蔽失败")
                    }
                }
            }
        }
    }

    /**
     * 取消屏蔽
     */
    fun cancelShield(uid: String, position: Int = -1) {
        // position defaults to -1 when the caller omits it. It is not checked here, only carried
        // through and returned in the result.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        addTask(CancelShieldRequest(token, uid, this, position))
    }

    private class CancelShieldRequest(private val accessToken: String, private val uid: String, private val model: CommunityOperateViewModel, private val position: Int) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // position reaches the result unchanged. For example, cancelShield("u1", 3) posts
            // CancelShieldOperateResult("u1", 3) on success, and cancelShield("u1") posts position
            // -1.
            return CircleApi.cancelShield(accessToken, uid, CancelShieldCallback(model, uid, position))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class CancelShieldCallback(private val model: CommunityOperateViewModel, private val uid: String, private val position: Int) : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        // Writes through the public getter rather than the field; both reach the
                        // same cancelShieldLiveData.
                        model.getCancelShieldData().setValue(CancelShieldOperateResult(uid, position))
                        ToastUtil.show(AppContextHolder.context, "已取消屏蔽")
                    }
                    is ErrorResult -> {
                        ToastUtil.show(AppContextHolder.context, result.message ?: "取消屏蔽失败")
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.context, "取消屏蔽失败")
                    }
                }
            }
        }
    }

    /**
     * 关注
     *
     */
    fun follow(uid: String, status: Int) {
        // status is not sent to the server. It is kept only to build the fallback model that is
        // posted when the request fails or is cancelled.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        addTask(FollowRequest(token, uid, this, status))
    }

    private class FollowRequest(private val accessToken: String, private val uid: String, private val model: CommunityOperateViewModel, private val status: Int) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // status goes only to the callback. CircleApi.follow receives just the token, the uid
            // and the callback.
            return CircleApi.follow(accessToken, uid, FollowCallback(model, uid, status))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class FollowCallback(private val model: CommunityOperateViewModel, private val uid: String, private val status: Int) : ResultCallback<BaseObjectResponse<LanreRoFocusModel?>?> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoFocusModel?>?>) {
                when (result) {
                    is SuccessResult -> {
                        // The success path needs both the envelope and its data to be non-null. If
                        // either one is null, nothing is posted and no toast appears.
                        val objectResponse: BaseObjectResponse<LanreRoFocusModel?>? = result.data
                        if (objectResponse != null) {
                            val data = objectResponse.data
                            if (data != null) {
                                // The returned model's uid is overwritten with the requested uid,
                                // so the posted value always carries the id that was followed,
                                // whatever the server filled in.
                                data.uid = uid
                                model.focusLiveData.setValue(data)
                                ToastUtil.show(AppContextHolder.context, "关注成功")
                            }
                        }
                    }
                    is ErrorResult -> {
                        // On failure a new model is built from the caller's own values. For
                        // example, follow("u1", 0) that fails posts uid "u1" with status 0, which
                        // returns to observers the state they passed in.
                        val focusModel = LanreRoFocusModel()
                        focusModel.uid = uid
                        focusModel.status = status
                        model.focusLiveData.setValue(focusModel)
                        ToastUtil.show(AppContextHolder.context, result.message ?: "关注失败")
                    }
                    is CancelledResult -> {
                        // Cancellation builds the same fallback model as an error; only the toast
                        // text differs, since there is no server message.
                        val focusModel = LanreRoFocusModel()
                        focusModel.uid = uid
                        focusModel.status = status
                        model.focusLiveData.setValue(focusModel)
                        ToastUtil.show(AppContextHolder.context, "关注失败")
                    }
                }
            }
        }
    }

    /**
     * 取消关注
     *
     */
    fun cancelFollow(uid: String, status: Int) {
        // Same shape as follow: the token is captured now, and status is kept only for the failure
        // fallback.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        addTask(CancelFollowRequest(token, uid, this, status))
    }

    private class CancelFollowRequest(private val accessToken: String, private val uid: String, private val model: CommunityOperateViewModel, private val status: Int) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return CircleApi.cancelFollow(accessToken, uid, CancelFollowCallback(model, uid, status))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class CancelFollowCallback(
                private val model: CommunityOperateViewModel,
                private val uid: String,
                private val status: Int
        ) : ResultCallback<BaseObjectResponse<LanreRoFocusModel?>?> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoFocusModel?>?>) {
                when (result) {
                    is SuccessResult -> {
                        val objectResponse: BaseObjectResponse<LanreRoFocusModel?>? = result.data
                        if (objectResponse != null) {
                            val data = objectResponse.data
                            if (data != null) {
                                data.uid = uid
                                // Posts to the same stream as follow. Nothing in the posted value
                                // says which action produced it, apart from the fields the server
                                // returns.
                                model.focusLiveData.setValue(data)
                                ToastUtil.show(AppContextHolder.context, "取消关注成功")
                            }
                        }
                    }
                    is ErrorResult -> {
                        // Same fallback as follow: the caller's status is sent back unchanged with
                        // the requested uid.
                        val focusModel = LanreRoFocusModel()
                        focusModel.uid = uid
                        focusModel.status = status
                        model.focusLiveData.setValue(focusModel)
                        ToastUtil.show(AppContextHolder.context, result.message ?: "取消关注失败")
                    }
                    is CancelledResult -> {
                        val focusModel = LanreRoFocusModel()
                        focusModel.uid = uid
                        focusModel.status = status
                        model.focusLiveData.setValue(focusModel)
                        ToastUtil.show(AppContextHolder.context, "取消关注失败")
                    }
                }
            }
        }
    }

    /**
     * 点赞
     */
    fun likeMessage(id: String) {
        // Captures the token now; the message id becomes both the API argument and the key stamped
        // on the result.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        addTask(LikeMessageRequest(token, id, this))
    }

    private class LikeMessageRequest(private val accessToken: String, private val msgId: String, private val model: CommunityOperateViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return CircleApi.likeMessage(accessToken, msgId, LikeMessageCallback(msgId, model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class LikeMessageCallback(private val msgId: String, private val model: CommunityOperateViewModel) : ResultCallback<BaseObjectResponse<CommitLikeModel?>?> {
            override fun onResult(result: ApiResult<BaseObjectResponse<CommitLikeModel?>?>) {
                when (result) {
                    is SuccessResult -> {
                        val objectResponse: BaseObjectResponse<CommitLikeModel?>? = result.data
                        if (objectResponse != null) {
                            val data = objectResponse.data
                            if (data != null) {
                                // The server model gets the liked message id stamped in, so
                                // observers can match it to the message that was passed to
                                // likeMessage.
                                data.id = msgId
                                model.likeLiveData.setValue(data)
                            }
                        }
                    }
                    is ErrorResult -> {
                        // A failure only shows a toast; likeLiveData receives nothing, so
                        // observers see no change for that message.
                        ToastUtil.show(AppContextHolder.context, result.message ?: "点赞失败")
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.context, "点赞失败")
                    }
                }
            }
        }
    }

    /**
     * 置顶
     */
    fun topMessage(msgId: String) {
        // No access token is read for pinning. CircleApi.topMessage takes only the message id and
        // the callback.
        addTask(TopMessageRequest(msgId, this))
    }

    private class TopMessageRequest(private val msgId: String, private val model: CommunityOperateViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return CircleApi.topMessage(msgId, TopMessageCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class TopMessageCallback(private val model: CommunityOperateViewModel) : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        // The posted message prefers the response's desc and falls back to the
                        // fixed text, while the toast always shows the fixed text. For example, a
                        // body whose desc is null yields "置顶成功" in both places.
                        model.getTopData().setValue(MsgOperateResult(true, result.data?.desc ?: "置顶成功"))
                        ToastUtil.show(AppContextHolder.context, "置顶成功")
                    }
                    is ErrorResult -> {
                        // Failures still post, with success set to false, so every pin attempt
                        // yields exactly one value on topLiveData.
                        model.getTopData().setValue(MsgOperateResult(false, result.message ?: "置顶失败"))
                        ToastUtil.show(AppContextHolder.context, result.message ?: "置顶失败")
                    }
                    is CancelledResult -> {
                        model.getTopData().setValue(MsgOperateResult(false, "置顶失败"))
                        ToastUtil.show(AppContextHolder.context, "置顶失败")
                    }
                }
            }
        }
    }

    /**
     * 取消置顶
     */
    fun cancelTop(msgId: String) {
        // Like topMessage, it sends no token; only the message id and the callback reach
        // CircleApi.cancelTop.
        addTask(CancelTopRequest(msgId, this))
    }

    private class CancelTopRequest(private val msgId: String, private val model: CommunityOperateViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return CircleApi.cancelTop(msgId, CancelTopCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class CancelTopCallback(private val model: CommunityOperateViewModel) : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        // Same rule as pinning: desc from the body if present, otherwise the fixed
                        // text, and the toast always uses the fixed text.
                        model.getCancelTopData().setValue(MsgOperateResult(true, result.data?.desc ?: "取消置顶成功"))
                        ToastUtil.show(AppContextHolder.context, "取消置顶成功")
                    }
                    is ErrorResult -> {
                        // Failure posts success false with the server message or the default, so
                        // observers hear back on every attempt.
                        model.getCancelTopData().setValue(MsgOperateResult(false, result.message ?: "取消置顶失败"))
                        ToastUtil.show(AppContextHolder.context, result.message ?: "取消置顶失败")
                    }
                    is CancelledResult -> {
                        model.getCancelTopData().setValue(MsgOperateResult(false, "取消置顶失败"))
                        ToastUtil.show(AppContextHolder.context, "取消置顶失败")
                    }
                }
            }
        }
    }

    /**
     * 冻结
     */
    fun freezeUser(messageId: String, extraInfo: String?, freezeUid: String, level: String, note: String) {
        // extraInfo is the only nullable argument, and it is forwarded as is, null included.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        addTask(FreezeUserRequest(token, messageId, extraInfo, freezeUid, level, note, this))
    }

    private class FreezeUserRequest(private val accessToken: String, private val messageId: String, private val extraInfo: String?, private val freezeUid: String, private val level: String, private val note: String, private val model: CommunityOperateViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // Of all the arguments, only level is passed to the callback; the rest go only to the
            // server.
            return CircleApi.freezeUser(accessToken, messageId, extraInfo, freezeUid, level, note, FreezeUserCallback(model, level))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class FreezeUserCallback(private val model: CommunityOperateViewModel, private val level: String) : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        // level is returned in every outcome. For example, freezing at level "3"
                        // that fails still posts MsgOperateResult(false, message, "3").
                        model.getFreezeData().setValue(MsgOperateResult(true, "冻结成功", level))
                        ToastUtil.show(AppContextHolder.context, "冻结成功")
                    }
                    is ErrorResult -> {
                        model.getFreezeData().setValue(MsgOperateResult(false, result.message ?: "冻结失败", level))
                        ToastUtil.show(AppContextHolder.context, result.message ?: "冻结失败")
                    }
                    is CancelledResult -> {
                        model.getFreezeData().setValue(MsgOperateResult(false, "冻结失败", level))
                        ToastUtil.show(AppContextHolder.context, "冻结失败")
                    }
                }
            }
        }
    }

    /**
     * 举报
     */
    fun reportMessage(type: Int, reportId: String, reportedUid: String, reportReason: String, reportRemarks: String) {
        // Unlike the other actions, this request is not given the view model, so a report produces
        // toasts only and never sets a live data value.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        addTask(ReportMessageRequest(token, type, reportId, reportedUid, reportReason, reportRemarks))
    }

    private class ReportMessageRequest(private val accessToken: String, private val reportType: Int, private val reportId: String, private val reportedUid: String, private val reportReason: String, private val reportRemarks: String) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // A new callback with no fields; it needs none, because it only shows toasts.
            return CircleApi.reportMessage(accessToken, reportType, reportId, reportedUid, reportReason, reportRemarks, ReportMessageCallback())
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class ReportMessageCallback : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        ToastUtil.show(AppContextHolder.context, "举报成功")
                    }
                    is ErrorResult -> {
                        ToastUtil.show(AppContextHolder.context, result.message ?: "举报失败")
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.context, "举报失败")
                    }
                }
            }
        }
    }

    /**
     * 删除
     */
    fun deleteMessage(messageId: String) {
        // Captures the token now; the message id is both sent to the server and reused in the
        // success result.
        val token = UserData.getInstance(AppContextHolder.context).accessToken
        addTask(DeleteMessageRequest(token, messageId, this))
    }

    /**
     * 删除(本地)
     */
    fun markMessageDeleted(messageId: String) {
        // Marks a message deleted with no server call. It posts the same value and shows the same
        // toast as a successful DeleteMessageCallback.
        deleteLiveData.setValue(MsgDeleteOperateResult(true, messageId))
        ToastUtil.show(AppContextHolder.context, "删除成功")
    }

    private class DeleteMessageRequest(private val accessToken: String, private val msgId: String, private val model: CommunityOperateViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return CircleApi.deleteMessage(accessToken, msgId, DeleteMessageCallback(model, msgId))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class DeleteMessageCallback(private val model: CommunityOperateViewModel, private val msgId: String) : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        // Only success posts. msgId comes from the request, not from the response
                        // body.
                        model.getDeleteData().setValue(MsgDeleteOperateResult(true, msgId))
                        ToastUtil.show(AppContextHolder.context, "删除成功")
                    }
                    is ErrorResult -> {
                        // A delete failure shows a toast but posts nothing, so observers keep the
                        // message.
                        ToastUtil.show(AppContextHolder.context, result.message ?: "删除失败")
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.context, "删除失败")
                    }
                }
            }
        }
    }

    /**
     * 从板块移除动态或回复
     * @param plateId 板块id
     * @param messageId 动态id或回复id
     */
    fun removeFromPlate(plateId: String, messageId: String) {
        // The token here is read from the user object held by UserData, while the other actions
        // read accessToken from UserData itself.
        val token = UserData.getInstance(AppContextHolder.context).user.accessToken
        addTask(RemoveFromPlateRequest(token, plateId, messageId, this))
    }

    private class RemoveFromPlateRequest(private val accessToken: String, private val plateId: String, private val messageId: String, private val model: CommunityOperateViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // The argument order differs: the API gets plateId then messageId, and the callback
            // gets messageId then plateId.
            return CircleApi.removeFromPlate(accessToken, plateId, messageId, RemoveFromPlateCallback(model, messageId, plateId))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class RemoveFromPlateCallback(private val model: CommunityOperateViewModel, private val messageId: String, private val plateId: String) : ResultCallback<BaseResponse?> {
            override fun onResult(result: ApiResult<BaseResponse?>) {
                when (result) {
                    is SuccessResult -> {
                        // The result is built as (true, messageId, plateId), matching the
                        // callback's field order rather than the API's.
                        model.getRemovePlateData().setValue(MsgRemovePlateOperateResult(true, messageId, plateId))
                        ToastUtil.show(AppContextHolder.context, "移出板块成功")
                    }
                    is ErrorResult -> {
                        // A removal failure shows a toast and posts nothing to
                        // removePlateLiveData.
                        ToastUtil.show(AppContextHolder.context, result.message ?: "移出板块失败")
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.context, "移出板块失败")
                    }
                }
            }
        }
    }

    /**
     * Returns the alias, which is the same object the like callback writes through likeLiveData.
     */
    fun getLikeData(): UnPeekLiveData<CommitLikeModel> {
        return commitLikeLiveData
    }

    /**
     * Returns the alias of focusLiveData, so observers here receive both follow and unfollow
     * results.
     */
    fun getFocusData(): UnPeekLiveData<LanreRoFocusModel> {
        return focusLiveDataAlias
    }

    /**
     * Also used by TopMessageCallback to write, so this getter is both the read path and the write
     * path for pin results.
     */
    fun getTopData(): UnPeekLiveData<MsgOperateResult> {
        return topLiveData
    }

    fun getCancelTopData(): UnPeekLiveData<MsgOperateResult> {
        return cancelTopLiveData
    }

    /**
     * FreezeUserCallback writes through this getter; each value carries the level that was
     * requested.
     */
    fun getFreezeData(): UnPeekLiveData<MsgOperateResult> {
        return freezeLiveData
    }

    /**
     * The stream behind both the server delete path and markMessageDeleted.
     */
    fun getDeleteData(): UnPeekLiveData<MsgDeleteOperateResult> {
        return deleteLiveData
    }

    fun getCancelShieldData(): UnPeekLiveData<CancelShieldOperateResult> {
        return cancelShieldLiveData
    }

    /**
     * RemoveFromPlateCallback writes through this getter; values appear only after a successful
     * removal.
     */
    fun getRemovePlateData(): UnPeekLiveData<MsgRemovePlateOperateResult> {
        return removePlateLiveData
    }
}
