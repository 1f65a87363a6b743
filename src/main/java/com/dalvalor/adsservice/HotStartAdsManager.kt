/*
 * Shows an ad screen when the app comes back to the foreground after time in the background,
 * driven by the process-wide lifecycle. init builds the singleton and registers
 * AppLifecycleObserver, and the fluent setters then configure the target screen, minimum interval
 * and delay. onStop records when the app went to the background. onStart checks VIP status, the ad
 * setting, the time spent away and the last ad time saved in SharedPreferences, then posts
 * openAdsPage on the main handler. resetHotStartFlag suppresses the check on the next return.
 */
package com.dalvalor.adsservice

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.alnobex.daldario.middleware.common.preference.Preferences
import com.android.sdk.util.Logger
import org.veltarel.account.UserData
import app.util.AppContext as AppContextUtil

/**
 * The constructor is private, so the only way to create the manager is through init.
 */
class HotStartAdsManager private constructor(private val application: Application) {// 私有构造函数
    private var isHotStart = false
    private var backgroundTime = 0L
    /**
     * Set when an ad launch is posted and cleared on the next onStop or when the launch throws, so
     * only one launch is scheduled per return to the foreground.
     */
    private var adsPending = false
    /**
     * Set by resetHotStartFlag; while it is true, onStop does not record a background trip. It is
     * cleared at the end of the next onStart that passes the VIP and ad checks.
     */
    private var skipNextHotStart = false// 标记：是否跳过下一次热启动检测
    private var lifecycleObserver: AppLifecycleObserver? = null
    private var targetActivity: Class<*>? = null // 广告目标页面

    private val logTag = "HotStartAdsManager"
    private var intervalMillis = 60 * 60 * 1000L // 间隔时间（毫秒）
    private var delayMillis = 500L  // 跳转前延迟时间（毫秒）


    // SharedPreferences 懒加载(吧最近一次跳转广告页面的时间戳存本地，用于判断是否满足最小间隔时间)
    private val prefs: SharedPreferences by lazy {
        application.getSharedPreferences("hot_start_ads_config", Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Volatile so that the double-checked read in init sees a fully published instance from
         * any thread.
         */
        @Volatile
        private var instance: HotStartAdsManager? = null

        /**
         * 获取单例（调用前需先 init）
         */
        fun requireInstance(): HotStartAdsManager {
            // Throws IllegalStateException with this message if init has not run.
            check(instance != null) { "请先调用 HotStartAdsManager.init(application) 初始化！" }
            return instance!!
        }


        /**
         * 初始化单例并注册生命周期监听
         */
        fun init(application: Application): HotStartAdsManager {
            // Double-checked locking: later init calls return the first instance and ignore their
            // application argument.
            if (instance == null) {
                synchronized(HotStartAdsManager::class.java) {
                    if (instance == null) {
                        instance = HotStartAdsManager(application)
                        // The inner observer needs an existing outer instance, so it is created
                        // after construction.
                        instance!!.lifecycleObserver = instance!!.AppLifecycleObserver()

                        // 注册 App 全局生命周期观察者
                        ProcessLifecycleOwner.get().lifecycle.addObserver(instance!!.lifecycleObserver!!)
                    }
                }
            }
            return instance!!
        }
    }

    // ================================= 提供外部配置方法 =================================

    /**
     * 设置目标 Activity（广告页）
     */
    fun setTargetActivity(clazz: Class<*>): HotStartAdsManager {
        this.targetActivity = clazz
        return this
    }

    /**
     * 设置热启动广告最小间隔时间（毫秒，默认 3600000ms = 60分钟）
     */
    fun setIntervalMillis(millis: Long): HotStartAdsManager {
        this.intervalMillis = millis
        return this
    }

    /**
     * 设置跳转前延迟（毫秒，默认 500ms）
     */
    fun setDelayMillis(millis: Long): HotStartAdsManager {
        this.delayMillis = millis
        return this
    }


    /**
     * App 生命周期监听器
     * 负责检测是否为“热启动”（非冷启动/非首次启动）
     */
    private inner class AppLifecycleObserver : DefaultLifecycleObserver {

        /**
         * With ProcessLifecycleOwner, this fires once the app's last visible activity stops.
         */
        override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
            super.onStop(owner)
            // 前后台切换日志
            Logger.debug(logTag, "App退到后台")

            if (!skipNextHotStart) {
                Logger.debug(logTag, "App退到后台，标记为可热启动")
                isHotStart = true
                adsPending = false
                backgroundTime = System.currentTimeMillis()// 记录后台时间
            }
        }

        override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
            super.onStart(owner)
            val preferences = Preferences.getInstance(AppContextUtil.getAppContext());
            val existVip = UserData.getInstance(AppContextUtil.getAppContext()).isVip
            Logger.debug("TestIFAd", "==existVip: $existVip==${preferences.getAdState()}")
            // This early return skips the resets at the end, so backgroundTime and
            // skipNextHotStart carry over to the next onStart.
            if (existVip || !preferences.isAdEnabled()) return// 早期返回减少嵌套

            // For example, going to the background at 10:00:00.000 and returning at 10:00:02.500
            // gives 2500, which is under the 3000 ms threshold, so no ad is shown.
            val hotStartInterval = System.currentTimeMillis() - backgroundTime
            Logger.debug(logTag, "App回到前台，isHotStart: $isHotStart hotStartInterval: $hotStartInterval")

            if (isHotStart && hotStartInterval >= 3000L) {
                // 条件：热启动 + 时间间隔足够 + 上次广告不在等待中 + 满足最小间隔时间 + 未要求跳过
                if (!adsPending && isIntervalElapsed() && !skipNextHotStart) {
                    Logger.debug(logTag, "触发热启动广告跳转")
                    mainHandler.postDelayed({ openAdsPage() }, delayMillis)
                    adsPending = true
                    // The timestamp is saved when the launch is scheduled, not when the screen
                    // opens.
                    prefs.edit().putLong("last_ads_time", System.currentTimeMillis())
                        .apply()// 更新最近广告时间
                }
            }

            // 如果经过广告且用户返回，则认为不是热启动
            if (!isHotStart || adsPending) {
                isHotStart = false
            }

            // 重置后台时间判定
            backgroundTime = 0L
            // 重置跳过标记
            skipNextHotStart = false
        }
    }


    // ================================= 内部工具 =================================

    /** 判断是否满足最小间隔时间 */
    private fun isIntervalElapsed(): Boolean {
        // With no stored value the default is 0, so the first check passes for any interval up to
        // the current epoch time.
        val lastAdsTime = prefs.getLong("last_ads_time", 0L)
        return (System.currentTimeMillis() - lastAdsTime) >= intervalMillis
    }

    /** 重置热启动标记和下一次热启动检测标记 */
    fun resetHotStartFlag() {
        Logger.debug(logTag, "手动重置热启动标记")
        isHotStart = false
        skipNextHotStart = true
    }


    /** 跳转目标广告页面 */
    private fun openAdsPage() {
        // Any exception from building the Intent or starting the activity is caught here and
        // logged.
        try {
            val intent = Intent(application, targetActivity).apply {
                setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or          //  在新任务栈中启动（从 Application 启动需要）
                            Intent.FLAG_ACTIVITY_NO_ANIMATION //  不显示切换动画
                )
            }
            application.startActivity(intent)
        } catch (e: Exception) {
            Logger.error(logTag, "广告页面跳转失败", e)
            adsPending = false// 异常时重置广告等待标记
        }
    }

    /**
     * Bound to the main looper, so openAdsPage runs on the UI thread after delayMillis.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
}
