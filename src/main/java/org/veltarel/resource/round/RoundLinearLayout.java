/*
 * LinearLayout with rounded corners that hands border, radius, static color and size limits to a
 * RoundLayoutHelper built from its XML attributes. Every constructor ends in the four-argument
 * one, which passes the style attribute and style resource to LinearLayout before creating the
 * helper. dispatchDraw paints the border over the children, and onMeasure lets the helper fix,
 * limit and adjust the measure specs.
 */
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
        // A style resource of 0 means no default style resource beyond defStyleAttr.
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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
        // Calling super first draws the children, so the border ends up above them.
        super.dispatchDraw(canvas);
        helper.drawBorder(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int inWidth = helper.fixedWidthSpec();
        // A fixed width spec from the helper replaces the parent's width spec entirely. Only the
        // -1 sentinel lets the parent's spec through, after limitWidthSpec.
        inWidth = inWidth == -1 ? helper.limitWidthSpec(widthMeasureSpec) : inWidth;
        int inHeight = helper.limitHeightSpec(heightMeasureSpec);
        // Measurement happens twice at most: once with the helper specs, and again only if the
        // measured size made minWidthSpec or minHeightSpec change them.
        super.onMeasure(inWidth, inHeight);
        int finalWidth = helper.minWidthSpec(inWidth, getMeasuredWidth());
        int finalHeight = helper.minHeightSpec(inHeight, getMeasuredHeight());
        if (inWidth == finalWidth && inHeight == finalHeight) {
            return;
        }
        super.onMeasure(finalWidth, finalHeight);
    }
}
