/*
 * Drives a post's detail page: the post module, its paged comments, and the sending of new
 * comments or replies. Each public load or add method reads the stored access token and queues a
 * request task through the inherited addTask. Each task builds one CircleApi call with a nested
 * callback that holds this view model and writes into its private live data. Module data and its
 * state go to module and moduleStatus, comment pages and their state to commentList and
 * commentStatus, and a sent comment to commitResult.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.apicommunityserver.model.LanreRoCommitCommentModel
import com.daldario.apicommunityserver.model.LanreRoDetailCommentData
import com.daldario.apicommunityserver.model.LanreRoModule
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
import state.LoadEndState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi

class CommunityDetailViewModel : CommunityCommentViewModel() {

    fun getCommentListLive(): UnPeekLiveData<List<LanreRoCommentModel>> {
        return commentList
    }

    /**
     * Receives only non-empty pages. An empty or null page changes commentStatus alone, so the
     * last posted page stays in place.
     */
    private val commentList = UnPeekLiveData<List<LanreRoCommentModel>>()


    fun getCommitResultLive(): UnPeekLiveData<LanreRoCommitCommentModel> {
        return commitResult
    }

    /**
     * Holds the server's commit model after a successful send, with isComment and commentContent
     * set on the client before posting.
     */
    private val commitResult = UnPeekLiveData<LanreRoCommitCommentModel>()

    fun getModuleLive(): UnPeekLiveData<LanreRoModule> {
        return module
    }

    private val module = UnPeekLiveData<LanreRoModule>()

    fun getModuleStatusLive(): UnPeekLiveData<ListState> {
        return moduleStatus
    }

    private val moduleStatus = UnPeekLiveData<ListState>()

    fun getCommentStatusLive(): UnPeekLiveData<ListState> {
        return commentStatus
    }

    private val commentStatus = UnPeekLiveData<ListState>()


    /**
     * A null model sends a top-level comment: commentId, parentId and replyUid all stay null. With
     * a model, the reply targets that comment's id, its parent and its author's uid, and the model
     * itself goes on to the callback.
     */
    fun addComment(messageId: String, commentContent: String, model: LanreRoCommentModel?) {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        val commentId: String? = model?.id
        val parentId: String? = model?.parentId
        val replyUid: String? = model?.uid
        addTask(CommentSendRequest(accessToken, messageId, commentId, parentId, replyUid, commentContent, model, this))
    }

    /**
     * Both ids may be null and are passed on as they are. Each call asks for one page with a page
     * size of 10 after lastCommentId.
     */
    fun loadComments(messageId: String?, lastCommentId: String?) {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(CommentListRequest(accessToken, messageId, lastCommentId, this))
    }

    fun loadModule(messageId: String) {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(DetailRequest(accessToken, messageId, this))

    }

    internal class CommentSendRequest(private val accessToken: String?, private val messageId: String, private val commentId: String?,
                                      private val parentId: String?, private val replyUid: String?, private val commentContent: String, private val model: LanreRoCommentModel?,
                                      private val viewModel: CommunityDetailViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            // The token must be non-null: !! throws at request creation when no token is stored.
            return CircleApi.sendComment(accessToken!!, messageId, commentId, parentId, replyUid, commentContent, CommentSendCallback(model, commentContent, viewModel))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.run { cancel() }
        }


        internal class CommentSendCallback(private val model: LanreRoCommentModel?, private val commentContent: String,
                                           private val viewModel: CommunityDetailViewModel) : ResultCallback<BaseObjectResponse<LanreRoCommitCommentModel>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoCommitCommentModel>>) {
                when (result) {
                    is SuccessResult -> {
                        result.response?.data?.run {
                            // Worked case: a reply (model non-null) with commentSupportFlag 1
                            // gives isComment false, while a flag of 0 or a null model gives true.
                            isComment = commentSupportFlag == 0 || model == null
                            // The text that was sent is copied from the request onto the returned
                            // model before it is posted.
                            commentContent = this@CommentSendCallback.commentContent
                            viewModel.commitResult.value = this
                        }
                    }
                    is ErrorResult -> {
                        // Only ErrorResult and CancelledResult show a toast, using the server
                        // message when present and a fixed fallback text otherwise. A
                        // SuccessResult with null data, or any other result type, posts and shows
                        // nothing.
                        ToastUtil.show(AppContextHolder.getAppContext(), result.message ?: "发送失败")
                    }
                    is CancelledResult -> {
                        ToastUtil.show(AppContextHolder.getAppContext(), "发送失败")
                    }

                }
            }
        }
    }

    internal class DetailRequest(private val accessToken: String?, private val messageId: String, private val viewModel: CommunityDetailViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return CircleApi.fetchModule(accessToken!!, messageId, "", DetailCallback(viewModel))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.run { cancel() }
        }


        internal class DetailCallback(private val viewModel: CommunityDetailViewModel) : ResultCallback<BaseObjectResponse<LanreRoModule>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoModule>>) {

                when (result) {
                    is SuccessResult -> {
                        result.response?.data?.run {
                            // module is set before moduleStatus, so an observer reacting to
                            // ContentState can already read the module.
                            viewModel.module.value = this
                            viewModel.moduleStatus.value = ContentState()
                        } ?: run {
                            // A success without data gets the same no-argument ErrorState as a
                            // cancel.
                            viewModel.moduleStatus.value = ErrorState()
                        }
                    }
                    is ErrorResult -> {
                        // A missing code becomes -1 and a missing message an empty string.
                        viewModel.moduleStatus.value = ErrorState(result.code ?: -1, result.message ?: "")
                    }
                    is CancelledResult -> {
                        viewModel.moduleStatus.value = ErrorState()
                    }

                }
            }
        }
    }


    internal class CommentListRequest(private val accessToken: String?, private val messageId: String?, private val lastCommentId: String?, private val viewModel: CommunityDetailViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            // Unlike the other two requests here, the token is passed without !!, so a null token
            // reaches fetchComments. The page size goes as the string "10".
            return CircleApi.fetchComments(accessToken, messageId, lastCommentId, "10", CommentListCallback(viewModel))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.run { cancel() }
        }


        internal class CommentListCallback(private val viewModel: CommunityDetailViewModel) : ResultCallback<BaseObjectResponse<LanreRoDetailCommentData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoDetailCommentData>>) {
                when (result) {
                    is SuccessResult -> {
                        // Reads result.body rather than result.response. A success with null data
                        // posts neither a status nor a list.
                        result.body.data?.run {
                            // Worked case: a page of 7 posts LoadEndState and then the 7 comments.
                            // A page of exactly 10 posts ContentState and then the list. An empty
                            // page posts LoadEndState only.
                            if (comment_list.isNullOrEmpty()) {
                                viewModel.commentStatus.value = LoadEndState()
                            } else {
                                // fewer than a full page of 10 means nothing more to load
                                if (comment_list.size < 10) {
                                    viewModel.commentStatus.value = LoadEndState()
                                } else {
                                    viewModel.commentStatus.value = ContentState()

                                }
                                // In both branches the status is set before the list.
                                viewModel.commentList.value = comment_list
                            }
                        }

                    }
                    is ErrorResult -> {
                        // Errors go through setErrorStatus, while a cancel posts a no-argument
                        // ErrorState.
                        viewModel.setErrorStatus(result)
                    }
                    is CancelledResult -> {
                        viewModel.commentStatus.value = ErrorState()
                    }

                }
            }
        }
    }

    private fun setErrorStatus(error: ErrorResult<*>) {
        // A null code becomes -1 and a null message an empty string, the same mapping as the
        // module error path.
        commentStatus.value = ErrorState(error.code ?: -1, error.message ?: "")
    }


}
