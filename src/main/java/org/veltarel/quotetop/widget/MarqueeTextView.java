/*
 * Draws one line of text and scrolls it left by redrawing itself frame after frame: onDraw paints
 * the text at scrollOffset, then calls updateScroll, which moves the offset by the time elapsed
 * and calls invalidate to ask for the next frame. A run goes through a start delay, a moving phase
 * and, once the text has fully left the view, either a pause followed by a restart at offset 0 or
 * a stop. textWidth is measured after the first layout and again on text or size changes, and it
 * decides when the text counts as gone.
 */
package org.veltarel.quotetop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import res.StyleableRes;

/**
 * 跑马灯view
 *
 */
public class MarqueeTextView extends View {

    public String text = "";
    public Paint textPaint;
    public float textSize, textWidth, scrollOffset = 0;
    /**
     * Milliseconds per pixel, so at 3 a 16 ms frame moves the text about 5.3 px.
     */
    public int textColor, scrollSpeed = 3; // 滚动速度，值越大越慢
    public boolean scrolling = false;
    public final Rect textBounds = new Rect();
    public long lastFrameTime;
    public int startDelay = 1000;  // 开始滚动前的延迟（毫秒）
    public int pauseTime = 2000;   // 滚动到头后的暂停时间（毫秒）
    public boolean loopScroll = true; // 是否循环滚动，默认循环
    public boolean startPending = true; // 是否等待开始
    public long startTime = 0L; // 开始计时
    public long pauseStartTime = 0L;
    public boolean paused = false;

    public MarqueeTextView(Context context) {
        super(context);
        initView(null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textSize = spToPx(11);
        textColor = Color.WHITE;
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        if (attrs != null) {
            // Values from XML replace the defaults set above, and the TypedArray must be recycled
            // after reading.
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableRes.MarqueeTextView);
            scrollSpeed = a.getInt(StyleableRes.MarqueeTextView_scrollSpeed, 3);
            startDelay = a.getInt(StyleableRes.MarqueeTextView_startDelay, 1000);
            pauseTime = a.getInt(StyleableRes.MarqueeTextView_pauseTime, 1000);
            loopScroll = a.getBoolean(StyleableRes.MarqueeTextView_loopScroll, true);
            a.recycle();
        }
        // Measures the text once after the first layout, then unregisters itself so later layout
        // passes skip it; the isAlive check avoids removing from an observer that is no longer
        // valid.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                remeasure(MarqueeTextView.this);
                if (getViewTreeObserver().isAlive()) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public static void remeasure(MarqueeTextView textView) {
        textView.measureText();
    }

    public final void measureText() {
        // With empty text the previous textWidth is kept.
        if (text.isEmpty()) {
            return;
        }
        textWidth = textPaint.measureText(text);
    }


    public void startScroll() {
        if (scrolling) return; // 防止重复启动
        scrolling = true;
        // If the text had already left the view on the left, for example after a non-looping run
        // stopped, it restarts from the left edge.
        if (scrollOffset + textWidth < 0) scrollOffset = 0f;
        // Each start waits startDelay again before moving.
        startPending = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stopScroll() {
        // Only clears the flag and keeps the offset; updateScroll then returns early, so no
        // further frames are requested.
        scrolling = false;
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 一定要在view被移除的时候停止掉这个滚动任务
        stopScroll();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        // 确保垂直居中对齐
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textHeight = textBounds.height();
        // Centres the glyph box vertically: with height 100 and bounds top -30, bottom 6, y = 50 +
        // 18 - 6 = 62, so the glyphs span 32 to 68.
        float y = getHeight() / 2f + textHeight / 2f - textBounds.bottom;

        canvas.drawText(text, scrollOffset, y, textPaint);

        // Runs after drawing so each frame advances the offset and schedules the next one.
        updateScroll();
    }


    public final void updateScroll() {
        if (!scrolling) return;

        long currentTime = System.currentTimeMillis();

        // 延迟开始滚动
        if (startPending) {
            long elapsed = currentTime - startTime;
            // During the delay it keeps invalidating so the clock is checked every frame, but the
            // text does not move; when the delay ends lastFrameTime is reset so the wait is not
            // counted as movement.
            if (elapsed < startDelay) {
                // 延迟中，跳过更新
                invalidate();
                return;
            } else {
                // 延迟结束，开始计算
                startPending = false;
                // 重置滚动计时
                lastFrameTime = currentTime;
            }
        }
        // 到头暂停逻辑
        if (paused) {
            long pauseElapsed = currentTime - pauseStartTime;
            if (pauseElapsed < pauseTime) {
                // 暂停中，跳过更新
                invalidate();
                return;
            } else {
                // 暂停结束，重置偏移，继续滚动
                scrollOffset = 0f;
                paused = false;
                // As after the start delay, resetting lastFrameTime keeps the pause from turning
                // into one large jump.
                lastFrameTime = currentTime;
            }
        }

        // 计算滚动偏移
        float deltaX = (currentTime - lastFrameTime) / (float) scrollSpeed;
        // The step is elapsed ms divided by scrollSpeed, e.g. 30 ms at speed 3 moves 10 px left.
        scrollOffset -= deltaX;
        lastFrameTime = currentTime;

        // 文本滚动完全移出左侧，循环重头开始
        if (scrollOffset + textWidth < 0) {
            // The text is gone when its right end passes x = 0, e.g. width 200 at offset -201;
            // looping holds it off-screen for pauseTime, then puts it back at offset 0.
            if (loopScroll) {
                // 暂停后重头开始
                paused = true;
                pauseStartTime = currentTime;
            } else {
                // 不循环，滚动完停止
                stopScroll();
            }
        }
        invalidate();
    }

    public void setText(String text) {
        // Null is stored as empty text; the offset returns to 0, but the scrolling and pause state
        // stay as they were.
        this.text = text == null ? "" : text;
        measureText();
        this.scrollOffset = 0;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        textPaint.setColor(textColor);
        invalidate();
    }

    public void setTextSize(float size) {
        // size is in sp; the text is remeasured so the end-of-text check uses the new width.
        textSize = spToPx(size);
        textPaint.setTextSize(textSize);
        measureText();
        invalidate();
    }

    public final float spToPx(float sp) {
        // For example, 11 sp with a scaledDensity of 3 gives 33 px.
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setLoopScroll(boolean loopScroll) {
        this.loopScroll = loopScroll;
    }

    /**
     * @param time 多少毫秒只移动1px，值小移动的快
     */
    public void setScrollSpeed(int time){
        // Read on the next frame; no redraw is requested here.
        scrollSpeed = time;
    }
}
