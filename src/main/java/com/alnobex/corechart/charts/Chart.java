package com.alnobex.corechart.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import android.animation.ValueAnimator;
import animation.ChartAnimator2;
import com.alnobex.corechart.dataprovider.ChartInterface;
import com.alnobex.corechart.utils.DefaultValueFormatter;
import chart2.DataPoint;
import com.alnobex.corechart.utils.Utils2;
import com.alnobex.corechart.utils.ValueFormatter;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.ChartData;
import com.alnobex.corechart.indicator.DataSet;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.Marker;
import chart.renderer.BaseChartRenderer;
import com.alnobex.corechart.touch.ChartGestureListener;
import gesture.OnChartGestureListener;

/**
 * Base chart view. Data stays null until setData gets a non-null object, and drawing is skipped
 * while dataCleared is true. Subclasses do the actual rendering.
 */
@SuppressLint("NewApi")
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup implements ChartInterface {

	protected T data = null;


	private boolean dragDecelerationEnabled = true;


	private float dragDecelerationFrictionCoef = 0.9f;


   
    /**
     * True until setData accepts data, and set again by clearData(). onDraw returns early while it
     * holds.
     */
    protected boolean dataCleared = true;
    protected boolean touchEnabled = true;

	/**
	 * Reset by every setData so that drawChart runs once on the next draw with data.
	 */
	private boolean initialized = false;

	/**
	 * Starts as an empty array, but clearData() and highlightValue can set it to null, so readers must
	 * handle both.
	 */
	protected DataPoint[] highlighted = new DataPoint[0];

	public boolean chartEnabled = true;

	/**
	 * Not created here. It must be assigned before clearData, setmIndicesToHightlight or
	 * highlightValue is called, since they write to it.
	 */
	public HilightLayer highlightLayer;

	protected BaseChartRenderer renderer;

	protected ViewPortHandler viewPortHandler;

	protected ChartAnimator2 animator;

	protected ValueFormatter valueFormatter;

    protected View.OnTouchListener touchListener;

    private OnChartGestureListener gestureListener;


	public View.OnTouchListener getmChartTouchListener() {
		return touchListener;
	}

	public void setmViewPortHandler(ViewPortHandler mViewPortHandler) {
		this.viewPortHandler = mViewPortHandler;
	}

	/**
	 * default constructor for initialization in code
	 * 
	 * @param context
	 */
	public Chart(Context context) {
		super(context);
		init();
	}

	/**
	 * constructor for initialization in xml
	 * 
	 * @param context
	 * @param attrs
	 */
	public Chart(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Chart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Sets up the animator, the utils, the default value formatter and the
	 * view port handler.
	 */
	protected void init() {
		setWillNotDraw(false);
		// Each animation frame posts an invalidate, so the chart redraws while the animator runs.
		animator = new ChartAnimator2(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
		// initialize the utils
		Utils2.init(getContext());
		valueFormatter=new DefaultValueFormatter(1);

		viewPortHandler = new ViewPortHandler();
	}

	/**
	 * Sets a new data object for the chart. The data object contains all values
	 * and information needed for displaying.
	 * 
	 * @param data
	 */
	public void setData(T data) {
		// Null is ignored and the old data stays. Use clearData() to remove data.
		if (data == null)
			return;
		dataCleared = false;
		initialized = false;
		this.data = data;

		// Must follow the assignment above, because updateValueFormatter reads this.data for the
		// label index.
		updateValueFormatter(data.getMinVal(), data.getMaxVal());
		// Only data sets still on the default formatter get the new one, so a custom formatter is
		// kept.
		if(this.data.getDataSet().isDefaultFormatter()){
			this.data.getDataSet().setValueFormatter(valueFormatter);
		}

		calcMinMax();
	}

	/**
	 * Clears the chart from all data (sets it to null) and refreshes it (by
	 * calling invalidate()).
	 */
	public void clearData() {
		data = null;
		dataCleared = true;
		// Resets the viewport to an identity matrix before data and highlights are dropped.
		viewPortHandler.refreshMatrix(new Matrix(), this, true);
		highlighted = null;
		highlightLayer.highlighted = null;
		invalidate();
	}

	@Override
	public ValueFormatter getDefaultValueFormatter() {
		return valueFormatter;
	}

	protected void updateValueFormatter(float min,float max) {
		// determine how many digits we need to draw
		float diff = Math.abs(max - min);

		// Equal min and max would give a zero step, so a range of 2 is used instead.
		if (diff == 0.0f)
			diff = 2f;

		// The step is one fifth of the range widened by 10%. For example, min 10 and max 20 give
		// 10 / 5 * 1.1 = 2.2, which is passed to getDecimalDigits.
		diff = diff / 5;
		diff *= 1.1f;

		int decimalDigits = Utils2.getDecimalDigits(diff);
		// Label indices 202 to 205 use one digit fewer than the step suggests.
		if(this.data.getDataSet().getLabelIndex()==202||this.data.getDataSet().getLabelIndex()==203||this.data.getDataSet().getLabelIndex()==205||this.data.getDataSet().getLabelIndex()==204){
			decimalDigits=decimalDigits-1;
		}
		valueFormatter=new DefaultValueFormatter(decimalDigits);
	}

	/**
	 * disables intercept touchevents
	 */
	public void disableParentIntercept() {
		ViewParent parent = getParent();
		if (parent != null)
			parent.requestDisallowInterceptTouchEvent(true);
	}

	/**
	 * enables intercept touchevents
	 */
	public void enableParentIntercept() {
		ViewParent parent = getParent();
		if (parent != null)
			parent.requestDisallowInterceptTouchEvent(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {

	    // Only prepares drawing, once per data set. Nothing is drawn here.
	    if (dataCleared)
            return;

		if (data != null && data.getDataCount() > 0) {


			if (!initialized) {
				drawChart();

				initialized = true;
			}

		}

	}

	/**
	 * Prepares the chart for drawing. Called once on the first draw after new
	 * data has been set.
	 */
	public abstract void drawChart();


	/**
	 * Sets the highlighted values and hands them to the highlight layer.
	 * 
	 * @param mIndicesToHightlight
	 */
	public void setmIndicesToHightlight(DataPoint[] mIndicesToHightlight) {
		// Shares the same array with the layer but does not invalidate it.
		this.highlighted = mIndicesToHightlight;
		this.highlightLayer.highlighted = highlighted;
	}

	/**
	 * Returns an array of DataPoint objects that reference the current touched
	 * values of the chart. May be null if nothing is touched.
	 * 
	 * @return
	 */
	public DataPoint[] getHighlighted() {
		return highlighted;
	}

	/**
	 * Returns true if there are values to highlight, false if there are no
	 * values to highlight. Checks if the highlight array is null, has a length
	 * of zero or if the first object is null.
	 * 
	 * @return
	 */
	public boolean hasHighlighted() {
		return highlighted != null && highlighted.length > 0 && highlighted[0] != null;
	}

	/**
	 * Highlights the given value and redraws the highlight layer. Passing null
	 * or a value without a matching entry removes the highlight.
	 * 
	 * @param highlight
	 */
	public void highlightValue(DataPoint highlight) {
		if (highlight == null) {
			highlighted = null;
		} else {
			// these chart types highlight without looking up an entry
			if (data.getDataSet().getLabelIndex() == 203 || data.getDataSet().getLabelIndex() == 205) {
				highlighted = new DataPoint[] { highlight };
				highlightLayer.highlighted = highlighted;
				highlightLayer.invalidate();
				return;
			}
			Entry entry = data.getDataSet().getEntryForXValue(highlight.getIndex());
			// The entry found must sit at the same x index, otherwise the highlight is cleared.
			if (entry != null && entry.getXIndex() == highlight.getIndex()) {
				highlighted = new DataPoint[] { highlight };
			} else {
				highlighted = null;
			}
		}
		highlightLayer.highlighted = highlighted;
		highlightLayer.invalidate();
	}

	/**
	 * Recalculates the chart values; called after new data has been set and
	 * when the size changes.
	 */
	public abstract void calcMinMax();

	/**
	 * Assigns the listener that handles touch gestures on the chart.
	 * 
	 * @param l
	 */
	public void setOnTouchListener(ChartGestureListener l) {
	    this.touchListener = l;
	}

	public ChartAnimator2 getAnimator() {
		return animator;
	}

	/**
	 * Returns true if drag deceleration is enabled (slowing down drag
	 * momentum)
	 * 
	 * @return
	 */
	public boolean isDragDecelerationEnabled() {
		return dragDecelerationEnabled;
	}

	/**
	 * set this to true to enable the deceleration of dragging (slowing down
	 * momentum). default: true
	 * 
	 * @param enabled
	 */
	public void setDragDecelerationEnabled(boolean enabled) {
		dragDecelerationEnabled = enabled;
	}

	public float getDragDecelerationFrictionCoef() {
		return dragDecelerationFrictionCoef;
	}

	/**
	 * deceleration friction coefficient in [0 ; 1] (0 = high friction, 1 = no
	 * friction), default: 0.9f
	 * 
	 * @param newValue
	 */
	public void setDragDecelerationFrictionCoef(float newValue) {

		// Clamped to the range 0 to 0.999, so a value of 1 or more becomes 0.999.
		if (newValue < 0.f)
			newValue = 0.f;

		if (newValue >= 1f)
			newValue = 0.999f;

		dragDecelerationFrictionCoef = newValue;
	}

	/**
	 * Animates the drawing / rendering of the chart on both x- and y-axis with
	 * the specified animation time.
	 * 
	 * @param durationMillisX
	 * @param durationMillisY
	 */
	public void animateXY(int durationMillisX, int durationMillisY) {
		animator.animateXY(durationMillisX, durationMillisY);
	}

	/**
	 * Returns the rectangle that defines the borders of the chart-value surface
	 * (into which the actual values are drawn).
	 * 
	 * @return
	 */
	@Override
	public RectF getContentRect() {
		return viewPortHandler.getContentRect();
	}

	/**
	 * Sets an object OnChartGestureListener that can listen to swipes over the
	 * chart
	 * 
	 * @param l
	 */
	public void setOnChartGestureListener(OnChartGestureListener l) {
		gestureListener = l;
	}

	/**
	 * returns the OnChartGestureListener that has been registered for listening
	 * for swipe events on the chart
	 * 
	 * @return
	 */
	public OnChartGestureListener getOnChartGestureListener() {
		return gestureListener;
	}

	/**
	 * Enables/disables the highlighting values for the chart.
	 * 
	 * @param enabled
	 */
	public void setHighlightEnabled(boolean enabled) {
		if (data != null)
			data.getDataSet().setHighlightEnabled(enabled);
	}

	/**
	 * Returns true if no data is set or the data holds no values.
	 * 
	 * @return
	 */
	public boolean isDataEmpty() {
		// With data set, this returns whether the data holds no values.
		if(data==null){
			return true;
		}else{
			return data.getDataCount() <= 0;
		}
	}

	/**
	 * Returns the total number of values this chart holds (across all DataSets)
	 * 
	 * @return
	 */
	public int getValueCount() {
		// Requires data to be set.
		return data.getDataCount();
	}

	/**
	 * Enable or disable touch gestures on the chart
	 * 
	 * @param enabled
	 */
	public boolean getTouchEnabled() {
		return touchEnabled;
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	/**
	 * Returns the x-value at the given index, or null if there is none.
	 * 
	 * @param index
	 * @return
	 */
	public Marker getXValue(int index) {
		// The bound uses the entry count while the value is read from the x-value list.
		if (data != null && data.getEntryCount() > index) {
			return data.getEntries().get(index);
		}
		return null;
	}

	public T getData() {
		return data;
	}

	public ViewPortHandler getViewPortHandler() {
		return viewPortHandler;
	}

	public BaseChartRenderer getRenderer() {
		return renderer;
	}

	public void setRenderer(BaseChartRenderer renderer) {
		// Null is ignored and the previous renderer stays.
		if (renderer != null)
			this.renderer = renderer;
	}

    public Bitmap getChartBitmap() {
        // RGB_565 has no alpha, so the background, or white if there is none, is painted before
        // the chart. The view must have a non-zero size, or createBitmap throws.
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = this.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        this.draw(canvas);
        return returnedBitmap;
    }

    /** The overlay views (star, point) take the chart's whole area. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Falls back to 50dp when the measure spec leaves the size open.
        int dflt = (int) Utils2.dpToPx(50);

        int width = Math.max(getSuggestedMinimumWidth(), resolveSize(dflt, widthMeasureSpec));
        int height = Math.max(getSuggestedMinimumHeight(), resolveSize(dflt, heightMeasureSpec));

        setMeasuredDimension(width, height);
    }

    public float getYMax() {
        return data.getMaxVal();
    }

    public float getYMin() {
        return data.getMinVal();
    }

    public int getXValCount() {
        return data.getEntryCount();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // The viewport only takes sizes between 1 and 9999 on each side. calcMinMax runs either
        // way.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {

            viewPortHandler.setChartDimensions(w, h);
        }

        calcMinMax();

        super.onSizeChanged(w, h, oldw, oldh);

    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
		// setLayerType exists from Honeycomb on. Below that the call does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (enabled)
				setLayerType(View.LAYER_TYPE_HARDWARE, null);
			else
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
    }
}
