/*
 * Styles a nested reply like the top-level reply style, but picks its background from the model's
 * isFirstReplyItem and isLastReplyItem flags rather than from position. Its divider visibilities
 * derive from the same flags.
 */
package app.community.trade

import android.graphics.drawable.Drawable
import android.view.View
import app.res3.DrawableIds
import xt.ColorUtil as ColorUtils
import app.util.AppContext
import app.util.DateUtils
import com.daldario.apicommunityserver.model.LanreRoCommentModel

class LanreRoSubReplyItem(
    val position: Int,
    val comment: LanreRoCommentModel,
) {

    fun getBackgroundRes(): Int {
        // A reply that is both first and last takes the single rounded box; first but not last
        // gives the top piece, last but not first the bottom piece, and neither the middle piece.
        val bgRes: Int = if (comment.isFirstReplyItem) {
            if (comment.isLastReplyItem) DrawableIds.bg_circle_replay_conner_normal
            else DrawableIds.bg_circle_replay_first
        } else {
            if (comment.isLastReplyItem) DrawableIds.bg_circle_replay_last
            else DrawableIds.bg_circle_replay_middle
        }

        return bgRes
    }

    fun getBackground(): Drawable {
        return ColorUtils.getDrawable(AppContext.get(), getBackgroundRes())
    }

    val notLastReplyVisibility: Int
        get() = if (comment.isLastReplyItem) View.GONE else View.VISIBLE

    /**
     * Visible only for the last reply when the comment is not also the last item.
     */
    val lastReplyVisibility: Int
        get() = if (comment.isLastReplyItem && !comment.isLastItem) View.VISIBLE else View.GONE

    val firstReplyDivider: Int
        get() = if (comment.isFirstReplyItem) {
            notLastReplyVisibility
        } else {
            notLastReplyVisibility
        }

    val lastReplyDivider: Int
        get() = if (comment.isFirstReplyItem) {
            lastReplyVisibility
        } else {
            lastReplyVisibility
        }

    fun getTimeDisplay(): String {
        val timestamp = comment.timestamp
        if (timestamp > 0) {
            return DateUtils.getTimeDisplay(timestamp)
        }
        return ""
    }
}
