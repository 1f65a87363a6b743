/*
 * Counts down whole seconds once. A java.util.Timer thread posts message 1 every second to a
 * handler on the main looper, which lowers the count and tells the listener. start reports the
 * starting value at once, and stop cancels everything when zero is passed.
 */
package org.ellalix.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 简单的一次性倒计时工具类。
 */
public class ShortCountDownUtil {
    public int count; //总耗时的秒数
    public OnTimerListener listener;
    public CountDownHandler handler;
    public Timer timer;
    public TimerTask timerTask;

    public ShortCountDownUtil(OnTimerListener listener) {
        this.listener = listener;
        this.handler = new CountDownHandler(Looper.getMainLooper());
    }

    /**
     * 开启一秒级别的倒计时工具
     */
    public void start(int second) {
        // While a countdown runs, a second start is ignored until stop clears timerTask.
        if (timerTask != null)
            return;
        this.count = second;
        if (listener != null)
            listener.onTimerListener(second);
        if (timer == null)
            timer = new Timer();
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
        }
        // The first tick comes one second after start, so start(3) reports 3, 2, 1 and then 0.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * 停止计时器并释放资源
     */
    public void stop() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so it is dropped and the next start
            // builds a new one.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Drops ticks the timer thread has already queued, so none reach the listener after stop.
        handler.removeMessages(1);
    }

    public class CountDownHandler extends Handler {

        public CountDownHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1 && listener != null) {
                count--;
                if (count > 0)
                    listener.onTimerListener(count);
                else {
                    // Only zero is reported here; start(0) reports 0 at once, then the first tick
                    // makes the count -1 and stops without a callback.
                    if (count == 0)
                        listener.onTimerListener(count);
                    stop();
                }
            }
        }
    }

    public interface OnTimerListener {
        void onTimerListener(int second);
    }
}
