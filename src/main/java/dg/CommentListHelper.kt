package dg

import app.community.CommentTreeHelper
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.community.adapter.CommunityCommentAdapter

/**
 * The comment popup's list work: finding the comment it was opened on and showing a comment or
 * reply the user just sent (through the detail page's CommentTreeHelper).
 */
object CommentListHelper {

    @JvmStatic
    fun findTargetComment(comments: List<LanreRoCommentModel>?, commentId: String?): LanreRoCommentModel? =
        comments?.firstOrNull { it.id == commentId }

    @JvmStatic
    fun findTargetChildComment(children: List<LanreRoCommentModel>?, commentId: String?): LanreRoCommentModel? =
        children?.firstOrNull { it.id == commentId }

    /** A reply to the comment at position goes in under it. */
    @JvmStatic
    fun addReply(content: String, commentId: String, target: LanreRoCommentModel, position: Int, adapter: CommunityCommentAdapter) {
        CommentTreeHelper.insertReply(content, commentId, "", target, position, adapter.data)
        adapter.notifyDataSetChanged()
    }

    /** A new top-level comment goes at the head of the list. */
    @JvmStatic
    fun addComment(content: String, supportFlag: Int, commentId: String, target: LanreRoCommentModel?, adapter: CommunityCommentAdapter) {
        CommentTreeHelper.addLocalComment(content, commentId, "", adapter.data)
        adapter.notifyDataSetChanged()
    }
}
