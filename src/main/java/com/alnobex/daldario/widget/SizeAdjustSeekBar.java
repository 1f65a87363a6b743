/*
 * Draws a horizontal track with five ticks, a circular knob at the current progress and three size
 * labels, and lets the user drag the knob. onSizeChanged lays out trackRect and the knob radius
 * from the view size and padding. onDraw and onTouchEvent both map progress to and from that span,
 * so 0 sits at the track's left end and 1 at its right. Touch and setProgress both clamp progress
 * to 0..1, but only touch notifies the listener.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.sdk.util.ToastUtil;

import app.ids.ColorRes2;

import xt.ColorUtil;

/**
 * Seek bar for picking a relative size, labelled 最小 / 标准 (center) / 最大.
 */
public class SizeAdjustSeekBar extends View {

    private float progress = 0.5f; // 0~1
    private final String minLabel = "最小";
    private final String midLabel = "标准";
    private final String maxLabel = "最大";

    private Paint trackPaint, knobPaint, textPaint;
    /**
     * Set in onSizeChanged; stays empty, with a zero knob radius, until the view has a size.
     */
    private RectF trackRect;
    private float knobRadius;

    private ProgressChangeListener progressListener;

    public interface ProgressChangeListener {
        void onProgressChanged(float progress);
    }

    public SizeAdjustSeekBar(Context context) {
        super(context);
        initPaints();
    }

    public SizeAdjustSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SizeAdjustSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ColorUtil.getColor(getContext(), ColorRes2.sk_dim_text));

        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ColorUtil.getColor(getContext(), ColorRes2.sk_main_text));
        textPaint.setTextAlign(Paint.Align.CENTER);

        trackRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Track
        canvas.drawRoundRect(trackRect, trackRect.height() / 2f, trackRect.height() / 2f, trackPaint);

        // Tick marks at 0, 25%, 50%, 75%, 100%
        float tickY = getHeight() / 2f;
        // For a track from 16 to 584 px, w is 568, so the quarter ticks fall at 158, 300 and 442.
        float w = trackRect.right - trackRect.left;
        // All ticks are placed along trackRect, the same span the knob uses.
        float level1 = trackRect.left + w / 4f;
        float level2 = trackRect.left + w / 2f;
        float level3 = trackRect.left + w * 3f / 4f;
        // End and middle ticks reach 8 px above and below the center line; the quarter ticks only
        // rise above it.
        canvas.drawLine(trackRect.left, tickY - 8, trackRect.left, tickY + 8, trackPaint);
        canvas.drawLine(level1, tickY - 8, level1, tickY, trackPaint);
        canvas.drawLine(level2, tickY - 8, level2, tickY + 8, trackPaint);
        canvas.drawLine(level3, tickY - 8, level3, tickY, trackPaint);
        canvas.drawLine(trackRect.right, tickY - 8, trackRect.right, tickY + 8, trackPaint);

        // Progress 0.5 on that track puts the knob center at 16 + 0.5 × 568 = 300.
        float activeW = trackRect.left + progress * (trackRect.right - trackRect.left);

        // Knob: filled circle with an outline
        float knobCenterX = activeW;
        // One paint draws the fill and then the outline, so its style and color are set again
        // before each circle.
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(ColorUtil.getColor(getContext(), ColorRes2.sk_card_color));
        canvas.drawCircle(knobCenterX, tickY, knobRadius, knobPaint);

        knobPaint.setColor(ColorUtil.getColor(getContext(), ColorRes2.sk_dim_text));
        knobPaint.setStyle(Paint.Style.STROKE);
        knobPaint.setStrokeWidth(2f);
        canvas.drawCircle(knobCenterX, tickY, knobRadius, knobPaint);

        // Labels
        float labelY = tickY + knobRadius * 3f;
        textPaint.setTextSize(ToastUtil.dpToPx(getContext(), 12f));
        // With CENTER alignment, shifting by half the text width puts the label's left edge at the
        // track start.
        canvas.drawText(minLabel, trackRect.left + textPaint.measureText(minLabel) / 2, labelY, textPaint);

        textPaint.setTextSize(ToastUtil.dpToPx(getContext(), 14f));
        canvas.drawText(midLabel, (trackRect.left + trackRect.right) / 2, labelY, textPaint);

        textPaint.setTextSize(ToastUtil.dpToPx(getContext(), 16f));
        canvas.drawText(maxLabel, trackRect.right - textPaint.measureText(minLabel) / 2, labelY, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Start and end padding are summed and the sum is applied at both ends.
        int padding = getPaddingStart() + getPaddingEnd();
        knobRadius = ToastUtil.dpToPx(getContext(), 16f) / 2f;
        float trackHeight = 2f;
        float trackY = h / 2f;
        // The track is inset by the knob radius so the knob at 0 or 1 stays inside the view. At
        // 600 × 120 px, no padding and 2 px per dp, knobRadius is 16 and the 2 px track spans x 16
        // to 584, y 59 to 61.
        trackRect.set(knobRadius + padding, trackY - trackHeight / 2f,
                w - knobRadius - padding, trackY + trackHeight / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps parent views from intercepting the gesture, so a scrolling container does not take
        // over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps x onto the track and clamps: x 300 on the 16 to 584 track gives (300 - 16)
                // / 568 = 0.5, and x 0 clamps to 0. The listener hears every change before the
                // redraw.
                progress = (x - trackRect.left) / (trackRect.right - trackRect.left);
                progress = Math.max(0, Math.min(1, progress));
                if (progressListener != null) {
                    progressListener.onProgressChanged(progress);
                }
                invalidate();
                return true;
            // Up is consumed without changing progress; other actions get the default handling.
            case MotionEvent.ACTION_UP:
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setProgress(float p) {
        // Clamps like touch input but does not call the listener.
        this.progress = Math.max(0, Math.min(1, p));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.progressListener = listener;
    }
}
