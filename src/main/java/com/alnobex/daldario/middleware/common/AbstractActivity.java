/*
 * Base swipe-back activity that the app's screens extend. onCreate loads the shared SettingData.
 * onResume may report to MobclickAgent analytics and registers a screenshot observer on external
 * images. onPause reports the pause and unregisters that observer. finish also tries to hide the
 * soft keyboard. Subclasses override onClick, shouldReportAnalytics and onScreenshot, and can tint
 * the status bar or hide the navigation bar.
 */
package com.alnobex.daldario.middleware.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.view.screenshot.ScreenshotInfo;
import com.alnobex.daldario.middleware.view.screenshot.ScreenshotObserver;
import com.alnobex.daldario.middleware.view.swipebacklayout.app.SwipeBackActivity;
import com.umeng.analytics.MobclickAgent;

public class AbstractActivity extends SwipeBackActivity
        implements View.OnClickListener, ScreenshotObserver.ScreenshotListener {

    private long startTime;

    /**
     * 主线程的Handler执行runnable
     */
    private Handler handler = new Handler();

    protected SettingData settings;

    /**
     * 屏幕截图监听
     */
    protected ScreenshotObserver mediaObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate, so the stamp comes before the superclass's setup.
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);

        // onScreenshot reads this field, so it must be set before the observer registered in
        // onResume can deliver a callback.
        settings = SettingData.getInstance(this.getApplicationContext());
    }

    @Override
    protected void onResume() {
        if (shouldReportAnalytics()) {
            MobclickAgent.onResume(this);
        }

        // Built once and kept across resume cycles; onPause unregisters it but keeps the instance.
        if(mediaObserver == null) {
            mediaObserver = new ScreenshotObserver(this, this);
        }
        // Registered on each resume and removed in onPause, so screenshots are watched only while
        // this screen is in the foreground.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false,
                mediaObserver);

        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);

        // Null only if onPause runs without an earlier onResume.
        if(mediaObserver != null) {
            getContentResolver().unregisterContentObserver(mediaObserver);
        }
    }

    @Override
    public void finish() {
        super.finish();
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null on a screen with no focused view; the
            // NullPointerException that follows is caught below.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){
            //其他没有焦点的界面不需关闭输入法
        }
    }

    /**
     * Returning false skips only the MobclickAgent.onResume report; onPause calls
     * MobclickAgent.onPause either way.
     */
    public boolean shouldReportAnalytics() {
        return true;
    }

    /**
     * Empty default; subclasses override it to handle clicks on views that use this activity as
     * their listener.
     */
    public void onClick(View v) {

    }

    /**
     * Colours the status bar with the theme's status bar colour, or leaves it transparent for
     * pages that draw under it.
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        int color = Color.TRANSPARENT;
        if (enabled) {
            // Reads the theme's statusBarColor and falls back to black when it is not set; the
            // TypedArray is recycled once read.
            TypedArray attrs = obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
            color = attrs.getColor(0, Color.BLACK);
            attrs.recycle();
        }
        getWindow().setStatusBarColor(color);
    }

    /**
     * Shows or hides the system navigation bar, for screens that take the whole display.
     */
    public void setNavigationBarVisible(boolean visible) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the hide-navigation bit is flipped; any other system UI flags already set are kept.
        decor.setSystemUiVisibility(visible ? flags & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                : flags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * 截屏事件
     *
     * @param screenshotInfo
     */
    @Override
    public void onScreenshot(ScreenshotInfo screenshotInfo) {
        if (!settings.isScreenshotOpen()) {
            return;
        }
    }
}
