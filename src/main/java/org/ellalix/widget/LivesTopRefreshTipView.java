/*
 * Shows a tip view and sets it GONE after a given delay. The hide is posted on a main-thread
 * handler, so repeated showTip calls restart the delay and cancelHide keeps the tip up.
 */
package org.ellalix.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 直播间顶部下拉刷新提示view
 */
public class LivesTopRefreshTipView extends LinearLayout {

    public HideRunnable hideTask;
    public Handler handler;

    public LivesTopRefreshTipView(Context context) {
        super(context);
        init();
    }

    public LivesTopRefreshTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LivesTopRefreshTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Leaves the tip in its current visibility.
     */
    public void cancelHide() {
        if (handler != null) {
            handler.removeCallbacks(hideTask);
        }
    }


    public void init() {
        handler = new Handler(Looper.getMainLooper());
        hideTask = new HideRunnable();
    }

    /**
     * duration is in milliseconds. Any pending hide is removed first, so a call made while the tip
     * is showing counts the time again from now.
     */
    public void showTip(int duration) {
        handler.removeCallbacks(hideTask);
        if (getVisibility() == View.VISIBLE) {
            handler.postDelayed(hideTask, duration);
        } else {
            setVisibility(View.VISIBLE);
            handler.postDelayed(hideTask, duration);
        }
    }

    public class HideRunnable implements Runnable {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    }
}
