/*
 * Inflates a scan-frame layout, pushes the scan image down so the frame sits centered in a height
 * derived from the screen, and moves the image vertically between two offsets fixed at
 * construction. startScanAnimation shows the image, hides the success view and loops the movement.
 * stopScanAnimation cancels the loop and hides the image.
 */
package org.ellalix.richscan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.net2.AppContextHolder;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import res.IdRes;
import res.LayoutRes;

public class QRCodeLineView extends ConstraintLayout {
    public final View successView;
    public final ImageView scanImage;
    public ValueAnimator animator;
    public final int startY;
    public final int endY;

    public QRCodeLineView(@NonNull Context context) {
        this(context, null);
    }

    public QRCodeLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeLineView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_qrcode_view, this);
        scanImage = findViewById(IdRes.iv_scan);
        successView = findViewById(IdRes.v_qrcode_success);
        // The available height is the screen height plus the status bar height, minus a fixed dp
        // amount converted to pixels; the frame takes 63% of it.
        float screenHeight =
                ScreenUtil.getScreenHeight(getContext()) + ScreenUtil.getStatusBarHeight(AppContextHolder.getAppContext()) - ToastUtil.dp2px(AppContextHolder.getAppContext(), 66 + 34 + 2);
        // Example: a screenHeight of 2000 px gives a rectHeight of 1260 and a top margin of (2000
        // - 1260) / 2 = 370.
        float rectHeight = 0.63f * screenHeight;
        // center the scan frame vertically in the available height
        int margin = (int) ((screenHeight - rectHeight) / 2);

        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) scanImage.getLayoutParams();
        lp.topMargin = margin;
        scanImage.setLayoutParams(lp);
        // Both sweep bounds are fixed once here. startY is the image's position at construction
        // time, and endY is the frame height minus 168 px, so 1260 gives 1092.
        startY = (int) scanImage.getY();
        endY = (int) (rectHeight - 168);
    }

    public void startScanAnimation() {
        scanImage.setVisibility(VISIBLE);
        successView.setVisibility(GONE);
        // A new animator is built on every call. It makes a 5-second linear pass and, once it
        // reaches endY, restarts from startY until it is cancelled.
        animator = ValueAnimator.ofFloat(startY, endY);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            scanImage.setTranslationY(value);
        });
        animator.start();
    }

    public void stopScanAnimation() {
        // Only a running animator is cancelled, so calling this before any start just hides the
        // image.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        scanImage.setVisibility(GONE);
    }
}
