/*
 * Mix-in for posting Runnables to a Handler now, after a delay, or at an uptime, and for removing
 * one or all of them. The shared HANDLER constant is bound to the main looper, so work posted to
 * it runs on the UI thread.
 */
package org.veltarel.chart_business_core.util;

import android.os.Handler;
import android.os.Looper;

public interface HandlerAction {
    /**
     * 获取 Handler
     */
    Handler getHandler();

    /**
     * 执行
     */
    boolean post(Runnable r);

    /**
     * 延迟一段时间执行
     */
    boolean postDelayed(Runnable r, long delayMillis);

    /**
     * 延迟一个时间点执行
     */
    boolean postAtTime(Runnable r, long uptimeMillis);

    /**
     * 移除 Action
     */
    void removeCallbacks(Runnable r);

    /**
     * 移除全部
     */
    void removeCallbacks();

    /**
     * Handler对象
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

}
