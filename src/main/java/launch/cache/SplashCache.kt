/*
 * Records whether the app is being opened for the first time since install, in the "splash_cache"
 * preferences file. A shared instance is created on first use with the application context. The
 * flag reads true until markFirstInstallOpen stores false, and nothing shown here sets it back to
 * true.
 */
package launch.cache

import android.content.Context
import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import share.InstanceHolder

/**
 *
 * 启动页 本地缓存
 *
 */
open class SplashCache constructor(context: Context?, fileName: String?) :
        BasePreferences(context, fileName) {
    companion object {
        /**
         * InstanceHolder calls create to build the object that the instance getter hands out.
         */
        private val instanceHolder = object : InstanceHolder<SplashCache>() {
            override fun create(): SplashCache {
                return SplashCache(AppContext.getAppContext(), "splash_cache")
            }
        }

        val instance: SplashCache
            get() = instanceHolder.get()

        private const val KEY_FIRST_INSTALL_OPEN = "first_install_open"
    }

    /**
     * 是否是APP安装后首次打开
     */
    fun isFirstInstallOpen(): Boolean {
        // True for any key that has not been written yet, so a fresh install reports a first open.
        return preferences().getBoolean(KEY_FIRST_INSTALL_OPEN, true)
    }

    /**
     * 将首次安装打开标记置为false。
     */
    fun markFirstInstallOpen() {
        preferences().putBoolean(KEY_FIRST_INSTALL_OPEN, false)
    }
}
