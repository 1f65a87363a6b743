/*
 * FrameLayout with rounded corners that forwards border, radius and color settings to a
 * RoundLayoutHelper created from its XML attributes. The helper draws the border after the
 * children in dispatchDraw and adjusts the measure specs in onMeasure.
 */
package org.veltarel.resource.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kt.RoundLayoutHelper;

import mt.RoundCornerLayout;

public class RoundFrameLayout extends FrameLayout implements RoundCornerLayout {
    public final RoundLayoutHelper helper;


    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundLayoutHelper(context, attrs, this);
    }

    public void setBorderColor(int idenColor) {
        helper.setBorderColor(idenColor);
    }

    public void setBorderColorResId(@ColorRes int idenColor) {
        helper.setBorderColorResId(idenColor);
        // Invalidates so the border is repainted with the resolved color on the next draw.
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        helper.setBorderWidth(borderWidth);
        invalidate();
    }

    @Override
    public int getRadius() {
        return helper.getRadius();
    }

    public void setRadius(int radius) {
        helper.setRadius(radius);
    }

    public void setStaticColor(int color) {
        helper.setStaticColor(color);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        helper.drawBorder(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A -1 from fixedWidthSpec means no fixed width, so the parent's width spec is limited by
        // limitWidthSpec. Otherwise the fixed spec is used as is.
        int inWidth = helper.fixedWidthSpec();
        inWidth = inWidth == -1 ? helper.limitWidthSpec(widthMeasureSpec) : inWidth;
        int inHeight = helper.limitHeightSpec(heightMeasureSpec);
        // This first pass yields the measured sizes that minWidthSpec and minHeightSpec compare
        // against. If neither spec changes, the first result stands and the second pass is
        // skipped.
        super.onMeasure(inWidth, inHeight);
        int finalWidth = helper.minWidthSpec(inWidth, getMeasuredWidth());
        int finalHeight = helper.minHeightSpec(inHeight, getMeasuredHeight());
        if (inWidth == finalWidth && inHeight == finalHeight) {
            return;
        }
        super.onMeasure(finalWidth, finalHeight);
    }
}
