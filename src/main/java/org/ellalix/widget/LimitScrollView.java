/*
 * Bounds a ScrollView's size by minimum and maximum width and height. The two-argument constructor
 * reads these in pixels from XML, and the setters can change them later. onMeasure lets ScrollView
 * measure first, then replaces the result with measureWidth and measureHeight. These apply the
 * bounds by spec mode and, for height, to the height of the scroll child.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 满足自定义高度的ScrollerView
 */
public class LimitScrollView extends ScrollView {

    public int maxHeight;

    public int minHeight;

    public int maxWidth;

    public int minWidth;

    public LimitScrollView(Context context) {
        super(context);
    }

    public LimitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 读取xml属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitScrollView);
        maxHeight = (int) typedArray.getDimension(R.styleable.LimitScrollView_maxHeight, 0);
        minHeight = (int) typedArray.getDimension(R.styleable.LimitScrollView_minHeight, 0);
        maxWidth = (int) typedArray.getDimension(R.styleable.LimitScrollView_maxWidth, 0);
        minWidth = (int) typedArray.getDimension(R.styleable.LimitScrollView_minWidth, 0);
        typedArray.recycle();
    }

    /**
     * This constructor and the one-argument one leave all four limits at 0 unless the setters
     * change them.
     */
    public LimitScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 获取最大高度
    public int getLimitmaxHeight() {
        return maxHeight;
    }

    // 设置最大高度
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

    public int getLimitminWidth() {
        return minWidth;
    }

    public void setLimitminWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    // 始终视为已获得焦点
    @Override
    public boolean isFocused() {
        return true;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero limit is replaced by the spec size and written back, so later passes keep the
        // first pass's size as the cap.
        if (maxHeight == 0) {
            maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        if (maxWidth == 0) {
            maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        // The bounds apply to the height of the single scroll child, which super has already
        // measured.
        int heightSize = getChildAt(0).getMeasuredHeight();
        heightSize = measureHeight(heightMeasureSpec, heightSize);

        int widthSize = measureWidth(widthMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }


    //计算View的宽度
    public int measureWidth(int heightMeasureSpec) {
        int resultSize = 0;
        //获得View的测量模式
        int modeWidth = MeasureSpec.getMode(heightMeasureSpec);
        //获得View的测量模式的尺寸
        int widthSize = MeasureSpec.getSize(heightMeasureSpec);
        //如果这个父容器对这个View有精确要求，那么这个View的宽度就是测量的宽
        if (modeWidth == MeasureSpec.EXACTLY) {
            //父容器测量的宽度就是子View的宽度
            resultSize = widthSize;
        } else {
            // Example: maxWidth 300, spec size 500 and minWidth 0 give 300; with minWidth 350 the
            // result is 350. UNSPECIFIED ignores the spec and uses minWidth.
            if (modeWidth == MeasureSpec.AT_MOST) {
                //widthSize最大值
                resultSize = Math.min(maxWidth, widthSize);
                // Raised to minWidth when the capped width is smaller.
                resultSize = Math.max(minWidth, resultSize);
            } else {
                //如果这个父容器对这个View已经没有约束力了，那么这个View就是最小值
                resultSize = minWidth;
            }
        }
        return resultSize;
    }

    //计算View的高度
    public int measureHeight(int heightMeasureSpec, int childHeight) {
        int resultSize = 0;
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        if (modeHeight == MeasureSpec.EXACTLY) {
            // Under EXACTLY, the size in the spec is used.
            resultSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            if (modeHeight == MeasureSpec.AT_MOST) {
                // Example: maxHeight 400 and a child 600 high give 400, so the rest scrolls; a
                // child 50 high with minHeight 100 gives 100.
                resultSize = Math.min(maxHeight, childHeight);
                if (childHeight < minHeight) {
                    resultSize = minHeight;
                }
            } else {
                // UNSPECIFIED uses minHeight whatever the child's height.
                resultSize = minHeight;
            }
        }
        return resultSize;
    }
}
