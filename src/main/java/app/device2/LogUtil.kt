/*
 * Gates app logging on the mutable debug switch: the two-argument log(tag, msg) does nothing even
 * with debug on, while every other entry point forwards its arguments to Logger at the matching
 * level only when debug is true.
 */
package app.device2

import com.android.sdk.util.Logger

class LogUtil {
    companion object {
        /**
         * Log信息日志打印控制开关。 false 为生产环境
         */
        @JvmField
        var debug = false

        @JvmStatic
        fun isDebug(): Boolean {
            return debug
        }

        /**
         * 输出日志的方法，当前不实际输出。
         */
        @JvmStatic
        fun log(tag:String, msg:String){
            // Calls such as the two-string LogUtil.log calls in LocationUtil resolve to this
            // overload and never print. Only the single-argument log overload reaches Logger.
            if(isDebug()) {
                // 不输出任何内容
            }
        }

        // The other log calls go to Logger while the debug switch is on.
        @JvmStatic fun log(msg: Any?) { if (debug) Logger.d(msg) }
        @JvmStatic fun d(vararg args: Any?) { if (debug) Logger.d(*args) }
        @JvmStatic fun e(vararg args: Any?) { if (debug) Logger.e(*args) }
        @JvmStatic fun debug(vararg args: Any?) { if (debug) Logger.d(*args) }
        @JvmStatic fun printDebug(vararg args: Any?) { if (debug) Logger.d(*args) }
        @JvmStatic fun printVerbose(vararg args: Any?) { if (debug) Logger.v(*args) }
        @JvmStatic fun printInfo(vararg args: Any?) { if (debug) Logger.i(*args) }
        @JvmStatic fun printWarn(vararg args: Any?) { if (debug) Logger.w(*args) }
        @JvmStatic fun logInfo(vararg args: Any?) { if (debug) Logger.i(*args) }
        @JvmStatic fun logValue(vararg args: Any?) { if (debug) Logger.d(*args) }
        @JvmStatic fun logTag(vararg args: Any?) { if (debug) Logger.d(*args) }
    }
}
