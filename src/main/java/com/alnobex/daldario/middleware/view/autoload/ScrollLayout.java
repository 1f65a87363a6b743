/*
 * Horizontal pager that places its children side by side, one screen width each, and pages between
 * them. onInterceptTouchEvent takes a gesture once a horizontal move passes the system touch slop.
 * onTouchEvent then drags the content with scrollBy and, on release, picks a screen from the fling
 * velocity or the nearest offset. snapToScreen animates through a Scroller that computeScroll
 * advances frame by frame, and it calls each ScreenChangeListener in its list. lastTouchX and
 * dragging are shared by the intercept and touch handlers.
 */
package com.alnobex.daldario.middleware.view.autoload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.Vector;

public class ScrollLayout extends ViewGroup
{
    private Scroller scroller;
    private int defaultScreen = 0;
    /**
     * Index of the screen the layout rests on or is animating toward; onMeasure scrolls back to it
     * after every measure.
     */
    private int currentScreen;
    private VelocityTracker velocityTracker;
    private float lastTouchX;
    /**
     * Minimum horizontal move in pixels, counted from the last applied one, before a drag moves
     * the content; smaller moves add up because lastTouchX is kept.
     */
    private int moveThreshold = 30;

    /**
     * flag used to represent current status, 0: stopstate, 1: dragging
     */
    private int dragging = 0;

    /**
     * 逾越之距离，判断是否為拖移
     */
    private int touchSlop;
    /**
     * When true, drags may scroll past the first and last screens, and the release snap clamps
     * back into range.
     */
    private boolean springEnabled;
    private Vector<ScreenChangeListener> screenListeners;

    public ScrollLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        scroller = new Scroller(context);
        currentScreen = defaultScreen;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        screenListeners = new Vector<>();
    }

    /**
     * Children are placed left to right from x 0 at their measured sizes; GONE children take no
     * space, so later children move left to fill it.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        /** left */
        int childLeft = 0;
        /** the child number of ViewGroup */
        final int childCount = getChildCount();

        for (int i = 0; i < childCount; ++i)
        {
            final View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE)
            {
                //获取每个child计算出来的宽度
                final int childWidth = childView.getMeasuredWidth();
                //指定一个child摆放的位置，宽是childWidth，上下摆满，不进行拉伸操作
                childView.layout(childLeft, 0, childLeft + childWidth,
                        childView.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
    }

    /**
     * Both dimensions must be EXACTLY because each child gets the full size of this layout as one
     * screen; the final scrollTo restores the offset after a size change, so screen 2 at a new
     * width of 720 sits at 1440.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY)
        {
            throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
        }

        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY)
        {
            throw new IllegalStateException(
                    "ScrollLayout only can run at EXACTLY mode!");
        }

        /** the child number of ViewGroup */
        final int count = getChildCount();
        for (int i = 0; i < count; ++i)
        {
            //对每个child进行测量，传递的参数是xml中预设的mode，由于是在相同容器内添加同类项，
            // 所以xml预设的值和计算的值是一样的
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
        //滑动过后的位置进行重新布局
        scrollTo(currentScreen * width, 0);
    }

    public void snapToNearestScreen()
    {
        int width = getWidth();
        // Rounds the offset to the closest screen: width 1080 and scrollX 1700 give (1700 + 540) /
        // 1080 = 2.
        int whichScreen = (getScrollX() + (width / 2)) / width;
        snapToScreen(whichScreen);
    }

    public void snapToScreen(int whichScreen)
    {
    	int old = currentScreen;
        // Clamps the target to a valid child index, so -1 becomes 0 and a value past the end
        // becomes the last child.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        if (getScrollX() != whichScreen * getWidth())
        {
            final int delta = whichScreen * getWidth() - getScrollX();
            // Duration grows with distance at 2 ms per pixel, so a delta of 580 px animates over
            // 1160 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            currentScreen = whichScreen;
            invalidate();
        }
        // Listeners are called on every snap, including when the offset already matches and no
        // animation starts.
        for (ScreenChangeListener listener : screenListeners) {
			listener.onScreenChanged(old, whichScreen);
		}
    }

    /**
     * Jumps straight to a clamped screen with no animation and without calling the screen
     * listeners.
     */
    public void setToScreen(int whichScreen)
    {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        currentScreen = whichScreen;
        scrollTo(whichScreen * getWidth(), 0);
    }

    public int getCurScreen()
    {
        return currentScreen;
    }

    @Override
    public void computeScroll()
    {
        // computeScrollOffset stays true while the animation runs; each pass applies the current
        // position and schedules another frame until it ends.
        if (scroller.computeScrollOffset())
        {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void setSpring(boolean mspringEnabled)
    {
        this.springEnabled = mspringEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The tracker is obtained on the first event of a gesture and released on ACTION_UP.
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        final int action = event.getAction();
        final float x = event.getX();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // 如果手指按下，而此時正在滚动，那就停止滚动
                if (!scroller.isFinished())
                {
                    // Stops an animation in progress so the finger takes over from the current
                    // offset.
                    scroller.abortAnimation();
                }
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive deltaX means the finger moved left, which scrolls toward the next
                // screen.
                int deltaX = (int) (lastTouchX - x);
                if (Math.abs(deltaX) > moveThreshold)
                {
                    if (springEnabled)
                    {
                        scrollBy(deltaX, 0);
                        lastTouchX = x;
                    } else
                    {
                        int count = getChildCount();
                        boolean scale = false;
                        // Without spring, a drag applies only when a neighbouring screen exists in
                        // the drag direction, so the edges cannot be overscrolled.
                        if ((deltaX > 0 ? currentScreen < count - 1 : currentScreen > 0))
                        {
                            scale = true;
                        }
                        if (scale)
                        {
                            scrollBy(deltaX, 0);
                            lastTouchX = x;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 判断当前屏应该进入哪屏
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity is in pixels per second; a positive value means the finger moved right.
                velocityTracker.computeCurrentVelocity(1000);

                int velocityX = (int) velocityTracker.getXVelocity();

                // A fling faster than 500 px/s moves one screen in its direction from
                // currentScreen; a slower release snaps to the nearest screen.
                if (velocityX > 500 && currentScreen > 0)
                {
                    // 向左移动
                    snapToScreen(currentScreen - 1);
                } else if (velocityX < -500
                        && currentScreen < getChildCount() - 1)
                {
                    // 向右移动
                    snapToScreen(currentScreen + 1);
                } else
                {
                    // 判断当前屏应该进入哪屏
                    snapToNearestScreen();
                }

                if (this.velocityTracker != null)
                {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                dragging = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToNearestScreen();
                dragging = 0;
                break;
        }
        // Consumes every event so the whole gesture stays with this layout.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        final int action = ev.getAction();
        // Once a drag has started, later moves go straight to onTouchEvent.
        if ((action == MotionEvent.ACTION_MOVE) && (dragging != 0))
        {
            return true;
        }

        final float x = ev.getX();

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // The start point is stored here because onTouchEvent may not see this ACTION_DOWN
                // when a child takes it, yet its move handling reads lastTouchX.
                lastTouchX = x;
                // A touch during a running animation is taken at once, so onTouchEvent receives it
                // and can stop the scroll.
                dragging = !scroller.isFinished() ? 1 : 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int xDiff = (int) Math.abs(lastTouchX - x);
                // Horizontal travel past the system touch slop turns the gesture into a page drag
                // and takes it from the child.
                if (xDiff > touchSlop)
                {
                    dragging = 1;
                }
                break;
        }
        return dragging != 0;
    }
}
