/*
 * Draws a horizontal bar split into left, middle and right parts sized by ratios of the view
 * width, with slanted seams and a small gap between neighbours. Colors and the gradient flag come
 * from XML attributes, and setRatios updates the split. onSizeChanged fixes the width, height and
 * slant, and onDraw rebuilds the three paths each frame. Left and right share fillPaint, using
 * lazily built gradients or flat colors, while the middle uses its own paint.
 * setReverseQuoteRedGreen swaps the left and right color sets.
 */
package com.landalix.refinery.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import res.WidgetStyleable;

/**
 * 自定义控件，用于显示一个根据红绿涨跌来设计的横向按比例显示控件
 */
public class LandscapeRatioView extends View {

    /**
     * Both gradients are built lazily once from the current width and colors; they are
     * cleared by setReverseQuoteRedGreen and on every size change.
     */
    public LinearGradient leftGradient;
    public LinearGradient rightGradient;
    public int leftStartColor; // 左边渐变起始颜色
    public int leftEndColor; // 左边渐变结束颜色
    public int rightStartColor; // 右边渐变起始颜色
    public int rightEndColor; // 右边渐变结束颜色
    public int leftColor;  // 左边颜色
    public int middleColor;//中间颜色
    public int rightColor; // 右边颜色
    /**
     * Ratios multiply the width unchecked. With the defaults 0, 1, 0 only the middle fills the
     * view, and a sum above 1 pushes shapes past the right edge.
     */
    public float leftRatio; // 左边部分占比例
    public float middleRatio; //中间部分占比例
    public float rightRatio; //右边部分占比例
    /**
     * Half the gap, so each neighbour trims this much and a seam totals twice it; it stays 0 when
     * no attributes are given.
     */
    public float space; // 中间间隔大小
    public Paint fillPaint; // 画左右边部分的画笔
    public Paint middlePaint; // 画中间部分的画笔
    public float slant; //中间倾斜角度距离
    /**
     * Defaults to false when the view is constructed without attributes.
     */
    public boolean isGradient;
    public float width; //控件总宽度
    public float height; //控件总高度

    public LandscapeRatioView(Context context) {
        super(context);
        initPaints();
    }

