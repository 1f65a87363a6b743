/*
 * Stores two show times and one interval in a named preferences store that comes from
 * BasePreferences. The home-screen time and the feature time are both epoch milliseconds from
 * System.currentTimeMillis. Callers reach the shared cache through getInstance, whose holder
 * builds it from the application context.
 */
package app.brinono

import android.content.Context
import com.android.sdk.util.Logger
import preferences.SingletonHolder
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import app.util.AppContext

/**
 * 推送提醒缓存
 */
class BrinoNoCache(context: Context, name: String): BasePreferences(context, name) {

    // 记录主页的展示时间
    fun recordHomeShowTime() {
        val currentTime = System.currentTimeMillis()
        Logger.debug("TestBrinoNo", "=主页： " + currentTime.toString())
        prefs.putLong("LAST_HOME_SHOW_TIME", currentTime);
    }

    fun getLastHomeShowTime(): Long {
        // Returns 0 when no home show time has been recorded, so a comparison against the current
        // time reads as a very old show.
        return prefs.getLong("LAST_HOME_SHOW_TIME", 0)
    }

    // 具体功能的展示时间
    fun recordShowTime() {
        val currentTime = System.currentTimeMillis()
        Logger.debug("TestBrinoNo", "=具体功能展示时间：" + currentTime.toString())
        prefs.putLong("LAST_SHOW_TIME", currentTime);
    }

    fun getLastShowTime(): Long {
        return prefs.getLong("LAST_SHOW_TIME", 0)
    }

    // 提醒间隔
    fun setIntervalTime(intervalTime: Int) {
        prefs.putInt("INTERVAL_TIME", intervalTime)
    }

    fun getIntervalTime(): Int {
        // Returns 0 when no interval has been set; this class only stores the integer and fixes no
        // unit for it.
        return prefs.getInt("INTERVAL_TIME", 0)
    }

    // 伴生对象
    companion object {
        /**
         * Every call to getInstance goes through this holder, and its create binds the cache to
         * the application context and the store name given here.
         */
        private val instance: SingletonHolder<BrinoNoCache> =
            object : SingletonHolder<BrinoNoCache>() {
                override fun create(): BrinoNoCache {
                    return BrinoNoCache(AppContext.getContext(), "PushSwitchRemindCache")
                }
            }

        fun getInstance(): BrinoNoCache {
            return instance.instance
        }
    }
}
