/*
 * Draws a small rounded badge with a gradient fill, the index value centred inside it and a
 * downward triangle below it, and slides itself along its parent to match a 0–100 value.
 * setValueAndLayoutParams is the entry point. It sets the left margin from the value and the
 * parent's width, then setValue clamps the value, picks the gradient band and triangle position,
 * and invalidates. onDraw reads that state, and onMeasure reports a fixed size with room for the
 * triangle.
 */
package com.landalix.refineryindex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ids.ColorRes2;
import app.resources15.DimenRes;

import app.net2.AppContextHolder;
import com.android.sdk.util.ToastUtil;

public class RefineryIndexPositionView extends View {

    // 尺寸
    public final int width = ToastUtil.dpToPx(AppContextHolder.getAppContext(), 28);
    /**
     * All sizes are dp converted to pixels once at construction through the application context;
     * the badge is width by height, and the triangle hangs markerHeight below it.
     */
    public final int height = ToastUtil.dpToPx(AppContextHolder.getAppContext(), 19);

    public final int markerWidth = ToastUtil.dpToPx(AppContextHolder.getAppContext(), 6);
    public final int markerHeight = ToastUtil.dpToPx(AppContextHolder.getAppContext(), 4);

    public final int cornerRadius = ToastUtil.dpToPx(AppContextHolder.getAppContext(), 2);

    public String valueText = "0";

    public Paint textPaint;
    public Paint fillPaint;
    public Paint.FontMetrics fontMetrics;

    /**
     * Left edge of the triangle in pixels; setValue may park it at an int extreme, which onDraw
     * then clamps into the badge.
     */
    public int markerX = 500;
    public final Path markerPath = new Path();

    public LinearGradient highestShader;
    public LinearGradient higherShader;
    public LinearGradient lowShader;
    public LinearGradient lowestShader;
    public LinearGradient currentShader;

    public RefineryIndexPositionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initPaints();
        initGradients();
    }


    private void setValue(int value) {

        if (value < 0) {
            value = 0;
        } else if (value > 100) {
            value = 100;
        }

        // Values at the ends push the triangle to the matching badge edge; otherwise it is
        // centred. For example, with width 28 and markerWidth 6 px it starts at 14 - 3 = 11.
        if (value <= 3) {
            markerX = Integer.MIN_VALUE;
        } else if (value >= 97) {
            markerX = Integer.MAX_VALUE;
        } else {
            markerX = width >> 1;
            markerX -= markerWidth >> 1;
        }

        // Bands are 0–25 lowest, 26–50 low, 51–75 higher and 76–100 highest.
        if (value <= 25) {
            currentShader = lowestShader;
        } else if (value <= 50) {
            currentShader = lowShader;
        } else if (value <= 75) {
            currentShader = higherShader;
        } else {
            currentShader = highestShader;
        }


        valueText = String.valueOf(value);
        invalidate();
    }

    public final void initGradients() {
        highestShader = new LinearGradient(0, 0, width, height,
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_highest_start_color),
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_highest_end_color),
                Shader.TileMode.CLAMP);

        higherShader = new LinearGradient(0, 0, width, height,
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_higher_start_color),
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_higher_end_color),
                Shader.TileMode.CLAMP);

        lowShader = new LinearGradient(0, 0, width, height,
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_low_start_color),
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_low_end_color),
                Shader.TileMode.CLAMP);

        lowestShader = new LinearGradient(0, 0, width, height,
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_lowest_start_color),
                ContextCompat.getColor(getContext(), ColorRes2.refinery_index_lowest_end_color),
                Shader.TileMode.CLAMP);
        // Starts on the lowest band so onDraw has a shader before any value is set.
        currentShader = lowestShader;
    }

    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setColor(Color.BLUE);
        fillPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(ColorRes2.public_white_text_color));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimensionPixelSize(DimenRes.public_sub_text));

        fontMetrics = new Paint.FontMetrics();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (width == 0 || markerWidth == 0 || height == 0) {
            return;
        }

        if (TextUtils.isEmpty(valueText)) {
            return;
        }

        fillPaint.setShader(currentShader);

        // 绘制
        canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, fillPaint);

        // 计算文字位置
        float textWidth = textPaint.measureText(valueText);
        textPaint.getFontMetrics(fontMetrics);
        float x = (width - textWidth) / 2;
        // Adding half of ascent minus descent to the half height centres the glyphs vertically,
        // instead of putting the baseline at the middle.
        float y = (height >> 1) + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;

        canvas.drawText(valueText, x, y, textPaint);

        // These clamps keep the triangle clear of the rounded corners. With width 28, markerWidth
        // 6 and cornerRadius 2 px, Integer.MIN_VALUE becomes 2 and Integer.MAX_VALUE becomes 20.
        if (markerX <= cornerRadius) {
            markerX = cornerRadius;
        }
        if (markerX >= width - markerWidth - cornerRadius) {
            markerX = width - markerWidth - cornerRadius;
        }

        markerPath.reset();

        markerPath.moveTo(markerX, height);
        markerPath.lineTo(markerX + markerWidth, height);
        // The tip sits markerHeight below the badge, inside the extra height that onMeasure
        // reserves.
        markerPath.lineTo(markerX + (markerWidth >> 1), height + markerHeight);
        markerPath.close();
        canvas.drawPath(markerPath, fillPaint);
    }

    public void setValueAndLayoutParams(int value) {
        // 赋值 调整 layoutParams
        View parent = (View) getParent();
        float progress = (float) value / 100;

        int parentContentWidth = parent.getWidth() - parent.getPaddingStart() - parent.getPaddingEnd();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int positionViewWidth = getWidth();
        if (progress == 0) {
            layoutParams.leftMargin = 0;
        } else if (progress == 1) {
            layoutParams.leftMargin = parentContentWidth - positionViewWidth;
        } else {
            // The margin is progress times the free track, so the badge's left edge runs from 0 to
            // the right end. A parent content width of 300, a badge of 28 and a value of 50 give
            // 0.5 * 300 - 0.5 * 28 = 136.
            layoutParams.leftMargin = (int) (parentContentWidth * progress - progress * positionViewWidth);
        }

        setLayoutParams(layoutParams);
        // The margin uses the raw value; only setValue clamps it to 0..100.
        setValue(value);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height + markerHeight);
    }
}
