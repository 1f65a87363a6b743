/*
 * Derives display values for a LanreRoModule row: time text, visibility flags for type, company,
 * plate and icon, count labels, and a click that opens the first plate's page. Every getter reads
 * circleModule again, so the values follow the model's current state.
 */
package app.community.trade

import android.text.TextUtils
import android.view.View
import app.util.DateUtils
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.ui.CommunityPlateActivity

class LanreRoModuleItem(
        val position: Int,
        val circleModule: LanreRoModule
) {

    fun getTimeDisplay(): String {
        return DateUtils.getTimeDisplay(circleModule.time)
    }

    fun getTypeVisibility(): Int {
        val types: List<Int>? = circleModule.typeList
        // Shown only when typeList is non-empty and contains 10002; a null list hides it.
        val visibility = if (types.isNullOrEmpty() || !types.contains(10002)) View.GONE else View.VISIBLE
        return visibility
    }

    fun getCompanyVisibility(): Int {
        val companyName: String? = circleModule.companyName
        val visibility = if (TextUtils.isEmpty(companyName)) View.GONE else View.VISIBLE
        return visibility
    }

    fun getPlateVisibility(): Int {
        val plates = circleModule.plates
        val visibility = if (plates.isNullOrEmpty()) View.GONE else View.VISIBLE
        return visibility
    }

    fun getPlateName(): String {
        val plates = circleModule.plates
        // Only the first plate is used, and a null or empty plateName gives an empty string.
        return if (!plates.isNullOrEmpty()) {
            val plate = plates[0]
            if (!TextUtils.isEmpty(plate.plateName)) plate.plateName!! else ""
        } else {
            ""
        }
    }

    fun getLikeCountText(): String {
        val like_num = circleModule.like_num
        // Positive counts go through formatBadgeCount; zero or negative shows the fixed like label
        // instead of a number.
        return if (like_num > 0) app.community.formatBadgeCount(like_num) else "点赞"
    }


    fun getCommentCountText(): String {
        val commentNum = circleModule.comment_num
        return if (commentNum > 0) app.community.formatBadgeCount(commentNum) else "评论"
    }

    fun getIconVisibility(): Int {
        return if (circleModule.currentIconTypecode == 1) View.VISIBLE else View.GONE
    }

    fun onPlateClick(v: View) {
        val plates = circleModule.plates
        // With no plates the click is ignored; otherwise the first plate's id is passed on as a
        // string.
        if (!plates.isNullOrEmpty()) {
            val plate = plates[0]
            CommunityPlateActivity.start(v.context, plate.id.toString())
        }
    }
}
