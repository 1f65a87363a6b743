/*
 * Floating quote badge that is added to the window manager and dragged by hand. onTouchEvent moves
 * the window with the finger and treats a release within 5 px of the press as a tap, which posts
 * ToggleEvent(false). A release after a real drag snaps the window to the left or right edge, then
 * scheduleSlide, runSlide and slideStep tuck it partly off screen in 10 ms steps. When the slide
 * ends, pendingRefresh is set and the view is dimmed. setParams must supply the window's layout
 * params before any touch, and detach stops further window updates.
 */
package com.alnobex.daldario.floatwindow;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.ToggleEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FloatWindowSmallView extends LinearLayout {
    /**
     * Width and height read from the inflated root's layout params. They are static, so the last
     * view built sets them for every instance.
     */
    public static int layoutWidth;

    public static int layoutHeight;

    /**
     * Status bar height in pixels, shared by all instances. 0 means "not yet resolved", so a
     * failed lookup is retried on the next call.
     */
    private static int statusBarHeightCache = 0;

    /**
     * Finger offset inside the view at ACTION_DOWN. It is subtracted from raw coordinates so the
     * point under the finger stays fixed while dragging.
     */
    private float touchX, touchY;

    /**
     * Latest raw finger position, with y shifted by the status bar height into window coordinates.
     */
    private float rawX, rawY;

    private WindowManager.LayoutParams windowParams;

    private WindowManager windowManager;

    /**
     * Static and shared across instances. slideStep sets it true once a slide finishes, and the
     * next touch clears it and restores full opacity.
     */
    public static boolean pendingRefresh = false;

    private int bgColorUp;

    private int bgColorDown;

    private int errBgNormal;

    private int errBgFocus;

    private int colorFlag;

    LinearLayout rootLayout;

    RelativeLayout contentLayout;

    FrameLayout errorLayout;

    private LinearLayout.LayoutParams rootParams;

    private int screenSize;

    boolean animating;

    /**
     * Pixels slid so far in the current slide. runSlide resets it to 0 and each slideStep adds
     * calcSlideStep().
     */
    int slideOffset;

    private int slideMarginPx;

    /**
     * True while slide steps are running; onTouchEvent ignores all touches meanwhile.
     */
    boolean sliding;

    private float downRawX;

    private float downRawY;

    boolean moved;

    boolean attached;

    public FloatWindowSmallView(Context context, ArrayList<QuoteModule> quotesList, WindowManager windowManager) {
        super(context);

        Logger.info("FloatWindow:\t创建小的悬浮窗");

        pendingRefresh = false;
        // 向右滑动15dp
        slideMarginPx = ToastUtil.dpToPx(context, 15);

        this.windowManager = windowManager;
        // The longer display side. It is used as the x value when the window sits on the right
        // edge, so it is off-screen in either orientation.
        screenSize = Math.max(windowManager.getDefaultDisplay().getHeight(), windowManager.getDefaultDisplay().getWidth());

        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.float_window_small, this);

        rootLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.ll_root);
        contentLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.rl_root);
        errorLayout = (FrameLayout) findViewById(ResourceIds.ViewIds.layout_err);

        rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutWidth = rootParams.width;
        layoutHeight = rootParams.height;
        attached = true;

        // The first slide starts about 4 s after creation: 3 s here plus the 1 s delay inside
        // scheduleSlide. The Handler binds to the constructing thread's looper.
        new Handler().postDelayed(() -> scheduleSlide(this), 3000);

        Logger.debug("FloatWindowSmallView 构造");
    }

    public void refreshColors() {
        boolean isRedUp = SettingData.getInstance(getContext()).isSettingRedup();
        if (isRedUp) {
            bgColorUp = ResourceIds.DrawableIds.float_bg_red_pressed;
            bgColorDown = ResourceIds.DrawableIds.float_bg_green_pressed;
        } else {
            bgColorUp = ResourceIds.DrawableIds.float_bg_green_pressed;
            bgColorDown = ResourceIds.DrawableIds.float_bg_red_pressed;
        }
        errBgNormal = ResourceIds.DrawableIds.float_err_bg;
        errBgFocus = ResourceIds.DrawableIds.float_err_bg_focus;
    }

    public void setColorFlag(int colorFlag) {
        this.colorFlag = colorFlag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed but ignored while sliding, so a drag cannot fight the margin
        // animation.
        if (sliding) {
            return true;
        }
        // Any touch on a dimmed view restores it. The flag is cleared first so updateViewState
        // picks the focused background and alpha 1.0.
        if (pendingRefresh) {
            pendingRefresh = false;
            updateViewState();
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            downRawX = event.getRawX();
            downRawY = event.getRawY() - getStatusBarHeight();
            rawX = event.getRawX();
            rawY = event.getRawY() - getStatusBarHeight();
        } else if (action == MotionEvent.ACTION_MOVE) {
            moved = true;
            rawX = event.getRawX();
            rawY = event.getRawY() - getStatusBarHeight();
            updatePosition();
        } else if (action == MotionEvent.ACTION_UP) {
            moved = false;
            // The tap test compares the last MOVE position, not the UP event, against the press
            // point. For example, press at (100, 200) with no movement counts as a tap, while a
            // move to (106, 200) counts as a drag.
            if (Math.abs(rawX - downRawX) < 5 && Math.abs(rawY - downRawY) < 5) {
                sendToggleEvent();
            } else {
                // Snap to the nearer side: x becomes 0 for the left half, or the display width for
                // the right half.
                if (rawX < windowManager.getDefaultDisplay().getWidth() / 2) {
                    windowParams.x = 0;
                } else {
                    windowParams.x = windowManager.getDefaultDisplay().getWidth();
                }
                windowParams.y = (int) (rawY - touchY);
                if (!attached) {
                    Logger.debug("浮动view，isAttached false break");
                    return true;
                }
                windowManager.updateViewLayout(this, windowParams);

                // The animating guard keeps a second slide chain from being queued while one is
                // pending or running. runSlide or slideStep clears it.
                if (!animating) {
                    animating = true;
                    scheduleSlide(this);
                }
            }
        } else {
            moved = false;
        }
        return true;
    }

    public void setParams(WindowManager.LayoutParams params) {
        windowParams = params;
    }

    private void updatePosition() {
        if (!attached) {
            Logger.debug("浮动view，isAttached false return");
            return;
        }

        windowParams.x = (int) (rawX - touchX);
        windowParams.y = (int) (rawY - touchY);
        windowParams.width = layoutWidth;

        // Clears any negative margin left by a slide, so the whole badge reappears during a drag.
        rootParams.setMargins(0, 0, 0, 0);
        rootLayout.setLayoutParams(rootParams);

        windowManager.updateViewLayout(this, windowParams);
    }

    @TargetApi(11)
    public void updateViewState() {
        refreshColors();
        // The background and alpha follow pendingRefresh. When true the view uses errBgNormal at
        // 0.6 alpha; when false it uses errBgFocus at full alpha.
        int bgColor = pendingRefresh ? errBgNormal : errBgFocus;
        errorLayout.setBackgroundResource(bgColor);

        final float alpha = pendingRefresh ? 0.6f : 1.0f;
        contentLayout.setAlpha(alpha);
    }

    public void setIsDataLost(boolean isLost) {
        if (errorLayout != null) {
            errorLayout.setVisibility(isLost ? View.VISIBLE : View.GONE);
        }
    }

    private void sendToggleEvent() {
        EventBus.getDefault().post(new ToggleEvent(false));
    }

    public void detach() {
        attached = false;
    }

    /**
     * Reads the platform-internal status_bar_height dimension id by reflection and caches its
     * pixel size. If the lookup throws, the value stays 0 and no offset is applied.
     */
    private int getStatusBarHeight() {
        if (statusBarHeightCache == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(obj);
                statusBarHeightCache = getResources().getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return statusBarHeightCache;
    }

    public void scheduleSlide(View view) {
        // 只有在没有拖动、没有滑动且仍然附着时才开始滑动
        new Handler().postDelayed(() -> runSlide(this, view), 1000);
    }

    /**
     * The slide only starts if the user is not dragging, no slide is running, and the view is
     * still attached. Otherwise animating is cleared so a later drag can schedule again.
     */
    static void runSlide(FloatWindowSmallView smallView, View view) {
        if (!smallView.sliding && !smallView.moved && smallView.attached) {
            smallView.slideOffset = 0;
            smallView.slideStep(view);
            return;
        }
        smallView.animating = false;
    }

    /**
     * Each call widens the offset and pushes the content past the snapped edge with a negative
     * margin. It then reposts itself every 10 ms until the offset exceeds slideMarginPx.
     */
    public void slideStep(View view) {
        final int margin = calcSlideStep();
        slideOffset += margin;
        sliding = true;

        try {
            // 贴在左边
            if (windowParams.x == 0) {
                rootParams.setMargins(-slideOffset, 0, 0, 0);
                rootLayout.setLayoutParams(rootParams);
            } else { // 贴在右边
                windowParams.x = screenSize;
                windowParams.width = layoutWidth - slideOffset;
                rootParams.setMargins(0, 0, -slideOffset, 0);
                rootLayout.setLayoutParams(rootParams);
                windowManager.updateViewLayout(view, windowParams);
            }
            // The test is <=, so the loop stops at the first offset strictly greater than the 15
            // dp margin.
            if (slideOffset <= slideMarginPx) {
                new Handler().postDelayed(() -> slideStep(view), 10);
            } else {
                sliding = false;
                animating = false;
                pendingRefresh = true;
                updateViewState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The step eases out from 4 px down to 1 px. With slideMarginPx = 45, offset 0 gives 1 +
     * 135/45 = 4 and offset 4 gives 1 + 123/45 = 3. Near the end, integer division leaves steps of
     * 1.
     */
    private int calcSlideStep() {
        return 1 + (slideMarginPx - slideOffset) * 3 / slideMarginPx;
    }

}
