/*
 * Draws a spinner of count elements around the view's centre: rounded bars for type 0, dots for
 * type 1. Alpha steps from low to full around the ring, so the brightest element advances each
 * frame. A Handler runnable invalidates the view and reposts itself every duration/count ms, and
 * each onDraw advances currentIndex. start and stop, visibility changes and attach/detach control
 * that loop. onSizeChanged must compute the geometry before anything is drawn.
 */
package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.alnobex.daldario.middleware.R;
import skin.support.content.res.SkinCompatResources;

public class LoadingView extends View {
    private Paint paint;
    private int minAlpha;
    private RectF rect;

    private long duration;
    /**
     * Must be positive, because it divides the frame delay, the rotation step and the index wrap.
     */
    private int count;
    private int type;
    private Handler handler;
    private Runnable refreshRunnable;
    private int currentIndex;
    /**
     * True until the first onDraw posts the loop. stop() clears it, and onAttachedToWindow
     * restarts the loop only when it is false.
     */
    private boolean scheduled;
    private int color;

    private float height;
    private float width;
    private float barLength;
    private float radius;
    private float barWidth;
    private float barLengthRatio;
    private float barWidthRatio;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        this.color = a.getColor(
                R.styleable.LoadingView_loadingColor,
                SkinCompatResources.getInstance().getColor(R.color.sk_main_text)
        );
        this.type = a.getInteger(R.styleable.LoadingView_loadingtype, 0);
        this.count = a.getInteger(R.styleable.LoadingView_loadingCount, 12);
        a.recycle();
        init();
    }

    private void init() {
        scheduled = true;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minAlpha = 50;
        duration = 1000;
        barWidthRatio = 1.0f / 3f;
        barLengthRatio = 1.0f / 2;
        handler = new Handler();
        refreshRunnable = new Runnable() {
            public void run() {
                postInvalidate();
                // With duration 1000 and count 12, integer division gives a frame about every 83
                // ms.
                handler.postDelayed(refreshRunnable, duration / count);
            }
        };
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until onSizeChanged has run there is no geometry, and the loop is not started either.
        if (width == 0 || height == 0 || rect == null) return;
        canvas.translate(width / 2, height / 2);//坐标变换,原点移到控件中心
        paint.setColor(color);
        int alpha;
        // Each draw moves the brightest position one step, wrapping at count.
        currentIndex++;
        currentIndex %= count;
        for (int i = 0; i < count; i++) {
            // The origin is already at the centre; rotating before each draw puts element i at (i
            // + 1) * 360 / count degrees.
            canvas.rotate(360f / count);
            // With minAlpha 50, count 12 and currentIndex 3, element 3 gets 50 and element 2 gets
            // 205 * 11 / 12 + 50 = 237.
            alpha = (int) ((255.0f - minAlpha) * ((i - currentIndex + count) % count) / count + minAlpha);
            paint.setAlpha(alpha);
            switch (type) {
                case 0:
                    canvas.drawRoundRect(rect, barWidth / 2, barWidth / 2, paint);
                    break;
                case 1:
                    canvas.drawCircle((rect.left + rect.right) / 2, (rect.top + rect.bottom) / 2, barWidth * 2 / 3, paint);
                    break;
            }

        }
        // The first draw starts the loop.
        if (scheduled) {
            scheduled = false;
            handler.postDelayed(refreshRunnable, duration / count);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        updateRect();
    }

    private void updateRect() {
        // Example: min 120 gives barLength 30, barWidth 10 and radius 45, so rect spans x -5..5
        // and y -60..-30 above the centre.
        float min = (width > height) ? height : width;
        //bar的长度
        barLength = (min * barLengthRatio) / 2;
        //bar的宽度
        barWidth = barLength * barWidthRatio;
        //红心到bar中间的距离
        radius = min * (1 - barLengthRatio / 2) / 2;
        rect = new RectF(-barWidth / 2, -(radius + barLength / 2), barWidth / 2, -(radius - barLength / 2));
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE and INVISIBLE both restart the loop; GONE stops it.
        switch (visibility) {
            case VISIBLE:
                start();
                break;
            case INVISIBLE:
                start();
                break;
            case GONE:
                stop();
                break;
        }
        super.setVisibility(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        if (!scheduled) {
            start();
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public void start() {
        // Removing any pending runnable first keeps repeated start calls from running two loops at
        // once.
        stop();
        handler.post(refreshRunnable);
    }

    public void stop() {
        scheduled = false;
        handler.removeCallbacks(refreshRunnable);
    }
}
