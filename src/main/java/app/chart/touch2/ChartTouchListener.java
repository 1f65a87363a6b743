/*
 * Turns touch events on a bar/line chart into panning, pinch or single-axis zoom, long-press
 * highlight dragging, fling deceleration and a pull-from-the-left load gesture. onTouch drives the
 * shared dragState: saveTouchStart snapshots matrix into savedMatrix, and each move rebuilds
 * matrix from that snapshot plus the total offset or scale since the touch began. After each event
 * the result goes through the viewport's refreshMatrix. computeDeceleration replays a fling as
 * synthetic move events through performDrag, OffsetAnimation animates the left pull offset, and a
 * Handler message with code 1000 clears the highlight after a delay.
 */
package app.chart.touch2;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

import app.chart.BaseDataSet;
import app.chart.ChartDataSet;
import app.chart.ChartIndicator;
import app.chart.GroupedChartData;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.indicator.Entry;

import java.lang.ref.WeakReference;
import java.util.List;

import chart2.DataPoint;
import gesture.OnChartGestureListener;
import chart2.NamedValue;
import chart2.Utils;
import chart2.ViewPortHandler;

public class ChartTouchListener extends ChartTouchListenerBase<BarLineChartBase<? extends GroupedChartData<? extends BaseDataSet<? extends Entry>>>> {

    /**
     * Live transform. The constructor replaces it with the supplied matrix, and it is reassigned
     * from refreshMatrix after each touch event and deceleration step.
     */
    public Matrix matrix = new Matrix();
    /**
     * Snapshot taken at touch start. Drag, zoom and OffsetAnimation all restart from it, so each
     * step applies the total change since the gesture began rather than adding per-event deltas.
     */
    public Matrix savedMatrix = new Matrix();
    public PointF touchStart = new PointF();
    public PointF pinchMidpoint = new PointF();
    /**
     * Lazily allocated 9-value buffer that performDrag reuses to read the translation out of
     * matrix.
     */
    public float[] matrixValues;
    /**
     * The three spacings are captured when the second finger goes down and divide the current
     * spacing to get a scale factor. For example, a start of 200 px and a current 300 px give 1.5.
     */
    public float initialSpacingX = 1f;
    public float initialSpacingY = 1f;
    public float initialSpacing = 1f;
    /**
     * Fling state. It holds the timestamp of the last step, the accumulated synthetic touch
     * position and the velocity in px/s. A zero velocity means no fling is running.
     */
    public long lastDecelerationTime = 0;
    public PointF decelerationOffset = new PointF();
    public PointF decelerationVelocity = new PointF();
    public VelocityTracker velocityTracker;
    /**
     * Data set under the first touch, or null. It decides whether drag y is flipped for an
     * inverted axis and how convertTouchPoint measures y.
     */
    public ChartDataSet<?> pickedDataSet;
    /**
     * Tappable indicator boxes searched by selectBoxAt. Null means there are no boxes.
     */
    public List<ChartIndicator> highlightBoxes;
    /**
     * touchDown is set on ACTION_DOWN and cleared by the first drag move, and a long press only
     * acts while it is true. canLoadMore gates animateLoadMore and is cleared by disableLoadMore.
     */
    public boolean touchDown, longPressed, canLoadMore = true;

    /**
     * Tap region for the load hint, checked in onSingleTapConfirmed. performDrag zeroes it when no
     * right hint is shown.
     */
    public RectF loadMoreBounds = new RectF();
    /**
     * Current left pull offset, kept non-negative by performLeftDrag and animated by
     * OffsetAnimation. A non-zero value makes onSingleTapUp animate it back to 0.
     */
    public float leftDragOffset;
    /**
     * Index of the selected box in highlightBoxes, or -1 when none has been selected yet.
     */
    public int selectedBoxIndex = -1;
    /**
     * Offset at which a left pull switches from state 13 to 14. It is also the offset held while
     * loading.
     */
    public final float loadMoreThreshold = Utils.dpToPx(30f);
    /**
     * State to restore when a second finger lifts during a left pull, since that pull parks the
     * gesture in state 16.
     */
    public int stateBeforePointerDown;
    /**
     * Handler on the main looper's queue that clears the chart highlight when message 1000
     * arrives, and notifies the gesture listener.
     */
    public static class HighlightResetHandler extends Handler {
        public ChartTouchListener listener;
        public WeakReference<ChartTouchListener> listenerRef;

