/*
 * Presents a LanreRoModule as a list row, with a nick label, complementary top and not-top
 * visibilities from isLastTop, and content text that can fall back to an image placeholder.
 */
package app.community.trade

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.daldario.apicommunityserver.model.LanreRoModule

class LanreRoItem(
    val position: Int,
    val circleModule: LanreRoModule
) {

    /**
     * Computed once at construction, so later changes to circleModule.nick are not reflected here.
     */
    val nickLabel: String = circleModule.nick + "："

    fun getTopVisibility(): Int = if (circleModule.isLastTop) View.VISIBLE else View.GONE

    fun getNotTopVisibility(): Int = if (circleModule.isLastTop) View.GONE else View.VISIBLE

    fun getContentSpannable(): SpannableString {
        return (circleModule.images?.let {
            // Only a non-empty image list with empty content gives the placeholder; a null list or
            // any content yields contentExpression.
            if (it.size > 0 && TextUtils.isEmpty(circleModule.content)) {
                SpannableString("[图片]")
            } else {
                circleModule.contentExpression
            }
        } ?: circleModule.contentExpression)
    }
}
