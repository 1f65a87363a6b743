package guide

import android.content.Context
import app.util.AppContext

/**
 * Whether the spot-market page's guide has been shown; kept in SharedPreferences, so it shows once.
 */
class GuideManager {

    private val prefs get() = AppContext.getContext().getSharedPreferences("shop_spot_market_guide", Context.MODE_PRIVATE)

    fun needShowGuide(): Boolean = !prefs.getBoolean("shown", false)

    fun markGuideShown() {
        prefs.edit().putBoolean("shown", true).apply()
    }
}
