/*
 * Draws a horizontal bar split into up to three bands (left, middle, right) whose widths follow
 * normalised weights and whose borders are slanted gaps. setRatios stores the fractions and
 * invalidates the view. onSizeChanged caches the size, derives the slant and drops the cached
 * gradients. onDraw rebuilds each band's path and fills it. The left and right bands share
 * edgePaint, which gets a solid color or a cached full-width gradient just before each band is
 * drawn, and setReverseQuoteRedGreen swaps the colors of those two bands.
 */
package com.veltarel.oilwdiget;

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

/**
 * 横向比例view
 */
public class LandscapeRatioView extends View {
    /**
     * Last size from onSizeChanged; until then both are 0, so every band has zero width.
     */
    public float width, height;
    /**
     * slant is each divider's horizontal run from the top edge to the bottom edge; space is half
     * the gap between bands, taken off each side of a divider.
     */
    public float slant, space;

    //默认值为跌涨百分比
    public float leftRatio, rightRatio, middleRatio;

    //是否使用渐变渲染
    public boolean gradient;

    public int leftStartColor, leftEndColor, rightStartColor, rightEndColor;
    public int leftColor, middleColor, rightColor;

    /**
     * Built lazily from the current width and cleared whenever the size or the color order
     * changes.
     */
    public LinearGradient leftGradient, rightGradient;
    public Paint edgePaint, middlePaint;

    public final Path leftPath = new Path();
    public final Path rightPath = new Path();
    public final Path middlePath = new Path();

    public boolean reversed = false;

    /**
     * Without attributes, the colors and space keep their default value of 0.
     */
    public LandscapeRatioView(Context context) {
        super(context);
        initPaints();
    }

