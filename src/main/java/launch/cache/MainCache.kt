/*
 * Keeps two one-way flags in the "MainCache" preferences file: first open and first mall "New"
 * display. Each flag reads true until its clear method writes false. Instances are built directly,
 * and every one is backed by the same file.
 */
package launch.cache

import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences

class MainCache : BasePreferences(AppContext.getAppContext(), "MainCache") {

    companion object {
        private const val MAIN_FIRST_OPEN_STATUS = "MAIN_FIRST_OPEN_STATUS"
        private const val MainFirstShowMallNew = "MainFirstShowMallNew"
    }

    /**
     * Defaults to true, so it only turns false after clearFirstOpen has run.
     */
    val isFirstOpen: Boolean get() = preferences().getBoolean(MAIN_FIRST_OPEN_STATUS, true)

    fun clearFirstOpen() { preferences().putBoolean(MAIN_FIRST_OPEN_STATUS, false) }

    // 第一次显示商城New
    val isFirstShowMallNew: Boolean get() = preferences().getBoolean(MainFirstShowMallNew, true)
    fun clearFirstShowMallNew() { preferences().putBoolean(MainFirstShowMallNew, false) }
}
