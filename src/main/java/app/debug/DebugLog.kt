/*
 * Calls toString on a non-null object only while DebugConfig.ENABLED is on, and the result is
 * unused.
 */
package app.debug

import config.DebugConfig

/**
 * 调试输出入口，仅在 [DebugConfig.ENABLED] 开启且对象非空时调用其 toString()。
 */
object DebugLog {
    @JvmStatic
    fun logDebug(o: Any?) {
        if (DebugConfig.ENABLED.isOn() && o != null) {
            o.toString()
        }
    }
}
