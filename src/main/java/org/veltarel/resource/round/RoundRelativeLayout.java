/*
 * RelativeLayout with rounded corners that delegates border, radius, static color and measurement
 * limits to a RoundLayoutHelper. The helper is built from the XML attributes after the super
 * constructor runs. Setters forward to the helper, and the width and resource-color setters also
 * call invalidate. dispatchDraw draws the border on top of the children.
 */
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
     * This is the terminal constructor: the shorter forms pass null attributes and 0 styles, and
     * the helper receives the same attrs.
     */
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundLayoutHelper(context, attrs, this);
    }

    public void setBorderColor(int idenColor) {
        helper.setBorderColor(idenColor);
    }

    public void setBorderColorResId(int idenColor) {
        helper.setBorderColorResId(idenColor);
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
        int inWidth = helper.fixedWidthSpec();
        // When fixedWidthSpec returns -1 the parent's spec is limited; otherwise the helper's
        // fixed spec is used.
        inWidth = inWidth == -1 ? helper.limitWidthSpec(widthMeasureSpec) : inWidth;
        int inHeight = helper.limitHeightSpec(heightMeasureSpec);
        // A second super.onMeasure runs only if minWidthSpec or minHeightSpec changes a spec after
        // seeing the first measured sizes. Otherwise the method returns with the first result.
        super.onMeasure(inWidth, inHeight);
        int finalWidth = helper.minWidthSpec(inWidth, getMeasuredWidth());
        int finalHeight = helper.minHeightSpec(inHeight, getMeasuredHeight());
        if (inWidth == finalWidth && inHeight == finalHeight) {
            return;
        }
        super.onMeasure(finalWidth, finalHeight);
    }
}
