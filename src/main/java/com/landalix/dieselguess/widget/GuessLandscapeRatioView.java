/*
 * Draws a horizontal bar split into three filled segments whose widths follow the up, stable and
 * down shares passed to setRatios. Each draw rebuilds three paths: the left and right segments are
 * filled by the shared sidePaint, using a gradient shader or a flat color, and the middle segment
 * by middlePaint. Neighbouring segments are separated by a gap of twice spacing, and their
 * dividing edges slant by slantOffset. onSizeChanged derives slantOffset from the height and
 * records the width that the gradients span. setReverseQuoteRedGreen swaps the left and right
 * color sets and drops the cached gradients so the next draw rebuilds them.
 */
package com.landalix.dieselguess.widget;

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

import com.android.sdk.util.ToastUtil;

import res.Styleables;

public class GuessLandscapeRatioView extends View {


    public float viewWidth;
    public float viewHeight;
    public float slantOffset; // 底边斜切的水平偏移，随高度计算
    /**
     * Half of the gap between neighbouring segments; each divider subtracts it on one side and
     * adds it on the other.
     */
    public float spacing;

    /**
     * Shared by the left and right segments; onDraw sets its shader or color just before each of
     * them is drawn.
     */
    public Paint sidePaint;
    public Paint middlePaint;


    public int leftColor;
    public int middleColor;
    public int rightColor;

    public int leftStartColor;
    public int leftMiddleColor;
    public int leftEndColor;

    public int rightStartColor;
    public int rightMiddleColor;
    public int rightEndColor;


    /**
     * Stays false with the one-argument constructor, which reads no attributes, so that form draws
     * flat colors.
     */
    public boolean gradientEnabled;

    /**
     * Each gradient is built lazily with the width at that time and reused until set back to null
     * in setReverseQuoteRedGreen or on a size change.
     */
    public LinearGradient leftGradient;
    public LinearGradient rightGradient;

    /**
     * Shares of the width that sum to 1 after setRatios.
     */
    public float upRatio;
    public float stableRatio;
    public float downRatio;

    public final Path leftPath = new Path();
    public final Path rightPath = new Path();
    public final Path middlePath = new Path();


    //是否已进行红绿颜色反转
    public boolean reversed = false;

    public GuessLandscapeRatioView(Context context) {
        super(context);
        // Without attributes only the paints and default ratios are set; colors, spacing and
        // gradientEnabled keep their zero defaults.
        initPaints();
    }