    public LandscapeRatioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        readAttributes(context, attrs);
    }

    public LandscapeRatioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        readAttributes(context, attrs);
    }

    //只存在一个部分时，该部分占满整个控件
    private void setOnlyOnePath(Path drawPath) {
        //建立一个矩形的Path路径
        drawPath.moveTo(0, 0);
        // Leaves the path open; callers close it.
        drawPath.lineTo(width, 0);
        drawPath.lineTo(width, height);
        drawPath.lineTo(0, height);
    }

    @SuppressLint("CustomViewStyleable")
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Only runs with non-null attrs, so the one-argument constructor keeps all colors at 0 and
        // isGradient false.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, WidgetStyleable.LandscapeRatioViewStyle);
            // 初始化各个颜色和渐变颜色的默认值
            int defLeftColor = Color.parseColor("#11D481");
            int defLeftEndColor = Color.parseColor("#1DA864");
            int defRightColor = Color.parseColor("#8D96A2");
            int defRightStartColor = Color.parseColor("#FF8054");
            int defRightEndColor = Color.parseColor("#FF3B30");
            // 从资源 attrs里面读取
            leftColor = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_leftColor, defLeftColor);
            // The flat right color falls back to the right gradient's start color, and the middle
            // falls back to the grey held in defRightColor.
            rightColor = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_rightColor, defRightStartColor);
            middleColor = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_middleColor, defRightColor);
            leftStartColor = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_leftStartColor, defLeftColor);
            leftEndColor = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_leftEndColor, defLeftEndColor);
            rightStartColor = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_rightStartColor, defRightStartColor);
            rightEndColor = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_rightEndColor, defRightEndColor);
            int defSpace = util.DensityUtil.dpToPx(getContext(), 2f);
            // Halved so the gap is split between the two parts meeting at a seam; a 2dp default
            // becomes 1dp per side.
            space = ta.getColor(WidgetStyleable.LandscapeRatioViewStyle_space, defSpace) / 2.0f;
            // 设置左右部分是否需要渐变显示
            isGradient = ta.getBoolean(WidgetStyleable.LandscapeRatioViewStyle_isGradient, true);
            // Recycling returns the TypedArray to the pool, so it must not be read afterwards.
            ta.recycle();
        }
    }

    // 初始化画笔和默认比例
    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        middlePaint = new Paint();
        middlePaint.setAntiAlias(true);
        middlePaint.setDither(true);
        middlePaint.setStyle(Paint.Style.FILL);
        // Runs before readAttributes, so this split holds until setRatios is called.
        leftRatio = 0.0f;
        middleRatio = 1.0f;
        rightRatio = 0.0f;
    }

    // 设置左中右占比比例
    public void setRatios(float left, float middle, float right) {
        leftRatio = left;
        middleRatio = middle;
        rightRatio = right;
        // Only requests a redraw; the paths are rebuilt from the new ratios in onDraw.
        invalidate();
    }

    public final void applyLeftPaint() {
        if (isGradient) {
            if (leftGradient == null) {
                // The gradient spans the whole width, not just the left part, so a 0.3 left ratio
                // shows only the first 30% of its color range.
                leftGradient = new LinearGradient(0, 0, width, 0, leftStartColor, leftEndColor, Shader.TileMode.CLAMP);
            }
            fillPaint.setShader(leftGradient);
        } else {
            fillPaint.setColor(leftColor);
        }
    }

    public final void applyMiddlePaint() {
        middlePaint.setColor(middleColor);
    }

    public final void applyRightPaint() {
        if (isGradient) {
            if (rightGradient == null) {
                // Also spans the full width, so the right part shows only the end of its gradient.
                rightGradient = new LinearGradient(0, 0, width, 0, rightStartColor, rightEndColor, Shader.TileMode.CLAMP);
            }
            fillPaint.setShader(rightGradient);
        } else {
            fillPaint.setColor(rightColor);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The paths are reused fields and must be reset before each frame's geometry is appended.
        leftPath.reset();
        middlePath.reset();
        rightPath.reset();
        // Before the first onSizeChanged the width is 0, so every part is 0 and nothing draws.
        float left = leftRatio * width;
        float middle = middleRatio * width;
        float right = rightRatio * width;
        // 当左边的比例大于0时，计算出左边的path并完成绘制
        if (left > 0) {
            applyLeftPaint();
            // 只绘制左边一个矩形
            if (middle == 0 && right == 0) {
                setOnlyOnePath(leftPath);
            } else {
                // 建立一个带倾斜边的四边形
                leftPath.moveTo(0, 0);
                // Example with width 300, ratios 0.3/0.4/0.3, space 1 and slant 17.3: the left top
                // runs 0–89 and the bottom 0–71.7.
                leftPath.lineTo(left - space, 0);
                leftPath.lineTo(left - space - slant, height);
                leftPath.lineTo(0, height);
            }
            leftPath.close();
            canvas.drawPath(leftPath, fillPaint);
        }
        // 当中间的比例大于0时，计算出中间的path并完成绘制
        if (middle > 0) {
            applyMiddlePaint();
            // 只绘制中间一个矩形
            if (left == 0 && right == 0) {
                setOnlyOnePath(middlePath);
            } else {
                // 建立一个带倾斜边的四边形
                float middleTopStart = 0;
                float middleBottomStart = 0;

                // With no left part the middle starts flush at x 0 on both edges.
                if (left > 0) {
                    middleTopStart = left + space;
                    middleBottomStart = left + space;
                }

                middlePath.moveTo(middleTopStart, 0);

                if (right > 0) {
                    // Example continued: the middle top spans 91–209 and the bottom 73.7–191.7,
                    // parallel to the left part's slant.
                    middlePath.lineTo(left + middle - space, 0);
                    middlePath.lineTo(left + middle - space - slant, height);
                } else {
                    // With no right part the right edge is vertical at the view's end.
                    middlePath.lineTo(left + middle, 0);
                    middlePath.lineTo(left + middle, height);
                }
                // A zero start means there is no left part, so the bottom-left corner stays at 0
                // without slant.
                if (middleBottomStart > 0) {
                    middlePath.lineTo(middleBottomStart - slant, height);
                } else {
                    middlePath.lineTo(0, height);
                }
            }
            middlePath.close();
            canvas.drawPath(middlePath, middlePaint);
        }

        // 当右边的比例大于0时，计算出右边的path并完成绘制
        if (right > 0) {
            applyRightPaint();
            // 只绘制右边一个矩形
            if (left == 0 && middle == 0) {
                setOnlyOnePath(rightPath);
            } else {
                // 建立一个带倾斜边的四边形
                rightPath.moveTo(left + middle + space, 0);
                // Example continued: the right top spans 211–300 and the bottom 193.7–300, leaving
                // a 2 px gap at each seam.
                rightPath.lineTo(width, 0);
                rightPath.lineTo(width, height);
                rightPath.lineTo(left + middle + space - slant, height);
            }
            rightPath.close();
            // Uses fillPaint as applyRightPaint just set it, replacing the left part's shader or
            // color.
            canvas.drawPath(rightPath, fillPaint);
        }
    }

    public final Path leftPath = new Path(); // 左边的Path路径
    public final Path rightPath = new Path(); // 右边的Path路径
    public final Path middlePath = new Path(); //中间的Path路径

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gradients depend on the width, so they are dropped and rebuilt lazily on the next draw.
        width = w;
        height = h;
        leftGradient = rightGradient = null;
        // Equals the height divided by √3, the horizontal shift of an edge at 60° to the base; a
        // 30 px high bar gives about 17.3 px.
        slant = height / ((float) Math.sqrt(3) / 2) / 2;
    }

    /**
     * 设置中间区域颜色
     *
     * @param color 中间区域颜色
     */
    public void setMiddleStyleColor(int color) {
        // Sets the paint too, but without invalidate the change shows only on the next redraw.
        this.middleColor = color;
        middlePaint.setColor(color);
    }

    /**
     * Tracks the current swap state, so repeated calls with the same value do nothing.
     */
    public boolean reversed = false;

    /**
     * 配置色值，是否反转红绿色值
     *
     * @param customization 是否反转红绿
     */
    public void setReverseQuoteRedGreen(boolean customization) {
        if (this.reversed != customization) {
            this.reversed = customization;
            // Copies are taken first because each field is overwritten from its opposite.
            int mLeftColor = leftColor;
            int mRightColor = rightColor;
            int mLeftStartColor = leftStartColor;
            int mLeftEndColor = leftEndColor;
            int mRightStartColor = rightStartColor;
            int mRightEndColor = rightEndColor;
            // 需要重置
            leftGradient = rightGradient = null;
            // Both branches perform the same exchange, so each change of the flag swaps the left
            // and right sets and reverses each gradient's start and end; two changes restore the
            // originals.
            if (customization) {
                leftColor = mRightColor;
                rightColor = mLeftColor;
                leftStartColor = mRightEndColor;
                leftEndColor = mRightStartColor;
                rightStartColor = mLeftEndColor;
                rightEndColor = mLeftStartColor;
            } else {
                leftColor = mRightColor;
                rightColor = mLeftColor;
                leftStartColor = mRightEndColor;
                leftEndColor = mRightStartColor;
                rightStartColor = mLeftEndColor;
                rightEndColor = mLeftStartColor;
            }
            invalidate();
        }
    }
}
