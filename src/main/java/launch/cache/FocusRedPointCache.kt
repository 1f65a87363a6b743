/*
 * Holds the focus red-point count as a string in the "focus_red_point" preferences file. Access
 * goes through a shared instance created on first use with the application context.
 */
package launch.cache

import android.content.Context
import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import share.InstanceHolder

/**
 *
 * 红点数量 本地缓存
 *
 */
open class FocusRedPointCache(context: Context?, fileName: String?) : BasePreferences(context, fileName) {
    companion object {
        /**
         * InstanceHolder calls create to build the instance that the instance getter returns.
         */
        private val instanceHolder = object : InstanceHolder<FocusRedPointCache>() {
            override fun create(): FocusRedPointCache {
                return FocusRedPointCache(AppContext.getAppContext(), "focus_red_point")
            }
        }

        val instance: FocusRedPointCache
            get() = instanceHolder.get()

        private const val KEY_FOCUS_RED_POINT_NUM = "focus_red_point_num"
    }

    fun getRedPointNum(): String? {
        // Returns "0" when no count has been stored yet. Callers receive the string as stored and
        // must parse it themselves.
        return preferences().getString(KEY_FOCUS_RED_POINT_NUM, "0")
    }

    fun setRedPointNum(num: String) {
        preferences().putString(KEY_FOCUS_RED_POINT_NUM, num)
    }

}
