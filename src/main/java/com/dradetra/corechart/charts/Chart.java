/*
 * An abstract Android view that holds one chart data object and the pieces that render it: a value
 * formatter, an animator, a viewport handler, a data renderer and a separate highlight layer view.
 * setData stores the data, builds a decimal formatter from the y range, resets the drawing flags
 * and calls the subclass's calcMinMax; onDraw then calls the subclass's drawData once for that
 * data. Highlights are kept here and copied into the highlight layer, which redraws them on its
 * own. Every constructor runs init, which creates the animator, a one-digit default formatter and
 * the viewport handler.
 */
package com.dradetra.corechart.charts;

import utils.DefaultValueFormatter;
import utils.Highlight;
import utils.Utils;
import utils.ValueFormatter;
import chart2.ViewPortHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import animation.ChartAnimator2;

import anim.ValueAnimator;

import chartdata.ChartData;
import chartdata.DataSet;
import chartdata.Entry;
import chartdata.IndexEntry;

import interfaces.ChartInterface;

import listener.ChartTouchListener;
import listener.OnChartGestureListener;

import renderers.DataRenderer;

@SuppressLint("NewApi")
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View implements ChartInterface {

    /**
     * Null until setData is given a non-null value; clear sets it back to null.
     */
    public T data = null;
    public boolean dragDecelerationEnabled = true;
    /**
     * Kept within [0, 0.999] by setDragDecelerationFrictionCoef; the 0.9 default is assigned
     * directly and skips that check.
     */
    public float dragDecelerationFrictionCoef = 0.9f;
    public ValueFormatter valueFormatter;
    public ChartAnimator2 animator;
    public ViewPortHandler viewPortHandler;
    public OnChartGestureListener gestureListener;
    public DataRenderer renderer;
    /**
     * Never assigned in this class, yet highlightValue, setmIndicesToHightlight and
     * CoreChart.setData dereference it, so it must be set before any of them runs.
     */
    public HilightLayer highlightLayer;
    /**
     * true while no data is set
     */
    public boolean dirty = true;
    public ChartTouchListener touchListener;
    public boolean touchEnabled = true;
    /**
     * true once the current data has been drawn
     */
    public boolean drawn = false;
    /**
     * Starts as an empty array, but clear and highlightValue can set it to null, so readers must
     * handle both null and empty, as isHighlighted does.
     */
    public Highlight[] highlighted = new Highlight[0];
    public boolean enabled = true;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Builds the decimal count from about a fifth of the value range, so it reads the chart type
     * from data and needs data to be set first. Example: start 10, end 20 gives range 10, and
     * getDecimals receives 10 / 5 * 1.1 = 2.2. Equal bounds would give range 0, which becomes 2
     * and passes 0.44.
     */
    public void updateFormatter(float start, float end) {
        float range = Math.abs(end - start);
        // A zero range is replaced so the step passed to getDecimals is never 0.
        if (range == 0.f) {
            range = 2.0f;
        }
        int digits = Utils.getDecimals((range / 5.f) * 1.1f);

        // chart types 202 to 205 show one decimal less
        int type = data.getChartConfig().getChartType();
        if (type == 202
                || type == 203
                || type == 205
                || type == 204) {
            digits -= 1;
        }

        // The new formatter replaces the field but is not pushed into the chart config here;
        // setData does that.
        valueFormatter = new DefaultValueFormatter(digits);
    }

    /**
     * Clears the chart from all data (sets it to null) and refreshes it (by
     * calling invalidate()).
     */
    public void clear() {
        // Because dirty becomes true, onDraw returns early until setData is called again.
        data = null;
        dirty = true;
        // The viewport is reset with an identity matrix, dropping any zoom or pan.
        viewPortHandler.refresh(new Matrix(), this, true);
        highlighted = null;
        invalidate();
    }

    public void disallowTouchIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void allowTouchIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    public Bitmap getChartBitmap() {
        // RGB_565 has no alpha channel, so a background (the view's drawable, or white) is painted
        // before the chart is drawn onto the bitmap.
        Bitmap returnedBitmap = Bitmap.createBitmap(this.getWidth(),
                this.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = this.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        this.draw(canvas);
        return returnedBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // the data is drawn once after it has been set
        if (dirty || data == null || data.getEntryCount() <= 0)
            return;

        // drawData runs once per setData call; later onDraw passes do nothing until setData resets
        // drawn to false.
        if (!drawn) {
            drawData();
            drawn = true;
        }
    }

    public abstract void drawData();

    public IndexEntry getEntryForIndex(int index) {
        // Returns null when data is null or the index is not below the x-value count.
        if ((null != data) && data.getXValCount() > index) {
            return (IndexEntry) data.getIndexEntries().get(index);
        }
        return null;
    }

    /**
     * Highlights the given value, or clears the highlight when it is null.
     */
    public void highlightValue(Highlight highlight) {
        // A null highlight clears the selection, and the layer is still updated below.
        if (highlight == null) {
            highlighted = null;
        } else {
            // chart types 203 and 205 highlight without checking the entry
            int type = data.getChartConfig().getChartType();
            // For these two types the highlight is accepted without looking up its entry and
            // pushed straight to the layer.
            if (type == 203 || type == 205) {
                highlighted = new Highlight[]{highlight};
                highlightLayer.highlighted = highlighted;
                highlightLayer.invalidate();
                return;
            }
            Entry entry = data.getEntryForHighlight(highlight);
            // Otherwise the highlight is kept only if data has an entry for it and that entry's
            // x-index matches; any mismatch clears the selection.
            if (entry != null && entry.getXIndex() == highlight.getXIndex()) {
                highlighted = new Highlight[]{highlight};
            } else {
                highlighted = null;
            }
        }
        // The highlight is drawn by the separate layer view, so only that view is invalidated and
        // the chart itself is not redrawn.
        highlightLayer.highlighted = highlighted;
        highlightLayer.invalidate();
    }

    public ChartTouchListener getmChartTouchListener() {
        return touchListener;
    }

    public void setOnTouchListener(ChartTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public RectF getContentRect() {
        return viewPortHandler.getContentRect();
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setmViewPortHandler(ViewPortHandler mViewPortHandler) {
        this.viewPortHandler = mViewPortHandler;
    }

    @Override
    public abstract float getXChartMax();

    @Override
    public abstract float getXChartMin();

    @Override
    public abstract float getYChartMin();

    @Override
    public abstract float getYChartMax();

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A 50 dp default size is resolved against each measure spec and never goes below the
        // view's suggested minimum.
        int size = (int) Utils.dpToPx(50f);
        int width = Math.max(getSuggestedMinimumWidth(),
                android.view.View.resolveSize(size, widthMeasureSpec));
        int height = Math.max(getSuggestedMinimumHeight(),
                android.view.View.resolveSize(size, heightMeasureSpec));

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes of zero, negative, or 10000 px and above are not passed to the viewport, but
        // calcMinMax still runs.
        if (w > 0 && h > 0 && w < 10000 && h < 10000)
            viewPortHandler.setChartDimens(w, h);

        calcMinMax();

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Returns the number of index position of the chart.
     */
    public int getXValCount() {
        return data.getXValCount();
    }

    /**
     * Returns the number of Entry values the chart represents.
     */
    public int getValueCount() {
        return data.getEntryCount();
    }

    /**
     * Returns the highest y-value of the chart data.
     */
    public float getYMax() {
        return data.getYMax();
    }

    /**
     * Returns the lowest y-value of the chart data.
     */
    public float getYMin() {
        return data.getYMin();
    }

    public void setData(T data) {
        // A null argument is ignored: the previous data, flags and formatter stay as they were.
        if (data == null) {
            return;
        }

        // Clearing dirty and drawn lets the next onDraw call drawData for the new data.
        dirty = false;
        drawn = false;


        // The field must be assigned before updateFormatter, which reads the chart type from
        // this.data.
        this.data = data;
        updateFormatter(data.getYMin(), data.getYMax());


        // The formatter is handed to the chart config only if the config asks for one.
        if (this.data.getChartConfig().needsValueFormatter()) {
            this.data.getChartConfig().setValueFormatter(valueFormatter);
        }

        calcMinMax();

    }

    public void setHardwareAccelerationEnabled(boolean hardwareEnabled) {
        if (hardwareEnabled) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public boolean isEmpty() {
        if (data == null) {
            return true;
        } else {
            if (data.isEmpty()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public abstract void calcMinMax();

    public boolean isHighlighted() {
        // True only when the array exists, is non-empty and its first element is non-null.
        if (highlighted == null || highlighted.length <= 0 || highlighted[0] == null)
            return false;
        else
            return true;
    }

    public ChartAnimator2 getAnimator() {
        return animator;
    }

    /**
     * Returns the OnChartGestureListener, an interface that can be used to
     * detect touch gestures on the chart.
     */
    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        this.gestureListener = l;
    }

    /**
     * Returns the default ValueFormatter used for Entry label values.
     */
    public ValueFormatter getDefaultValueFormatter() {
        return valueFormatter;
    }

    /**
     * Called from every constructor before any subclass constructor body runs.
     */
    public void init() {

        setWillNotDraw(false);
        // Each animation frame calls postInvalidate, which, unlike invalidate, may be called off
        // the UI thread.
        animator = new ChartAnimator2(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                postInvalidate();
            }
        });

        // initialize the utils
        Utils.init(getContext());

        // One decimal digit is the default until setData derives a value from the data's y range.
        valueFormatter = new DefaultValueFormatter(1);

        viewPortHandler = new ViewPortHandler();
    }

    /**
     * Enables or disables highlighting on the chart data.
     */
    public void setHighlightEnabled(boolean paramBoolean) {
        if (this.data != null) {
            // Without data this call has no effect, and the setting is not kept for data set
            // later.
            this.data.setHighlightEnabled(paramBoolean);
        }
    }

    public void setmIndicesToHightlight(Highlight[] mIndicesToHightlight) {
        // Unlike highlightValue, this checks no entries and does not invalidate the layer, so the
        // change shows only on the layer's next redraw.
        this.highlighted = mIndicesToHightlight;
        this.highlightLayer.highlighted = mIndicesToHightlight;
    }

    public T getData() {
        return data;
    }

    /**
     * Enables or disables drag deceleration. Default: true.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    /**
     * Returns true if drag deceleration is enabled, false if not.
     */
    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /**
     * Sets the deceleration friction coefficient. Values below 0 become 0,
     * values of 1 or more become 0.999f.
     */
    public void setDragDecelerationFrictionCoef(float newValue) {

        // Examples: -0.5 becomes 0, 1.2 becomes 0.999, 0.5 is kept.
        if (newValue < 0f)
            newValue = 0f;

        if (newValue >= 1f)
            newValue = 0.999f;

        this.dragDecelerationFrictionCoef = newValue;
    }

    /**
     * Sets the rendering routine for drawing the chart
     */
    public void setRenderer(DataRenderer renderer) {
        // A null renderer is ignored and the current renderer stays.
        if (renderer != null)
            this.renderer = renderer;
    }

    /**
     * Animates the chart along the x and y axis with the given durations.
     */
    public void animateXY(int durationX, int durationY) {
        animator.animateXY(durationX, durationY);
    }

    public void setTouchEnabled(boolean mTouchEnabled) {
        this.touchEnabled = mTouchEnabled;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }
}