        public HighlightResetHandler(ChartTouchListener listener) {
            listenerRef = new WeakReference<ChartTouchListener>(listener);
            this.listener = listenerRef.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1000 is posted with a 5 s delay after touch up or cancel and from
            // scheduleHighlightReset. It is posted with no delay while dragging over a highlight
            // and removed on ACTION_DOWN.
            switch (msg.what) {
                case 1000: // clears the shown highlight
                    if (listener != null && listener.chart != null
                            && listener.chart.hasHighlighted()) {
                        listener.chart.highlightValue(null);
                        if (listener.chart.getOnChartGestureListener() != null)
                            listener.chart.getOnChartGestureListener().onHighlightCleared(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public HighlightResetHandler handler;

    /**
     * The supplied matrix becomes the live transform, and the handler is created here so
     * highlight-reset messages can be posted from the first event.
     */
    public ChartTouchListener(BarLineChartBase<? extends GroupedChartData<? extends BaseDataSet<? extends Entry>>> chart, Matrix touchMatrix) {
        super(chart);
        this.matrix = touchMatrix;
        handler = new HighlightResetHandler(this);
    }

    /**
     * Sets the given point to the midpoint between the first two pointers.
     */
    public static void setMidpoint(PointF point, MotionEvent event) {
        // Needs at least two pointers. For example, (100,200) and (300,400) give (200,300).
        final float x = event.getX(0) + event.getX(1);
        final float y = event.getY(0) + event.getY(1);

        point.set(x / 2, y / 2);
    }

    /**
     * Performs the translation operation for the given motion event.
     *
     * @param event
     */
    private void performDrag(MotionEvent event) {
        // Rebuilds from savedMatrix and translates by the total offset from touchStart. A finger
        // that started at (100,50) and is now at (160,50) gives a translation of (60,0).
        matrix.set(savedMatrix);
        float x, y;

        OnChartGestureListener l = chart.getOnChartGestureListener();

        // For an inverted axis the vertical offset is negated, so content follows the finger
        // visually.
        if (chart.isAnyAxisEnabled() && pickedDataSet != null
                && chart.getAxis(pickedDataSet.getAxisDependency()).isInverted()) {

            x = event.getX() - touchStart.x;
            y = -(event.getY() - touchStart.y);
        } else {

            x = event.getX() - touchStart.x;
            y = event.getY() - touchStart.y;
        }
        // Edge handling. A leftward drag of more than 10dp with the last two indices visible
        // applies extraOffsetHeight. A rightward drag of more than 10dp at index 0 with
        // dragLoadEnabled switches to state 13, so later moves go to performLeftDrag. Otherwise
        // the offset is reset near the left end.
        int highestVisible = chart.getHighestVisibleXIndex();
        int lowestVisible = chart.getLowestVisibleXIndex();

        if (chart.customViewportEnabled && x < -Utils.dpToPx(10) && highestVisible >= chart.getXValCount() - 2) {
            chart.getViewPortHandler().setDragOffset(chart.extraOffsetHeight);
        } else if (chart.dragLoadEnabled && x > Utils.dpToPx(10) && lowestVisible == 0) {
            dragState = 13;
        } else if (lowestVisible < 2) {
            chart.getViewPortHandler().setDragOffset(0);
        }

        matrix.postTranslate(x, y);
        if (matrixValues == null)
            matrixValues = new float[9];

        matrix.getValues(matrixValues);
        // Index 2 of an Android Matrix value array is the x translation. Once it is above -20, the
        // content is back near its left edge, so the viewport drag offset is removed.
        if (matrixValues[2] > -20) {
            chart.getViewPortHandler().setDragOffset(0);
        }
        // Maps the last x index to a screen x. The right hint is placed there when a left offset
        // exists and that point lies more than 10dp inside the content's right edge.
        final float xValCount = chart.getXValCount() - 1;
        float[] xy = new float[]{
                xValCount, 0f
        };
        chart.getTransformer(chart.getData().getDataSet().getAxisDependency()).transformValues(xy, 401);
        if (chart.getViewPortHandler().getOffsetLeft() > 0 && xy[0] < chart.getContentRect().right - Utils.dpToPx(10)) {
            chart.setRightHint(new NamedValue("左滑开启高端模式", xy[0]));
        } else {
            loadMoreBounds.left = loadMoreBounds.top = loadMoreBounds.right = loadMoreBounds.bottom = 0;
        }
        // Reaching the first index ends any running fling, so momentum cannot push past the left
        // edge.
        if (chart.getLowestVisibleXIndex() <= 0)
            stopDeceleration();

        if (l != null)
            l.onChartTranslate(event, x, y);
    }

    /**
     * Moves the highlight to the point under the finger during a long-press drag. Events whose y
     * equals -1e7f are ignored, the same value onTouch checks before posting a highlight clear.
     */
    private void performHighlightDrag(MotionEvent e) {

        float y = e.getY();

        if (y == -1e7f)
            return;

        if (!chart.highlightEnabled)
            return;
        // A chart with a single x value whose first timed value is 0 gets no highlight.
        if (chart.getData() != null && chart.getXValCount() == 1
                && chart.getData().getTimedValues().get(0).value == 0) return;
        DataPoint h = chart.getHighlightByTouch(e.getX(), y);
        // The last highlighted point is kept in listener, so highlightValue is only called when
        // the finger reaches a different point.
        if (h != null && !h.sameAs(listener)) {
            listener = h;
            chart.highlightValue(h);
        }
    }

    /**
     * Pull-from-left handling. The offset is half the finger's horizontal travel. With a threshold
     * of 90 px, a 120 px move gives 60 and stays in state 13, while a 200 px move gives 100 and
     * switches to state 14.
     */
    private void performLeftDrag(MotionEvent event) {
        matrix.set(savedMatrix);
        float x, y;
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (chart.isAnyAxisEnabled() && pickedDataSet != null
                && chart.getAxis(pickedDataSet.getAxisDependency()).isInverted()) {
            x = event.getX() - touchStart.x;
            y = -(event.getY() - touchStart.y);
        } else {
            x = event.getX() - touchStart.x;
            y = event.getY() - touchStart.y;
        }
        final float newLeftDragOffset = x * 0.5f;
        // The viewport receives the signed offset, but leftDragOffset keeps its magnitude for the
        // later release and recover animations.
        leftDragOffset = Math.abs(newLeftDragOffset);
        chart.getViewPortHandler().setDragOffset(newLeftDragOffset);
        matrix.postTranslate(newLeftDragOffset, y);
        // The left axis y lock is released during the pull. reset, finishLeftDrag and the release
        // paths set it back to true.
        chart.getAxisLeft().yLocked = false;
        if (newLeftDragOffset < loadMoreThreshold) {
            dragState = 13;
            chart.setLeftHint(new NamedValue("右滑加载数据", newLeftDragOffset));
        } else {
            dragState = 14;
            chart.setLeftHint(new NamedValue("松开加载", newLeftDragOffset));
        }
        if (l != null)
            l.onChartTranslate(event, newLeftDragOffset, y);
    }

    /**
     * Performs zooming for the given motion event.
     *
     * @param event
     */
    private void performZoom(MotionEvent event) {

        // Scales savedMatrix around the pinch midpoint, converted into chart coordinates, by the
        // ratio of current to initial finger spacing. Spacings of 10 px or less are ignored.
        if (event.getPointerCount() >= 2) {

            OnChartGestureListener l = chart.getOnChartGestureListener();

            // get the distance between the two pointers
            final float totalDist = getPinchDistance(event);

            // pinch zoom
            if (totalDist > 10f) {

                PointF pt = convertTouchPoint(pinchMidpoint.x, pinchMidpoint.y);

                if (dragState == 4) { // pinch zoom

                    float scaleX, scaleY;
                    float scale = totalDist / initialSpacing;
                    // Zooming out is allowed when the viewport reports isClipRestricted and
                    // zooming in when canZoomInX is true. If y scaling is off and x cannot zoom
                    // further, the matrix keeps its previous value.
                    boolean isZoomingOut = (scale < 1);
                    boolean canZoomMoreX = isZoomingOut ? chart.getViewPortHandler()
                            .isClipRestricted() : chart
                            .getViewPortHandler().canZoomInX();
                    scaleX = chart.isScaleXEnabled() ? scale : 1f;
                    scaleY = chart.isScaleYEnabled() ? scale : 1f;

                    if (chart.isScaleYEnabled() || canZoomMoreX) {
                        matrix.set(savedMatrix);
                        matrix.postScale(scaleX, scaleY, pt.x, pt.y);
                        if (l != null) {
                            l.setGestureIdle(false);
                            l.onChartScale(event, scaleX, scaleY);
                        }
                    }

                } else if (dragState == 2
                        && chart.isScaleXEnabled()) { // x-axis

                    // X-only zoom. The viewport is marked inverted only when zooming out is
                    // refused, and in every other case the flag is cleared.
                    float xDist = getSpacingX(event);
                    float scaleX = xDist / initialSpacingX;
                    boolean isZoomingOut = (scaleX < 1);
                    boolean canZoomMoreX = isZoomingOut ? chart.getViewPortHandler()
                            .isClipRestricted() : chart.getViewPortHandler().canZoomInX();
                    if (isZoomingOut) {
                        if (canZoomMoreX) {
                            chart.getViewPortHandler().setInverted(false);
                        } else {
                            chart.getViewPortHandler().setInverted(true);
                        }
                    } else {
                        chart.getViewPortHandler().setInverted(false);
                    }

                    if (canZoomMoreX) {
                        // When zooming near the first indices, the left drag offset is dropped so
                        // the content realigns with the left edge.
                        if (chart.getLowestVisibleXIndex() <= 2) {
                            chart.getViewPortHandler().setDragOffset(0);
                        }
                        matrix.set(savedMatrix);
                        matrix.postScale(scaleX, 1f, pt.x, pt.y);
                        float[] vals = new float[9];
                        matrix.getValues(vals);
                        savedMatrix.getValues(vals);

                        if (l != null) {
                            l.setGestureIdle(false);
                            l.onChartScale(event, scaleX, 1f);
                        }
                    }
                } else if (dragState == 3
                        && chart.isScaleYEnabled()) { // y-axis

                    // Y-only zoom has no limit check here and scales from the saved snapshot by
                    // the y spacing ratio.
                    float yDist = getSpacingY(event);
                    float scaleY = yDist / initialSpacingY;

                    matrix.set(savedMatrix);
                    matrix.postScale(1f, scaleY, pt.x, pt.y);

                    if (l != null) {
                        l.setGestureIdle(false);
                        l.onChartScale(event, 1f, scaleY);
                    }

                }

            }
        }
    }

    /**
     * Returns the distance between the first two pointers.
     */
    public static float getPinchDistance(MotionEvent e) {
        // Euclidean distance. For example, (0,0) and (30,40) give 50.
        float x = e.getX(0) - e.getX(1);
        float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Called on the first finger down and on the second, so each drag or zoom starts from the
     * current matrix and position, and the data set under the finger is picked again.
     */
    private void saveTouchStart(MotionEvent event) {
        savedMatrix.set(matrix);
        touchStart.set(event.getX(), event.getY());
        pickedDataSet = chart.getDataSetByTouch(event.getX(), event.getY());
    }

    /**
     * Returns to the idle state and clears the left offset, the hint region and both hints, and
     * locks both left-axis directions.
     */
    public void reset() {

        dragState = 0;
        leftDragOffset = 0;
        loadMoreBounds = new RectF();
        chart.setRightHint(null);
        chart.setLeftHint(null);
        chart.getAxisLeft().xLocked = true;
        chart.getAxisLeft().yLocked = true;
    }

    /**
     * One fling step. Velocity is multiplied by the friction coefficient, then moved by velocity
     * times the seconds since the last step. For example, 1000 px/s with a coefficient of 0.9 and
     * 16 ms elapsed moves 14.4 px. The accumulated position is fed to performDrag, which measures
     * from touchStart.
     */
    public void computeDeceleration() {
        if (decelerationVelocity.x == 0.f && decelerationVelocity.y == 0.f)
            return;
        final long currentTime = AnimationUtils.currentAnimationTimeMillis();
        decelerationVelocity.x *= chart.getDragDecelerationFrictionCoef();
        decelerationVelocity.y *= chart.getDragDecelerationFrictionCoef();
        final float timeInterval = (float) (currentTime - lastDecelerationTime) / 1000f;

        float distanceX = decelerationVelocity.x * timeInterval;
        float distanceY = decelerationVelocity.y * timeInterval;

        decelerationOffset.x += distanceX;
        decelerationOffset.y += distanceY;

        // A synthetic move event carrying the accumulated position. It is recycled right after
        // use.
        MotionEvent event = MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_MOVE, decelerationOffset.x, decelerationOffset.y, 0);
        performDrag(event);
        event.recycle();
        matrix = chart.getViewPortHandler().refreshMatrix(matrix, chart, false);
        // For render types 202 and 221, the right hint follows the last x value's new screen
        // position.
        if (chart.getData().getDataSet().getRenderType() == 202 || chart.getData().getDataSet().getRenderType() == 221) {
            final float xValCount = chart.getXValCount() - 1;
            float[] xy = new float[]{
                    xValCount, 0f
            };
            chart.getTransformer(chart.getData().getDataSet().getAxisDependency()).transformValues(xy, 401);
            chart.setRightHint(new NamedValue("左滑开启高端模式", xy[0]));
        }
        lastDecelerationTime = currentTime;

        OnChartGestureListener l = chart.getOnChartGestureListener();

        // Edge callbacks. The left edge is reported only when drag loading is enabled at index 0,
        // and the right edge when the highest visible index is within the last two.
        if (l != null) {
            if (chart.dragLoadEnabled && chart.getLowestVisibleXIndex() == 0) {
                l.onLeftEdgeChanged(false);
            } else {
                l.onLeftEdgeChanged(true);
            }
            chart.getOnChartGestureListener().onRightEdgeChanged(chart.getHighestVisibleXIndex() >= chart.getXValCount() - 2 - 0);
        }
        // While either velocity component stays at or above 0.01, another redraw is posted to
        // continue the fling. Below that, the chart is redrawn and the velocity cleared, which
        // makes later calls return at once.
        if (Math.abs(decelerationVelocity.x) >= 0.01 || Math.abs(decelerationVelocity.y) >= 0.01) {

            if (l != null) {
                l.setGestureIdle(false);
            }

            Utils.postInvalidate(chart);
        } else {

            // Range might have changed, which means that Y-axis labels
            // could have changed in size, affecting Y-axis size.
            // So we need to recalculate offsets.
            chart.drawChart();
            chart.postInvalidate();
            clearVelocity();
        }
    }

    /**
     * Schedules the highlight clear 5 s out, only when something is highlighted.
     */
    public void scheduleHighlightReset() {
        if (handler != null && chart.hasHighlighted()) {
            handler.sendEmptyMessageDelayed(1000, 5000L);
        }
    }

    /**
     * Converts view coordinates into the chart frame: x relative to the chart's left, and y
     * negated relative to the top or measured from the bottom. For example, with top 20 and y1 120
     * the result y is -100.
     */
    public PointF convertTouchPoint(float x1, float y1) {
        ViewPortHandler handler = chart.getViewPortHandler();
        x1 -= handler.getChartLeft();
        if (chart.isAnyAxisEnabled() && pickedDataSet != null && chart.isAxisEnabled(pickedDataSet.getAxisDependency())) {
            y1 = -(y1 - handler.getChartTop());
        } else {
            y1 = -(chart.getMeasuredHeight() - y1 - handler.getChartBottom());
        }

        return new PointF(x1, y1);
    }

    /**
     * Selects the indicator box that contains the given point, if any.
     */
    public final boolean selectBoxAt(float x, float y) {

        // Returns false when there is no box list. Otherwise it deselects the previous box, then
        // selects the first box whose bounds contain the point.
        if (highlightBoxes == null) {
            return false;
        }

        boolean selected = false;

        // The bounds check skips the stale index if the list has shrunk. If no box is hit,
        // selectedBoxIndex keeps its old value, but that box stays deselected.
        if (selectedBoxIndex != -1 && selectedBoxIndex <= highlightBoxes.size() - 1) {
            highlightBoxes.get(selectedBoxIndex).selected = false;
        }

        for (int i = 0; i < highlightBoxes.size(); i++) {
            if (highlightBoxes.get(i) != null && highlightBoxes.get(i).bounds != null) {
                selected = highlightBoxes.get(i).bounds.contains(x, y);
                if (selected) {
                    selectedBoxIndex = i;
                    highlightBoxes.get(i).selected = true;
                    break;
                }
            }
        }
        return selected;
    }

    /**
     * After a load, true animates the offset from the threshold back to 0 through
     * animateLeftOffset. False resets the pull state immediately.
     */
    public void finishLeftDrag(boolean result) {

        if (result) {
            animateLeftOffset(loadMoreThreshold, 0);
        } else {
            chart.getAxisLeft().yLocked = true;
            dragState = 0;
            chart.setDragOffsetX(0);
            leftDragOffset = 0;
            chart.setLeftHint(null);
        }
    }

    /**
     * Handles the raw touch events (down, up, move, cancel and pointer changes)
     * and forwards them to the gesture detector.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event reaches the gesture listener and the velocity tracker before state handling.
        // The method always returns true, so the view keeps receiving the whole gesture.
        OnChartGestureListener l = chart.getOnChartGestureListener();

        if (l != null)
            l.onChartTouch(v, event);

        // The tracker is created on demand and recycled on cancel or release, so a new one is
        // obtained for the next gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // State 17, set while the load animation runs, swallows every touch before the gesture
        // detector sees it. It is checked again after the detector runs.
        if (dragState == 17) {
            return true;
        }

        gestureDetector.onTouchEvent(event);
        if (dragState == 17) {
            return true;
        }
        int pid;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any pending highlight clear and stops a running fling before
                // recording the start point.
                handler.removeMessages(1000);
                clearVelocity();
                touchDown = true;
                saveTouchStart(event);
                break;
            case MotionEvent.ACTION_UP:
                chart.getAxisLeft().xLocked = true;
                String state = dragState + "";
                // Released below the threshold: the pull snaps back with no animation.
                if (dragState == 13) {
                    leftDragOffset = 0;
                    chart.getViewPortHandler().setDragOffset(0);
                    chart.setLeftHint(null);
                    chart.getAxisLeft().yLocked = true;
                }

                VelocityTracker velocityTracker = this.velocityTracker;
                float yVelocity = 0;
                float xVelocity = 0;
                if (velocityTracker != null) {
                    pid = event.getPointerId(0);
                    // Velocity in px/s for the first pointer, capped at the maximum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000, Utils.getMaximumFlingVelocity());
                    yVelocity = velocityTracker.getYVelocity(pid);
                    xVelocity = velocityTracker.getXVelocity(pid);
                }
                // Only a plain drag (state 1) turns into a fling. It starts from the release
                // position with the measured velocity, and computeDeceleration runs from the
                // posted redraw.
                if ((Math.abs(xVelocity) > Utils.getMinimumFlingVelocity() || Math
                        .abs(yVelocity) > Utils.getMinimumFlingVelocity())
                        && dragState == 1 && chart.isDragDecelerationEnabled()) {
                    clearVelocity();
                    lastDecelerationTime = AnimationUtils.currentAnimationTimeMillis();
                    decelerationOffset = new PointF(event.getX(), event.getY());
                    decelerationVelocity = new PointF(xVelocity, yVelocity);
                    Utils.postInvalidate(chart);
                }
                // The zoom states and state 5 recompute offsets, because a changed range can
                // resize the y labels.
                if (dragState == 2 || dragState == 3 || dragState == 4 || dragState == 5) {
                    // Range might have changed, which means that Y-axis labels
                    // could have changed in size, affecting Y-axis size.
                    // So we need to recalculate offsets.
                    chart.drawChart();
                    chart.postInvalidate();
                }
                // Released past the threshold: animate from the current viewport offset to the
                // threshold, which then triggers loading.
                if (dragState == 14) {
                    float offset = chart.getViewPortHandler().getOffsetLeft();
                    leftDragOffset = offset;
                    animateLoadMore(offset, loadMoreThreshold);
                }
                dragState = 0;
                chart.enableParentIntercept();

                if (chart.getOnChartGestureListener() != null) {
                    // The press-state callback is skipped when drag loading is enabled and the
                    // first index is visible.
                    if (!chart.dragLoadEnabled || chart.getLowestVisibleXIndex() != 0) {
                        chart.getOnChartGestureListener().onPressStateChanged(true);
                    }
                }

                if (chart.getOnChartGestureListener() != null)
                    chart.getOnChartGestureListener().onHighlightCleared(false);

                if (chart.touchUpClear && chart.hasHighlighted()) {
                    handler.sendEmptyMessageDelayed(1000, 5000L);
                }
                // This local shadows the field. After it is recycled, the field is nulled so the
                // next event obtains a fresh tracker.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                // Each non-null registered view group is asked not to intercept touch events.
                if (chart.viewGroups != null) {
                    for (int i = 0, k = chart.viewGroups.length; i < k; i++)
                        if (chart.viewGroups[i] != null)
                            chart.viewGroups[i].requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    // A second finger during a left pull parks the current state and enters 16,
                    // which ignores moves. The first pointer-up with two pointers restores it.
                    if (dragState == 13 || dragState == 14 || dragState == 16) {
                        stateBeforePointerDown = dragState;
                        dragState = 16;
                        break;
                    }
                    chart.disableParentIntercept();

                    saveTouchStart(event);
                    initialSpacingX = getSpacingX(event);
                    initialSpacingY = getSpacingY(event);


                    // get the spacing between fingers
                    float x = event.getX(0) - event.getX(1);
                    float y = event.getY(0) - event.getY(1);

                    initialSpacing = (float) Math.sqrt(x * x + y * y);

                    // if the spacing is bigger than 10, means is zoom
                    if (initialSpacing > 10f) {

                        if (chart.isPinchZoomEnabled()) {
                            dragState = 4;
                        } else {
                            if (initialSpacingX > initialSpacingY)
                                dragState = 2;
                            else
                                dragState = 3;
                        }
                    }
                    setMidpoint(pinchMidpoint, event);
                }
                break;
            // Lifting a finger in state 16 with two pointers still counted restores the saved pull
            // state. Otherwise state 5 ends the zoom, since moves ignore it and release redraws.
            case MotionEvent.ACTION_POINTER_UP:
                if (dragState == 16) {
                    if (event.getPointerCount() == 2) {
                        dragState = stateBeforePointerDown;
                    }
                } else {
                    Utils.clearIfOpposingMotion(event, this.velocityTracker);
                    dragState = 5;
                    if (l != null) {
                        l.setGestureIdle(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // State 7 comes from onLongPress, so moves drag the highlight instead of the
                // chart.
                if (dragState == 7) {
                    chart.prepareHighlightDrag();
                    performHighlightDrag(event);
                } else if (dragState == 1) {
                    chart.disableParentIntercept();
                    if (chart.isDragEnabled()) {
                        performDrag(event);
                        // Dragging with a visible highlight posts an immediate clear.
                        if (chart.hasHighlighted() && chart.getHighlighted() != null && event.getY() != -1e7f) {
                            handler.removeMessages(1000);
                            handler.sendEmptyMessageDelayed(1000, 0);
                        }

                    }
                    touchDown = false;
                    if (chart.getOnChartGestureListener() != null) {
                        if (chart.dragLoadEnabled && chart.getLowestVisibleXIndex() == 0) {
                            chart.getOnChartGestureListener().onLeftEdgeChanged(false);
                        } else {
                            chart.getOnChartGestureListener().onLeftEdgeChanged(true);
                        }
                        chart.getOnChartGestureListener().onRightEdgeChanged(chart.getHighestVisibleXIndex() >= chart.getXValCount() - 2 - 0);
                    }

                } else if (dragState == 2 || dragState == 3 || dragState == 4) {
                    chart.disableParentIntercept();
                    if (chart.isScaleXEnabled() || chart.isScaleYEnabled())
                        performZoom(event);

                } else if (dragState == 13 || dragState == 14) {
                    // The left pull only follows the finger when the data set's autoScale is true.
                    if (chart.getData().getDataSet().autoScale)
                        performLeftDrag(event);
                } else if (dragState == 0) {
                    // A drag starts once the finger has moved more than 5 px from touchStart.
                    float distance = distance(event.getX(), touchStart.x, event.getY(), touchStart.y);

                    if (Math.abs(distance) > 5) {

                        if (chart.isEdgeDragEnabled()) {

                            if (chart.getViewPortHandler().canZoomInX() && chart.isDragEnabled())
                                dragState = 1;
                            // For render types 202, 220 and 221, this overrides the check above. A
                            // leftward move with the first and last indices visible and zoom
                            // disabled stays in state 0. Any other move drags.
                            if (chart.getData().getDataSet().getRenderType() == 202 || chart.getData().getDataSet().getRenderType() == 220 || chart.getData().getDataSet().getRenderType() == 221) {
                                if (event.getX() - touchStart.x < 0 && chart.getLowestVisibleXIndex() <= 2
                                        && chart.getHighestVisibleXIndex() >= chart.getXValCount() - 2
                                        && !chart.getViewPortHandler().zoomEnabled)
                                    dragState = 0;
                                else
                                    dragState = 1;
                            }
                        } else if (chart.isDragEnabled()) {
                            dragState = 1;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragState == 13 || dragState == 14 || dragState == 16) {
                    chart.getViewPortHandler().setDragOffset(0);
                    chart.setLeftHint(null);
                    leftDragOffset = 0;
                    chart.getAxisLeft().yLocked = true;
                    dragState = 0;
                } else {
                    dragState = 0;
                }

                if (chart.touchUpClear && chart.hasHighlighted()) {
                    handler.sendEmptyMessageDelayed(1000, 5000L);
                }
                if (chart.viewGroups != null) {
                    for (int i = 0, k = chart.viewGroups.length; i < k; i++)
                        if (chart.viewGroups[i] != null)
                            chart.viewGroups[i].requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Each event ends with the viewport normalizing the matrix. During x-zoom for types 202
        // and 221, the right hint is moved to the last x value.
        matrix = chart.getViewPortHandler().refreshMatrix(matrix, chart, true);
        if (dragState == 2 && (chart.getData().getDataSet().getRenderType() == 202 || chart.getData().getDataSet().getRenderType() == 221)) {
            final float xValCount = chart.getXValCount() - 1;
            float[] xy = new float[]{
                    xValCount, 0f
            };
            chart.getTransformer(chart.getData().getDataSet().getAxisDependency()).transformValues(xy, 401);
            chart.setRightHint(new NamedValue("左滑开启高端模式", xy[0]));
        }
        return true;
    }

    /**
     * Toggle behavior: touching the point already stored in listener, or an empty spot, clears the
     * highlight and the stored point.
     */
    public void performHighlight(MotionEvent e) {
        DataPoint h = chart.getHighlightByTouch(e.getX(), e.getY());
        if (h != null && !h.sameAs(listener)) {
            listener = h;
            chart.highlightValue(h);
        } else {
            chart.highlightValue(null);
            listener = null;
        }
    }

    /**
     * Applies one final friction step to the stored offset, then redraws and zeroes velocity.
     * After that, computeDeceleration returns at its first check.
     */
    public void stopDeceleration() {
        final long currentTime = AnimationUtils.currentAnimationTimeMillis();
        decelerationVelocity.x *= chart.getDragDecelerationFrictionCoef();
        decelerationVelocity.y *= chart.getDragDecelerationFrictionCoef();
        final float timeInterval = (float) (currentTime - lastDecelerationTime) / 1000f;

        float distanceX = decelerationVelocity.x * timeInterval;
        float distanceY = decelerationVelocity.y * timeInterval;

        decelerationOffset.x += distanceX;
        decelerationOffset.y += distanceY;

        MotionEvent event = MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_MOVE, decelerationOffset.x, decelerationOffset.y, 0);
        event.recycle();
        matrix = chart.getViewPortHandler().refreshMatrix(matrix, chart, false);

        lastDecelerationTime = currentTime;
        chart.drawChart();
        chart.postInvalidate();
        clearVelocity();
    }

    /**
     * A fresh zero vector stops computeDeceleration. The listener is also told the gesture is
     * idle.
     */
    public void clearVelocity() {
        decelerationVelocity = new PointF(0, 0);
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) {
            l.setGestureIdle(true);
        }

    }

    /**
     * 500 ms decelerating animation of leftDragOffset. Each frame restarts from savedMatrix. Type
     * 1 translates by the interpolated delta, type 2 runs the load, and type 3 returns from a
     * load.
     */
    public class OffsetAnimation extends Animation {
        public float delta;
        public int animationType;
        public float fromValue;
        public float toValue;

        public OffsetAnimation(int type, float from, float to) {
            animationType = type;
            fromValue = from;
            toValue = to;
            setDuration(500);
            setInterpolator(new DecelerateInterpolator(1.5f));
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            getMatrix(ChartTouchListener.this).set(savedMatrix);
            switch (animationType) {
                case 1:
                    // With from 100 and to 0, an interpolated time of 0.5 gives a delta of 50 and
                    // an offset of 50.
                    delta = (fromValue - toValue) * interpolatedTime;
                    setLeftDragOffset(ChartTouchListener.this, fromValue - delta);
                    getMatrix(ChartTouchListener.this).postTranslate(delta, 0);
                    break;
                case 2:
                    delta = (fromValue - toValue) * interpolatedTime;
                    setLeftDragOffset(ChartTouchListener.this, fromValue - delta);
                    getMatrix(ChartTouchListener.this).postTranslate(getLeftDragOffset(ChartTouchListener.this), 0);
                    chart.setLeftHint(new NamedValue("加载中…", getLeftDragOffset(ChartTouchListener.this)));
                    // State 17 blocks touches while loading. The dragging guard, reset in
                    // animateLoadMore, makes LoadMore fire once at the final frame.
                    dragState = 17;
                    if (interpolatedTime == 1f && !dragging) {
                        dragging = true;
                        if (chart.getLoadMoreListener() != null) {
                            chart.getLoadMoreListener().LoadMore(chart.getViewPortHandler());
                        }
                    }
                    break;
                case 3:
                    delta = (fromValue - toValue) * interpolatedTime;
                    setLeftDragOffset(ChartTouchListener.this, fromValue - delta);
                    getMatrix(ChartTouchListener.this).postTranslate(getLeftDragOffset(ChartTouchListener.this), 0);
                    chart.setLeftHint(new NamedValue("加载中…", getLeftDragOffset(ChartTouchListener.this)));
                    break;
            }
            // Every animation type pushes the new offset to the chart and redraws.
            chart.setDragOffsetX(getLeftDragOffset(ChartTouchListener.this));
            chart.invalidate();
        }
    }

    /**
     * Static accessors let the inner animation read and write this listener's fields.
     */
    public static Matrix getSavedMatrix(ChartTouchListener touchListener) {
        return touchListener.savedMatrix;
    }

    /**
     * @return the matrix that represents all currently happening
     * transformations, use this for performing translations across the
     * chart
     */
    public static Matrix getMatrix(ChartTouchListener touchListener) {
        return touchListener.matrix;
    }

    public void disableLoadMore() {
        canLoadMore = false;
    }

    public static float getSpacingX(MotionEvent event) {
        return Math.abs(event.getX(0) - event.getX(1));
    }

    public static float getSpacingY(MotionEvent event) {
        return Math.abs(event.getY(0) - event.getY(1));
    }

    public static float setLeftDragOffset(ChartTouchListener touchListener, float leftDragOffset) {
        touchListener.leftDragOffset = leftDragOffset;
        return leftDragOffset;
    }

    public static float getLeftDragOffset(ChartTouchListener touchListener) {
        return touchListener.leftDragOffset;
    }


    /**
     * Animates only when the viewport still has a left offset. Both paths end with the y lock
     * restored, state 0 and no left hint, which releases the state-17 block.
     */
    public final void animateLeftOffset(final float from, final float to) {
        if (chart.getViewPortHandler().getOffsetLeft() > 0) {
            OffsetAnimation animation = new OffsetAnimation(3, from, to);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (chart != null) {
                        chart.getAxisLeft().yLocked = true;
                        dragState = 0;
                        chart.setLeftHint(null);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            chart.startAnimation(animation);
        } else {
            chart.getAxisLeft().yLocked = true;
            dragState = 0;
            chart.setLeftHint(null);
        }
    }

    /**
     * Does nothing after disableLoadMore.
     */
    public final void animateLoadMore(float from, float to) {
        if (canLoadMore) {
            dragging = false;
            OffsetAnimation animation = new OffsetAnimation(2, from, to);
            chart.startAnimation(animation);
        }
    }

    /**
     * Used by onSingleTapUp to slide a leftover pull back to 0 while keeping x locked.
     */
    public final void animateRecover(float from, float to) {
        chart.getAxisLeft().xLocked = true;
        OffsetAnimation animation = new OffsetAnimation(1, from, to);
        chart.startAnimation(animation);
    }


    /**
     * A long press acts only when no fling is running and the finger has not yet dragged. Entering
     * state 7 makes later moves drag the highlight.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        if (decelerationVelocity != null) {
            if (decelerationVelocity.x == 0) {
                if (touchDown) {
                    dragState = 7;
                    longPressed = true;
                    if (chart.viewGroups != null) {
                        for (int i = 0, k = chart.viewGroups.length; i < k; i++)
                            if (chart.viewGroups[i] != null)
                                chart.viewGroups[i].requestDisallowInterceptTouchEvent(true);
                    }
                    performHighlightDrag(e);
                    OnChartGestureListener l = chart.getOnChartGestureListener();
                    chart.disableParentIntercept();
                    if (l != null) {
                        l.onPressStateChanged(false);
                        l.onChartLongPressed(e);
                    }
                }
            }
        }
    }

    /**
     * For render type 201, tapping a new entry highlights it. Tapping the same entry or an empty
     * spot clears it, with activePointerId holding the last tapped index.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (chart.getData() == null)
            return true;
        if (chart.getData().getDataSet().getRenderType() == 201) {
            int index = chart.getEntryIndexByTouch(e.getX(), e.getY());
            if (index != -1 && index != activePointerId) {
                activePointerId = index;
                chart.setHighlightIndex(index);
            } else {
                chart.setHighlightIndex(-1);
                activePointerId = -1;
            }
        }
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) {
            // For render type 202, the hint region has first priority, then an indicator box. A
            // plain tap is reported unless a long press happened with no highlight left.
            if (chart.getData().getDataSet().getRenderType() == 202) {
                if (loadMoreBounds.contains(e.getX(), e.getY())) {
                    l.onHintTapped();
                } else if (selectBoxAt(e.getX(), e.getY())) {
                    l.onIndicatorTapped(highlightBoxes.get(selectedBoxIndex), e.getX());
                } else {
                    if (!longPressed || chart.hasHighlighted())
                        l.onChartSingleTapped(e);
                }
                longPressed = false;
            } else {
                l.onChartSingleTapped(e);
            }
        }

        // A confirmed tap always ends with any highlight cleared.
        if (chart.hasHighlighted()) {
            chart.highlightValue(null);
            if (chart.getOnChartGestureListener() != null)
                chart.getOnChartGestureListener().onHighlightCleared(true);
        }

        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (leftDragOffset != 0) {
            animateRecover(leftDragOffset, 0);
        }
        return super.onSingleTapUp(e);
    }

    /**
     * double-tap event
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {

        OnChartGestureListener l = chart.getOnChartGestureListener();

        // Zooms 1.4x on each enabled axis around the tapped point, except while loading.
        if (chart.isDoubleTapToZoomEnabled() && dragState != 17) {

            PointF p = convertTouchPoint(e.getX(), e.getY());
            chart.getViewPortHandler().setInverted(false);
            chart.zoomToPoint(chart.isScaleXEnabled() ? 1.4f : 1f, chart.isScaleYEnabled() ? 1.4f : 1f, p.x, p.y);
        }

        if (l != null) {
            l.onChartDoubleTapped(e);
        }

        return super.onDoubleTap(e);
    }

    /**
     * Only reports the fling. Momentum scrolling comes from the ACTION_UP velocity handling.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        OnChartGestureListener l = chart.getOnChartGestureListener();

        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
