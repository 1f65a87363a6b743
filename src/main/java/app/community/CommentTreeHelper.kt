/*
 * Turns server comment data into the flat row list a comment adapter displays, and keeps that list
 * in step as local comments and replies are added. Each top-level comment is followed by its
 * replies (status 4) and, when the server has more, by a placeholder row (status 5), while locally
 * posted top-level comments get status 3. Reply rows carry isFirstReplyItem and isLastReplyItem
 * flags, and each method updates those flags and the parent's childCommentLists together with the
 * flat list. Text rows get their content pre-rendered through renderExpression before they are
 * stored.
 */
package app.community

import android.text.SpannableString
import android.text.TextUtils
import app.util.AppContext
import com.daldario.apicommunityserver.model.CircleMoreReplyData
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import emoji.EmojiManager
import org.veltarel.account.UserData

/**
 * Small helpers for comment tree building and expression rendering.
 */
class CommentTreeHelper {

    companion object {

        /**
         * Builds the flat list in one pass, skipping null entries and mutating the child models in
         * place. Example: comment A with replies r1 and r2 and childCommentEndFlag 1 gives A, r1
         * (first), r2, placeholder, and with any other flag it gives A, r1 (first), r2 (last).
         */
        @JvmStatic
        fun flattenComments(common: List<LanreRoCommentModel?>): List<LanreRoCommentModel> {
            val data = ArrayList<LanreRoCommentModel>()
            var i = 0
            val size = common.size
            while (i < size) {
                val item = common[i]
                if (item != null) {
                    val content = item.content
                    item.commentContentExpression = renderExpression(content)
                    data.add(item)

                    val subList = item.childCommentLists
                    if (subList != null && !subList.isEmpty()) {
                        var first = 0
                        for (childCommentModel in subList) {
                            childCommentModel.commentContentExpression = renderExpression(childCommentModel.content)
                            if (first == 0) {
                                childCommentModel.isFirstReplyItem = true
                                first++
                            }
                            childCommentModel.status = 4
                            // Later methods find a group's rows by this parentId.
                            childCommentModel.parentId = item.id
                            data.add(childCommentModel)
                        }
                        if (data.size > 0) {
                            val lastItem = data[data.size - 1]
                            // The placeholder copies the id of the last reply shown, and
                            // insertMoreReplies keeps this rule when it moves the placeholder
                            // down.
                            if (item.childCommentEndFlag == 1) {
                                val moreItem = LanreRoCommentModel()
                                moreItem.status = 5
                                moreItem.parentId = item.id
                                moreItem.id = lastItem.id
                                data.add(moreItem)
                            } else {
                                lastItem.isLastReplyItem = true
                            }
                        }
                    }
                }
                i++
            }
            return data
        }

        /**
         * Prepends a status 3, non-reply comment built from the logged-in user's profile, so a
         * newly posted comment shows at the top of the list.
         */
        fun addLocalComment(
            commentContent: String,
            commentId: String,
            possession: String,
            data: MutableList<LanreRoCommentModel>
        ) {
            val loginResultModel = UserData.getInstance(AppContext.get()).user
            val localComment = LanreRoCommentModel()
            localComment.id = commentId
            localComment.status = 3
            localComment.nick = loginResultModel.nick
            localComment.uid = loginResultModel.uid
            localComment.avatar = loginResultModel.avatar
            localComment.auth = loginResultModel.authenticate
            localComment.certification = loginResultModel.certification
            localComment.content = commentContent
            localComment.commentContentExpression = renderExpression(commentContent)
            localComment.timestamp = System.currentTimeMillis()
            localComment.possession = possession
            localComment.isReply = 0
            localComment.replyNick = ""
            localComment.replyUid = ""
            data.add(0, localComment)
        }

        /**
         * Returns null for null or empty text. Otherwise it converts line endings to \n and lets
         * EmojiManager build the spannable. \r\n is replaced before a lone \r, or "a\r\nb" would
         * become "a\n\nb".
         */
        @JvmStatic
        fun renderExpression(content: String?): SpannableString? {
            if (TextUtils.isEmpty(content)) return null
            val tmp = Regex("\r\n").replace(content!!, "\n")
            val result = Regex("\r").replace(tmp, "\n")
            return EmojiManager.getInstance().convertToSpannable(AppContext.get(), result)
        }

        /**
         * Adds a locally posted reply both to the parent's childCommentLists and to the flat list.
         * index must be the flat position of commentBeanTmp, which is either a top-level comment
         * or one of its replies. Replying to a reply sets isReply and copies that row's nick and
         * uid.
         */
        fun insertReply(
            commentContent: String,
            commentId: String,
            possession: String,
            commentBeanTmp: LanreRoCommentModel,
            index: Int,
            commentModels: MutableList<LanreRoCommentModel>
        ) {
            var i = index
            val loginResultModel = UserData.getInstance(AppContext.get()).user
            val localComment = LanreRoCommentModel()
            localComment.id = commentId
            localComment.status = 4
            localComment.nick = loginResultModel.nick
            localComment.uid = loginResultModel.uid
            localComment.avatar = loginResultModel.avatar
            localComment.auth = loginResultModel.authenticate
            localComment.certification = loginResultModel.certification
            localComment.content = commentContent
            localComment.commentContentExpression = renderExpression(commentContent)
            localComment.timestamp = System.currentTimeMillis()
            localComment.possession = possession
            if (4 == commentBeanTmp.status) {
                localComment.isReply = 1
                localComment.replyNick = commentBeanTmp.nick
                localComment.replyUid = commentBeanTmp.uid
            } else {
                localComment.isReply = 0
                localComment.replyNick = ""
                localComment.replyUid = ""
            }
            localComment.isFirstReplyItem = true
            // An empty parentId marks commentBeanTmp as top-level, so it becomes the parent;
            // otherwise the reply joins its parent's group.
            if (TextUtils.isEmpty(commentBeanTmp.parentId)) {
                localComment.parentId = commentBeanTmp.id
            } else {
                localComment.parentId = commentBeanTmp.parentId
            }

            var targetIndex = i

            // The top-level case scans the rows after the parent, clears the flags of existing
            // replies and remembers the last one, stopping at the first row from another group.
            if (TextUtils.isEmpty(commentBeanTmp.parentId)) {
                targetIndex++
                if (targetIndex < commentModels.size) {
                    var replyCount = 0
                    // Last reply of this comment; the new comment itself when it has no replies yet
                    var lastReply: LanreRoCommentModel? = null
                    for (j in targetIndex until commentModels.size) {
                        val item = commentModels[j]
                        if (TextUtils.equals(item.parentId, commentBeanTmp.id)) {
                            item.isFirstReplyItem = false
                            item.isLastReplyItem = false
                            replyCount++
                            lastReply = item
                        } else {
                            if (replyCount == 0) {
                                lastReply = localComment
                            }
                            break
                        }
                    }
                    localComment.isLastReplyItem = false
                    lastReply!!.isLastReplyItem = true
                } else {
                    // The parent is the final row, so the new reply ends the group.
                    localComment.isLastReplyItem = true
                }

                if (null != commentBeanTmp.childCommentLists) {
                    commentBeanTmp.childCommentLists.add(commentBeanTmp.childCommentLists.size, localComment)
                } else {
                    val subList = ArrayList<LanreRoCommentModel>()
                    subList.add(localComment)
                    commentBeanTmp.childCommentLists = subList
                }
            } else {
                // The reply case walks back to the top-level comment, clears isFirstReplyItem on
                // sibling replies it passes, and appends the new reply to that comment's child
                // list.
                while (targetIndex > -1) {
                    val temp = commentModels[targetIndex]
                    if (TextUtils.equals(temp.parentId, commentBeanTmp.parentId)) {
                        temp.isFirstReplyItem = false
                    }
                    if (TextUtils.equals(temp.id, commentBeanTmp.parentId)) {
                        if (null != temp.childCommentLists) {
                            temp.childCommentLists.add(temp.childCommentLists.size, localComment)
                        } else {
                            val subList = ArrayList<LanreRoCommentModel>()
                            subList.add(localComment)
                            temp.childCommentLists = subList
                        }
                        break
                    }
                    targetIndex--
                }
                // This moves targetIndex from the parent to its first reply slot, the same
                // position the top-level branch reaches.
                targetIndex++
            }

            // The parent sits at targetIndex - 1, and its child list already includes the new
            // reply, so lastReplyIndex is the row just after the existing replies. Example: a
            // parent at 2 with replies at 3, 4 and 5 gives 3 + 4 - 1 = 6.
            val parent = commentModels[targetIndex - 1]
            val lastReplyIndex = targetIndex + parent.childCommentLists.size - 1
            if (commentModels.size > lastReplyIndex) {
                val tempModel = commentModels[lastReplyIndex]
                // A placeholder in that slot means the group is only partly loaded, so the reply
                // stays in the child list only.
                if (tempModel.status != 5) {
                    if (parent.childCommentLists.size <= 1) {
                        localComment.isFirstReplyItem = true
                        localComment.isLastReplyItem = true
                    } else {
                        parent.childCommentLists[parent.childCommentLists.size - 2].isLastReplyItem = false
                        localComment.isFirstReplyItem = false
                        localComment.isLastReplyItem = true
                    }
                    commentModels.add(lastReplyIndex, localComment)
                }
            } else if (commentModels.size == lastReplyIndex) {
                if (parent.childCommentLists.size > 1) {
                    parent.childCommentLists[parent.childCommentLists.size - 2].isLastReplyItem = false
                } else {
                    parent.childCommentLists[parent.childCommentLists.size - 1].isLastReplyItem = false
                }
                localComment.isFirstReplyItem = false
                localComment.isLastReplyItem = true
                commentModels.add(lastReplyIndex, localComment)
            }
        }

        /**
         * Loads a page of replies into a group. index must be the position of that group's
         * placeholder and at least 1. The replies are inserted from index on, and this pushes the
         * placeholder down. Example: a placeholder at 7 with three replies puts them at 7, 8 and 9
         * and moves the placeholder to 10.
         */
        fun insertMoreReplies(
            index: Int,
            parentCommentId: String,
            circleMoreReplyData: CircleMoreReplyData,
            currentCommentList: ArrayList<LanreRoCommentModel>
        ) {
            if (circleMoreReplyData.commentList.size > 0) {
                var i = index
                val readyToAdd = ArrayList<LanreRoCommentModel>()
                for (model in circleMoreReplyData.commentList) {
                    model.commentContentExpression = renderExpression(model.content)
                    model.status = 4
                    model.parentId = parentCommentId
                    readyToAdd.add(model)
                    currentCommentList.add(i++, model)
                }

                for (tempModel in currentCommentList) {
                    if (tempModel.id == parentCommentId) {
                        if (null == tempModel.childCommentLists) {
                            tempModel.childCommentLists = readyToAdd
                        } else {
                            tempModel.childCommentLists.addAll(readyToAdd)
                        }
                    }
                }

                // endFlag 0 means there is nothing more to load, so the last new reply closes the
                // group and the placeholder is removed. Otherwise the placeholder takes that
                // reply's id.
                if (circleMoreReplyData.endFlag == 0) {
                    currentCommentList[i - 1].isLastReplyItem = true
                    currentCommentList.removeAt(i)
                } else {
                    currentCommentList[i].id = currentCommentList[i - 1].id
                }
            } else {
                // An empty page also ends the group.
                currentCommentList[index - 1].isLastReplyItem = true
                currentCommentList.removeAt(index)
            }
        }
    }
}
