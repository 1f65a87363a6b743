/*
 * Keeps the closing red point flag as a single string in the closing_red_point preferences file,
 * reached through the shared instance that SingletonHolder creates.
 */
package app.cache

import android.content.Context
import android.text.TextUtils
import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import preferences.SingletonHolder

class ClosingRedPointCache(context: Context, cacheName: String) : BasePreferences(context, cacheName) {
    //设置收盘红点标记
    fun setClosingFlag(dataFlag: String) {
        // An empty string is not saved, so the last stored flag stays in place.
        if (!TextUtils.isEmpty(dataFlag)) {
            prefs.putString("closing_red_point_flag", dataFlag)
        }
    }

    //获取收盘红点标记
    fun getClosingFlag() = prefs.getString("closing_red_point_flag", "0")

    companion object {
        private val mInstance = object : SingletonHolder<ClosingRedPointCache>() {
            override fun create(): ClosingRedPointCache {
                return ClosingRedPointCache(AppContext.getContext(), "closing_red_point")
            }
        }

        val instance: ClosingRedPointCache
            get() = mInstance.instance
    }
}
