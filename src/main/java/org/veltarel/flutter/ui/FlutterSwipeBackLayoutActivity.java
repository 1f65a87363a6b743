/*
 * Flutter Boost activity that creates a swipe-back helper and locks portrait orientation in
 * onCreate, reapplies status-bar flags on each resume and slides out on finish. On the back key it
 * asks FlutterBoostManager how many pages are open, and finishes only when one remains. The
 * swipe-back hooks are empty and isSupportSwipeBack returns false, so any behaviour there comes
 * from overrides.
 */
package org.veltarel.flutter.ui;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import boost.FlutterBoostManager;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import mp.r_2;

import app.resource4.AnimRes;

import swipeback.SwipeBackHelper;

import xp.l_2;

public class FlutterSwipeBackLayoutActivity extends FlutterBoostActivity {
    public SwipeBackHelper swipeBackHelper;

    /**
     * Cleared by the back-key callback when more than one page is open, and set again when only
     * one remains.
     */
    public boolean swipeBackEnabled = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        initSwipeBackHelper();
        lockPortraitOrientation();
    }

    @Override
    public void onDestroy() {
        // Releases the helper created by initSwipeBackHelper before the activity is torn down.
        swipeBackHelper.release();
        super.onDestroy();
    }


    @Override
    public void onPostResume() {
        super.onPostResume();
        // Runs on every return to the foreground; setStatusBarMode(false) selects the
        // light-status-bar flags on API 23 and above.
        setStatusBarMode(false);
    }

    //初始化滑动返回辅助类
    public final void initSwipeBackHelper() {
        swipeBackHelper = new SwipeBackHelper();
        swipeBackHelper.init();
    }

    public void onSwipeBackLayoutCancel() {
    }

    public void onSwipeBackLayoutExecuted() {
    }


    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    public boolean isSupportSwipeBack() {
        return false;
    }

    public final void setupWindow() {
    }

    //设置屏幕方向
    @SuppressLint("SourceLockedOrientationActivity")
    public final void lockPortraitOrientation() {
        // API level 26 is the one level where no fixed orientation is requested.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that closing uses the slide animations instead of the
        // default transition.
        overridePendingTransition(AnimRes.slide_left_in, AnimRes.slide_right_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        FlutterBoostManager.getInstance().requestPageCount(new l_2<Long, r_2>() {
            @Override
            public r_2 invoke(Long count) {
                // With one page left, back closes this activity and swipe-back is turned on again.
                // With more pages, swipe-back is only disabled and the activity stays open.
                if (count == 1) {
                    if (!swipeBackEnabled) {
                        swipeBackEnabled = true;
                    }
                    finish();
                } else {
                    swipeBackEnabled = false;
                }
                return null;
            }
        });
        // Passes the key on to super so back is tracked and handled as usual.
        return super.onKeyDown(keyCode, event);
    }

    public void setStatusBarMode(boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so lower levels always get the
        // fullscreen-stable flags whatever dark is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
