/*
 * Turns raw touch events on a bar or line chart into panning, pinch zoom, long-press highlighting,
 * pulls past either data edge and momentum flings. onTouch feeds every event to a VelocityTracker
 * and, outside modes 17 and 12, to the inherited gesture detector, then runs a state machine kept
 * in the integer touchMode. Move handlers reset viewMatrix to savedMatrix, taken at touch-down,
 * and post the total finger delta on top, so motion is always measured from the down position.
 * Releases start OffsetAnimation, which eases dragOffset and calls the chart's load-more listener,
 * while runFling advances a decaying fling one step per call.
 */
package com.alnobex.corechart.touch;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.android.sdk.util.Logger;
import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.indicator.ChartData;
import com.alnobex.corechart.indicator.DataSet;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.Marker;
import chart2.NamedValue;
import com.alnobex.corechart.utils.Highlight;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

/**
 * 触摸事件处理
 */
public class ChartTouchListener extends ChartGestureListener<BarLineChartBase<? extends ChartData<? extends DataSet<? extends Entry>>>> {
    /**
     * Set by onLongPress and cleared in onSingleTapConfirmed, where it suppresses the single-tap
     * callback for the tap that ends a long press.
     */
    public boolean longPressed;
    /**
     * The constructor replaces this default with the matrix passed in, and each refresh call
     * stores its returned matrix back here, so the handlers always write the current one.
     */
    private Matrix viewMatrix = new Matrix();
    /**
     * Snapshot of viewMatrix taken at touch-down and at second-finger-down; move handlers and
     * OffsetAnimation reset to it each time, so offsets do not pile up from event to event.
     */
    private Matrix savedMatrix = new Matrix();
    private PointF touchDownPoint = new PointF();
    /**
     * Midpoint of the first two pointers when the second finger lands; after conversion by
     * getContentPoint it is the pivot of every pinch scale.
     */
    private PointF pinchMidpoint = new PointF();
    /**
     * Spans measured at second-finger-down; the zoom factor is the current span over these, e.g.
     * fingers 200 px apart growing to 300 px give a factor of 1.5.
     */
    private float startSpanX = 1f;
    private float startSpanY = 1f;
    private float startSpan = 1f;
    /**
     * Obtained on the first event and recycled on ACTION_UP and ACTION_CANCEL, so each gesture
     * starts with a fresh tracker.
     */
    private VelocityTracker velocityTracker;
    /**
     * Fling state: flingTime is the animation-clock time of the last step, flingPosition a virtual
     * finger position and flingVelocity its speed in px/s.
     */
    private long flingTime = 0L;
    private PointF flingPosition = new PointF();
    private PointF flingVelocity = new PointF();
    /**
     * Armed on ACTION_DOWN and disarmed once a drag moves or on release in mode 10; onLongPress
     * acts only while it is set.
     */
    private boolean longPressArmed;
    /**
     * 左侧拖动时第二指按下前的触摸模式
     */
    private int modeBeforePinch;
    /**
     * 右侧拖动时第二指按下前的触摸模式
     */
    private int modeBeforeHighlight;
    /**
     * Data set under the touch-down point; when its axis is inverted the vertical delta is negated
     * in the drag handlers and in getContentPoint.
     */
    private DataSet<?> touchedDataSet;
    /**********************加载更多相关参数*******************/
    /**
     * 加载更多的触发区域
     */
    public RectF loadMoreRect = new RectF();
    /**
     * 边缘拖动的触发阈值
     */
    final float dragThreshold = Utils2.convertDpToPixel(30f);
    /**
     * Current edge-pull distance in pixels; the release animations start from it and
     * OffsetAnimation writes it on every frame.
     */
    private float dragOffset;
    private Handler handler;
    /**
     * Reusable 9-value buffer for reading viewMatrix, allocated on first use.
     */
    private float[] matrixValues;
    /**
     * Compared with the wall clock in handleLeftSwipe: a gap of 500 ms or less keeps a pull past
     * the threshold from arming release.
     */
    private long lastTapTime;

    /**
     * Keeps the passed matrix instead of the default one, so posts to viewMatrix change the
     * caller's object until refresh returns another.
     */
    public ChartTouchListener(BarLineChartBase<? extends ChartData<? extends DataSet<? extends Entry>>> chart, Matrix touchMatrix) {
        super(chart);
        this.viewMatrix = touchMatrix;
        handler = new Handler();
    }

