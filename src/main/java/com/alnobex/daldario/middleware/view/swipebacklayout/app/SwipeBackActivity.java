/*
 * Base activity that adds swipe-to-go-back, a translucent or full-screen status bar, skin-aware
 * title bar colouring and a permission prompt. onCreate builds a SwipeBackActivityHelper and
 * registers with EventBus; onPostCreate has the helper attach its swipe layout and then sets
 * window flags, so content must already be set by then. The intent extra "shouldFill" picks
 * full-screen mode; otherwise content roots stop fitting system windows so they draw beneath the
 * translucent status bar. findViewById falls back to the helper's layout, and onDestroy
 * unregisters from EventBus.
 */
package com.alnobex.daldario.middleware.view.swipebacklayout.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.event.HideEvent;
import com.alnobex.daldario.middleware.event.LoginEvent;
import com.alnobex.daldario.middleware.util.StatusBarUtil;
import com.alnobex.daldario.middleware.view.PermissionDialog;
import com.nornelia.oilbasearchiteture.swipeback.SwipeBackLayout;

import de.greenrobot.event.EventBus;

import skin.support.app.SkinCompatActivity;
import skin.support.content.res.SkinCompatResources;

public class SwipeBackActivity extends SkinCompatActivity {
    /**
     * Public and read in onPostCreate, so a subclass must set it before onPostCreate runs for
     * StatusBarUtil.applyStatusBar to take effect.
     */
    public boolean applyStatusBar = false;
    /**
     * Read from the launching intent in onCreate; it changes setContentView, the orientation lock
     * and whether FLAG_FULLSCREEN is added.
     */
    protected boolean shouldFill;
    /**
     * When true, finish() plays the slide-left-in / slide-right-out transition.
     */
    protected boolean shouldAnimateFinish = true;
    /**
     * Created on the first showPromptDialog call and reused on later calls.
     */
    protected PermissionDialog promptHelper;
    /**
     * false: 默认
     * true: 设置过背景颜色，换肤时就不再设置
     * */
    private boolean titleBarColorOverridden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        // Must be read before setContentView runs, because both setContentView overloads branch on
        // it.
        shouldFill = getIntent().getBooleanExtra("shouldFill", false);
        // Portrait is locked unless full-screen was requested, and never on API 26 (O), where the
        // lock is skipped.
        if (!shouldFill && Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registration lets EventBus deliver skin changes to onEvent; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Only acts when backgroundView is non-null. Any colour other than the current skin's
     * sk_title_bar marks the bar as overridden, so later skin changes stop repainting it.
     */
    protected void setBackgroundColor2(int color) {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(color);
            if (color != SkinCompatResources.getInstance().getColor(AppResources.ColorRes.sk_title_bar)) {
                titleBarColorOverridden = true;
            }
        }
    }

    private View backgroundView;

    @Override
    public void setContentView(int layoutResID) {
        // Full-screen or pre-KitKat keeps the normal path. Otherwise the layout is inflated with a
        // null parent so its root can be adjusted before it is attached.
        if (shouldFill || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            super.setContentView(layoutResID);
        } else {
            View view = LayoutInflater.from(this).inflate(layoutResID, null);
            // The content draws under the translucent status bar that onPostCreate sets; the cast
            // on the next line needs the layout root to be a ViewGroup, or a ClassCastException is
            // thrown.
            view.setFitsSystemWindows(false);
            ((ViewGroup) view).setClipToPadding(true);
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(View view) {
        // Same rule as the resource overload, applied to a view the caller has already built.
        if (!shouldFill && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setFitsSystemWindows(false);
            ((ViewGroup) view).setClipToPadding(true);
        }
        super.setContentView(view);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here rather than in onCreate means the swipe layout wraps content the subclass
        // has already set.
        mHelper.onPostCreate();
        if (applyStatusBar) {
            StatusBarUtil.applyStatusBar(this);
        }
        // On KitKat and later every activity gets a translucent status bar; full-screen activities
        // also get FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        // A view not found in the window is looked up in the swipe layout. mHelper is null only
        // before onCreate runs.
        if (v == null && mHelper != null) {
            return (T) mHelper.findViewById(id);
        }
        return (T) v;
    }

    /**
     * EventBus of this package style dispatches by the method name onEvent and the parameter type.
     * A manual colour set through setBackgroundColor2 blocks the skin colour from being reapplied.
     */
    public void onEvent(skin.support.b.SkinChangedEvent skinChangedEvent) {
        if (!titleBarColorOverridden)
            setBackgroundColor2(SkinCompatResources.getInstance().getColor(AppResources.ColorRes.sk_title_bar));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private SwipeBackActivityHelper mHelper;

    /**
     * Valid only after onCreate, since mHelper is created there.
     */
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    public void setGestureEnabled(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must follow super.finish() to replace the default exit
        // animation.
        if (shouldAnimateFinish)
            overridePendingTransition(AppResources.AnimRes.slide_left_in, AppResources.AnimRes.slide_right_out);
    }

    public void finishNoAnimation() {
        finish();
        // Called after finish(), so (0, 0) replaces any slide transition finish() set, and the
        // activity closes with no animation.
        overridePendingTransition(0, 0);
    }

    @TargetApi(19)
    public void setTranslucentStatus(Activity activity) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // The flag is OR-ed into the existing flags, so other window flags are kept.
        winParams.flags |= bits;
        win.setAttributes(winParams);
        if (shouldFill) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
    }

    public void showPromptDialog(boolean forceToPrompt) {
        // Lazily created so the dialog and its state survive repeated prompts.
        if (promptHelper == null)
            promptHelper = new PermissionDialog(this);

        promptHelper.checkAndShow(new PermissionDialog.PermissionListener() {
            @Override
            public void onGranted() {
                // On grant, LoginEvent is posted to all EventBus subscribers before the subclass
                // hook runs.
                EventBus.getDefault().post(new LoginEvent());
                onPromptConfirmed();
            }

            @Override
            public void onDenied() {
                onPromptCancelled();
            }
        }, forceToPrompt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result, request 1111 re-runs the prompt without forcing it.
        if (requestCode == 1111) {
            showPromptDialog(false);
        }

        // -1 is Activity.RESULT_OK; only an OK result for request 1111 posts HideEvent.
        if (resultCode == -1) {
            if (requestCode == 1111) {
                EventBus.getDefault().post(new HideEvent());
            }
        }
    }

    /**
     * Empty hooks for subclasses; called from the permission listener on grant or denial.
     */
    protected void onPromptConfirmed() {

    }

    protected void onPromptCancelled() {

    }
}
