/*
 * A hand-drawn horizontal slider: a thin track with a circular thumb that follows horizontal
 * drags. Progress is read back as a percent of the view width. setDefaultProcessPercent stores a
 * pending percent, and onDraw turns it into a thumb position on the next draw, once the measured
 * width is known.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.ids.ColorRes2;

import com.android.sdk.util.ToastUtil;

import xt.ColorUtil;

public class FontSizeSeekBarView extends View {
    //滑道高度
    public int trackHeight = 4;
    //thumb直径
    public int thumbDiameter = ToastUtil.dp2px(getContext(), 18.0f);
    //thumb 半径
    public int thumbRadius = thumbDiameter / 2;
    public float thumbX = 0.0f;
    public float thumbY = 0.0f;
    /**
     * onDraw uses a non-zero value once and then resets it to 0. A percent of 0 looks the same as
     * none pending, so it leaves the thumb where it was.
     */
    public float pendingPercent = 0.0f;//未确定百分比
    public Paint paint;

    public FontSizeSeekBarView(Context context) {
        super(context);
        initPaint();
    }


    public FontSizeSeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FontSizeSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();


        //计算滑道 绘制的高度
        int leftUp = (measuredHeight / 2) - trackHeight / 2;
        int leftDown = (measuredHeight / 2) + trackHeight / 2;
        //绘制滑道
        paint.setColor(ColorUtil.getColor(getContext(), ColorRes2.sk_light_text_color_80));
        // The track is inset by the thumb radius at both ends, so the thumb circle, centred on
        // thumbX, stays inside the view.
        canvas.drawRect(thumbRadius, leftUp, measuredWidth - thumbRadius, leftDown, paint);
        //绘制thumb
        paint.setColor(ColorUtil.getColor(getContext(), ColorRes2.sk_main_text));

        //计算百分比
        if (pendingPercent != 0) {
            //更新控件的进度值
            thumbX = Math.min(measuredWidth * pendingPercent, measuredWidth - thumbRadius);
            // The position just computed is capped at width minus radius. With width 400 and
            // radius 27, 0.5 gives 200 and 1.0 gives 373. Clearing the pending value lets later
            // draws keep the dragged position.
            pendingPercent = 0;
        } else {
            //越界处理
            if (thumbX <= thumbRadius) {
                // This also catches the initial 0, so the first draw shows the thumb at the
                // track's left end.
                thumbX = thumbRadius;
            }
        }
        thumbY = ((float) measuredHeight) / 2;
        canvas.drawCircle(thumbX, thumbY, thumbRadius, paint);

    }

    //更新控件百分比值
    public void setDefaultProcessPercent(float percent) {
        this.pendingPercent = percent;
    }

    //取控件的进度值
    public int getProgress() {
        // Truncates thumbX over width to an integer percent. After onDraw or a move, thumbX lies
        // between the radius and width minus radius; with width 400 and radius 27 that gives 6 to
        // 93.
        return (int) ((thumbX / ((float) getMeasuredWidth())) * 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event records the touch position without clamping or redrawing. Returning
                // true is what makes the view receive the move events that follow.
                thumbX = (int) event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbX = (int) event.getX();
                //越界处理
                if (thumbX >= getMeasuredWidth() - thumbRadius) {
                    thumbX = getMeasuredWidth() - thumbRadius;
                }
                //越界处理
                if (thumbX <= thumbRadius) {
                    thumbX = thumbRadius;
                }
                // invalidate schedules onDraw, which draws the thumb at the clamped position.
                invalidate();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
