/*
 * Adds two actions to the comment view model: posting a comment or reply, and fetching where a
 * comment sits. Each action is a request task handed to `addTask`, and its callback writes a
 * private UnPeekLiveData exposed through a read-only getter. `sendComment` takes the reply
 * target's id, parentId and uid from the optional comment being answered. The send callback
 * enriches the returned object before posting it. The location callback posts the location data
 * and a load state that observers can use to show content or an error.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.CommentLocationModel
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.apicommunityserver.model.LanreRoCommitCommentModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi

class CommunityCommentPopVm : CommunityCommentViewModel() {

    //发布评论成功返回的对象
    private val commitCommentData = UnPeekLiveData<LanreRoCommitCommentModel>()
    val commitComment get() = commitCommentData

    //评论的位置信息
    private val commentLocationData = UnPeekLiveData<CommentLocationModel>()
    val commentLocation get() = commentLocationData

    private val loadStateData = UnPeekLiveData<ListState>()
    val loadState get() = loadStateData

    /**
     * With `model` null, the id, parentId and uid are all sent as null. With a `model`, they come
     * from the comment being replied to.
     */
    fun sendComment(messageId: String, commentContent: String, model: LanreRoCommentModel?) {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        // `model` is also passed along whole, because the callback uses whether it is null to
        // decide `isComment`.
        addTask(SendCommentRequest(accessToken, messageId, model?.id, model?.parentId, model?.uid, commentContent, model, this))
    }

    /**
     * Unlike `sendComment`, this takes the token from the caller, and every argument may be null.
     */
    fun loadCommentLocation(accessToken: String?, messageId: String?, commentId: String?, parentId: String?, uid: String?, messageType: String?) {
        addTask(CommentLocationRequest(accessToken, messageId, commentId, parentId, uid, messageType, this))
    }

    class SendCommentRequest(
        private val accessToken: String,
        private val messageId: String,
        private val id: String?,
        private val parentId: String?,
        private val uid: String?,
        private val commentContent: String,
        private val model: LanreRoCommentModel?,
        private val vm: CommunityCommentPopVm,
    ) : RequestTask<CallRequest<*>>() {

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return CircleApi.sendComment(accessToken, messageId, id, parentId, uid, commentContent, SendCommentCallback(model, commentContent, vm))
        }


        class SendCommentCallback(
            private val model: LanreRoCommentModel?,
            private val commentContent: String,
            private val vm: CommunityCommentPopVm,
        ) : ResultCallback<BaseObjectResponse<LanreRoCommitCommentModel>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoCommitCommentModel>>) {
                when (result) {
                    is SuccessResult -> {
                        val data = result.data?.data
                        // A success with null `data` posts nothing and shows no toast.
                        if (data != null) {
                            // For example, a reply to a shown comment with `commentSupportFlag` 1
                            // gives false, while the same reply with flag 0 gives true.
                            data.isComment = data.commentSupportFlag == 0 || model == null  //判断这次评论是不是直接评论
                            // The text stored is the text that was sent, not anything read back
                            // from the response.
                            data.commentContent = commentContent
                            vm.commitCommentData.value = data
                        }
                    }
                    is ErrorResult -> {
                        val msg = result.message
                        // On error only a toast appears. `commitComment` keeps its old value, so
                        // observers get no failure event from it.
                        ToastUtil.show(AppContextHolder.getContext(), msg ?: "发送失败")
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.getContext(), "发送失败")
                    }
                }
            }
        }

    }

    class CommentLocationRequest(
        private val accessToken: String?,
        private val messageId: String?,
        private val commentId: String?,
        private val parentId: String?,
        private val uid: String?,
        private val messageType: String?,
        private val vm: CommunityCommentPopVm
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return CircleApi.commentLocation(
                accessToken, messageId, commentId, parentId, uid,
                messageType, CommentLocationCallback(vm)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class CommentLocationCallback(
            private val vm: CommunityCommentPopVm
        ) : ResultCallback<BaseObjectResponse<CommentLocationModel>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<CommentLocationModel>>) {
                when (result) {
                    is SuccessResult -> {
                        // `ContentState` is set even when the response carries no data, so
                        // `commentLocation` may then be set to null.
                        vm.loadStateData.value = ContentState()
                        val data = result.data?.data
                        vm.commentLocationData.value = data
                    }
                    is ErrorResult -> {
                        val msg = result.message
                        // A missing error code falls back to -1, and a missing message falls back
                        // to the fixed retry text.
                        vm.loadStateData.value = ErrorState(result.code ?: -1, msg ?: "加载失败,请检查网络后重试")
                    }
                    is CancelledResult -> {
                        // A cancelled request gets `ErrorState` with no code or message, unlike
                        // the error branch above.
                        vm.loadStateData.value = ErrorState()
                    }
                }
            }
        }
    }
}
