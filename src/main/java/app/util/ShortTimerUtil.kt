package app.util

import android.os.Handler
import android.os.Looper

/**
 * A second-by-second countdown on the main thread: start(n) reports n at once, then n-1 each
 * second down to 0; stop or cancel ends it early.
 */
class ShortTimerUtil(private val callback: TimerCallback) {

    fun interface TimerCallback {
        fun onTick(state: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            callback.onTick(remaining)
            if (remaining > 0) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun start(seconds: Int) {
        stop()
        remaining = seconds
        callback.onTick(remaining)
        if (remaining > 0) {
            handler.postDelayed(tick, 1000)
        }
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    fun cancel() {
        stop()
    }
}
