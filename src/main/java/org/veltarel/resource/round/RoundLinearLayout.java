package org.veltarel.resource.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import kt.RoundLayoutHelper;

import mt.RoundCornerLayout;

public class RoundLinearLayout extends LinearLayout implements RoundCornerLayout {
    public final RoundLayoutHelper helper;


    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors funnel here, so the helper is always built from the same attrs; defStyleRes
     * defaults to 0.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundLayoutHelper(context, attrs, this);
    }

    public void setBorderColor(int idenColor) {
        helper.s(idenColor);
    }

    /**
     * The argument is a colour resource id, not a colour value; setBorderColor takes the colour
     * itself.
     */
    public void setBorderColorResId(@ColorRes int idenColor) {
        helper.t(idenColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        helper.u(borderWidth);
        invalidate();
    }

    @Override
    public int getRadius() {
        return helper.getRadius();
    }

    public void setRadius(int radius) {
        helper.w(radius);
    }

    public void setStaticColor(int color) {
        helper.z(color);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The helper paints after the children, so borders and corners stay above the content.
        helper.e(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A value of -1 means no fixed width is configured, so the width comes from
        // widthMeasureSpec instead.
        int inWidth = helper.k();
        inWidth = inWidth == -1 ? helper.n(widthMeasureSpec) : inWidth;
        int inHeight = helper.h(heightMeasureSpec);
        // Measurement happens twice at most: once with the helper specs, and again only if the
        // measured size made j or i change them.
        super.onMeasure(inWidth, inHeight);
        int finalWidth = helper.j(inWidth, getMeasuredWidth());
        int finalHeight = helper.i(inHeight, getMeasuredHeight());
        if (inWidth == finalWidth && inHeight == finalHeight) {
            return;
        }
        super.onMeasure(finalWidth, finalHeight);
    }
}
