/*
 * A horizontal row container that gives every child an equal share of its width, keeps a fixed
 * pixel gap between neighbours and centres each child vertically. onMeasure runs two passes over
 * the children: the first finds the tallest measured height, and the second re-measures each child
 * against the final row height. onLayout then places the children left to right from the left
 * padding using their measured sizes. The gap lives in one mutable field that both passes and the
 * layout read.
 */
package com.jalvonix.companyquotation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.util.AppContext;
import util.DensityUtils;

public class MaxChildHeightHorLinearLayout extends ViewGroup {

    /**
     * The 25dp gap is converted to pixels once, per instance, through the app-wide context; a new
     * value takes effect on the next measure and layout.
     */
    public int spacing = DensityUtils.dipToPx(AppContext.getContext(), 25.0F);

    /**
     * Children inflated from XML get margin-aware params, which onMeasure casts to and reads top
     * and bottom margins from.
     */
    @Override
    public ViewGroup.MarginLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public MaxChildHeightHorLinearLayout(Context context) {
        super(context);
    }

    public MaxChildHeightHorLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxChildHeightHorLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int thisLeft = getPaddingLeft();
        int count = getChildCount();
        // Centring uses this view's own height, e.g. 100px tall with a 60px child gives top 20 and
        // bottom 80; a child taller than the row gets a negative top.
        int height = b - t;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int childLeft = thisLeft;
            int childRight = childLeft + width;
            int childHeight = child.getMeasuredHeight();
            int childTop = (height - childHeight) /2;
            int childBottom = childTop + childHeight;
            child.layout(childLeft, childTop, childRight, childBottom);
            // The gap is added after each child, so none comes before the first.
            thisLeft = childRight + spacing;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        // Splits the width minus the gaps evenly, e.g. 1000px, three children, 75px spacing: (1000
        // - 150) / 3 = 283px each. With no children each width is zero.
        int eachWidth = count == 0 ? 0 : (width - spacing * (count-1)) / count;
        // The first pass only collects the tallest child height, which sets the row height below.
        int maxChildHeight = 0;
        // Measure Children
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY,
                    getPaddingLeft() + getPaddingRight(), eachWidth);
            child.measure(childWidthSpec, heightMeasureSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }

        int thisWidth = width;
        // The row is never shorter than the height spec's size nor than its tallest child.
        int thisHeight = Math.max(maxChildHeight, height);
        //确定子组件的宽、高
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.EXACTLY,
                    getPaddingLeft() + getPaddingRight() + spacing, eachWidth);
            // The second pass re-measures against the final row height, less vertical padding and
            // this child's margins.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, thisHeight);
            child.measure(childWidthSpec, childHeightSpec);
        }

        setMeasuredDimension(thisWidth, thisHeight);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
