package helper

import android.app.Activity
import com.daldario.community.ui.OilCommunityActivity

/**
 * Opens the community home from a user page whose posts come from the community source.
 */
object CommunityNavigator {

    @JvmStatic
    fun open(activity: Activity) {
        OilCommunityActivity.start(activity)
    }
}