    public LandscapeRatioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        initAttributes(context, attrs);
    }

    public LandscapeRatioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        initAttributes(context, attrs);
    }

    /**
     * Full rectangle for a band that is the only one present; the caller closes the path.
     */
    private void setOnlyOnePath(Path p) {
        p.moveTo(0, 0);
        p.lineTo(width, 0);
        p.lineTo(width, height);
        p.lineTo(0, height);
    }

    @SuppressLint("CustomViewStyleable")
    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.LandscapeRatioViewStyle);
        //左边区域的颜色
        int defLeftColor = Color.parseColor("#11D481");
        int defLeftEndColor = Color.parseColor("#1DA864");
        //中间区域的颜色
        int defMiddle = Color.parseColor("#8D96A2");
        //右边区域的颜色
        int defaultRightStartColor = Color.parseColor("#FF8054");
        int defRightEndColor = Color.parseColor("#FF3B30");

        leftColor = ta.getColor(Styleables.LandscapeRatioViewStyle_leftColor, defLeftColor);
        rightColor = ta.getColor(Styleables.LandscapeRatioViewStyle_rightColor, defaultRightStartColor);
        middleColor = ta.getColor(Styleables.LandscapeRatioViewStyle_middleColor, defMiddle);

        leftStartColor = ta.getColor(Styleables.LandscapeRatioViewStyle_leftStartColor, defLeftColor);
        leftEndColor = ta.getColor(Styleables.LandscapeRatioViewStyle_leftEndColor, defLeftEndColor);
        rightStartColor = ta.getColor(Styleables.LandscapeRatioViewStyle_rightStartColor, defaultRightStartColor);
        rightEndColor = ta.getColor(Styleables.LandscapeRatioViewStyle_rightEndColor, defRightEndColor);

        int defSpace = ToastUtil.dpToPx(getContext(), 2f);
        // Halved so each of the two bands beside a gap gives up half of it; the 2 dp default
        // leaves 1 dp per side.
        space = (float) ta.getColor(Styleables.LandscapeRatioViewStyle_space, defSpace) / 2.0f;
        gradient = ta.getBoolean(Styleables.LandscapeRatioViewStyle_isGradient, true);

        ta.recycle();
    }

    public final void initPaints() {
        edgePaint = new Paint();
        edgePaint.setAntiAlias(true);
        edgePaint.setDither(true);
        edgePaint.setStyle(Paint.Style.FILL);

        middlePaint = new Paint();
        middlePaint.setAntiAlias(true);
        middlePaint.setDither(true);
        middlePaint.setStyle(Paint.Style.FILL);

        //默认状态
        leftRatio = 0;
        // Until setRatios is called, only the middle band is drawn, across the whole width.
        middleRatio = 1;
        rightRatio = 0;
    }

    /**
     * 设置左中右三段区域的权重值
     *
     * @param left   左部区域的权重，大于 0 出现
     * @param middle 中间部分，大于 0 出现
     * @param right  右边区域，大于 0 出现
     */
    public void setRatios(float left, float middle, float right) {
        // Weights are divided by their sum, so 1, 2, 1 become 0.25, 0.5, 0.25. If all three are 0,
        // each fraction is NaN, every > 0 test in onDraw fails and nothing is drawn.
        float sum = left + middle + right;
        leftRatio = left / sum;
        middleRatio = middle / sum;
        rightRatio = right / sum;
        invalidate();
    }

    public final void applyLeftPaint() {

        // The gradient spans the whole view width, so the left band shows only the leftmost slice
        // of it.
        if (gradient) {
            if (leftGradient == null) {
                leftGradient = new LinearGradient(0, 0, width, 0, leftStartColor, leftEndColor, Shader.TileMode.CLAMP);
            }
            edgePaint.setShader(leftGradient);
        } else {
            edgePaint.setColor(leftColor);
        }
    }


    public final void applyMiddlePaint() {
        // Reapplied from middleColor on every draw.
        middlePaint.setColor(middleColor);
    }

    public final void applyRightPaint() {

        if (gradient) {
            if (rightGradient == null) {
                rightGradient = new LinearGradient(0, 0, width, 0, rightStartColor, rightEndColor, Shader.TileMode.CLAMP);
            }
            // Replaces the left band's shader on the shared paint, which is why each edge band
            // sets up the paint right before it is drawn.
            edgePaint.setShader(rightGradient);
        } else {
            edgePaint.setColor(rightColor);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The paths are fields, so each draw starts by clearing the previous outlines.
        leftPath.reset();
        middlePath.reset();
        rightPath.reset();

        // Example: width 300 and fractions 0.2, 0.5, 0.3 give bands of 60, 150 and 90 px.
        float left = leftRatio * width;
        float middle = middleRatio * width;
        float right = rightRatio * width;

        if (left > 0) {
            applyLeftPaint();
            // With a neighbour, the right edge stops space short of the boundary and slants left
            // by slant toward the bottom; space 1 and slant 17 put the top corner at 59 and the
            // bottom corner at 42.
            if (middle != 0 || right != 0) {
                leftPath.moveTo(0, 0);
                leftPath.lineTo(left - space, 0);
                leftPath.lineTo(left - space - slant, height);
                leftPath.lineTo(0, height);
            } else {
                setOnlyOnePath(leftPath);
            }
            leftPath.close();
            canvas.drawPath(leftPath, edgePaint);
        }

        if (middle > 0) {
            applyMiddlePaint();
            if (left != 0 || right != 0) {
                // The band starts space past the left boundary only when a left band exists;
                // otherwise it begins at 0 with a straight edge.
                float startX = left > 0 ? left + space : 0;
                middlePath.moveTo(startX, 0);
                // A right neighbour gets a slanted gap; without one, the band ends square at left
                // + middle.
                if (right > 0) {
                    middlePath.lineTo(left + middle - space, 0);
                    middlePath.lineTo(left + middle - space - slant, height);
                } else {
                    middlePath.lineTo(left + middle, 0);
                    middlePath.lineTo(left + middle, height);
                }
                // The left edge slants by the same amount, so it stays parallel to the left band's
                // divider.
                if (startX > 0) {
                    middlePath.lineTo(startX - slant, height);
                } else {
                    middlePath.lineTo(0, height);
                }
            } else {
                setOnlyOnePath(middlePath);
            }
            middlePath.close();
            canvas.drawPath(middlePath, middlePaint);
        }

        if (right > 0) {
            applyRightPaint();
            if (left != 0 || middle != 0) {
                // Starts space past the end of the middle band; its bottom-left corner moves left
                // by slant to match the divider.
                float startX = left + middle + space;
                rightPath.moveTo(startX, 0);
                rightPath.lineTo(width, 0);
                rightPath.lineTo(width, height);
                rightPath.lineTo(startX - slant, height);
            } else {
                setOnlyOnePath(rightPath);
            }

            rightPath.close();
            canvas.drawPath(rightPath, edgePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        // The gradients depend on width, so they are rebuilt on the next draw.
        leftGradient = null;
        rightGradient = null;

        // slant equals height divided by the square root of 3: a 30 px tall bar gets about 17.3
        // px, so each divider leans 30 degrees from vertical.
        float sin60 = (float) Math.sqrt(3) / 2.0f;
        slant = height / sin60 / 2.0f;
    }

    public void setMiddleStyleColor(int color) {
        this.middleColor = color;
        // Also sets the paint, though onDraw applies middleColor again before drawing.
        middlePaint.setColor(color);
    }

    /**
     * 颜色红绿翻转
     *
     * @param reverse true 的时候，红跌绿涨
     */
    public void setReverseQuoteRedGreen(boolean reverse) {
        // Colors are swapped only when the flag actually changes.
        if (this.reversed != reverse) {
            this.reversed = reverse;

            leftGradient = null;
            rightGradient = null;

            // Both branches make the same three exchanges, so each toggle undoes the one before.
            // The start and end colors cross over, so the left gradient runs from the old right
            // end color to the old right start color.
            if (reversed) {
                int t = rightColor;
                rightColor = leftColor;
                leftColor = t;

                t = leftStartColor;
                leftStartColor = rightEndColor;
                rightEndColor = t;

                t = rightStartColor;
                rightStartColor = leftEndColor;
                leftEndColor = t;
            } else {
                int t = rightColor;
                rightColor = leftColor;
                leftColor = t;

                t = rightEndColor;
                rightEndColor = leftStartColor;
                leftStartColor = t;

                t = leftEndColor;
                leftEndColor = rightStartColor;
                rightStartColor = t;
            }
            invalidate();
        }
    }
}
