/*
 * Abstract chart view that keeps a left and a right y-axis, an x-axis, one value-to-pixel
 * transformer per y-axis and a renderer per axis, and derives axis ranges, content offsets and
 * matrices from the single data set. calcMinMax computes the ranges through computeAxisRanges,
 * feeds the axis renderers and then calls drawData, which sets the content offsets and rebuilds
 * the transformer matrices through updateViewport. When auto-scaling, onDraw repeats this each
 * time the visible x-index window changes, then draws in layers: axis lines, extras, clipped grid,
 * data and value labels, then axis labels. Touches go to the BarLineTouchListener made in init and
 * are mapped back to x-indices through the left transformer and a binary search over the x-values.
 * init must run first, since it creates the axes, transformers, renderers and listener that every
 * other method uses.
 */
package com.dradetra.corechart.charts;

import app.ids.ColorRes2;
import utils.Highlight;
import chart2.Transformer;
import utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;

import com.dradetra.corechart.components.XAxis;
import com.dradetra.corechart.components.XAxis.XAxisPosition;
import components.YAxis;
import components.YAxis.AxisDependency;

import chartdata.ChartData;
import chartdata.WidgetStyleable;
import chartdata.Entry;
import chartdata.BarData;
import chartdata.BarEntry;
import chartdata.BarLineData;

import com.android.sdk.util.Logger;

import provider.ChartProvider;

import listener.BarLineTouchListener;
import listener.LoadMoreListener;

import renderers.XAxisRenderer;
import renderers.YAxisRenderer;

/**
 * Many methods cast the data set to BarData and the x-values to BarEntry, so subclasses must
 * supply data of those types whatever T allows.
 */
