/*
 * Draws a circular progress ring. A full translucent white track is drawn first, then an opaque
 * white arc that starts at the top and sweeps clockwise in proportion to progress. setProgress
 * keeps progress within 0 to 100.
 */
package com.syrotro.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.sdk.util.ToastUtil;

/**
 * Desc:  环形进度条
 */
public class ChatRingProgressBar extends View {
    public int progressColor = 0xFFFFFFFF;
    public int backgroundColor = 0x66FFFFFF;

    public float progress;

    public ChatRingProgressBar(Context context) {
        super(context);
    }

    public ChatRingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Paint paint = new Paint();

    public final RectF arcBounds = new RectF();

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        paint.setAntiAlias(true);
        // 3dp serves as both the stroke width and the inset, so the stroke, centred on the arc
        // path, stays inside the view.
        final int inset = ToastUtil.dp2px(getContext(), 3f);
        paint.setStrokeWidth(inset);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(backgroundColor);

        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, 270f, 360f, false, paint);

        paint.setColor(progressColor);
        // Percent to degrees: 100 gives 360 and 25 gives 90; 270 degrees is the top of the circle
        // on the Android canvas.
        canvas.drawArc(arcBounds, 270f, progress * 3.6f, false, paint);
    }

    public void setProgress(float progress) {
        // Negative values are ignored and the old progress stays; postInvalidate lets this be
        // called off the UI thread.
        if (progress < 0) {
            return;
        }

        this.progress = progress > 100 ? 100 : progress;
        postInvalidate();
    }
}
