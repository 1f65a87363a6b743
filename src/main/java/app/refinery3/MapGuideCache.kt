/*
 * Stores in the "refineryCache" preferences whether the map guide was shown; the flag starts false
 * and is only ever set to true.
 */
package app.refinery3

import com.alnobex.daldario.middleware.common.preference.BasePreferences
import app.util.AppContext

class MapGuideCache : BasePreferences(AppContext.get(), "refineryCache") {
    val isMapGuideShown: Boolean
        get() = preferences().getBoolean("is_show_map_guide", false)

    fun setMapGuideShown() {
        preferences().putBoolean("is_show_map_guide", true)
    }

    companion object {
    }
}