@SuppressLint("RtlHardcoded")
public abstract class BarLineChartBase<T extends ChartData<? extends WidgetStyleable<? extends Entry>>>
        extends Chart<T> implements ChartProvider {


    /**
     * Created in init; computeAxisRanges writes their axisMinimum, axisMaximum and axisRange,
     * which updateViewport and the axis renderers then read.
     */
    public YAxis mAxisLeft;
    public YAxis mAxisRight;

    public XAxis xAxis;

    /**
     * Passed to renderer.drawRightLabels and renderer.drawLeftLabels in onDraw; they stay null
     * until the setters are called.
     */
    public ColorRes2 rightValueFormatter;
    public ColorRes2 leftValueFormatter;

    public LoadMoreListener loadMoreListener;

    /**
     * Both share viewPortHandler; the x-axis renderer and every pixel-to-value conversion here use
     * the left one.
     */
    public Transformer mLeftAxisTransformer;
    public Transformer mRightAxisTransformer;

    public YAxisRenderer mAxisRendererLeft;
    public YAxisRenderer mAxisRendererRight;
    public XAxisRenderer mXAxisRenderer;
    public PointView pointView;

    /**
     * Absolute span xChartMax - xChartMin, recomputed by computeAxisRanges and used as the x-scale
     * for both matrices and the touch tolerance. xChartMin changes only when the data set uses a
     * custom x-range.
     */
    public float deltaX = 1.f;
    public float xChartMin = 0.f;
    public float xChartMax = 0.f;


    /**
     * When true, the y-range is computed over the visible x-index window only, and onDraw
     * recomputes it whenever that window changes.
     */
    public boolean autoScaleMinMax = true;

    /**
     * The window seen at the last auto-scale recompute; null forces a recompute on the next draw,
     * which is why clear resets both.
     */
    public Integer lastLowestVisibleX = null;
    public Integer lastHighestVisibleX = null;

    public boolean pinchZoomEnabled = false;

    public boolean dragEnabled = true;


    public boolean scaleXEnabled = true;

    public boolean scaleYEnabled = true;


    public boolean highlightEnabled = false;

    public boolean drawBorders = true;

    public float minOffset = Utils.convertDpToPixel(200f);

    public boolean axisLeftEnabled = true;

    public boolean axisRightEnabled = false;


    /**
     * Running draw-time stats logged by onDraw and reset once 50 cycles are counted.
     */
    public long totalDrawTime = 0;
    public long drawCycles = 0;

    /**
     * When true, drawData keeps the current content offsets and only refreshes the transformers.
     */
    public boolean fixedOffsets = false;

    public ViewGroup[] viewGroups;

    public boolean isAnyAxisEnabled(){
        if (mAxisLeft.isAxisEnabled())
            return true;
        if (mAxisRight.isAxisEnabled())
            return true;

        return false;
    }

    /**
     * Called by drawData just before updateViewport, so the enabled flags are set before the
     * matrices are rebuilt.
     */
    public void updateTransformerState() {
        mRightAxisTransformer.setAxisEnabled(mAxisRight.isAxisEnabled());
        mLeftAxisTransformer.setAxisEnabled(mAxisLeft.isAxisEnabled());
    }

    /**
     * Must follow computeAxisRanges, because the matrices are built from deltaX, xChartMin and
     * each axis's axisRange and axisMinimum. The right matrix always spans the full content width;
     * the left one is 55dp narrower for chart types 204 and 205.
     */
    public void updateViewport(){
        if (getData().getDataSet().getChartType() == 201){
            // An exact float comparison, so only a heightRatio of exactly 0.73f selects mode 404;
            // any other value, even a close one, gets 403.
            if (((BarData) getData().getDataSet()).heightRatio == 0.73f) {
                mLeftAxisTransformer.setMode(404);
                mRightAxisTransformer.setMode(404);
            }else{
                mLeftAxisTransformer.setMode(403);
                mRightAxisTransformer.setMode(403);

            }
        }
        mRightAxisTransformer.prepareMatrix(xChartMin, deltaX, mAxisRight.axisRange, mAxisRight.axisMinimum, getContentRect().width(), getContentRect().height());
        if (getData().getDataSet().getChartType() == 204){
            mLeftAxisTransformer.prepareMatrix(xChartMin, deltaX, mAxisLeft.axisRange, mAxisLeft.axisMinimum, getContentRect().width() - Utils.convertDpToPixel(55f), getContentRect().height());
        }else if (getData().getDataSet().getChartType() == 205){
            mLeftAxisTransformer.prepareMatrix(xChartMin, deltaX, mAxisLeft.axisRange, mAxisLeft.axisMinimum, getContentRect().width() - Utils.convertDpToPixel(55f), getContentRect().height());
        }else {
            mLeftAxisTransformer.prepareMatrix(xChartMin, deltaX, mAxisLeft.axisRange, mAxisLeft.axisMinimum, getContentRect().width(), getContentRect().height());
        }

    }

    public void resetDrawCycle() {
        totalDrawTime = 0;
        drawCycles = 0;
    }

    /**
     * The y-scale is passed negated. refresh applies the zoomed matrix, drawData recomputes
     * offsets and matrices, and postInvalidate schedules the redraw, which also works from a
     * non-UI thread.
     */
    public void zoomAt(float x, float y, float scaleX, float scaleY){
        Matrix save = viewPortHandler.zoom(x, y, scaleX, -scaleY);
        viewPortHandler.refresh(save, this, true);

        drawData();
        postInvalidate();
    }

    /**
     * Returns the Transformer that is responsible for transforming values
     * into pixels on the screen and backwards for the given axis.
     */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT)
            return mLeftAxisTransformer;
        else
            return mRightAxisTransformer;
    }


    @Override
    public void computeScroll() {
        // Scroll animation runs only through a BarLineTouchListener; any other listener makes this
        // a no-op.
        if (mTouchListener instanceof BarLineTouchListener)
            ((BarLineTouchListener) mTouchListener).computeScroll();
    }


    @Override
    public void drawData() {
        if (!fixedOffsets) {
            float offsetLeft = 0f, offsetRight = 0f;

            // The left offset is the width of the left axis labels. Chart type 201 also reserves
            // 38dp on the right whenever the left axis needs an offset.
            if (mAxisLeft.needsOffset()) {
                // offsets for y-labels
                offsetLeft += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getLabelPaint());
                if (getData().getDataSet().getChartType() == 201)
                    offsetRight += Utils.convertDpToPixel(38f);
            }
            float offsetTop = 0f, offsetBottom = 0f;

            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ) {

                // Twice the label height is reserved: at the top for TOP, at both edges for
                // BOTH_SIDED, and nowhere for BOTTOM.
                float xLabelHeight = xAxis.labelHeight * 2f;

                if (xAxis.getPosition() == XAxisPosition.BOTTOM){
                    // labels at the bottom add no offset

                }

                else if (xAxis.getPosition() == XAxisPosition.TOP){
                    offsetTop += xLabelHeight;

                }

                else if (xAxis.getPosition() == XAxisPosition.BOTH_SIDED) {
                    offsetBottom += xLabelHeight;
                    offsetTop += xLabelHeight;

                }
            }

            // Offset mode 301 takes the left and right offsets straight from the BarData and
            // ignores the label width. Other modes clamp the left offset to at least 30dp and the
            // right to at least 10dp, so 20dp-wide labels still get 30dp.
            if (getData().getDataSet().getOffsetMode() == 301){
                float w = ((BarData) getData().getDataSet()).getOffsetLeft();
                float offsetRightBSC = ((BarData) getData().getDataSet()).getOffsetRight();
                viewPortHandler.setContentOffsets(w, Math.max(0, offsetTop), offsetRightBSC, Math.max(0, offsetBottom));
            }else {
                viewPortHandler.setContentOffsets(Math.max(Utils.convertDpToPixel(30f), offsetLeft), Math.max(0, offsetTop),
                        Math.max(Utils.convertDpToPixel(10f), offsetRight), Math.max(0, offsetBottom));

            }

        }

        updateTransformerState();
        updateViewport();
    }



    /**
     * Needs mTouchListener to still be a BarLineTouchListener and highlightLayer to be non-null,
     * since both are used without checks.
     */
    @Override
    public void clear() {
        super.clear();

        lastLowestVisibleX = null;
        lastHighestVisibleX = null;

        ((BarLineTouchListener) mTouchListener).dragging = false;
        highlightLayer.clear();
        ((BarLineTouchListener) mTouchListener).stopDeceleration();

        // Goes through setDragOffsetX, so the half-width cap applies; at zero it has no effect.
        setDragOffsetX(0.f);
        ((BarLineTouchListener) mTouchListener).reset();

        if (pointView != null){
            pointView.reset();
        }
    }

    /**
     * The right axis keeps its default text colour; only the left axis and the x-axis are set to
     * grey. The x-axis renderer uses the left transformer, so x-positions follow the left matrix.
     */
    @Override
    public void init() {
        super.init();

        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisLeft.setTextColor(Color.rgb(137, 145, 152));
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        xAxis = new XAxis();
        xAxis.setTextColor(Color.rgb(137, 145, 152));

        mLeftAxisTransformer = new Transformer(viewPortHandler);
        mRightAxisTransformer = new Transformer(viewPortHandler);

        mAxisRendererLeft = new YAxisRenderer(viewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(viewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, mLeftAxisTransformer);

        // The listener gets the viewport's touch matrix, so pans and zooms change that same
        // matrix.
        mTouchListener = new BarLineTouchListener(this, viewPortHandler.getTouchMatrix());
    }


    /**
     * Maps the content rect's right-bottom corner to a value, truncates x and clamps it to the
     * last x-index. With 10 x-values, x 12.3 gives 9 and x 7.8 gives 7.
     */
    @Override
    public int getHighestVisibleXIndex() {

        float[] pts = new float[]{
                viewPortHandler.contentRight(),
                viewPortHandler.contentBottom()};

        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);

        return pts[0] >= data.getXValCount() ? (data.getXValCount() - 1) : (int) pts[0];
    }


    /**
     * Maps the left edge; any x at or below 0 gives 0, otherwise truncation plus one, so 2.4 gives
     * 3 and exactly 3.0 gives 4.
     */
    @Override
    public int getLowestVisibleXIndex() {

        float[] pts = new float[]{
                viewPortHandler.contentLeft(),
                viewPortHandler.contentBottom()};

        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);

        return pts[0] <= 0 ? 0 : (int) (pts[0] + 1);
    }


    /**
     * Returns the current x-scale factor
     */
    @Override
    public float getScaleX() {
        // Returns 1, meaning no scale, when no viewport handler exists yet.
        if (viewPortHandler == null)
            return 1f;
        else
            return viewPortHandler.getScaleX();
    }

    /**
     * Returns the current y-scale factor
     */
    @Override
    public float getScaleY() {
        if (viewPortHandler == null)
            return 1f;
        else
            return (viewPortHandler.getScaleY());
    }

    public boolean isDragXEnabled() {
        return viewPortHandler.isDragXEnabled();
    }

    public boolean isDragYEnabled() {
        return viewPortHandler.isDragYEnabled();
    }

    /**
     * Sets the horizontal drag offset, capped at half the view width.
     */
    public void setDragOffsetX(float offset) {
        // getWidth() / 2 is integer division, so a 1081px view caps the offset at 540.
        if (offset > getWidth() / 2){
            offset = getWidth() / 2;
        }
        viewPortHandler.setDragOffsetX(offset);
    }


    public void setDragOffsetY(float offset) {
        viewPortHandler.setDragOffsetY(offset);
    }

    /**
     * Returns the y-axis object to the corresponding AxisDependency.
     */
    public YAxis getAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT)
            return mAxisLeft;
        else
            return mAxisRight;
    }


    public boolean isAxisEnabled(YAxis.AxisDependency axis) {
        YAxis theAxis = getAxis(axis);

        return theAxis.isAxisEnabled();
    }

    /**
     * Returns the data set if a highlight exists at the given touch point, otherwise null.
     */
    public WidgetStyleable<? extends Entry> getDataSetByTouchPoint(float x, float y) {
        // The chart holds one data set, so any hit returns that set.
        if (getHighlightByTouchPoint(x, y) != null) {
            return data.getDataSet();
        }
        return null;
    }

    /**
     * Returns the highlight for the given touch point, or null if the point lies
     * outside the x-range (with a small tolerance) or no index matches.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Yields null when the chart is dirty or has no data. Only x is converted; y is stored
        // unchanged in pixels. The tolerance is 2.5% of deltaX, so with deltaX 200, x-values from
        // -5 to 205 are accepted.
        if (!dirty && data != null) {
            float[] pts = new float[2];
            pts[0] = x;
            mLeftAxisTransformer.pixelsToValue(pts);

            double xVal = pts[0];
            float range = deltaX;
            double tolerance = range * 0.025;

            if (!(xVal < -tolerance) && !(xVal > range + tolerance)) {
                int index = getXIndexForValue((float) xVal);
                if (index > getHighestVisibleXIndex()) {
                    index = getHighestVisibleXIndex();
                }
                // For chart type 202, indices inside the trailing empty entries snap to the last
                // filled one: 50 values with 5 empty give at most 44.
                if (data.getDataSet().getChartType() == 202
                        && index >= getXValCount() - ((BarData) getData().getDataSet()).emptyTrailingCount) {
                    index = getXValCount() - ((BarData) getData().getDataSet()).emptyTrailingCount - 1;
                }
                // Only an empty x-value list gives a negative index, since getXIndexForValue
                // returns -1 only then.
                if (index < 0) {
                    return null;
                }
                return new Highlight(index, y);
            }
        }
        return null;
    }

    /**
     * Binary search over the x-values: returns the first index with exactly the given
     * value, otherwise the index of the nearest neighbour, or -1 if there are no values.
     */
    public int getXIndexForValue(float xValue) {
        // Needs the x-values sorted ascending by BarEntry.x. On an exact match it walks left to
        // the first duplicate. Otherwise mid is the last probe and movedLeft gives the side of the
        // last step, and the closer of mid and that neighbour wins. For xs [0,10,20] and 14, the
        // search ends at mid 2 moving left; 14-10=4 beats 20-14=6, giving 1. Ties keep mid, so 15
        // gives 2.
        int high = data.getXVals().size() - 1;
        int low = 0;
        int mid = -1;
        boolean movedLeft = false;

        while (low <= high) {
            mid = (high + low) / 2;
            if (xValue == ((BarEntry) data.getXVals().get(mid)).x) {
                while (mid > 0 && ((BarEntry) data.getXVals().get(mid - 1)).x == xValue) {
                    mid--;
                }
                return mid;
            }
            if (xValue > ((BarEntry) data.getXVals().get(mid)).x) {
                low = mid + 1;
                movedLeft = false;
            } else {
                high = mid - 1;
                movedLeft = true;
            }
        }

        // The loop never ran, so the list is empty.
        if (mid == -1) {
            return -1;
        }

        float midX = ((BarEntry) data.getXVals().get(mid)).x;
        if (movedLeft) {
            if (mid <= 0) {
                return mid;
            }
            List xVals = data.getXVals();
            if (xValue - ((BarEntry) xVals.get(mid - 1)).x < midX - xValue) {
                return mid - 1;
            }
            return mid;
        } else {
            if (mid >= data.getXVals().size() - 1) {
                return mid;
            }
            List xVals = data.getXVals();
            if (((BarEntry) xVals.get(mid + 1)).x - xValue < xValue - midX) {
                return mid + 1;
            }
            return mid;
        }
    }


    /**
     * Both axes count even when the right axis is disabled.
     */
    @Override
    public float getYChartMin() {
        float min = Math.min(mAxisLeft.axisMinimum, mAxisRight.axisMinimum);

        return min;
    }



    @Override
    public float getYChartMax() {
        float max = Math.max(mAxisLeft.axisMaximum, mAxisRight.axisMaximum);

        return max;
    }

    @Override
    public float getXChartMin() {
        return xChartMin;
    }


    @Override
    public float getXChartMax() {
        return xChartMax;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }


    /**
     * Skipped entirely while dirty. Order matters: renderer buffers, then axis ranges, then
     * default formatters, then axis renderers on the new ranges, then drawData to rebuild offsets
     * and matrices.
     */
    @Override
    public void calcMinMax() {
        if (dirty)
            return;

        if (renderer != null)
            renderer.initBuffers();

        computeAxisRanges();


        if (mAxisLeft.needsDefaultFormatter())
            mAxisLeft.setValueFormatter(valueFormatter);
        if (mAxisRight.needsDefaultFormatter())
            mAxisRight.setValueFormatter(valueFormatter);

        mAxisRendererLeft.computeAxis(mAxisLeft.axisMinimum, mAxisLeft.axisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.axisMinimum, mAxisRight.axisMaximum);

        mXAxisRenderer.computeAxis(data.getXValMaximumLength(), data.getXVals());

        drawData();
    }

    /**
     * With auto-scale, chart types 203 and 205 take min and max over all entries, others only over
     * the visible window. That window comes from the current matrices, so it reflects the previous
     * range.
     */
    public void computeAxisRanges(){
        if (autoScaleMinMax) {
            if (getData().getDataSet().getChartType() == 203 || getData().getDataSet().getChartType() == 205){
                data.calcMinMax(0, getData().getDataSet().getEntryCount());
            }else {
                data.calcMinMax(getLowestVisibleXIndex(), getHighestVisibleXIndex());
            }
        }

        float leftMax = data.getYMax(AxisDependency.LEFT);
        float rightMax = data.getYMax(AxisDependency.RIGHT);

        float leftMin = data.getYMin(AxisDependency.LEFT);
        float rightMin = data.getYMin(AxisDependency.RIGHT);

        // Left extremes equal to Float.MIN_VALUE or Float.MAX_VALUE become 0; the right-axis
        // extremes are used as returned.
        if (leftMin == Float.MIN_VALUE || leftMin == Float.MAX_VALUE)
            leftMin = 0;
        if (leftMax == Float.MIN_VALUE || leftMax == Float.MAX_VALUE)
            leftMax = 0;
        // The distance is measured from 0 when start-at-zero is set, otherwise from the minimum,
        // and leftOffset is then reused as the top padding.
        float leftOffset = mAxisLeft.isStartAtZeroEnabled() ? 0 : leftMin;
        float rightOffset = mAxisRight.isStartAtZeroEnabled() ? 0 : rightMin;
        float leftDist = Math.abs(leftMax - leftOffset);
        float rightDist = Math.abs(rightMax - rightOffset);
        float leftOffsetBottom = 0;
        // Type 201 pads by the axis's percentage spaces; with min 20, max 120 and spaceTop 10, the
        // top padding is 10. Other types pad 10% on both sides, so 20..120 becomes 10..130.
        if (getData().getDataSet().getChartType() == 201) {
            leftOffset = leftDist/ 100 * mAxisLeft.getSpaceTop();
            leftOffsetBottom = leftDist/ 100 * mAxisLeft.getSpaceBottom();

        }else {
            leftDist = leftDist * 0.1f;
            leftOffset = leftDist;
            leftOffsetBottom = leftDist;
        }

        // The right axis pads 20% of its distance at both ends, e.g. 0..50 becomes -10..60.
        float rightOffsetBottom = rightDist * 0.2f;

        // Without a custom range, xChartMax is the last x-value's x (lastXPosition for type 204)
        // and xChartMin stays as it was; this branch needs at least one x-value. A custom range
        // sets both ends.
        if (!data.getDataSet().useCustomXRange){
            if (getData().getDataSet().getChartType() == 204){
                xChartMax = getData().getDataSet().lastXPosition;
            }else{
                xChartMax = ((BarEntry) data.getXVals().get(data.getXVals().size() - 1)).x;
            }

        }else {
            xChartMax = getData().getDataSet().customXMax;
            xChartMin = getData().getDataSet().customXMin;
        }


        deltaX = Math.abs(xChartMax - xChartMin);

        // A custom max or min (any non-NaN value) replaces the padded value.
        mAxisLeft.axisMaximum = !Float.isNaN(mAxisLeft.getCustomAxisMax()) ? mAxisLeft.getCustomAxisMax() : leftMax + leftOffset;
        mAxisRight.axisMaximum = !Float.isNaN(mAxisRight.getCustomAxisMax()) ? mAxisRight.getCustomAxisMax() : rightMax + rightOffsetBottom;


        mAxisLeft.axisMinimum = !Float.isNaN(mAxisLeft.getCustomAxisMin()) ? mAxisLeft.getCustomAxisMin() : leftMin - leftOffsetBottom;
        mAxisRight.axisMinimum = !Float.isNaN(mAxisRight.getCustomAxisMin()) ? mAxisRight.getCustomAxisMin() : rightMin - rightOffsetBottom;

        // Chart type and custom x-range settings are copied onto the axes for their renderers to
        // read.
        mAxisLeft.chartType = data.getDataSet().getChartType();
        xAxis.chartType = data.getDataSet().getChartType();
        xAxis.useCustomXRange = data.getDataSet().useCustomXRange;
        xAxis.customRangeEnd = data.getDataSet().customRangeEnd;
        xAxis.customRangeStart = data.getDataSet().customRangeStart;

        // Type 202 pins the reference at 0; types 201, 203 and 205 take the data set's value;
        // other types keep the previous one.
        if (data.getDataSet().getChartType() == 202){
            mAxisLeft.referenceValue = 0;
        }else {
            if (data.getDataSet().getChartType() == 201){
                mAxisLeft.referenceValue = data.getDataSet().getReferenceValue();
                // A flat type 201 series has a zero span; widening by 20% of the value's size on
                // each side keeps the axis range nonzero, e.g. 50 gives 40..60 and -50 gives
                // -60..-40. A flat series at 0 still gets a zero range.
                if (data.getDataSet().getYMax() == data.getDataSet().getYMin()){
                    // Runs after the custom limits were applied, so a flat type 201 series
                    // replaces them.
                    mAxisLeft.axisMaximum = data.getDataSet().getYMax() + Math.abs(data.getDataSet().getYMax()) * 0.2f;
                    mAxisLeft.axisMinimum = data.getDataSet().getYMin() - Math.abs(data.getDataSet().getYMin()) * 0.2f;
                }
            }else if (data.getDataSet().getChartType() == 203){
                mAxisLeft.referenceValue = data.getDataSet().getReferenceValue();
            }else if (data.getDataSet().getChartType() == 205){
                mAxisLeft.referenceValue = data.getDataSet().getReferenceValue();
            }
        }


        // Needs data to be a BarLineData whose set is a BarData.
        mAxisLeft.heightRatio = ((BarData) ((BarLineData) data).getDataSet()).heightRatio;
        xAxis.heightRatio = ((BarData) ((BarLineData) data).getDataSet()).heightRatio;

        if (data.getDataSet().getOffsetMode() == 301){
            mAxisLeft.setOffsetMode(301);
        }else {
            mAxisLeft.setOffsetMode(302);

        }

        // Applied last, so start-at-zero overrides custom minimums and the flat-series widening.
        if (mAxisLeft.isStartAtZeroEnabled())
            mAxisLeft.axisMinimum = 0f;
        if (mAxisRight.isStartAtZeroEnabled())
            mAxisRight.axisMinimum = 0f;

        // The span the transformers scale by; 10..130 gives 120.
        mAxisLeft.axisRange = Math.abs(mAxisLeft.axisMaximum - mAxisLeft.axisMinimum);
        mAxisRight.axisRange = Math.abs(mAxisRight.axisMaximum - mAxisRight.axisMinimum);

    }



    public XAxis getXAxis() {
        return xAxis;
    }


    /**
     * Stops after the base draw while dirty. The label skip is settled before both prepareBounds
     * calls, which receive it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dirty)
            return;

        long starttime = System.currentTimeMillis();

        long tempstarttime = System.currentTimeMillis();

        updateXAxisLabelCount();

        mXAxisRenderer.prepareBounds(this, xAxis.labelSkip);

        renderer.prepareBounds(this, xAxis.labelSkip);

        drawOverlay(canvas);

        if (autoScaleMinMax) {
            int lowestVisibleX = getLowestVisibleXIndex();
            int highestVisibleX = getHighestVisibleXIndex();
            // The null checks come first because comparing an Integer with an int unboxes it; the
            // comparison is by value.
            if (lastLowestVisibleX == null || lastLowestVisibleX != lowestVisibleX || lastHighestVisibleX == null || lastHighestVisibleX != highestVisibleX) {
                computeAxisRanges();
                // Types 203, 205 and 204 also refresh the formatter from the visible y-range and
                // reapply it where an axis needs a default one.
                if (getData().getDataSet().getChartType() == 203 || getData().getDataSet().getChartType() == 205 || getData().getDataSet().getChartType() == 204) {
                    updateFormatter(getData().getVisibleYMin(), getData().getVisibleYMax());
                    if (mAxisLeft.needsDefaultFormatter()) {
                        mAxisLeft.setValueFormatter(valueFormatter);

                    }
                }

                // Rebuilds the offsets and matrices from the new range before anything is drawn.
                drawData();
                lastLowestVisibleX = lowestVisibleX;
                lastHighestVisibleX = highestVisibleX;
            }
        }

        // execute all drawing commands
        if (mAxisLeft.isEnabled()) {
            // Recomputed every draw for enabled axes so their labels match the latest range.
            mAxisRendererLeft.computeAxis(mAxisLeft.axisMinimum, mAxisLeft.axisMaximum);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.axisMinimum, mAxisRight.axisMaximum);
        }

        mXAxisRenderer.renderAxisLine(canvas);

        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        Logger.e("chartdev+++++Drawtime: " + (System.currentTimeMillis() - tempstarttime) + " drawData_axis");

        tempstarttime = System.currentTimeMillis();

        renderer.drawExtras(canvas);

        Logger.e("chartdev+++++Drawtime: " + (System.currentTimeMillis() - tempstarttime) + " drawData_extras");

        tempstarttime = System.currentTimeMillis();

        // make sure the data cannot be drawn outside the content-rect
        int clipRestoreCount = canvas.save();
        // Grid, data and value labels are clipped to the content rect; axis lines are drawn before
        // the clip and axis labels after it is restored, so they may sit in the offsets.
        canvas.clipRect(viewPortHandler.getContentRect());

        mXAxisRenderer.renderGridLines(canvas);

        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        Logger.e("chartdev+++++Drawtime: " + (System.currentTimeMillis() - tempstarttime) + " drawData_grid");

        tempstarttime = System.currentTimeMillis();

        renderer.drawData(canvas);

        Logger.e("chartdev+++++Drawtime: " + (System.currentTimeMillis() - tempstarttime) + " drawData");

        tempstarttime = System.currentTimeMillis();

        renderer.drawLeftLabels(canvas, leftValueFormatter);

        renderer.drawRightLabels(canvas, rightValueFormatter);

        canvas.restoreToCount(clipRestoreCount);


        mXAxisRenderer.renderAxisLabels(canvas);

        mAxisRendererLeft.renderAxisLabels(canvas);

        mAxisRendererRight.renderAxisLabels(canvas);

        // The separate highlight view is redrawn on each chart draw so it tracks pans and zooms.
        if (highlightLayer != null) {
            highlightLayer.invalidate();
        }

        Logger.e("chartdev+++++Drawtime: " + (System.currentTimeMillis() - tempstarttime) + " drawData_label");

        tempstarttime = System.currentTimeMillis();

        Logger.e("chartdev+++++Drawtime: " + (System.currentTimeMillis() - tempstarttime) + " drawData_hilight");

        // The reset happens before the increment, so drawCycles is at least 1 when dividing and
        // the average spans at most 50 draws.
        if (drawCycles == 50){
            resetDrawCycle();
        }
        long dt = System.currentTimeMillis() - starttime;
        totalDrawTime += dt;
        drawCycles += 1;
        Logger.e("chartdev+++++Drawtime: " + dt + " ms, average: " + totalDrawTime / drawCycles + " ms, cycles: " + drawCycles);


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        // The base handler's result is discarded; touches are consumed only when a listener
        // exists, the chart is not dirty and touch is enabled.
        if (mTouchListener == null || dirty)
            return false;

        // check if touch gestures are enabled
        if (!touchEnabled)
            return false;
        else
            return mTouchListener.onTouch(this, event);
    }

    /**
     * Empty hook called in onDraw before the range refresh and outside the clip, so overrides can
     * draw anywhere in the view.
     */
    public void drawOverlay(Canvas canvas){

    }

    public void updateXAxisLabelCount(){
        if (xAxis == null || !xAxis.isEnabled())
            return;

        // Chart type 205 uses fixed steps by x-value count, so 300 values give 120. Others use
        // ceil(count × labelWidth / (contentWidth × scaleX) × spaceBetweenLabels), where
        // valspts[0] is the matrix x-scale. With 100 values, width 40, content 800, scale 1 and
        // spacing 4 the skip is 20; zooming to 2x makes it 10.
        if (!xAxis.isCustomLabelSkip()) {
            float[] valspts = new float[9];
            viewPortHandler.getTouchMatrix().getValues(valspts);
            float mMaxWidthPerValue = xAxis.labelWidth;
            if (getData().getDataSet().getChartType() == 205){
                if (data.getXValCount() > 720){
                    xAxis.labelSkip = 240;
                }else if(data.getXValCount() > 480){
                    xAxis.labelSkip = 180;
                }else if(data.getXValCount() > 240){
                    xAxis.labelSkip = 120;
                }else if(data.getXValCount() > 120){
                    xAxis.labelSkip = 60;
                }else if(data.getXValCount() > 60){
                    xAxis.labelSkip = 30;
                }else {
                    xAxis.labelSkip = 10;
                }
            }else {
                xAxis.labelSkip = (int) Math.ceil((data.getXValCount() * mMaxWidthPerValue) / (viewPortHandler.contentWidth() * valspts[0]) * xAxis.getSpaceBetweenLabels());
            }
        }
        // The floor of 1 also covers a custom skip set below 1.
        if (xAxis.labelSkip < 1){
            xAxis.labelSkip = 1;
        }

    }


    public void setRightValueFormatter(ColorRes2 rightValueFormatter) {
        this.rightValueFormatter = rightValueFormatter;
    }

    public void setLeftValueFormatter(ColorRes2 leftValueFormatter) {
        this.leftValueFormatter = leftValueFormatter;
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setRendererLeftYAxis(YAxisRenderer rendererLeftYAxis) {
        this.mAxisRendererLeft = rendererLeftYAxis;
    }

    public void setRendererRightYAxis(YAxisRenderer rendererRightYAxis) {
        this.mAxisRendererRight = rendererRightYAxis;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }



    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        this.mXAxisRenderer = xAxisRenderer;
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context) {
        super(context);
    }


}
