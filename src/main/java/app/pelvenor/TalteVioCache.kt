/*
 * Stores a one-time boolean flag, "first_into_closing", in preferences named
 * "OilLocalRefineryCache".
 */
package app.pelvenor

import app.util.AppContext

import com.alnobex.daldario.middleware.common.preference.BasePreferences

/**
 * 油价炼厂版缓存存储类
 */

class TalteVioCache : BasePreferences(AppContext.get(), "OilLocalRefineryCache") {

    companion object

    fun getFirstIntoClosing(): Boolean {
        // This returns true until clearFirstIntoClosing has written false.
        return preferences().getBoolean("first_into_closing", true)
    }

    /**
     * 使用过之后,更改为false
     */
    fun clearFirstIntoClosing() {
        preferences().putBoolean("first_into_closing", false)

    }

}
