/*
 * Draws a ring of dotCount dots whose opacity fades around the circle, and animates it by
 * redrawing on a fixed timer. The constructor reads color, shape and count from attributes.
 * initView makes the paint and a LoadingHandler that ticks every 1000/dotCount ms. onSizeChanged
 * lets layoutDots place one dot rectangle above the center, and onDraw rotates that rectangle into
 * every position. start and stop toggle animState and the handler's message 0, and attach, detach
 * and setVisibility call them; the handler posts itself again only while animState is 1.
 */
package org.ellalix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public class LoadingView extends View {
    /**
     *  控件宽度
     */
    public float viewWidth;
    /**
     *  控件高度
     */
    public float viewHeight;
    /**
     *  点的颜色
     */
    public int color;
    /**
     * 0为圆角，1为圆
     */
    public int loadingType;
    /**
     * 控制该loadingview绘制多少个点
     */
    public int dotCount;
    public Paint paint;
    /**
     *  画笔绘图的bounds，矩形
     */
    public RectF bounds;
    /**
     *  动画状态，0空闲，1运行中
     */
    public int animState =0;
    public LoadingHandler handler;
    /**
     * 设置各个点的透明度最小值，默认50
     */
    public int minAlpha;
    /**
     * 矩形的每个点的尺寸,dotRatio为dotSize全局设置的比例，
     */
    public float dotSize,dotRatio;
    /**
     * sizeRatio为圆环占控件的比例
     */
    public float sizeRatio;
    /**
     * 判断是否需要开始我们的动画
     */
    public boolean isStarted = false;
    /**
     * 控制是哪一个点，决定透明度等的变化
     */
    public int currentTick;


    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    @SuppressLint("ResourceAsColor")
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        this.color = a.getColor(R.styleable.LoadingView_loadingColor, ContextCompat.getColor(context, ColorResources.loading_process_color));
        this.loadingType = a.getInteger(R.styleable.LoadingView_loadingtype,0);
        this.dotCount = a.getInteger(R.styleable.LoadingView_loadingCount,12);
        a.recycle();
        initView();
    }

    public final void initView(){
        // 初始化动画
        isStarted = true;
        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置非激活圈的最小透明度
        minAlpha = 50;
        // 点的尺寸比例
        dotRatio = 4/12f;
        // 圆环占控件比例
        sizeRatio = 6/12f;
        // Integer division: 12 dots give 83 ms per tick, about one lap per second. dotCount must
        // not be 0, or this throws ArithmeticException.
        handler = new LoadingHandler(LoadingView.this,1000L/dotCount);
    }
    /**
     *  每一个点都是一个矩形，layoutDots根据控件大小设置每个矩形的位置等
     */
    public final void layoutDots() {
        // 以宽高的最小值当正方来看(圆)
        float minValue = Math.min(viewWidth, viewHeight);
        // Worked example for a 120x100 view: minValue 100, circleRadius 25, dotSize about 8.33 and
        // offsetY 37.5, so the rectangle spans y -50 to -25 and x ±4.17. Its outer edge always
        // lands on minValue/2, the edge of the inscribed square.
        float circleRadius = minValue*sizeRatio/2;
        dotSize = dotRatio*circleRadius;
        float offsetY = minValue*(1-sizeRatio/2)/2;
        bounds = new RectF(-dotSize/2, -(offsetY+circleRadius/2), dotSize/2, -(offsetY-circleRadius/2));
    }

    /**
     * 开始动画
     */
    public void start() {
        // Clearing pending ticks first keeps repeated start calls from running two loops at once.
        stop();
        animState =1;
        // The first tick is immediate; the handler delays the later ones.
        handler.sendEmptyMessage(0);
    }

    /**
     * 结束动画
     */
    public void stop() {
        isStarted = false;
        animState = 0;
        handler.removeMessages(0);
    }

    @Override
    public void onAttachedToWindow() {
        // Every attach starts the loop unless the view is GONE, matching setVisibility; start
        // clears pending ticks first, so a running loop is not doubled.
        if (getVisibility() != View.GONE) {
            start();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // bounds stays null until onSizeChanged runs, so nothing is drawn before the first size is
        // known.
        if (viewWidth == 0 || viewHeight == 0 || bounds == null) {
            return;
        }
        canvas.translate(viewWidth/2, viewHeight/2);
        // 绘制圆和变换透明度
        paint.setColor(color);
        // The phase moves on with each onDraw call, so any extra redraw also advances the
        // animation one step.
        int num = currentTick = (currentTick + 1) % dotCount;
        for (int i = 0; i < dotCount; i++) {
            // Rotations add up on the canvas, so dot i ends at (i+1)*360/dotCount degrees around
            // the center.
            canvas.rotate(360f/dotCount);
            int temp = i-num;
            // temp2 runs from 0 to dotCount-1. With 12 dots and minAlpha 50, dot num gets alpha 50
            // and the dot just before it gets 11*205/12+50 = 237, so full 255 is never reached.
            float temp2 = (temp+dotCount)%dotCount;
            // 设置透明度的方式是根据当前点和开始点的距离
            paint.setAlpha((int) (temp2*(255-minAlpha)/dotCount+minAlpha));
            // Any loadingType other than 0 or 1 draws nothing.
            switch (loadingType){
                case 0:
                    canvas.drawRoundRect(bounds, dotSize/2, dotSize/2, paint);
                    break;
                case 1:
                    float x = (bounds.left+bounds.right)/2;
                    float y = (bounds.top+bounds.bottom)/2;
                    canvas.drawCircle(x,y,dotSize*2/3,paint);
                    break;

            }
        }
        // 首次绘制后重置标记
        if (isStarted) {
            isStarted = false;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        layoutDots();
    }

    @Override
    public void setVisibility(int visibility) {
        // 控制显示或隐藏的时候保证动画也是启动或暂停状态
        switch (visibility) {
            case View.VISIBLE:
            case View.INVISIBLE:
                // INVISIBLE still runs the loop; only GONE stops it.
                start();
                break;
            case View.GONE:
                stop();
                break;
        }
        super.setVisibility(visibility);
    }

    /**
     * 通过弱引用持有LoadingView，定时触发重绘
     */
    public static class LoadingHandler extends Handler {
        /**
         * A weak reference keeps queued ticks from holding a detached view alive; once the view is
         * collected, the loop just ends.
         */
        public WeakReference<LoadingView> viewRef;
        public long intervalMs;

        public LoadingHandler(LoadingView view, long intervalMs) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
            this.intervalMs = intervalMs;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    LoadingView view = viewRef.get();
                    if (view == null) {
                        return;
                    }
                    // stop removes queued ticks, but this check also ends a loop whose tick was
                    // already being handled.
                    if (getAnimState(view) == 1) {
                        view.postInvalidate();
                        // 每隔intervalMs毫秒重绘一次
                        sendEmptyMessageDelayed(0,intervalMs);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static int getAnimState(LoadingView view) {
        return view.animState;
    }
    public void setColor(int color) {
        this.color = color;
    }
}
