/*
 * Styles one reply inside a stacked reply box: its background shape comes from its position and
 * the model's isLastItem flag, and complementary visibilities hide or show views depending on
 * whether it is the last item.
 */
package app.community.trade

import android.graphics.drawable.Drawable
import android.view.View
import app.res3.DrawableIds
import xt.ColorUtil as ColorUtils
import app.util.AppContext
import app.util.DateUtils
import com.daldario.apicommunityserver.model.LanreRoCommentModel

class LanreRoReplyStyleItem(
    val position: Int,
    val comment: LanreRoCommentModel,
) {

    fun getBackgroundRes(): Int {
        // Position 0 that is also last gets the single rounded box, position 0 otherwise the top
        // piece, a later last item the bottom piece, anything else the middle; three replies map
        // to first, middle, last.
        val bgRes: Int = if (position == 0) {
            if (comment.isLastItem)
                DrawableIds.bg_circle_replay_conner_normal
            else DrawableIds.bg_circle_replay_first
        } else {
            if (comment.isLastItem) DrawableIds.bg_circle_replay_last
            else DrawableIds.bg_circle_replay_middle
        }

        return bgRes
    }

    fun getBackground(): Drawable {
        return ColorUtils.getDrawable(AppContext.get(), getBackgroundRes())
    }

    val notLastVisibility: Int
        get() = if (comment.isLastItem) View.GONE else View.VISIBLE

    val lastVisibility: Int
        get() = if (comment.isLastItem) View.VISIBLE else View.GONE

    fun getLastItemVisibility(): Int {
        return lastVisibility
    }

    val replyDividerVisibility: Int
        get() = if (comment.isFirstReplyItem) {
            notLastVisibility
        } else {
            notLastVisibility
        }

    /**
     * A non-positive timestamp gives an empty string.
     */
    fun getTimeDisplay(): String {
        val timestamp = comment.timestamp
        if (timestamp > 0) {
            return DateUtils.getTimeDisplay(timestamp)
        }
        return ""
    }
}
