/*
 * ConstraintLayout with rounded corners whose border, radius, color and measuring limits are
 * handled by a RoundLayoutHelper built from the XML attributes. Setters forward to the helper,
 * dispatchDraw lets it draw the border over the children, and onMeasure routes the measure specs
 * through it. The border width and resource-color setters call invalidate; the other setters do
 * not call it here.
 */
package org.veltarel.resource.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import kt.RoundLayoutHelper;

import mt.RoundCornerLayout;

public class RoundConstraintLayout extends ConstraintLayout implements RoundCornerLayout {
    public final RoundLayoutHelper helper;


    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is assigned only after the super constructor returns, so it is null during
        // that call.
        helper = new RoundLayoutHelper(context, attrs, this);
    }

    public void setBorderColor(int idenColor) {
        helper.setBorderColor(idenColor);
    }

    public void setBorderColorResId(@ColorRes int idenColor) {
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
        // A return of -1 means no fixed width, so the incoming width spec is passed through
        // limitWidthSpec. Any other value replaces the parent's width spec outright. Height always
        // goes through limitHeightSpec.
        int inWidth = helper.fixedWidthSpec();
        inWidth = inWidth == -1 ? helper.limitWidthSpec(widthMeasureSpec) : inWidth;
        int inHeight = helper.limitHeightSpec(heightMeasureSpec);
        super.onMeasure(inWidth, inHeight);
        int finalWidth = helper.minWidthSpec(inWidth, getMeasuredWidth());
        int finalHeight = helper.minHeightSpec(inHeight, getMeasuredHeight());
        // Like the other round layouts, this class measures with the incoming specs first and
        // measures again only when the helper adjusts them from the measured sizes.
        if (inWidth != finalWidth || inHeight != finalHeight) {
            super.onMeasure(finalWidth, finalHeight);
        }
    }
}
