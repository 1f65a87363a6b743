/*
 * A three-page horizontal pager that flips without end. Each page is laid out at its integer tag
 * times the page width, and the view scrolls its own content to show one page. When a settle
 * animation stops on an outer page, the page on the far side moves to the other end with its tag
 * shifted, the middle child is again the one shown, and the listener learns the direction. Touch
 * handling locks a direction early: horizontal drags become paging, vertical ones go back to the
 * container given to setViewGroup.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Logger;

public class HorizontalFlowView extends LinearLayout {
    private Scroller scroller;
    /**
     * 滑动阈值
     */
    private int touchSlop;
    /**
     * 单页宽度
     */
    private int pageWidth = 0;
    /**
     * 是否 正在滑动
     */
    private boolean scrolling = false;
    /**
     * Replaced in init by 30 dp in pixels; a release must pass this distance to flip.
     */
    private int flipThreshold = 100;
    private int startScrollX = 0;
    /**
     * Child index (0 to 2) of the page shown or being settled on; 1 at rest, 0 or 2 only between a
     * release and the end of its scroll.
     */
    private int currentIndex = 1;
    /**
     * The settle target is pageWidth * selectedTag, so it moves by one with each flip.
     */
    private int selectedTag = 0;
    private OnFlipListener flipListener = null;
    private boolean canFlipRight = true;
    private boolean canFlipLeft = true;
    /**
     * Set once per gesture when a move first passes the slop test; later moves are not
     * reclassified.
     */
    private boolean directionLocked = false;
    /**
     * 使横向滑动与嵌套的scrollview滑动不冲突
     */
    private ViewGroup viewGroup;
    private int downX;
    private int downY;
    /**
     * True only after a horizontal lock in an allowed direction; gates drag scrolling and the flip
     * on release.
     */
    private boolean dragging = false;

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public HorizontalFlowView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(getContext(), new DecelerateInterpolator());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(HORIZONTAL);
        flipThreshold = ToastUtil.dip2px(context,30);
    }

    /**
     * Call once with the three pages in order; tags −1, 0 and 1 place them left of, on and right
     * of scroll position 0.
     */
    public void addPages(View previous, View current, View next) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        previous.setTag(-1);
        current.setTag(0);
        next.setTag(1);
        addView(previous, params);
        addView(current, params);
        addView(next, params);
    }

    public void setHorizontalFlowViewSelectChangedListener(OnFlipListener flipListener) {
        this.flipListener = flipListener;
    }

    public View getNowSelectView() {
        // The middle child is the selected page only at rest, after onScrollFinished restores the
        // order.
        return getChildAt(1);
    }

    public View getPreView() {
        return getChildAt(0);
    }

    public View getNextView() {
        return getChildAt(2);
    }

    public void setIsCanRightFlip(boolean isCanRightFlip) {
        canFlipRight = isCanRightFlip;
    }

    public void setIsCanLeftFlip(boolean isCanLeftFlip) {
        canFlipLeft = isCanLeftFlip;
    }

    public void setFlipEnabled(boolean canRight, boolean canLeft) {
        canFlipRight = canRight;
        canFlipLeft = canLeft;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {

            View child = getChildAt(i);
            // Each page gets this view's own specs, so with MATCH_PARENT it is as wide as this
            // view.
            child.measure(widthMeasureSpec, heightMeasureSpec);

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        pageWidth = getMeasuredWidth();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                try {
                    // E.g. pageWidth 1080 and tag −1 give [−1080, 0]; a tag that is not an integer
                    // falls into the tag 0 slot.
                    final int tag = Integer.valueOf(String.valueOf(child.getTag()));
                    child.layout(pageWidth * tag, 0, pageWidth * (tag + 1),
                            child.getMeasuredHeight());
                } catch (Exception e) {
                    child.layout(pageWidth * 0, 0, pageWidth * (1),
                            child.getMeasuredHeight());
                }
            }
        }
    }

    private void onTouchDown(MotionEvent ev) {
        if (viewGroup != null) {
            // Keeps the outer container from taking the gesture until handleTouchMove picks a
            // direction.
            viewGroup.requestDisallowInterceptTouchEvent(true);
        }
        downX = (int) ev.getX();
        downY = (int) ev.getY();
        directionLocked = false;
        dragging = false;
    }

    private boolean handleTouchMove(MotionEvent ev) {
        if (!directionLocked) {
            int curX = (int) ev.getX();
            int curY = (int) ev.getY();
            int dx = curX - downX;
            int dy = curY - downY;
            boolean verticalScroll = Math.abs(dy) > touchSlop && Math.abs(dx) < touchSlop;
            boolean horizontalScroll = Math.abs(dx) > touchSlop && Math.abs(dy) < touchSlop;
            // With slop 8 px, dx 20 and dy 5 is horizontal, dx 20 and dy 20 is diagonal and
            // treated as horizontal, and dx 12 and dy 12 matches nothing, so the test repeats on
            // the next move.
            boolean diagonal = Math.abs(dx) > touchSlop * 2 && Math.abs(dy) > touchSlop * 2;
            if (horizontalScroll || diagonal) {
                directionLocked = true;
                // A positive dx drags toward the previous page and needs canFlipRight; a
                // disallowed direction stays locked without dragging, so the gesture never
                // scrolls.
                boolean flip = (dx > 0 && canFlipRight)
                        || (dx < 0 && canFlipLeft);
                if (flip) {
                    // Rebasing on the lock point keeps the page from jumping by the slop distance.
                    downX = curX;
                    downY = curY;
                    startScrollX = getScrollX();
                    dragging = true;
                    return true;
                }
            } else if (verticalScroll) {
                directionLocked = true;
                if (viewGroup != null) {
                    viewGroup.requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch during the settle animation is left to the children.
        if (!scroller.isFinished()) {
            return false;
        }

        int action = ev.getAction();
        boolean intercept = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                // True only on the move that starts a drag; later events then come to
                // onTouchEvent.
                intercept = handleTouchMove(ev);
                break;
        }

        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                //处理滑动
                if (dragging) {

                    int xDiff = (int) (x - downX);
                    if (xDiff > 0 || xDiff < 0) {
                        // Subtracting makes the content follow the finger: moving right 50 px
                        // lowers scrollX by 50.
                        scrollTo(startScrollX - xDiff, 0);
                    } else {

                        scrollTo(startScrollX, 0);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (viewGroup != null) {
                    viewGroup.requestDisallowInterceptTouchEvent(false);
                }
            // Up falls through to here, so both endings settle the pages.
            case MotionEvent.ACTION_CANCEL:
                // E.g. with a 90 px threshold, a drag of +120 moves currentIndex from 1 to 0,
                // while +60 leaves it at 1 and the page snaps back.
                int delta = dragging ? (int) (x - downX) : 0;

                if (delta > flipThreshold && canFlipRight) {
                    if (currentIndex > 0) {
                        currentIndex--;
                    }
                } else if (delta < -flipThreshold && canFlipLeft) {

                    if (currentIndex < getChildCount() - 1) {
                        currentIndex++;
                    }

                }
                View child = getChildAt(currentIndex);
                try {
                    // A tag that is not an integer leaves selectedTag unchanged, and the finally
                    // block still scrolls there.
                    selectedTag = Integer.valueOf(String.valueOf(child.getTag()));
                } catch (Exception e) {
                } finally {
                    //滚动到选中页
                    smoothScrollTo(pageWidth * selectedTag, 0);
                }
                break;
        }
        return true;
    }

    private void smoothScrollTo(int x, int y) {
        int sx;
        int count = getChildCount();
        if (count == 0) {
            // Nothing to do.
            setScrollingCacheEnabled(false);
            return;
        }
        sx = getScrollX();
        int sy = getScrollY();
        int dx = x - sx;
        int dy = y - sy;
        if (dx == 0 && dy == 0) {
            // Already at the target, scrolling stays false, so onScrollFinished does not run for
            // this release.
            return;
        }
        setScrollingCacheEnabled(true);
        scrolling = true;

        final float pageDelta = (float) Math.abs(dx) / pageWidth;
        // Duration scales with distance, capped at 350 ms; half a page (540 of 1080 px) takes 175
        // ms.
        int duration = Math.min((int) (pageDelta * 350), 350);

        scroller.startScroll(sx, sy, dx, dy, duration);
        invalidate();
    }

    private void setScrollingCacheEnabled(boolean enabled) {
        final int size = getChildCount();
        for (int i = 0; i < size; ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Turned on for each visible page while the animation runs.
                child.setDrawingCacheEnabled(enabled);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Runs on each draw; while the scroller runs, scrollTo moves the content and invalidate
        // asks for the next frame, and the first pass after it stops calls onScrollFinished once.
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            if (scrolling) {
                onScrollFinished();
            }
            return;
        }

        int oldX = getScrollX();
        int oldY = getScrollY();
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();

        if (oldX != x || oldY != y) {
            scrollTo(x, y);
        }
        invalidate();
    }

    private void onScrollFinished() {
        Logger.debug("回调返回了OnScrollEnd");
        scrolling = false;
        if (getChildCount() < 3) {
            return;
        }
        // E.g. a backward flip from selectedTag 0 leaves currentIndex 0 and selectedTag −1; the
        // last child (tag 1) becomes tag −2 at [−2w, −w] at index 0, so the shown page is the
        // middle child again.
        if (currentIndex == 0) {
            //向前翻页，把最后一页移到最前，tag 为当前 tag 减一
            View child = getChildAt(2);
            removeView(child);
            //更改child的tag
            child.setTag(selectedTag - 1);
            child.layout(pageWidth * (selectedTag - 1), 0, pageWidth * (selectedTag),
                    child.getMeasuredHeight());
            addView(child, 0);//添加到前一页
            currentIndex = 1;//回到中间页
            if (flipListener != null) {
                flipListener.onFlipped(false);
            }
        } else if (currentIndex == 2) {
            //向后翻页，把第一页移到最后，tag 为当前 tag 加一
            View child = getChildAt(0);
            removeView(child);
            //更改child的tag
            child.setTag(selectedTag + 1);
            child.layout(pageWidth * (selectedTag + 1), 0, pageWidth * (selectedTag + 2),
                    child.getMeasuredHeight());
            addView(child);//添加到后一页
            currentIndex = 1;//回到中间页
            if (flipListener != null) {
                flipListener.onFlipped(true);
            }
        }
    }

    public interface OnFlipListener {
        /**
         * isPageDown is true when the view moved to the page with the higher tag.
         */
        void onFlipped(boolean isPageDown);
    }

}