    /**
     * Drops any edge pull at once: idle mode, zero offset, an empty load-more rect, no extra lines
     * and both axis swipe flags idle.
     */
    public void resetState() {
        this.touchMode = 0;
        dragOffset = 0f;
        loadMoreRect = new RectF();
        chart.setLeftExtraLine((NamedValue) null);
        chart.setRightExtraLine((NamedValue) null);
        chart.getAxisLeft().leftSwipeIdle = true;
        chart.getAxisLeft().rightSwipeIdle = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event is added before any branch, so the velocity read at ACTION_UP covers the
        // whole gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // The cancel branch below never reads velocity, so the tracker can be dropped here.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }


        // OffsetAnimation sets modes 17 and 12 while it runs; skipping the detector then keeps
        // taps and long presses from firing mid-animation.
        if (touchMode != 17 && touchMode != 12) {
            gestureDetector.onTouchEvent(event);
        }
        // With drag and both scale flags off, the event is still consumed by the final return.
        if ((chart.dragEnabled || chart.scaleXEnabled || chart.scaleYEnabled)) {
            // 加载中或左侧放手动画进行中时不处理触摸
            if (touchMode == 17 || touchMode == 12) {
                return true;
            }
            // Masking strips the pointer index, so POINTER_DOWN and POINTER_UP match for any
            // finger.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Zeroing the fling velocity stops a running fling, because runFling returns
                    // at once on zero velocity.
                    resetFling();
                    longPressArmed = true;
                    saveTouchDown(event);
                    break;

                case MotionEvent.ACTION_UP: {

                    chart.getAxisLeft().leftSwipeIdle = true;
                    Log.i("touchlog++++++++++upmode ", "" + touchMode);
                    // handleLeftSwipe leaves mode 8 when the pull is short of dragThreshold;
                    // releasing then drops the offset and its line with no animation.
                    if (touchMode == 8) {

                        dragOffset = 0;
                        chart.getViewPortHandler().setOverscrollOffset(0);
                        chart.setLeftExtraLine((NamedValue) null);


                    }
                    // Mode 13 comes from handleRightSwipe short of the threshold or from
                    // handleDragMove on a rightward drag at index 0; it also snaps back without
                    // animation.
                    if (touchMode == 13) {

                        dragOffset = 0;

                        chart.getViewPortHandler().setOverscrollOffset(0);
                        chart.setRightExtraLine((NamedValue) null);
                        chart.getAxisLeft().rightSwipeIdle = true;


                    }
                    // Velocity is in px/s because of the 1000 ms unit, capped at the maximum fling
                    // velocity.
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    final int pointerId = event.getPointerId(0);
                    velocityTracker.computeCurrentVelocity(1000, Utils2.getMaximumFlingVelocity());
                    final float velocityY = velocityTracker.getYVelocity(pointerId);
                    final float velocityX = velocityTracker.getXVelocity(pointerId);
                    // A fling starts only from mode 1 with deceleration enabled and either
                    // component above the minimum; it stores the start time, position and
                    // velocity, then asks for an animation-timed redraw.
                    if ((Math.abs(velocityX) > Utils2.getMinimumFlingVelocity() || Math.abs(velocityY) > Utils2.getMinimumFlingVelocity()) && touchMode == 1 && chart.isDragDecelerationEnabled()) {
                        resetFling();
                        flingTime = AnimationUtils.currentAnimationTimeMillis();
                        flingPosition = new PointF(event.getX(), event.getY());
                        flingVelocity = new PointF(velocityX, velocityY);
                        Utils2.postInvalidateOnAnimation(chart);
                    }
                    // Modes 2, 3 and 4 are pinch modes and mode 5 follows a lifted second finger;
                    // a zoom can change label widths, so offsets are recomputed.
                    if (touchMode == 2 || touchMode == 3 || touchMode == 4 || touchMode == 5) {
                        // Range might have changed, which means that Y-axis labels
                        // could have changed in size, affecting Y-axis size.
                        // So we need to recalculate offsets.
                        chart.calculateOffsets();
                        chart.postInvalidate();
                    }
                    // Mode 9 is a left pull past the threshold; it animates from the current
                    // offset to half the content width, e.g. 90 px to 400 px on an 800 px wide
                    // content rect.
                    if (touchMode == 9) {

                        dragOffset = chart.getViewPortHandler().getOverscrollOffset();
                        //慢松开进入高端模式
                        animateLeftOverscroll(dragOffset, chart.getContentRect().width() / 2);
                    }

                    // Type 0 animation ends in mode 10; a release then eases the offset back to
                    // zero.
                    if (touchMode == 10) {
                        longPressArmed = false;
                        dragOffset = chart.getViewPortHandler().getOverscrollOffset();
                        animateRightOverscroll(dragOffset, 0);
                    }
                    // Mode 14 is a right pull past the threshold; the type 2 animation settles at
                    // dragThreshold and calls onLoadMore on its last frame.
                    if (touchMode == 14) {
                        dragOffset = chart.getViewPortHandler().getOverscrollOffset();
                        animateLoadMore(dragOffset, dragThreshold);
                    }

                    // Animations were started first; types 0 and 2 overwrite touchMode again on
                    // their frames, so this idle value lasts only until the first one.
                    touchMode = 0;
                    chart.enableScroll();
                    // Press state is reported as released unless left pull is on and the first x
                    // index is visible.
                    if (chart.getOnChartGestureListener() != null
                            && (!chart.leftPullEnabled || chart.getLowestVisibleXIndex() != 0)) {
                        chart.getOnChartGestureListener().onPressStateChanged(true);
                    }
                    // The highlight layer's own state is cleared and redrawn too, not only the
                    // chart's touch highlight.
                    if (chart.clearHighlightOnRelease) {
                        chart.highlightTouch((Highlight) null);

                        chart.highlightLayer.currentHighlight = null;
                        chart.highlightLayer.invalidate();
                    }

                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                    // Each parent is asked not to intercept touches.
                    if (chart.parentViews != null && chart.parentViews.length > 0) {
                        for (int i = 0; i < chart.parentViews.length; i++) {
                            chart.parentViews[i].requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    OnChartGestureListener listener = chart.getOnChartGestureListener();
                    if (listener != null) {
                        listener.setGestureIdle(true);
                    }
                }
                break;

                case MotionEvent.ACTION_CANCEL: {
                    // Cancel handles left-pull modes as release does, but with no fling: mode 9
                    // still runs the release animation, modes 8 and 11 snap the left offset and
                    // modes 13, 14 and 16 snap the right one without loading.
                    if (touchMode == 9) {
                        dragOffset = chart.getViewPortHandler().getOverscrollOffset();
                        animateLeftOverscroll(dragOffset, chart.getContentRect().width() / 2);
                    } else if (touchMode == 8) {
                        chart.getViewPortHandler().setOverscrollOffset(0);
                        chart.setLeftExtraLine((NamedValue) null);
                    } else if (touchMode == 11) {
                        chart.getViewPortHandler().setOverscrollOffset(0);
                        chart.setLeftExtraLine((NamedValue) null);
                    } else if (touchMode != 16 && touchMode != 13 && touchMode != 14) {
                        touchMode = 0;
                    } else {
                        chart.getViewPortHandler().setOverscrollOffset(0);
                        chart.setRightExtraLine((NamedValue) null);
                    }
                    touchMode = 0;
                    if (chart.clearHighlightOnRelease) {
                        chart.highlightTouch((Highlight) null);
                    }
                    if (chart.parentViews != null) {
                        for (int i = 0; i < chart.parentViews.length; i++) {
                            chart.parentViews[i].requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    OnChartGestureListener listener = chart.getOnChartGestureListener();
                    if (listener != null) {
                        listener.setGestureIdle(true);
                    }
                }
                break;

                case MotionEvent.ACTION_POINTER_UP:
                    // getPointerCount still includes the finger being lifted, so a count of 2
                    // means one finger stays; an edge pull then gets its mode back.
                    if (touchMode == 11) {
                        if (event.getPointerCount() == 2) {
                            touchMode = modeBeforePinch;
                        }

                    } else if (touchMode == 16) {
                        if (event.getPointerCount() == 2) {
                            touchMode = modeBeforeHighlight;
                        }
                    } else {
                        Utils2.velocityTrackerPointerUpCleanUpIfNecessary(event, velocityTracker);
                        touchMode = 5;
                        OnChartGestureListener listener = chart.getOnChartGestureListener();
                        if (listener != null) {
                            listener.setGestureIdle(true);

                        }
                    }


                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (event.getPointerCount() < 2) {
                        break;
                    }
                    // During an edge pull a second finger parks the gesture in mode 11 or 16,
                    // which moves ignore, and keeps the earlier mode for POINTER_UP.
                    if (touchMode == 8 || touchMode == 9 || touchMode == 11 || touchMode == 10) {
                        modeBeforePinch = touchMode;
                        touchMode = 11;

                    } else if (touchMode == 13 || touchMode == 14 || touchMode == 16) {
                        modeBeforeHighlight = touchMode;
                        touchMode = 16;
                    } else {
                        // A pinch re-snapshots the matrix and measures spans; spacing of 10 px or
                        // less leaves the mode unchanged, and without pinch zoom the larger span
                        // picks the axis, e.g. 300 px wide and 40 px tall gives mode 2.
                        chart.disableScroll();
                        saveTouchDown(event);
                        startSpanX = pinchSpanX(event);
                        startSpanY = pinchSpanY(event);
                        startSpan = pinchDistance(event);
                        if (startSpan > 10f) {
                            if (chart.pinchZoomEnabled) {
                                touchMode = 4;
                            } else {
                                if (startSpanX > startSpanY) {

                                    touchMode = 2;
                                } else {
                                    touchMode = 3;
                                }
                            }
                        }
                        setMidpoint(pinchMidpoint, event);

                    }

                    break;

                case MotionEvent.ACTION_MOVE:
                    // Mode 1 is a plain drag; drag state is reported as off while left pull is on
                    // and index 0 is visible.
                    if (touchMode == 1) {
                        chart.disableScroll();
                        handleDragMove(event);
                        longPressArmed = false;
                        OnChartGestureListener l = chart.getOnChartGestureListener();
                        if (l != null) {
                            if (chart.leftPullEnabled && chart.getLowestVisibleXIndex() == 0) {
                                chart.getOnChartGestureListener().onDragStateChanged(false);
                            } else {
                                chart.getOnChartGestureListener().onDragStateChanged(true);
                            }
                            l.setGestureIdle(false);

                        }
                    } else if (touchMode == 2 || touchMode == 3 || touchMode == 4) {
                        chart.disableScroll();
                        if (chart.scaleXEnabled || chart.scaleYEnabled) {
                            handlePinchZoom(event);
                        }
                    } else if (touchMode == 7) {
                        if (chart.isHighlightPerDragEnabled())
                            handleLongPressHighlight(event);
                    } else if (touchMode == 8 || touchMode == 9) {
                        if (chart.getData().getDataSet().isDrawing())
                            handleLeftSwipe(event);

                    } else if (touchMode == 13 || touchMode == 14) {
                        if (chart.getData().getDataSet().highlightEnabled) {
                            handleRightSwipe(event);
                        }
                    } else if (touchMode == 0 && Math.abs(distance(event.getX(), touchDownPoint.x, event.getY(), touchDownPoint.y)) > 5f) {

                        if (chart.hasNoDragOffset()) {

                            if ((!chart.isFullyZoomedOut()) && chart.dragEnabled) {
                                touchMode = 1;
                            }
                            if (chart.getData().getDataSet().getLabelIndex() == 202 && chart.getViewPortHandler().canDrag()) {

                                touchMode = 1;
                            }
                        } else {
                            if (chart.dragEnabled) {
                                touchMode = 1;
                            }

                        }
                    }
                    break;
            }
            // Each handled event ends by refreshing viewMatrix through the view port handler, with
            // the last argument false while the highlight layer is shown.
            if (chart.isHighlightLayerShown()) {
                viewMatrix = chart.getViewPortHandler().refresh(viewMatrix, chart, false);
                Logger.log("touchlog+++++++++hilightlayer");
            } else {
                viewMatrix = chart.getViewPortHandler().refresh(viewMatrix, chart, true);
                Logger.log("touchlog+++++++++hilightlayer  false");

            }

            return true;
        }
        return true;
    }

    /**
     * Marks the left swipe idle and notifies the load-more listener before the type 0 animation
     * starts.
     */
    public void animateLeftOverscroll(float from, float to) {
        chart.getAxisLeft().leftSwipeIdle = true;
        if (chart.getLoadMoreListener() != null) {
            chart.getLoadMoreListener().onLeftPullReleased(chart.getViewPortHandler());
        }
        OffsetAnimation animation = new OffsetAnimation(0, from, to);
        chart.startAnimation(animation);
    }

    /**
     * Clearing isDragging lets the type 2 animation's last frame call onLoadMore once.
     */
    public void animateLoadMore(float from, float to) {
        isDragging = false;
        OffsetAnimation animation = new OffsetAnimation(2, from, to);
        chart.startAnimation(animation);
    }

    /**
     * Animates only when an offset is positive, but resets mode, flag and line at once either way,
     * so the rebound runs with the gesture idle.
     */
    public void animateRebound(float from, float to) {
        if (chart.getViewPortHandler().getOverscrollOffset() > 0) {
            OffsetAnimation animation = new OffsetAnimation(3, from, to);
            chart.startAnimation(animation);
        }
        chart.getAxisLeft().rightSwipeIdle = true;
        touchMode = 0;
        chart.setRightExtraLine((NamedValue) null);
    }

    /**
     * The no-animation counterpart of animateRebound, also zeroing the chart's drag offset and
     * dragOffset.
     */
    public void resetDrag() {
        chart.getAxisLeft().rightSwipeIdle = true;
        touchMode = 0;
        chart.setDragOffsetX(0);
        dragOffset = 0;
        chart.setRightExtraLine((NamedValue) null);
    }

    /**
     * The animated path always starts the rebound from dragThreshold, not from the current
     * dragOffset.
     */
    public void finishDrag(boolean showAnim) {

        if (showAnim) {
            animateRebound(dragThreshold, 0);
        } else {
            resetDrag();
        }

    }

    /**
     * Type 1 eases dragOffset from from to to and translates by the distance covered so far.
     */
    public void animateRightOverscroll(float from, float to) {
        chart.getAxisLeft().leftSwipeIdle = true;
        OffsetAnimation animation = new OffsetAnimation(1, from, to);
        chart.startAnimation(animation);
    }

    /**
     * Runs on ACTION_DOWN and at second-finger-down, so a pinch is measured against the matrix at
     * pinch start.
     */
    private void saveTouchDown(MotionEvent event) {
        savedMatrix.set(viewMatrix);
        touchDownPoint.set(event.getX(), event.getY());
        //判断是哪个画布
        touchedDataSet = chart.getDataSetByTouchPoint(event.getX(), event.getY());
    }

    /**
     * Rebuilds the translation from the snapshot plus the total delta since touch-down; runFling
     * also calls it with synthetic events.
     */
    private void handleDragMove(MotionEvent event) {
        viewMatrix.set(savedMatrix);
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        float x;
        float y;
        if (chart.isAnyAxisInverted() && touchedDataSet != null && chart.getAxis(touchedDataSet.getAxisDependency()).isInverted()) {
            x = (event.getX() - touchDownPoint.x);
            y = -(event.getY() - touchDownPoint.y);
        } else {
            x = (event.getX() - touchDownPoint.x);
            y = (event.getY() - touchDownPoint.y);
        }

        int hightestVisiableIndex = chart.getHighestVisibleXIndex();
        int lowestVisiableIndex = chart.getLowestVisibleXIndex();
        // A leftward drag over 10 dp with index count-2 or later visible sets the right pull
        // offset; a rightward drag over 10 dp at index 0 switches to mode 13, which
        // handleRightSwipe then drives.
        if (chart.rightPullEnabled && x < -Utils2.convertDpToPixel(10) && hightestVisiableIndex >= chart.getXValCount() - 2) {
            chart.getViewPortHandler().setOverscrollOffset(chart.rightPullOffset);
        } else if (chart.leftPullEnabled && x > Utils2.convertDpToPixel(10) && lowestVisiableIndex == 0) {
            touchMode = 13;
        } else if (lowestVisiableIndex < 2) {
            chart.getViewPortHandler().setOverscrollOffset(0);
        }

        viewMatrix.postTranslate(x, y);

        if (matrixValues == null)
            matrixValues = new float[9];
        viewMatrix.getValues(matrixValues);
        // MTRANS_X above -20 means the content is shifted less than 20 px left, so the overscroll
        // is cleared.
        if (matrixValues[Matrix.MTRANS_X] > -20) {
            chart.getViewPortHandler().setOverscrollOffset(0);
        }

        // Converts the last x index to a pixel; when an overscroll is active and that pixel sits
        // over 10 dp inside the content's right edge, a left extra line is drawn there.
        float[] values = new float[2];
        values[0] = chart.getXValCount() - 1;
        values[1] = 0;
        chart.getTransformer(chart.getData().getDataSet().getAxisDependency()).pointValuesToPixel(values, 401);

        if (chart.getViewPortHandler().getOverscrollOffset() > 0 && values[0] < chart.getContentRect().right - Utils2.convertDpToPixel(10)) {
            NamedValue line = new NamedValue("左滑开启高端模式", values[0]);
            chart.setLeftExtraLine(line);
        } else {
            loadMoreRect.left = 0;
            loadMoreRect.top = 0;
            loadMoreRect.right = 0;
            loadMoreRect.bottom = 0;
        }


        // At the left edge stepFling ends any fling by zeroing its velocity.
        if (chart.getLowestVisibleXIndex() <= 0) {
            stepFling();
        }
        // The listener gets the total delta since touch-down, not the change from the previous
        // event.
        if (listener != null) {
            listener.onChartTranslate(event, x, y);

        }

    }

    /**
     * 处理左边缘拖动
     */
    private void handleLeftSwipe(MotionEvent event) {

        // Trace with dragThreshold 60 px: a finger moved 120 px left gives x = -60, halved from
        // -120, then negated to 60; overscroll and dragOffset become 60 and the content moves 60
        // px left.
        viewMatrix.set(savedMatrix);
        OnChartGestureListener listener = chart.getOnChartGestureListener();

        float x;
        float y;
        if (chart.isAnyAxisInverted() && touchedDataSet != null && chart.getAxis(touchedDataSet.getAxisDependency()).isInverted()) {
            x = (event.getX() - touchDownPoint.x);
            y = -(event.getY() - touchDownPoint.y);
        } else {
            x = (event.getX() - touchDownPoint.x);
            y = (event.getY() - touchDownPoint.y);
        }
        x = x * 0.5f;
        dragOffset = Math.abs(x);
        x = -x;
        chart.getViewPortHandler().setOverscrollOffset(x);
        viewMatrix.postTranslate(-x, y);
        chart.getAxisLeft().leftSwipeIdle = false;
        // A rightward finger gives a negative x, which is always below the threshold and stays in
        // mode 8.
        if (x < dragThreshold) {
            touchMode = 8;
            NamedValue line = new NamedValue("左滑开启高端模式", x);
            chart.setLeftExtraLine(line);

        } else {
            // Within 500 ms of lastTapTime the mode stays 8 and the line is pinned at the
            // threshold instead of arming release.
            if (System.currentTimeMillis() - lastTapTime > 500) {
                touchMode = 9;
                NamedValue line = new NamedValue("松开进入高端模式", dragThreshold);
                chart.setLeftExtraLine(line);
            } else {
                touchMode = 8;
                NamedValue line = new NamedValue("左滑开启高端模式", dragThreshold);
                chart.setLeftExtraLine(line);
            }
        }


        // The listener receives the translation actually applied, -x.
        if (listener != null) {
            listener.onChartTranslate(event, -x, y);
        }
    }

    /**
     * The same half-speed pull without negation: a finger 150 px to the right gives x = 75, so
     * past a 60 px threshold the mode becomes 14; leftward motion is negative and stays in mode
     * 13.
     */
    private void handleRightSwipe(MotionEvent event) {
        viewMatrix.set(savedMatrix);
        OnChartGestureListener listener = chart.getOnChartGestureListener();

        float x;
        float y;
        if (chart.isAnyAxisInverted() && touchedDataSet != null && chart.getAxis(touchedDataSet.getAxisDependency()).isInverted()) {
            x = (event.getX() - touchDownPoint.x);
            y = -(event.getY() - touchDownPoint.y);
        } else {
            x = (event.getX() - touchDownPoint.x);
            y = (event.getY() - touchDownPoint.y);
        }

        x = x * 0.5f;
        dragOffset = Math.abs(x);
        chart.getViewPortHandler().setOverscrollOffset(x);
        viewMatrix.postTranslate(x, y);
        chart.getAxisLeft().rightSwipeIdle = false;
        if (x < dragThreshold) {
            touchMode = 13;
            NamedValue line = new NamedValue("右滑加载数据", x);
            chart.setRightExtraLine(line);

        } else {
            touchMode = 14;
            NamedValue line = new NamedValue("松开加载", x);
            chart.setRightExtraLine(line);

        }


        if (listener != null) {
            listener.onChartTranslate(event, x, y);
        }
    }


    /**
     * Scales the snapshot about the pinch midpoint; spacing of 10 px or less is ignored.
     */
    private void handlePinchZoom(MotionEvent event) {
        if (event.getPointerCount() < 2)
            return;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        float totalDist = pinchDistance(event);
        if (totalDist > 10) {
            // handle pinch zoom gesture
            PointF t = getContentPoint(pinchMidpoint.x, pinchMidpoint.y);
            float scaleX = 1f;
            float scaleY = 1f;

            // Uniform zoom: 100 px growing to 150 px gives 1.5 on both axes, a disabled axis is
            // forced to 1, and it returns only when Y scaling is off and X cannot zoom further
            // that way.
            if (touchMode == 4) {
                scaleX = totalDist / startSpan;
                scaleY = scaleX;
                boolean shrink = scaleX < 1;
                boolean canZoom = shrink ? chart.getViewPortHandler().canZoomOutMoreX() : chart.getViewPortHandler().canZoomInMoreX();
                if (!chart.scaleXEnabled)
                    scaleX = 1f;
                if (!chart.scaleYEnabled)
                    scaleY = 1f;
                if (!chart.scaleYEnabled && !canZoom)
                {
                    return;
                }
                viewMatrix.set(savedMatrix);
                viewMatrix.postScale(scaleX, scaleY, t.x, t.y);
                if (listener != null) {
                    listener.setGestureIdle(false);
                    listener.onChartScale(event, scaleX, scaleY);
                }
            } else if (touchMode == 2 && chart.scaleXEnabled) {
                scaleX = pinchSpanX(event) / startSpanX;
                boolean shrink = scaleX < 1;
                boolean canXZoom = shrink ? chart.getViewPortHandler().canZoomOutMoreX() : chart.getViewPortHandler().canZoomInMoreX();

                chart.getViewPortHandler().setZoomLimitReached(shrink ? !canXZoom : false);


                if (canXZoom) {
                    if (chart.getLowestVisibleXIndex() <= 2)///让其数据左对齐时不要剪切
                        chart.getViewPortHandler().setOverscrollOffset(0f);
                    viewMatrix.set(savedMatrix);
                    viewMatrix.postScale(scaleX, 1f, t.x, t.y);
                    if (listener != null) {
                        listener.setGestureIdle(false);
                        listener.onChartScale(event, scaleX, 1f);
                    }
                }
            } else if (touchMode == 3 && chart.scaleYEnabled) {

                scaleY = pinchSpanY(event) / startSpanY;
                viewMatrix.set(savedMatrix);
                viewMatrix.postScale(1f, scaleY, t.x, t.y);
                if (listener != null) {
                    listener.setGestureIdle(false);
                    listener.onChartScale(event, 1f, scaleY);
                }
            }
        }
    }

    /**
     * Skips when per-touch highlighting is off, when a lone entry's Marker value is zero, when no
     * highlight is found, or when it equals the last one stored in touchMatrix, so moves in mode 7
     * redraw only on change.
     */
    private void handleLongPressHighlight(MotionEvent event) {
        if (!chart.highlightPerTouchEnabled) {
            return;
        }
        if (chart.getData() != null && chart.getXValCount() == 1
                && ((Marker) chart.getData().getEntries().get(0)).value == 0) {
            return;
        }
        Highlight h = chart.getHighlightByTouchPoint(event.getX(), event.getY());
        if (h == null || h.equalTo(touchMatrix)) {
            return;
        }
        touchMatrix = h;
        chart.highlightTouch(h);
    }

    /**
     * Sets the midpoint of the two fingers
     */
    private static void setMidpoint(PointF point, MotionEvent event) {
        // Uses pointers 0 and 1 only: (100,200) and (300,400) give (200,300).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2f, y / 2f);
    }

    /**
     * returns the distance between two points
     */
    private static float pinchDistance(MotionEvent event) {
        // Euclidean distance of pointers 0 and 1: dx 30, dy 40 give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * returns the x-distance between two pointer touches
     */
    private static float pinchSpanX(MotionEvent event) {
        return Math.abs(event.getX(0) - event.getX(1));
    }

    /**
     * returns the y-distance between two pointer touches
     */
    private static float pinchSpanY(MotionEvent event) {
        return Math.abs(event.getY(0) - event.getY(1));
    }

    /**
     * Gives the pivot for postScale and zoom: x from the left content edge; y is the negated
     * distance above the bottom content edge, e.g. height 1000, offsetBottom 50, y 700 give -250,
     * or below the top edge when the axis is inverted.
     */
    public PointF getContentPoint(float x, float y) {
        ViewPortHandler mViewPortHandler = chart.getViewPortHandler();
        float final_x = x - mViewPortHandler.offsetLeft();
        float final_y = chart.isAnyAxisInverted()
                && touchedDataSet != null && chart.isInverted(touchedDataSet.getAxisDependency())
                ? -(y - mViewPortHandler.offsetTop())
                : -(chart.getMeasuredHeight() - y - mViewPortHandler.offsetBottom());
        return new PointF(final_x, final_y);
    }

    /**
     * The listener is always told, while a 1.4 zoom on each enabled axis about the tapped point
     * runs only outside mode 17, after clearing the zoom-limit flag.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {

        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartDoubleTapped(e);
        }

        if (chart.doubleTapToZoomEnabled & touchMode != 17) {
            PointF t = getContentPoint(e.getX(), e.getY());
            chart.getViewPortHandler().setZoomLimitReached(false);
            chart.zoom(chart.scaleXEnabled ? 1.4f : 1f, chart.scaleYEnabled ? 1.4f : 1f, t.x, t.y);
        }
        return super.onDoubleTap(e);
    }

    /**
     * Acts only with no horizontal fling velocity and the press still armed, so a drag or moving
     * fling blocks it; it enters mode 7, shows the highlight and holds off the parents.
     */
    @Override
    public void onLongPress(MotionEvent e) {

        if (flingVelocity != null) {
            if (flingVelocity.x == 0f && longPressArmed) {
                touchMode = 7;
                longPressed = true;
                if (chart.parentViews != null && chart.parentViews.length > 0) {
                    for (int i = 0; i < chart.parentViews.length; i++) {
                        chart.parentViews[i].requestDisallowInterceptTouchEvent(true);
                    }
                }
                handleLongPressHighlight(e);
                OnChartGestureListener listener = chart.getOnChartGestureListener();
                chart.disableScroll();
                if (listener != null) {
                    listener.onPressStateChanged(false);
                    listener.onChartLongPressed(e);
                    listener.setGestureIdle(false);
                }
            }
        }

    }

    /**
     * Clears the highlight, and a leftover pull offset is eased back to zero by the type 1
     * animation.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        chart.highlightTouch((Highlight) null);

        if (dragOffset != 0) {
            animateRightOverscroll(dragOffset, 0);
        }
        return super.onSingleTapUp(e);
    }

    /**
     * Redraws the highlight layer; listener callbacks run only for data sets with label index 202:
     * a tap in loadMoreRect triggers load more, else a single tap unless a long press preceded it
     * and highlights persist.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (chart.getData() == null)
            return true;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        chart.highlightLayer.invalidate();
        if (listener != null && chart.getData().getDataSet().getLabelIndex() == 202) {
            if (loadMoreRect.contains(e.getX(), e.getY())) {

                listener.onLoadMoreAreaClicked();

            } else if (!longPressed || chart.clearHighlightOnRelease) {
                listener.onChartSingleTapped(e);
            }
            longPressed = false;
        }

        return super.onSingleTapConfirmed(e);

    }

    /**
     * Only notifies the listener; momentum comes from the velocity taken at ACTION_UP.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Replaces the velocity with a zero vector, which stops runFling, and reports the gesture
     * idle.
     */
    public void resetFling() {

        flingVelocity = new PointF(0, 0);
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.setGestureIdle(true);
        }

    }

    /**
     * Decays and advances the fling position one step without moving the chart, refreshes matrix
     * and offsets, then zeroes the velocity, so the fling ends.
     */
    public void stepFling() {
        long millis = AnimationUtils.currentAnimationTimeMillis();
        flingVelocity.x *= chart.getDragDecelerationFrictionCoef();
        flingVelocity.y *= chart.getDragDecelerationFrictionCoef();
        float timeOffset = (millis - flingTime) / 1000f;
        float xOffset = flingVelocity.x * timeOffset;
        float yOffset = flingVelocity.y * timeOffset;
        flingPosition.x += xOffset;
        flingPosition.y += yOffset;
        MotionEvent event = MotionEvent.obtain(millis, millis, MotionEvent.ACTION_MOVE, flingPosition.x, flingPosition.y, 0);
        event.recycle();
        viewMatrix = chart.getViewPortHandler().refresh(viewMatrix, chart, false);
        flingTime = millis;
        chart.calculateOffsets();
        chart.postInvalidate();
        resetFling();
    }

    /**
     * Each call scales velocity by the friction coefficient and moves the virtual finger by
     * velocity times elapsed seconds, e.g. 2000 px/s, coefficient 0.9 and 16 ms give 1800 px/s and
     * 28.8 px.
     */
    public void runFling() {
        if (flingVelocity.x == 0 && flingVelocity.y == 0)
            return;
        long millis = AnimationUtils.currentAnimationTimeMillis();
        flingVelocity.x *= chart.getDragDecelerationFrictionCoef();
        flingVelocity.y *= chart.getDragDecelerationFrictionCoef();
        float timeOffset = (millis - flingTime) / 1000f;
        float xOffset = flingVelocity.x * timeOffset;
        float yOffset = flingVelocity.y * timeOffset;
        flingPosition.x += xOffset;
        flingPosition.y += yOffset;
        MotionEvent event = MotionEvent.obtain(millis, millis, MotionEvent.ACTION_MOVE, flingPosition.x, flingPosition.y, 0);
        // handleDragMove translates from savedMatrix by the virtual position minus touchDownPoint,
        // so the fling extends the original drag.
        handleDragMove(event);
        event.recycle();
        viewMatrix = chart.getViewPortHandler().refresh(viewMatrix, chart, false);
        flingTime = millis;


        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            if (chart.leftPullEnabled && chart.getLowestVisibleXIndex() == 0) {
                chart.getOnChartGestureListener().onDragStateChanged(false);
            } else {
                chart.getOnChartGestureListener().onDragStateChanged(true);
            }
            listener.setGestureIdle(false);
        }
        // Frames keep being requested while either component is at least 0.01 px/s; below that
        // offsets are recomputed and the fling is reset.
        if ((Math.abs(flingVelocity.x) >= 0.01) || (Math.abs(flingVelocity.y) >= 0.01)) {
            if (listener != null) {
                listener.setGestureIdle(false);

            }
            Utils2.postInvalidateOnAnimation(chart);
        } else {

            // Range might have changed, which means that Y-axis labels
            // could have changed in size, affecting Y-axis size.
            // So we need to recalculate offsets.
            chart.calculateOffsets();
            chart.postInvalidate();
            resetFling();


        }


    }

    /**
     * Eases an edge offset over 500 ms with a decelerating curve, rebuilding viewMatrix from
     * savedMatrix every frame and pushing dragOffset to the chart. Type 0 moves content left and
     * holds mode 12, ending in 10; type 1 eases toward toValue; type 2 holds mode 17 and calls
     * onLoadMore once on its last frame; type 3 draws the same line without changing mode.
     */
    public class OffsetAnimation extends Animation {
        int animationType = 0;
        float fromValue;
        float toValue;
        /**
         * Distance covered at the current frame, e.g. type 0 from 90 to 400 at interpolated 0.5
         * gives 155, so dragOffset is 245.
         */
        float delta;

        /**
         * @param animationType 0 左边界放手 1右边界放手 2 触发更多事件 3 反向拖动
         * @param fromValue     初始值
         * @param toValue       终值
         */
        public OffsetAnimation(int animationType, float fromValue, float toValue) {
            this.animationType = animationType;
            this.fromValue = fromValue;
            this.toValue = toValue;
            setDuration(500);
            setInterpolator(new DecelerateInterpolator(1.5f));
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            viewMatrix.set(savedMatrix);
            NamedValue line;
            switch (animationType) {
                case 0:
                    delta = (toValue - fromValue) * interpolatedTime;
                    dragOffset = fromValue + delta;
                    viewMatrix.postTranslate(-dragOffset, 0);
                    // Mode 12 makes onTouch ignore input until the final frame sets mode 10.
                    touchMode = 12;
                    //放手后

                    if (interpolatedTime == 1) {
                        touchMode = 10;

                    }
                    break;
                case 1:
                    delta = (fromValue - toValue) * interpolatedTime;
                    dragOffset = fromValue - delta;
                    viewMatrix.postTranslate(delta, 0);
                    break;
                case 2:
                    //右滑拖动动画
                    delta = (fromValue - toValue) * interpolatedTime;

                    dragOffset = fromValue - delta;

                    viewMatrix.postTranslate(dragOffset, 0);
                    line = new NamedValue("加载中…", dragOffset);
                    chart.setRightExtraLine(line);
                    // Mode 17 persists after the animation ends; only resetState, resetDrag or
                    // animateRebound set it back to 0.
                    touchMode = 17;
                    if (interpolatedTime == 1) {
                        // isDragging guards against repeated final frames calling onLoadMore more
                        // than once.
                        if (!isDragging) {
                            isDragging = true;
                            if (chart.getLoadMoreListener() != null) {
                                chart.getLoadMoreListener().onLoadMore(chart.getViewPortHandler());
                            }
                        }

                    }

                    break;
                case 3:
                    //反向拖动动画
                    delta = (fromValue - toValue) * interpolatedTime;

                    dragOffset = fromValue - delta;
                    viewMatrix.postTranslate(dragOffset, 0);
                    line = new NamedValue("加载中…", dragOffset);
                    chart.setRightExtraLine(line);
                    break;

                default:
                    break;
            }
            // Every type, default included, pushes the offset to the chart and forces a redraw.
            chart.setDragOffsetX(dragOffset);
            chart.invalidate();
        }


    }
}
