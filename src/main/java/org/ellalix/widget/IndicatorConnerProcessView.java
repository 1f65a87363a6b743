/*
 * Draws a rounded track in a background colour with a gradient bar on top, whose width is a
 * fraction of the view width and which slides along the track as an outer view scrolls.
 * setProgress sets that fraction and resets the slide; onDraw derives the free track length and
 * the ratio that setOuterScrollX uses to turn scroll distance into bar movement. The gradient,
 * stroke and corner radius are set in onSizeChanged.
 */
package org.ellalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class IndicatorConnerProcessView extends View {
    public Paint backgroundPaint, progressPaint;
    public LinearGradient gradient;
    public float progress = 0;
    public float scrollX = 0;
    public int cornerRadius, backgroundColor;
    /**
     * offsetWidth is the track left free beside the bar, and scaleRatio maps outer scroll pixels
     * onto it. Both are recomputed in onDraw, so scaleRatio stays 0 until a draw happens with a
     * positive maxProgress.
     */
    public float maxProgress = 0, offsetWidth = 0, scaleRatio = 0;

    public IndicatorConnerProcessView(Context context) {
        super(context);
        initPaints();
    }

    public IndicatorConnerProcessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public IndicatorConnerProcessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public static int dpToPx(Context mContent, float value) {
        if (mContent == null) {
            return 0;
        }
        float m = mContent.getResources().getDisplayMetrics().densityDpi;
        float d = m / 160f;
        return (int) (value * d);
    }

    public final void initPaints() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 更新进度
     */
    public void setProgress(float progress, float maxProgress) {
        this.maxProgress = maxProgress;
        this.progress = progress;
        scrollX = 0f;
    }

    /**
     * 更新背景颜色
     */
    public void setProcessBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        offsetWidth = getWidth() - progress * getWidth();
        if (maxProgress > 0)
            scaleRatio = offsetWidth / maxProgress;

        backgroundPaint.setColor(backgroundColor);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, backgroundPaint);
        if (progress > 0) {
            canvas.drawRoundRect(scrollX, 0, (progress * getWidth()) + scrollX, getHeight(), cornerRadius, cornerRadius, progressPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int startColor = ContextCompat.getColor(getContext(), R.color.process_gradient_start);
        int endColor = ContextCompat.getColor(getContext(), R.color.process_gradient_end);
        // The gradient is rebuilt whenever the width changes, so it follows later resizes.
        if (gradient == null || w != oldw)
            gradient = new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);
        progressPaint.setStrokeWidth(dpToPx(getContext(), 4));
        // Half the height as corner radius gives both the track and the bar round ends.
        cornerRadius = getHeight() / 2;
    }

    /**
     * 外部滚动调用
     */
    public void setOuterScrollX(float dx) {
        // Example: width 200 and progress 0.25 give a 50 px bar and offsetWidth 150; with
        // maxProgress 600, scaleRatio is 0.25, so dx 40 moves the bar 10 px, clamped to 0..150.
        dx = dx * scaleRatio;
        scrollX += dx;
        if (scrollX < 0)
            scrollX = 0;
        if (scrollX > offsetWidth)
            scrollX = offsetWidth;
        invalidate();
    }

}
