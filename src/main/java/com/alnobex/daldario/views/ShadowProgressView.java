/*
 * Draws a horizontal progress bar with a scale and a value label. setProgressValue keeps the raw
 * value for the label and a copy capped at 100 for the bar. onDraw lays everything out from the
 * measured size: a grey track, a gradient from the start to the progress point, a white dot there,
 * fixed scale labels and ticks, and a rounded box above the point holding the text. The start and
 * end colors come from attributes or setColors, and the last one also outlines the label box.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.android.sdk.util.Logger;
import app.resource.ResourceIds;

import java.math.BigDecimal;

public class ShadowProgressView extends View {
    /**
     * Each instance gets its own array, which the constructor fills in place; LinearGradient needs
     * at least two colors, so arrays given to setColors need two or more.
     */
    private int[] gradientColors = {Color.RED, Color.MAGENTA};//渐变色
    private int backgroundColor = Color.GRAY; //灰色部分背景色
    private int textColor = Color.GRAY; //刻度文字色
    private Paint paint;
    /**
     * Bar position as a whole percentage, capped at 100; exactly 100 or more switches to the red,
     * yellow, green gradient.
     */
    private int progressInt = 0;
    public double progressValue;

    /**
     * NaN counts as 100, the label value is not capped, and no redraw is requested, so callers
     * must invalidate; e.g. 45.7 gives progressInt 45 and a label of 457%.
     */
    public void setProgressValue(double progress) {
        if (Double.isNaN(progress)) {
            progress = 100;
        }
        this.progressValue = progress;
        if (progress > 100) {
            progress = 100;
        }
        this.progressInt = (int) (progress);
        Log.i("customView", "log: progressValue=" + progress);
    }

    public void setColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
    }

    public ShadowProgressView(Context context) {
        this(context, null);
    }

    public ShadowProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only attributes present in the set are visited, so unset ones keep the field defaults.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                ResourceIds.styleable.m_trade_ShadowProgressView, defStyleAttr, 0);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == ResourceIds.styleable.m_trade_ShadowProgressView_m_trade_startColor) {
                gradientColors[0] = typedArray.getColor(attr,
                        Color.RED);
            } else if (attr == ResourceIds.styleable.m_trade_ShadowProgressView_m_trade_endColor) {
                gradientColors[1] = typedArray.getColor(attr,
                        Color.MAGENTA);
            } else if (attr == ResourceIds.styleable.m_trade_ShadowProgressView_m_trade_backgroundColor) {
                backgroundColor = typedArray.getColor(attr,
                        Color.GRAY);
            } else if (attr == ResourceIds.styleable.m_trade_ShadowProgressView_m_trade_textColor) {
                textColor = typedArray.getColor(attr,
                        Color.GRAY);
            }
        }
        typedArray.recycle();
        paint = new Paint();
        progressInt = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (wSpecMode) {
            case MeasureSpec.AT_MOST: {
                // For wrap_content the width is just the horizontal padding; UNSPECIFIED leaves 0.
                w = getPaddingLeft() + getPaddingRight();
                break;
            }
            case MeasureSpec.EXACTLY: {
                w = wSpecSize; // 这里我们就不考虑padding了  
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                break;
            }
        }
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (hSpecMode) {
            case MeasureSpec.AT_MOST: {
                // E.g. an exact width of 600 px with an at-most height gives a height of 100 px.
                h = w / 6;
                break;
            }
            case MeasureSpec.EXACTLY: {
                h = hSpecSize; // 这里我们就不考虑padding了  
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                break;
            }
        }
        Log.i("customView", "log: w=" + w + " h=" + h);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        // maxLineX * 30 / 1.5 is two thirds of the height, so a 90 px view has maxLineX 3 and
        // centerY 60.
        float maxLineX = height / 30f;
        float lineWidth = dpToPx(getContext(),3);
        float innerRectLineWidth = lineWidth * 2;
        // E.g. 15 dp at density 3 gives a 45 px margin at each end.
        float startLineX = dpToPx(getContext(),15) ;
        float endLineX = width;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.TRANSPARENT);
        float centerY = (float) (maxLineX * 30 / 1.5);
        float value = progressInt / 100.0f;
        if (value > 1) {
            value = 1;
        }

        int[] b = new int[gradientColors.length];
        System.arraycopy(gradientColors, 0, b, 0, gradientColors.length);

        paint.setShader(null);
        paint.setColor(backgroundColor);
        // 进度条总长度
        float lineLength = endLineX - 2 * startLineX;
        // E.g. width 600 and margin 45 give length 510, so value 0.4 puts progressX at 249.
        float progressX = value * lineLength + startLineX;
        float maxEndLineX = endLineX - startLineX;
        endLineX = progressX;
        // 超出终点就取终点
        if (endLineX > maxEndLineX) {
            endLineX = maxEndLineX;
        }
        // 小于起点就取起点
        if (endLineX < startLineX) {
            endLineX = startLineX;
        }

        // The grey track covers only the part after the progress point, up to the right margin.
        canvas.drawLine(endLineX, centerY, maxEndLineX, centerY, paint);
      //画灰色半透明
        Shader mShader;
        if (progressInt < 100) {
            mShader = new LinearGradient(startLineX, 0, endLineX, 0,
                    b, null, Shader.TileMode.CLAMP);
        } else {

            Resources res = getContext().getResources();
            int[] aa = new int[]{res.getColor(ResourceIds.color.main_color_red),
                    res.getColor(ResourceIds.color.main_color_yellow),
                    res.getColor(ResourceIds.color.main_color_green)};
            mShader = new LinearGradient(startLineX, 0, endLineX, 0,
                    aa, new float[]{
                    0.0f,
                    0.5f,
                    1f}, Shader.TileMode.CLAMP);

        }
        paint.setShader(mShader);//画渐变色
        canvas.drawLine(startLineX, centerY, endLineX, centerY, paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        if (endLineX > maxEndLineX) {
            endLineX = maxEndLineX;
        }
        // 小于起点就取起点
        if (endLineX < startLineX) {
            endLineX = startLineX;
        }
        // Radius equals lineWidth, so the dot is twice as wide as the bar.
        canvas.drawCircle(endLineX, centerY, innerRectLineWidth / 2, paint);
        //画进度点
        //画刻度=================
        // 刻度
        paint.setStrokeWidth(maxLineX);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(getContext(), 10));//刻度文字大小
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Reduces to centerY − top + 3 * maxLineX; top is negative, so the scale baseline sits one
        // text height plus three maxLineX below the bar center.
        float textHeightY = (fontMetrics.bottom - fontMetrics.top
                + centerY - fontMetrics.bottom + 3
                * maxLineX);
        float textHeightStartY = textHeightY;
        paint.setTextAlign(Paint.Align.CENTER);
        // The 300% label and tick sit at 3/10 of the length, and the 50% ones at 1/20.
        float endLeavePoint6X = startLineX + (lineLength * 3 / 10);
        canvas.drawText("300%", endLeavePoint6X, textHeightY, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        float endLeavePoint5X = startLineX + (lineLength / 20);
        canvas.drawText("50%", endLeavePoint5X, textHeightStartY, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("0%", startLineX, textHeightStartY, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(">1000%", maxEndLineX, textHeightStartY, paint);
        Logger.debug("画刻度条=" + (centerY - lineWidth / 2) + "----=" + (lineWidth / 2 + centerY) + "---lineWidth=" + lineWidth);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        float lineTopW = centerY - 1;
        float lineBmW = centerY + 3;
        // Ticks run from 1 px above to 3 px below the bar center.
        canvas.drawLine(endLeavePoint5X, lineTopW, endLeavePoint5X,
                lineBmW, paint);
        canvas.drawLine(endLeavePoint6X, lineTopW, endLeavePoint6X,
                lineBmW, paint);
        //画刻度=================
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        float markBottomY = centerY - 3 * lineWidth;
        // A short white pointer from three to two bar widths above the center, at the progress
        // point.
        canvas.drawLine(endLineX, markBottomY, endLineX,
                centerY - innerRectLineWidth, paint);
        paint.setTextSize(dpToPx(getContext(),10));
        //显示文字
        String title = null;
        // The label shows ten times progressValue, rounded half up, e.g. 45.67 gives 456.7 and
        // "457%"; values above 1000 show fixed text.
        if (progressValue > 1000) {
            title = ">10000%";
        } else {
            BigDecimal b1 = new BigDecimal(10 * progressValue); // 转换为百分比
            b1 = b1.setScale(0, BigDecimal.ROUND_HALF_UP); // 取整，四舍五入
            title = b1.toString() + "%";
        }
        float tempLineWidth = paint.measureText(title);
        paint.setStyle(Paint.Style.STROKE);
        float modifyValue = dpToPx(getContext(),34);
        float heightRect = dpToPx(getContext(),13);
        // The box is at least 34 dp wide and widens to the text width plus 20 px.
        if (tempLineWidth > modifyValue) {
            modifyValue = tempLineWidth + 20;
        }
        RectF rectF1 = null;
        // Centered on the uncapped progressX, then kept between the left margin and width minus
        // box width minus margin.
        float markStartX = progressX - modifyValue / 2;
        if (markStartX < 0) {
            markStartX = 0;
        }
        if (markStartX < 0) {
            markStartX = 0;
        }
        // 看是否大于最大值
        float maxStartXRectLine = width - modifyValue - startLineX;
        if (markStartX > maxStartXRectLine) {
            markStartX = maxStartXRectLine;
        }
        // 不小于起点
        if (markStartX < startLineX) {
            markStartX = startLineX;
        }
        // The last gradient color outlines the box, so the array must not be empty.
        paint.setColor(b[b.length - 1]);
        // The box's bottom is 5 px above the pointer; it is 13 dp tall with 8 px corner radii.
        rectF1 = (new RectF(markStartX,
                markBottomY - heightRect - 5,
                markStartX + modifyValue, markBottomY
                - 5));
        Path path = new Path();
        path.addRoundRect(rectF1, new float[]{8, 8, 8, 8, 8, 8, 8, 8},
                Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0);
        // 初显示文字
        paint.setTextSize(dpToPx(getContext(),10));
        Paint.FontMetrics fontMetrics1 = paint.getFontMetrics();
        // The baseline sits half the box height above its bottom, shifted by half the font height
        // less the descent, which centers the text vertically.
        float textHeight = (markBottomY
                - (heightRect / 2) - 5f + ((fontMetrics.bottom
                - fontMetrics1.top) / 2 - fontMetrics1.bottom));
        canvas.drawText(title, markStartX + modifyValue / 2,
                textHeight, paint);
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel.
     */
    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
