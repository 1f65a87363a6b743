/*
 * Base activity that ties a swipe-to-go-back helper into the activity lifecycle. It also styles
 * the status bar and picks either a skin-aware or the default AppCompat delegate. onCreate builds
 * the helper and reads the shouldFill intent extra. onPostCreate records the theme mode, finishes
 * the helper setup, optionally makes the window translucent and applies the status bar. onStart
 * recolors the status bar text when the theme mode has changed. Any method that reaches
 * swipeBackHelper needs onCreate to have run first.
 */
package com.nornelia.oilbasearchiteture.swipeback.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.alnobex.daldario.middleware.view.swipebacklayout.app.SwipeBackActivityHelper;
import com.component.viewinspector.ViewInspectorActivity;
import com.component.viewinspector.cache.ViewInspectorSp;
import com.nornelia.oilbasearchiteture.swipeback.SwipeBackLayout;

import app.ids2.AnimResources;
import app.ids4.StatusBarUtils;
import chart2.ColorUtils2;

public class SwipeBackActivity extends ViewInspectorActivity implements SwipeBackActivityBase {

    public SwipeBackActivityHelper swipeBackHelper;
    public boolean swipeBackEnabled = true;
    public boolean translucentEnabled = false;
    public boolean useSkinDelegate = true;
    /**
     * 是否自己维护view
     */
    public boolean shouldFill;
    /** false: finish keeps the system's exit transition. */
    public boolean shouldOverridePendding = true;
    /**
     * Android runs the first onStart before onPostCreate, so this -1 differs from any real mode
     * and the text color is applied once there as well.
     */
    public int lastThemeMode = -1;

    @Override
    public boolean isViewInspectorEnabled() {
        return ViewInspectorSp.getInstance(this).isViewInspectorStatus();
    }

    public boolean isStatusBarTranslucent() {
        return ColorUtils2.isStatusBarTranslucent(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Views not found in the window fall back to the helper. The cast is unchecked, so a wrong
        // T only fails at the caller.
        View v = super.findViewById(id);
        if (v == null && swipeBackHelper != null) {
            return (T) swipeBackHelper.findViewById(id);
        }
        return (T) v;
    }

    @Override
    public void finish() {
        super.finish();
        if (!shouldOverridePendding) {
            return;
        }
        // With swipe-back on, the closing screen slides out to the right. With it off, (0, 0)
        // removes the animation.
        if (swipeBackEnabled) {
            overridePendingTransition(AnimResources.slide_left_in, AnimResources.slide_right_out);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 锁定竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void lockPortraitOrientation() {
        // Every API level except exactly 26 gets locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        // useSkinDelegate is read on every call, not fixed at creation.
        return useSkinDelegate ? SkinAppCompatDelegateImpl.get(this, this) : super.getDelegate();
    }

    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Throws NullPointerException if called before onCreate has created the helper.
        return swipeBackHelper.getSwipeBackLayout();
    }

    /**
     * 与正常方式完全一样
     * setResult
     * setIntent
     * startActivityForResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        // Defaults to false, which makes setContentView and onStart apply their own status bar
        // handling.
        shouldFill = getIntent().getBooleanExtra("shouldFill", false);
        lockPortraitOrientation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Recorded before the super call, so onStart compares against the mode in effect at
        // creation.
        lastThemeMode = ColorUtils2.getThemeMode();
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
        if (translucentEnabled) {
            // Only done when translucentEnabled was set before onPostCreate.
            swipeBackHelper.convertActivityToTranslucent(this);
        }
        StatusBarUtils.setupStatusBar(this, shouldFill, isStatusBarTranslucent());
    }

    @Override
    public void onStart() {
        super.onStart();
        int current = ColorUtils2.getThemeMode();
        if (lastThemeMode != current) {
            //重置状态栏字体颜色
            if (!shouldFill) {
                StatusBarUtils.updateStatusBarTextColor(getWindow(), isStatusBarTranslucent());
            }
            lastThemeMode = current;
        }
    }

    /**
     * 滑动结束Activity
     */
    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null root drops the XML root's layout params. The root must be a
        // ViewGroup or the cast throws ClassCastException.
        if (!shouldFill) {
            View view = LayoutInflater.from(this).inflate(layoutResID, null);
            view.setFitsSystemWindows(false);
            ((ViewGroup) view).setClipToPadding(true);
            super.setContentView(view);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        // Same adjustments as the layout-id overload, applied to a view the caller built.
        if (!shouldFill) {
            view.setFitsSystemWindows(false);
            ((ViewGroup) view).setClipToPadding(true);
        }
        super.setContentView(view);
    }

    /**
     * 是否允许滑动返回。
     *
     * @param swipeBackEnable true 允许滑动返回，false 不允许
     */
    @Override
    public void setSwipeBackEnable(boolean swipeBackEnable) {
        // The flag is also read by finish to choose the exit transition. Like getSwipeBackLayout,
        // this call requires onCreate to have run.
        swipeBackEnabled = swipeBackEnable;
        getSwipeBackLayout().setEnableGesture(swipeBackEnable);
    }

}
