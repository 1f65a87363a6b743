/*
 * Exposes a comment model to a bound view as relative time text, content as a SpannableString, a
 * source label, and two complementary visibilities that depend on whether the comment has child
 * comments.
 */
package app.community.trade

import android.text.SpannableString
import android.view.View
import app.util.DateUtils
import com.daldario.apicommunityserver.model.LanreRoCommentModel

class LanreRoCommentItem(
    val position: Int,
    val comment: LanreRoCommentModel,
) {

    fun getTimeDisplay(): String {
        val timestamp = comment.timestamp
        // A zero or negative timestamp yields an empty string instead of a formatted time.
        if (timestamp > 0) {
            return DateUtils.getTimeDisplay(timestamp)
        }
        return ""
    }

    fun getContentSpannable(): SpannableString {
        return SpannableString(comment.commentContentExpression)
    }

    fun getSourceText(): String = "来自" + comment.possession

    val replyVisibility: Int
        get() = if (comment.childCommentLists.isNullOrEmpty()) View.GONE else View.VISIBLE

    val noReplyVisibility: Int
        get() = if (comment.childCommentLists.isNullOrEmpty()) View.VISIBLE else View.GONE
}
