package org.veltarel.resource.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kt.RoundLayoutHelper;

import mt.RoundCornerLayout;

public class RoundRelativeLayout extends RelativeLayout implements RoundCornerLayout {
    public final RoundLayoutHelper helper;


    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, so the helper always receives the same attrs that were passed
     * to super.
     */
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundLayoutHelper(context, attrs, this);
    }

    public void setBorderColor(int idenColor) {
        helper.s(idenColor);
    }

    public void setBorderColorResId(int idenColor) {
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
        helper.e(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // -1 from k signals no fixed width, and the width is derived from the measure spec.
        int inWidth = helper.k();
        inWidth = inWidth == -1 ? helper.n(widthMeasureSpec) : inWidth;
        int inHeight = helper.h(heightMeasureSpec);
        // The first pass measures the children; j and i may then correct the specs from the
        // measured size, and a second pass runs only if they differ.
        super.onMeasure(inWidth, inHeight);
        int finalWidth = helper.j(inWidth, getMeasuredWidth());
        int finalHeight = helper.i(inHeight, getMeasuredHeight());
        if (inWidth == finalWidth && inHeight == finalHeight) {
            return;
        }
        super.onMeasure(finalWidth, finalHeight);
    }
}