    public GuessLandscapeRatioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        readStyleAttributes(context, attrs);
    }

    public GuessLandscapeRatioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        readStyleAttributes(context, attrs);
    }

    /**
     * Outlines the full view rectangle for the case where one segment takes the whole width;
     * onDraw closes the path.
     */
    private void setOnlyOnePath(Path path) {
        path.moveTo(0, 0);
        path.lineTo(viewWidth, 0); // 右上
        path.lineTo(viewWidth, viewHeight); // 右下
        path.lineTo(0, viewHeight); // 左下
    }

    @SuppressLint("CustomViewStyleable")
    public final void readStyleAttributes(Context context, AttributeSet attributeSet) {
        if (null == attributeSet) {
            return;
        }
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.LandscapeRatioViewStyle);
        //默认色值
        int defaultLeftColor = Color.parseColor("#FFBF84");
        int defaultLeftMColor = Color.parseColor("#FE735B");
        int defaultLeftEColor = Color.parseColor("#FA0423");
        int defaultMiddleColor = Color.parseColor("#8D96A2");
        int defaultRightColor = Color.parseColor("#56DE7F");
        int defaultRightMColor = Color.parseColor("#48D064");
        int defaultRightEColor = Color.parseColor("#20BE71");

        leftColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_leftColor, defaultLeftColor);
        rightColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_rightColor, defaultRightColor);
        middleColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_middleColor, defaultMiddleColor);

        leftStartColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_leftStartColor, defaultLeftColor);
        leftMiddleColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_leftMiddleColor, defaultLeftMColor);
        leftEndColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_leftEndColor, defaultLeftEColor);

        rightStartColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_rightStartColor, defaultRightColor);
        rightMiddleColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_rightMiddleColor, defaultRightMColor);
        rightEndColor = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_rightEndColor, defaultRightEColor);

        // The configured gap, which defaults to dpToPx(2), is halved because onDraw subtracts
        // spacing before a divider and adds it after.
        spacing = styledAttributes.getColor(Styleables.LandscapeRatioViewStyle_space, ToastUtil.dpToPx(getContext(), 2.0F)) / 2.0f;
        gradientEnabled = styledAttributes.getBoolean(Styleables.LandscapeRatioViewStyle_isGradient, true);

        styledAttributes.recycle();
    }

    public final void initPaints() {
        sidePaint = new Paint();
        sidePaint.setAntiAlias(true);
        sidePaint.setDither(true);
        sidePaint.setStyle(Paint.Style.FILL);

        middlePaint = new Paint();
        middlePaint.setAntiAlias(true);
        middlePaint.setDither(true);
        middlePaint.setStyle(Paint.Style.FILL);

        // Until setRatios is called, the middle segment fills the whole bar.
        upRatio = 0;
        stableRatio = 1;
        downRatio = 0;
    }

    public void setRatios(float up, float stable, float down) {
        // Each value is divided by the sum, so (2, 1, 1) gives 0.5, 0.25 and 0.25. A zero sum
        // yields NaN shares, which fail every width > 0 test in onDraw, so nothing is drawn.
        float total = up + stable + down;
        upRatio = up / total;
        stableRatio = stable / total;
        downRatio = down / total;
        invalidate();
    }

    /**
     * The gradient spans 0 to viewWidth, not just the left segment, so a narrow left segment shows
     * only the colors near leftStartColor. It is cached and rebuilt only after being set to null.
     */
    public final void updateLeftShader() {
        if (gradientEnabled) {
            if (leftGradient == null) {
                int[] gradientColors = new int[]{leftStartColor, leftMiddleColor, leftEndColor};
                float[] colorPositions = new float[]{0f, 0.5f, 1f}; // 渐变的位置，根据需要调整
                leftGradient = new LinearGradient(0, 0, viewWidth, 0, gradientColors, colorPositions, Shader.TileMode.CLAMP);
            }
            sidePaint.setShader(leftGradient);
        } else {
            sidePaint.setColor(leftColor);
        }
    }

    /**
     * Replaces the shader on the same sidePaint used for the left segment, so it must run after
     * the left segment has been drawn.
     */
    public final void updateRightShader() {
        if (gradientEnabled) {
            if (rightGradient == null) {
                int[] gradientColors = new int[]{rightStartColor, rightMiddleColor, rightEndColor};
                float[] colorPositions = new float[]{0f, 0.5f, 1f}; // 渐变的位置，根据需要调整
                rightGradient = new LinearGradient(0, 0, viewWidth, 0, gradientColors, colorPositions, Shader.TileMode.CLAMP);
            }
            sidePaint.setShader(rightGradient);
        } else {
            sidePaint.setColor(rightColor);
        }
    }

    public final void applyMiddleColor() {
        middlePaint.setColor(middleColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        leftPath.reset();
        middlePath.reset();
        rightPath.reset();

        // Worked example: a width of 400 with shares 0.5, 0.25 and 0.25 gives segment widths of
        // 200, 100 and 100.
        float leftWidth = viewWidth * upRatio;
        float middleWidth = viewWidth * stableRatio;
        float rightWidth = viewWidth * downRatio;

        if (leftWidth > 0) {
            updateLeftShader();

            // A segment that takes the whole width is drawn as a plain rectangle, with no gap or
            // slant.
            if (middleWidth == 0 && rightWidth == 0) {
                setOnlyOnePath(leftPath);
            } else {
                leftPath.moveTo(0, 0); // 左上
                // The right edge stops spacing short of the divider at the top and moves
                // slantOffset further left at the bottom. With spacing 1 and height 30, that is
                // 199 at the top and about 181.7 at the bottom.
                leftPath.lineTo(leftWidth - spacing, 0); // 右上
                leftPath.lineTo(leftWidth - spacing - slantOffset, viewHeight); // 右下
                leftPath.lineTo(0, viewHeight); // 左下
            }
            leftPath.close();
            canvas.drawPath(leftPath, sidePaint);
        }

        if (middleWidth > 0) {
            applyMiddleColor();
            if (leftWidth == 0 && rightWidth == 0) {
                setOnlyOnePath(middlePath);
            } else {
                // Starts spacing past the left divider, or at 0 when there is no left segment; in
                // the worked example this is 201.
                float startX = leftWidth > 0 ? leftWidth + spacing : 0;
                middlePath.moveTo(startX, 0); // 左上
                // The right edge is slanted only when a right segment follows; otherwise the
                // middle segment runs square to the end of its share.
                if (rightWidth > 0) {
                    middlePath.lineTo(leftWidth + middleWidth - spacing, 0); // 右上
                    middlePath.lineTo(leftWidth + middleWidth - spacing - slantOffset, viewHeight); // 右下
                } else {
                    middlePath.lineTo(leftWidth + middleWidth, 0); // 右上
                    middlePath.lineTo(leftWidth + middleWidth, viewHeight); // 右下
                }
                // The bottom-left corner shifts by the same slantOffset as the left segment's
                // edge, which keeps the gap a parallelogram of constant width.
                if (startX > 0) {
                    middlePath.lineTo(startX - slantOffset, viewHeight); //左下
                } else {
                    middlePath.lineTo(0, viewHeight); // 左下
                }
            }
            middlePath.close();
            canvas.drawPath(middlePath, middlePaint);
        }

        if (rightWidth > 0) {
            updateRightShader();

            if (leftWidth == 0 && middleWidth == 0) {
                setOnlyOnePath(rightPath);
            } else {
                // Starts spacing past the end of the middle segment, for example 300 + 1 = 301;
                // the right edge is always the view edge.
                float startX = leftWidth + middleWidth + spacing;
                rightPath.moveTo(startX, 0); // 左上
                rightPath.lineTo(viewWidth, 0); // 右上
                rightPath.lineTo(viewWidth, viewHeight); // 右下
                rightPath.lineTo(startX - slantOffset, viewHeight); // 左下
            }
            rightPath.close();
            canvas.drawPath(rightPath, sidePaint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height feed both the path geometry and the gradient length, so the cached
        // gradients are dropped and rebuilt at the new width.
        viewWidth = w;
        viewHeight = h;
        leftGradient = null;
        rightGradient = null;

        // sqrt(3)/2 is about 0.866, so slantOffset = h / 0.866 / 2 = h / sqrt(3); a height of 30
        // gives about 17.3 px.
        float rectangleBorderTanK = (float) Math.sqrt(3) / 2F;

        slantOffset = (viewHeight / rectangleBorderTanK) / 2;
    }

    /**
     * 设置守平样式颜色
     *
     * @param middleColor 颜色值
     */
    public void setMiddleStyleColor(int middleColor) {
        this.middleColor = middleColor;
        // The paint is updated directly, but the view is not invalidated, so the new color appears
        // at the next draw; onDraw also reapplies middleColor through applyMiddleColor.
        middlePaint.setColor(middleColor);
    }

    /**
     * 颜色反转处理
     * isReversed 是否为反转标识
     */
    public void setReverseQuoteRedGreen(boolean isReversed) {
        // Comparing with the current state makes repeated calls with the same value do nothing.
        if (reversed != isReversed) {
            reversed = isReversed;
            // reset shader
            leftGradient = null;
            rightGradient = null;
            // Both branches perform the same swaps: the flat colors, each side's start color with
            // the other side's end color, and the two middle stops. The left gradient thus becomes
            // the right one in reverse order, and a second swap restores the original colors.
            int tempMiddleColor = leftMiddleColor;
            leftMiddleColor = rightMiddleColor;
            rightMiddleColor = tempMiddleColor;
            if (isReversed) {
                int tempLeftColor = rightColor;
                rightColor = leftColor;
                leftColor = tempLeftColor;
                // level 2
                int tempLeftStartColor = rightEndColor;
                rightEndColor = leftStartColor;
                leftStartColor = tempLeftStartColor;
                int tempLeftEndColor = leftEndColor;
                leftEndColor = rightStartColor;
                rightStartColor = tempLeftEndColor;
            } else {
                int tempLeftColor = leftColor;
                leftColor = rightColor;
                rightColor = tempLeftColor;
                int tempLeftStartColor = leftStartColor;
                leftStartColor = rightEndColor;
                rightEndColor = tempLeftStartColor;
                int tempRightStartColor = rightStartColor;
                rightStartColor = leftEndColor;
                leftEndColor = tempRightStartColor;
            }
            // Redraws so that gradients rebuilt from the swapped colors take effect.
            invalidate();
        }
    }
}
