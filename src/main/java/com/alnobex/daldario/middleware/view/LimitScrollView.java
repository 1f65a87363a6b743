/*
 * A ScrollView whose measured size is held between minimum and maximum bounds, read from XML by
 * the two-argument constructor or set through the setters. onMeasure lets ScrollView measure first
 * and fills any zero maximum with the incoming spec size. It then resolves the height from the
 * first child's measured height and the width from the spec, and overrides the measured
 * dimensions. All bounds are pixel values.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.alnobex.daldario.middleware.AppResources;

public class LimitScrollView extends ScrollView {
    /**
     * A maximum of 0 means unset; onMeasure then stores the spec size into it, and later passes
     * keep that value.
     */
    private int maxHeight, minHeight, maxWidth, minWidth;

    public LimitScrollView(Context context) {
        super(context);
    }

    public LimitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.LimitScrollView);
        maxHeight = (int) a.getDimension(AppResources.styleable.LimitScrollView_maxHeight, 0);
        minHeight = (int) a.getDimension(AppResources.styleable.LimitScrollView_minHeight, 0);
        maxWidth = (int) a.getDimension(AppResources.styleable.LimitScrollView_maxWidth, 0);
        minWidth = (int) a.getDimension(AppResources.styleable.LimitScrollView_minWidth, 0);
        a.recycle();
    }

    public LimitScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLimitminWidth() {
        return minWidth;
    }

    public void setLimitminWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getLimitmaxHeight() {
        return maxHeight;
    }

    public void setLimitmaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getLimitminHeight() {
        return minHeight;
    }

    public void setLimitminHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public int getLimitmaxWidth() {
        return maxWidth;
    }

    public void setLimitmaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The filled-in value persists, so a later pass with a larger spec is still capped at this
        // first size.
        if (maxHeight == 0) {
            maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        if (maxWidth == 0) {
            maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        // Reads the first child's measured height, which AT_MOST clamps between the bounds.
        final int height = resolveHeight(heightMeasureSpec, getChildAt(0).getMeasuredHeight());
        final int width = resolveWidth(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY takes the spec size. AT_MOST clamps the child height to the
     * range minHeight to maxHeight, with the minimum winning, and UNSPECIFIED gives minHeight.
     * Example: AT_MOST with max 300 and min 100 gives 300 for a child of 500 and 100 for a child
     * of 50.
     */
    protected int resolveHeight(final int measureSpec, final int childHeight) {
        int finalHeight = minHeight;

        final int specMode = MeasureSpec.getMode(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                finalHeight = MeasureSpec.getSize(measureSpec);
                break;
            case MeasureSpec.AT_MOST:
                finalHeight = childHeight > maxHeight ? maxHeight : childHeight;
                if (childHeight < minHeight) {
                    finalHeight = minHeight;
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                finalHeight = minHeight;

        }
        return finalHeight;
    }

    /**
     * EXACTLY takes the spec size; AT_MOST takes the smaller of maxWidth and the spec, unless the
     * spec is below minWidth, which gives minWidth; UNSPECIFIED gives minWidth. Example with max
     * 400 and min 100: a spec of 300 gives 300, 500 gives 400 and 50 gives 100.
     */
    protected int resolveWidth(final int measureSpec) {
        int finalWidth = minWidth;

        final int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                finalWidth = specSize;
                break;
            case MeasureSpec.AT_MOST:
                finalWidth = Math.min(maxWidth, specSize);
                if (specSize < minWidth) {
                    finalWidth = Math.max(minWidth, specSize);
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                finalWidth = minWidth;
        }
        return finalWidth;
    }

    //始终视为已获得焦点
    @Override
    public boolean isFocused() {
        return true;
    }
}
