/*
 * Keeps one lazily built KLineDataController in the companion and hands out proxy URLs from it.
 * proxyUrl creates the controller on first use via getOrCreateCache, sets the error listener and
 * asks it for a proxy URL; release shuts it down and clears the field so the next call builds a
 * fresh one.
 */
package app.webcache

import android.app.Application
import android.content.Context

import proxycache.KLineDataController

/**
 * URL 代理缓存的单例管理
 */
class WebCache {

    companion object {
        private var cache: KLineDataController? = null

        fun proxyUrl(
            applicationContext: Context,
            originURL: String,
            errorListener: KLineDataController.KLineDataListener
        ): String? {
            // The listener is set on every call, not only when the controller is first created.
            getOrCreateCache(applicationContext)?.setErrorListener(errorListener)
            return cache?.getProxyUrl(originURL)
        }

        fun getOrCreateCache(context: Context): KLineDataController? {
            // Only an Application instance is accepted; passing an Activity or any other Context
            // throws IllegalArgumentException instead of building.
            when (context) {
                is Application -> {
                    if (cache == null) {
                        cache = buildCache(context)
                    }
                    return cache
                }
                else -> throw IllegalArgumentException("context must be ApplicationContext")
            }
        }

        fun buildCache(context: Context) = KLineDataController
            .Builder(context)
            .cacheDir(CacheNaming.getCacheDir(context))
            .maxCacheCount(5)
            .build()


        /**
         * The cache is shut down and the field is cleared. A later getOrCreateCache call
         * builds a new controller.
         */
        fun release() {
            try {
                cache?.shutdown()
            } catch (e: Exception) {
                // 忽略关闭时的异常
            }
            cache = null
        }

    }
}
