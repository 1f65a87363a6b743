/*
 * Rolls a displayed price from its previous value to a new one over a 200 ms eased animation,
 * formatting every frame with the decimal count of the newest price. setPrice starts an animation
 * when none is running. While one runs, setPrice only stores the latest price in pendingValue.
 * When the running animation reaches its last frame, applyTransformation calls
 * startPendingAnimation to roll on to that stored price, so a burst of updates collapses into a
 * single follow-up animation.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.alnobex.daldario.utils.FormatUtils;

/**
 * 自定义显示浮点数的TextView控件,可实现价格滚动动画,防止数据变化速度过快时动画多次执行无意义。
 */
public class FloatTextView extends TextView {

    private double currentValue = 0D;
    private double startValue;
    private double targetValue;
    /**
     * 0 means "nothing queued", so a queued price of exactly 0 is never animated to.
     */
    private double pendingValue;
    private boolean animating;
    /**
     * Set when an animation starts. setPrice compares against it to detect an animation that has
     * been running for more than 500 ms.
     */
    long lastUpdateTime;
    private Animation animation;
    private int decimalDigits = 0;

    public FloatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "welnolin_bold.ttf"));
        animation = new PriceAnimation();

    }

    public void setPrice(double price) {
        // Counts the digits after the point in the string FormatUtils returns. If it returns
        // "1.23", i is 1 and decimalDigits is 4 − 1 − 1 = 2.
        String p = FormatUtils.stripTrailingZeros(price + "");
        int i = p.indexOf(".");
        // A string with no point, or one that starts with the point, gives 0 decimals.
        if (i > 0) {
            decimalDigits = p.length() - i - 1;
        } else {
            decimalDigits = 0;
        }
        // first value: start slightly below the price so it rolls up to it
        if (startValue == 0) {
            // For a first price of 100 the roll starts near 99.9. startValue stays 0 while the
            // price given is 0, so this branch runs again on the next call.
            startValue = price * 0.999f;
        }
        if (!animating) {
            targetValue = price;
            lastUpdateTime = System.currentTimeMillis();
            // The final value is shown immediately; the animation then overwrites it frame by
            // frame, starting from startValue.
            setText(FormatUtils.formatDecimal(price, decimalDigits, false));
            animating = true;
            startAnimation(animation);
        } else {
            // More than 500 ms after the current animation started, the price is shown at once and
            // animating is cleared. The price is still stored as pending.
            if ((System.currentTimeMillis() - lastUpdateTime) > 500) {
                animating = false;
                setText(FormatUtils.formatDecimal(price, decimalDigits, false));
            }
            pendingValue = price;
        }
    }

    public void startPendingAnimation() {
        // Only continues when a price was queued. startValue already holds the previous target,
        // set in applyTransformation just before this call.
        if (pendingValue != 0) {
            targetValue = pendingValue;
            pendingValue = 0;
            lastUpdateTime = System.currentTimeMillis();
            animating = true;
            startAnimation(animation);
            return;
        }
    }

    public class PriceAnimation extends Animation {

        public PriceAnimation() {
            setDuration(200);
            setInterpolator(new AccelerateDecelerateInterpolator());
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Linear blend between start and target. With start 99.9, target 100 and
            // interpolatedTime 0.5, the frame shows 99.95.
            currentValue = startValue + interpolatedTime * (targetValue - startValue);
            // Only the last frame, and only while animating is still true, moves startValue
            // forward and chains to the pending price. startValue must take the old target before
            // startPendingAnimation replaces targetValue, or the next roll would start from the
            // wrong value.
            if (interpolatedTime == 1f && animating) {
                startValue = targetValue;
                animating = false;
                startPendingAnimation();
            }
            setText(FormatUtils.formatDecimal(currentValue, decimalDigits, false));
        }
    }
}
