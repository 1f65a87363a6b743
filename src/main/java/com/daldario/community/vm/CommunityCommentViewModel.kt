/*
 * Loads further replies under one comment and reports them in one of two ways. submitComment reads
 * the stored access token and queues a MoreReplyRequest through the inherited addTask. The request
 * builds the CircleApi call with a MoreReplyCallback that holds this view model, the list
 * position, the parent id and the shown list. A SuccessResult only sets the submit flag, while a
 * ParsedResult merges the replies into the passed list and sets no flag.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.CircleMoreReplyData
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import app.community.CommentTreeHelper
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi

open class CommunityCommentViewModel : CommunityOperateViewModel() {

    /**
     * Set to true when a SuccessResult carries data. Set to false for a SuccessResult without
     * data, or for any result that is neither a SuccessResult nor a ParsedResult.
     */
    private val submitResult = UnPeekLiveData<Boolean>()

    fun getSubmitResultLive(): UnPeekLiveData<Boolean> {
        return submitResult
    }

    fun submitComment(messageId: String, parentCommentId: String, commentId: String,position:Int,currentCommentList:List<LanreRoCommentModel>) {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        // position and currentCommentList go unchanged to the callback, which uses them as the
        // insertion point and the target list.
        addTask(MoreReplyRequest(accessToken, messageId, parentCommentId, commentId, this,position,currentCommentList))
    }


    internal class MoreReplyRequest(private val accessToken: String?, private val messageId: String, private val parentId: String,
                                    private val commentId: String,private val model: CommunityCommentViewModel,private val position: Int,private val commentList:List<LanreRoCommentModel>) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            // The token must be non-null: !! throws when no token is stored, at request creation
            // rather than in submitComment.
            return CircleApi.fetchMoreReply(accessToken!!, messageId, parentId, commentId, MoreReplyCallback(model,position,parentId,commentList))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.run { cancel() }
        }


        internal class MoreReplyCallback(val model: CommunityCommentViewModel,val position: Int,val parentCommentId:String,val commentList:List<LanreRoCommentModel>) : ResultCallback<BaseObjectResponse<CircleMoreReplyData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<CircleMoreReplyData>>) {

                // Branches are tried in order, so a result matching SuccessResult never reaches
                // the ParsedResult branch.
                when (result) {
                    is SuccessResult -> {
                        result.response?.data?.run {
                            model.submitResult.value = true
                        } ?: run {
                            model.submitResult.value = false
                        }
                    }
                    is ParsedResult -> {
                        // A ParsedResult with null data leaves both the list and submitResult
                        // untouched.
                        result.response?.data?.run {
                            // The shown list (not the page's own commentList, which the receiver
                            // would give) is cast to ArrayList and changed in place, so the caller
                            // must pass a mutable ArrayList, not a read-only list.
                            CommentTreeHelper.insertMoreReplies(position,parentCommentId,this,this@MoreReplyCallback.commentList as ArrayList<LanreRoCommentModel>)
                        }
                    }
                    else -> {
                        model.submitResult.value = false
                    }


                }
            }
        }

    }
}
