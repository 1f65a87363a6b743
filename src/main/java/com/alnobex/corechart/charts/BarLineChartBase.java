/*
 * Draws bar, line and candle style charts with a left and a right y-axis, an x-axis, their
 * renderers and two Transformers that turn values into pixels. calcMinMax works out the shown x
 * range (xChartMin, xChartMax, zoomScale) and the padded axis bounds through calculateMinMax. It
 * then calls drawChart, which sizes the content rect in viewPortHandler and rebuilds the
 * transformer matrices from those bounds. onDraw repeats the min/max work only when the visible
 * index window has moved, then draws axes, clipped grid, data, and either the highlight or the
 * last value. Touches go to a ChartTouchListener; the lookup helpers turn pixels back into values
 * with the left transformer and binary-search the nearest entry. Many branches depend on the
 * single data set's render type, z-index and extra codes.
 */
package com.alnobex.corechart.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import app.chart.BaseDataSet;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.GroupedChartData;
import app.chart.KLineDataSet;

import app.chart.touch2.CandleSelectListener;
import app.chart.touch2.ChartTouchListener;
import app.chart.touch2.TimeDetailListener;

import com.dradetra.corechart.components.XAxis;
import com.dradetra.corechart.components.XAxis.XAxisPosition;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.axis.YAxis.AxisDependency;

import chart.api.VisibleRangeChart;

import chart.renderer.BaseChartRenderer;
import chart.renderer.CandleChartRenderer;
import chart.renderer.TimeRenderer;
import chart.renderer.XAxisRenderer;
import chart.renderer.YAxisRenderer;

import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.listener.OnLoadMoreListener;

import chart2.DataPoint;
import chart2.NamedValue;
import chart2.SectionGroup;
import chart2.Transformer;
import chart2.Utils;

import java.util.ArrayList;
import java.util.List;

import com.android.sdk.util.Logger;

/**
 * Every method here reads one data set through getData().getDataSet(), so the data container is
 * expected to hold exactly that set once data is present.
 */
@SuppressLint("RtlHardcoded") 
public abstract class BarLineChartBase<T extends GroupedChartData<? extends BaseDataSet<? extends Entry>>> extends Chart<T> implements VisibleRangeChart {

	/**
	 * Called at the very end of onDraw, after data and highlight drawing, on every frame that is
	 * not cut short by cleared data.
	 */
	public static interface OnDrawListener {
		void onDraw();
	}

	/** repeating animation that drives the progress of a PointView */
	public class PointAnimation extends Animation {
		/**
		 * Set on the first frame, once the transformation matrix has been copied into savedMatrix;
		 * every later frame copies savedMatrix back, so the matrix never changes after the first
		 * frame.
		 */
		public boolean matrixCaptured;
		/**
		 * Counts applyTransformation calls; it is only ever incremented.
		 */
		public int frameIndex;
		public Matrix savedMatrix = new Matrix();
		public PointView pointView;

		/**
		 * The repeat count of Integer.MAX_VALUE makes the animation loop for all practical
		 * purposes, with 1.5 s linear cycles, so progress climbs evenly from 0 to 1 in each cycle.
		 */
		public PointAnimation(PointView pointView) {
			this.pointView = pointView;
			setRepeatCount(Integer.MAX_VALUE);
			setDuration(1500L);
			setInterpolator(new LinearInterpolator());
		}

		@Override
		public void applyTransformation(float interpolatedTime,
				Transformation transformation) {
			super.applyTransformation(interpolatedTime, transformation);
			this.frameIndex = (1 + this.frameIndex);
			Matrix matrix = transformation.getMatrix();
			// keep the transformation matrix fixed at its first captured state
			if (!this.matrixCaptured) {
				this.savedMatrix.set(matrix);
				this.matrixCaptured = true;
			} else {
				matrix.set(this.savedMatrix);
			}
			// With the linear interpolator, progress is the fraction of the cycle that has passed:
			// 750 ms into a cycle gives 0.5. invalidate makes the PointView redraw with the new
			// value.
			this.pointView.progress = interpolatedTime;
			this.pointView.invalidate();
		}

		@Override
		public void initialize(int width, int height, int parentWidth,
				int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
		}
	}

	public OnDrawListener onDrawListener;

	/** if set to true, auto scaling of the axis is enabled */
	public boolean autoScaleMinMaxEnabled = true;

	/**
	 * The visible index window from the last auto-scale, paired with lastHighestVisibleX. Null
	 * makes the next onDraw recompute min/max, and clearData resets both to null. onDraw unboxes
	 * them for the comparison.
	 */
	public Integer lastLowestVisibleX = null;

	public Integer lastHighestVisibleX = null;

	/** if set to true, pinch zoom is enabled */
	public boolean pinchZoomEnabled = false;

	/** if set to true, double-tap zoom is enabled */
	public boolean doubleTapToZoomEnabled = true;

	/** if set to true, dragging is enabled */
	public boolean dragEnabled = true;

	public boolean highlightEnabled = true;

	/** if set to true, scaling in x-axis is enabled */
	public boolean scaleXEnabled = false;

	/** if set to true, scaling in y-axis is enabled */
	public boolean scaleYEnabled = false;

	/** if set to true, the content offsets are not recalculated */
	public boolean offsetsLocked = false;

	/** the left axis object */
	public YAxis leftAxis2;

	/** the right axis object */
	public YAxis rightAxis2;

	/** the x-axis object */
	public XAxis xAxis;

	/** the x range shown: its first and last value and their distance */
	public float xChartMin = 0f, xChartMax = 0f, zoomScale = 1f;

	/** the left axis renderer */
	public YAxisRenderer leftRenderer;

	/** the right axis renderer */
	public YAxisRenderer rightRenderer;

	/**
	 * Built in init on the left transformer, so x labels follow the left axis mapping.
	 */
	public XAxisRenderer xAxisRenderer;

	/** the Transformer class to get to the left Y-axis coordinate system */
	public Transformer leftTransformer;

	/** the Transformer class to get to the right Y-axis coordinate system */
	public Transformer rightTransformer;

	/** paint object for the grid background */
	public Paint gridBackgroundPaint;

	/** paint object for the chart border rectangle */
	public Paint borderPaint;

	public boolean customViewportEnabled = false;

	/** flag that indicates if highlighted values are drawn */
	public boolean drawHighlightsEnabled = true;

	public float extraOffsetHeight = Utils.dpToPx(200);

	/**
	 * Only starView is created in init. starViews and pointView must be assigned before
	 * setOverlaysVisible, startPointAnimation or the type 201 branch of onDraw uses them.
	 */
	public StarView starView;

	public StarViews starViews;

	public PointView pointView;

	/**
	 * When the data set is highlightable, calculateMinMax uses these as xChartMin and xChartMax.
	 */
	public long starttime, endtime;

	/** flag indicating if the grid background should be drawn or not */
	public boolean drawGridBackground = false;

	public boolean dataValueLabelsEnabled = true;

	/** flag indicating if the chart border rectangle should be drawn or not */
	public boolean drawBorders = false;

	/**
	 * onDraw resets both once frameCount equals exactly 50.
	 */
	public long frameStartTime = 0;
	public long frameCount = 0;
	public Bitmap bitmap;

	public ViewGroup[] viewGroups;

	/** The hint lines the touch listener shows while the chart is dragged past its ends. */
	public NamedValue leftAxis, rightAxis;

	/** The entry the crosshair is on, -1 for none; the touch listener sets it. */
	public int highlightIndex = -1;

	public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BarLineChartBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BarLineChartBase(Context context) {
		super(context);
	}

	/**
	 * binary search for the index of the group whose timestamp is nearest to x
	 */
	public int findNearestEntryIndex(ArrayList<SectionGroup> sectionGroups, float x) {
		// A null or empty list gives -1. Any other list gives a valid index, provided its
		// timestamps are sorted ascending.
		if (sectionGroups == null || sectionGroups.size() == 0) {
			return -1;
		}
		boolean needRight = true;
		int mcurIndex = -1;
		int ceile = sectionGroups.size() - 1;
		int ceili = 0;

		while (ceili <= ceile) {
			mcurIndex = (ceile + ceili) / 2;
			// On an exact hit the search walks left to the first of any equal timestamps: with
			// timestamps 5, 7, 7, 7 and x = 7 it returns 1.
			if (x == sectionGroups.get(mcurIndex).timestamp) {
				while (mcurIndex > 0 && sectionGroups.get(mcurIndex - 1).timestamp == x) {
					mcurIndex -= 1;
				}
				return mcurIndex;
			} else if (x > sectionGroups.get(mcurIndex).timestamp) {
				ceili = mcurIndex + 1;
				needRight = true;
			} else {
				ceile = mcurIndex - 1;
				needRight = false;
			}
		}
		// After the loop mcurIndex is the last probe, next to x, and needRight says whether x lies
		// to its right. The neighbour on that side wins only if strictly closer, so ties keep the
		// probe. Timestamps 10, 20, 30 and x = 24: probe 20 goes right, probe 30 goes left; 24 -
		// 20 = 4 beats 30 - 24 = 6, so the result is 1.
		long nearestX = sectionGroups.get(mcurIndex).timestamp;
		if (needRight) {
			if (mcurIndex >= sectionGroups.size() - 1) {
				return mcurIndex;
			} else {
				if (sectionGroups.get(mcurIndex + 1).timestamp - x < x - nearestX) {
					return mcurIndex + 1;
				} else {
					return mcurIndex;
				}
			}
		} else {
			if (mcurIndex <= 0) {
				return mcurIndex;
			} else {
				if (x - sectionGroups.get(mcurIndex - 1).timestamp < nearestX - x) {
					return mcurIndex - 1;
				} else {
					return mcurIndex;
				}
			}
		}

	}

	/**
	 * Whenever getHighlightByTouch returns a point, meaning data is present and not cleared, the
	 * chart's only data set comes back; the coordinates matter only for that check.
	 */
	public BaseDataSet<? extends Entry> getDataSetByTouch(float x, float y) {
		DataPoint h = getHighlightByTouch(x, y);
		if (h != null)
			return getData().getDataSet();
		else
			return null;
	}

	/**
	 * Turns a touch x into an entry index, clamped by render type, and wraps it in a DataPoint.
	 * The y stays in pixels.
	 */
	public DataPoint getHighlightByTouch(float x, float y) {
		if (dataCleared || data == null) {

			return null;
		}

		// Only pts[0] is used. pts[1] stays 0, so the y half of the conversion is ignored.
		float[] pts = new float[2];
		pts[0] = x;
		leftTransformer.pixelsToValue(pts);

		// Clamped to the highest visible index, so a touch right of the last visible entry selects
		// that entry.
		int xIndex = findXIndex(pts[0]);
		if (xIndex > this.getHighestVisibleXIndex()) {
			xIndex = getHighestVisibleXIndex();
		}

		// For 202, 220 and 221 the index stays below getXValCount() - maxVisibleCount: with 100
		// values and maxVisibleCount 10 it is at most 89. 220 reads from a KLineDataSet and the
		// others from a CandleDataSet (an older-stack set of CoreChart has no such count).
		if (getData().getDataSet().getRenderType() == 202 && getData().getDataSet() instanceof CandleDataSet) {
			if (xIndex >= this.getXValCount() - (((CandleDataSet) getData().getDataSet()).maxVisibleCount)) {
				xIndex = this.getXValCount() - ((CandleDataSet) getData().getDataSet()).maxVisibleCount - 1;
			}
		} else if (getData().getDataSet().getRenderType() == 220) {
			if (xIndex >= this.getXValCount() - (((KLineDataSet) getData().getDataSet()).maxVisibleCount)) {
				xIndex = this.getXValCount() - ((KLineDataSet) getData().getDataSet()).maxVisibleCount - 1;
			}
		} else if (getData().getDataSet().getRenderType() == 221) {
			if (xIndex >= this.getXValCount() - (((CandleDataSet) getData().getDataSet()).maxVisibleCount)) {
				xIndex = this.getXValCount() - ((CandleDataSet) getData().getDataSet()).maxVisibleCount - 1;
			}
		}

		// Types 208 and 209 keep the index off both ends: with 50 values it is clamped to 1..48.
		// With fewer than three values the lower clamp runs last and wins.
		if (getData().getDataSet().getRenderType() == 208) {
			if (xIndex >= this.getXValCount() - 1) {
				xIndex = getXValCount() - 2;
			}
			if (xIndex < 1)
				xIndex = 1;
		}

		if (getData().getDataSet().getRenderType() == 209) {
			if (xIndex >= this.getXValCount() - 1) {
				xIndex = getXValCount() - 2;
			}
			if (xIndex < 1)
				xIndex = 1;
		}
		// The raw touch x becomes the target and mid value, and the touch y becomes the animated
		// and min value.
		DataPoint h = new DataPoint(xIndex, y);
		h.setTargetValue(x);
		h.setAnimatedValue(y);
		h.setMidValue(x);
		h.setMinValue(y);
		return h;
	}
	
	/**
	 * binary search for the index of the x-value nearest to x
	 */
	public int findXIndex(float x) {
		// Uses the same nearest-value binary search as findNearestEntryIndex, but over the timed
		// values' value field, which must be sorted ascending.
		int ceile = data.getTimedValues().size() - 1;
		int ceili = 0;
		int midi = -1;
		boolean needRight = true;
		float nearestX = 0;

		while (ceili <= ceile) {
			midi = (ceile + ceili) / 2;
			if (x == data.getTimedValues().get(midi).value) {
				while (midi > 0 && data.getTimedValues().get(midi - 1).value == x) {
					midi -= 1;
				}
				return midi;
			} else if (x > data.getTimedValues().get(midi).value) {
				ceili = midi + 1;
				needRight = true;
			} else {
				ceile = midi - 1;
				needRight = false;
			}
		}
		// With no timed values midi is still -1. The needRight branch then returns -1, because -1
		// >= size - 1 holds.
		if (midi < data.getTimedValues().size() && midi >= 0) {
			nearestX = data.getTimedValues().get(midi).value;
		}
		
		// Values 0, 1, 2, 3 and x = 2.6: probes at 1 and 2 go right, the probe at 3 goes left. x -
		// 2 = 0.6 is not below 3 - 2.6 = 0.4, so index 3 is returned.
		if (needRight) {
			if (midi >= data.getTimedValues().size() - 1) {
				return midi;
			}
			if (data.getTimedValues().get(midi + 1).value - x < x - nearestX) {
				return midi + 1;
			}
			return midi;
		} else {
			if (midi <= 0) {
				return midi;
			}
			if (x - data.getTimedValues().get(midi - 1).value < nearestX - x) {
				return midi - 1;
			}
			return midi;
		}

	}

	public boolean isAnyAxisEnabled() {
		if (leftAxis2.isEnabled())
			return true;
		if (rightAxis2.isEnabled())
			return true;

		return false;
	}

	/**
	 * updates the offset matrices of the left and right transformers depending on the state of their axes
	 */
	public void updateAxisEnabledStates() {

		// Each transformer's offset matrix depends only on whether its own axis is enabled.
		// drawChart calls this after sizing the content rect.
		rightTransformer.prepareOffsetMatrix(rightAxis2.isEnabled());
		leftTransformer.prepareOffsetMatrix(leftAxis2.isEnabled());
	}

	/**
	 * Rebuilds the value-to-pixel matrices from xChartMin, zoomScale, the axis range and minimum,
	 * and the content rect. It must run after calculateMinMax has set those values and after the
	 * content rect has been sized.
	 */
	public void updateTransformerMatrices() {
		if (getData().getDataSet().getRenderType() == 201
				|| getData().getDataSet().getRenderType() == 211
				|| getData().getDataSet().getRenderType() == 218) {
			// Mode 404 is chosen only when barSpace equals exactly 0.73f; any other value selects
			// 403.
			if (getData().getDataSet().barSpace == 0.73f) {
				leftTransformer.setMode(404);
				rightTransformer.setMode(404);
			} else {
				leftTransformer.setMode(403);
				rightTransformer.setMode(403);
			}
		} else if (getData().getDataSet().getRenderType() == 214) {

			// Type 214 prepares only the left matrix, 12 dp narrower than the content and then
			// shifted 6 dp right, which leaves 6 dp at each side. It returns before the right
			// matrix or any left-axis extras are built.
			leftTransformer.setMode(403);
			leftTransformer.prepareMatrixForDrawing(xChartMin, this.zoomScale, leftAxis2.axisRange, leftAxis2.axisMin, getContentRect().width() - Utils.dpToPx(12),
					getContentRect().height());
			leftTransformer.translate(Utils.dpToPx(6), 0);
			return;
		}

		if (getData().getDataSet().getRenderType() == 202) {

			// Types 202 and 221 start the right mapping at xChartMin - 0.5, and their left mapping
			// below does the same.
			rightTransformer.prepareMatrixForDrawing(xChartMin - 0.5f, this.zoomScale, rightAxis2.axisRange, rightAxis2.axisMin, getContentRect().width(),
					getContentRect().height());
		} else if (getData().getDataSet().getRenderType() == 221) {
			rightTransformer.prepareMatrixForDrawing(xChartMin - 0.5f, this.zoomScale, rightAxis2.axisRange, rightAxis2.axisMin, getContentRect().width(),
					getContentRect().height());
		} else {

			rightTransformer.prepareMatrixForDrawing(xChartMin, this.zoomScale, rightAxis2.axisRange, rightAxis2.axisMin, getContentRect().width(), getContentRect().height());

			// For other types the right side also gets a legend matrix, built from the data set's
			// value offset and its smallest positive value.
			float i = getData().getDataSet().getValueOffset();

			rightTransformer.prepareLegendMatrix(getContentRect().width(), this.zoomScale, getData().getDataSet().getMinPositive(), i, getContentRect().height());
			Logger.d("ChartDebugRight", i, getData().getDataSet().getMinPositive());
		}

		if (getData().getDataSet().getRenderType() == 206) {

			// Type 206 draws on a left area 55 dp narrower than the content.
			leftTransformer.prepareMatrixForDrawing(xChartMin, this.zoomScale, leftAxis2.axisRange, leftAxis2.axisMin, getContentRect().width() - Utils.dpToPx(55),
					getContentRect().height());
		} else if (getData().getDataSet().getRenderType() == 202) {
			// The left content height loses 4 dp by default, 28 dp for lower indicator renderer
			// type 99 and 25 dp for lower indicator type 112 (of a CandleChartRenderer; the older
			// stack's renderers of CoreChart have no lower indicator here).
			float otherHeight = Utils.dpToPx(4);
			boolean candleRenderer = renderer instanceof CandleChartRenderer;
			if (candleRenderer && ((CandleChartRenderer) renderer).getLowerIndicatorRenderer() != null && ((CandleChartRenderer) renderer).getLowerIndicatorRenderer().getIndex() == 99) {
				otherHeight = Utils.dpToPx(28);
			} else if (candleRenderer && ((CandleChartRenderer) renderer).getLowerIndicatorType() == 112) {
				otherHeight = Utils.dpToPx(25);
			}

			leftTransformer.prepareMatrixForDrawing(xChartMin - 0.5f, this.zoomScale, leftAxis2.axisRange, leftAxis2.axisMin, getContentRect().width(), getContentRect().height()
					- otherHeight);
			// With lower indicator type 112, the matrix fetched by index 401 is also moved 15 dp
			// up, on top of the 25 dp height cut above.
			if (candleRenderer && ((CandleChartRenderer) renderer).getLowerIndicatorType() == 112) {
				Matrix m = leftTransformer.getMatrixByIndex(401);
				m.postTranslate(0, -Utils.dpToPx(15));
			}
		} else if (getData().getDataSet().getRenderType() == 221) {

			leftTransformer.prepareMatrixForDrawing(xChartMin - 0.5f, this.zoomScale, leftAxis2.axisRange, leftAxis2.axisMin, getContentRect().width(), getContentRect().height()
					- Utils.dpToPx(28));
		} else {
			// Default types start the left mapping at xChartMin minus the x-axis bar width.
			leftTransformer.prepareMatrixForDrawing(xChartMin - xAxis.barWidth, this.zoomScale, leftAxis2.axisRange, leftAxis2.axisMin, getContentRect().width(), getContentRect().height()
					- 0);

			// The axis matrix offset is the value offset pushed 30% further from the smallest
			// positive value: offset 100 and minimum 80 give 100 + 20 * 0.3 = 106.
			float i = getData().getDataSet().getValueOffset() + (getData().getDataSet().getValueOffset() - getData().getDataSet().getMinPositive()) * 0.3f;
			leftTransformer.prepareAxisMatrix(getContentRect().width(), this.zoomScale, getData().getDataSet().getMinPositive(), i, getContentRect().height());
		}

	}

	public void resetFrameCounters() {
		frameStartTime = 0;
		frameCount = 0;
	}

	/**
	 * pointView must be set. The view is shown and runs the looping PointAnimation.
	 */
	public void startPointAnimation() {
		PointAnimation pointAnimation = new PointAnimation(this.pointView);
		pointView.startAnimation(pointAnimation);
		pointView.setVisibility(View.VISIBLE);
	}

	/**
	 * Both overlay animations are always stopped. With visible true nothing else changes, so each
	 * overlay keeps its current visibility.
	 */
	public void setOverlaysVisible(boolean visible) {
		this.starView.clearAnimation();
		this.pointView.clearAnimation();
		if (!visible) {
			this.starView.setVisibility(View.GONE);
			starViews.setVisibility(View.GONE);
			pointView.setVisibility(View.GONE);
		}

	}

	/**
	 * Applies a scale matrix to the viewport, recalculates the chart and invalidates the view.
	 */
	public void zoomToPoint(float startpecentX, float xPercent, float xScale, float yScale) {

		// The y scale is passed negated. The matrix is applied before drawChart so the offsets and
		// transformer matrices are rebuilt against it, and postInvalidate can also be called off
		// the UI thread.
		Matrix save = this.viewPortHandler.getScaleMatrix(startpecentX, xPercent, xScale, -yScale);
		
		this.viewPortHandler.refreshMatrix(save, this, true);
		drawChart();
		postInvalidate();
	}

	/**
	 * returns the current y-scale factor
	 * 
	 * @return
	 */
	@Override
	public float getScaleY() {
		// Until viewPortHandler exists the neutral scale 1 is returned.
		if (viewPortHandler == null)
			return 1f;
		else
			return viewPortHandler.getCurrentScaleY();
	}

	/**
	 * returns the current x-scale factor
	 * 
	 * @return
	 */
	@Override
	public float getScaleX() {
		if (viewPortHandler == null)
			return 1f;
		else
			return viewPortHandler.getCurrentScaleX();
	}

	/**
	 * Falls back to 10 while there is no viewport handler.
	 */
	public float getMaxScaleX() {
		if (viewPortHandler == null)
			return 10.0f;
		else
			return viewPortHandler.getMaxScaleBound();
	}

	@Override
	public Transformer getTransformer(AxisDependency axis) {
		// Any value other than LEFT, null included, selects the right transformer.
		if (axis == AxisDependency.LEFT)
			return leftTransformer;
		else
			return rightTransformer;
	}

	@Override
	public void computeScroll() {
		// Android calls computeScroll during drawing. The fling slowdown is stepped here only
		// while dragging is enabled and the listener is a ChartTouchListener.
		if (dragEnabled && touchListener instanceof ChartTouchListener) {
			((ChartTouchListener) touchListener).computeDeceleration();
		}
	}

	@Override
	public void drawChart() {
		// With offsets locked the content rect is kept as is, and only the offset and transformer
		// matrices below are rebuilt.
		if (!offsetsLocked) {
			float offsetLeft = 0f, offsetTop = 0f, offsetRight = 0f, offsetBottom = 0f;

			// offsets for y-labels
			float offsetLeftf = 0;

			if (leftAxis2.isSpaceReserved()) {
				// Types 209, 210 and 214 always reserve the inverted-axis label width; other types
				// use it only when the axis is inverted.
				if (getData().getDataSet().getRenderType() == 209 || getData().getDataSet().getRenderType() == 210
						|| getData().getDataSet().getRenderType() == 214) {
					Logger.d("ChartDebugOffset", "before" + (offsetLeft + 0));
					offsetLeft += leftAxis2.getPixelInverted(leftRenderer.getFillPaint());
					Logger.d("ChartDebugOffset", "offett" + offsetLeft);
				} else {
					offsetLeft += leftAxis2.isInverted() ? leftAxis2.getPixelInverted(leftRenderer.getFillPaint()) : leftAxis2.getPixel(leftRenderer.getFillPaint());
				}
				// For type 201 with separate labels, 38 dp is reserved. offsetLeftf goes into the
				// third, right-offset, argument of calculateContentRects below.
				if (getData().getDataSet().getRenderType() == 201) {
					if (this.leftAxis2.hasSeparateLabels()) {
						offsetLeftf = Utils.dpToPx(38);
					}
				}
			}

			// offsets for x-labels; a bottom position reserves no space
			if (xAxis.isShown() && xAxis.isLabelsEnabled()) {

				// The label band is the label height plus padding above and below: padding 4 and
				// height 12 give 20.
				float xLabelOffset = 2 * xAxis.labelPadding + xAxis.getLabelHeight();

				if (xAxis.getPosition() == XAxisPosition.TOP) {
					offsetTop += xLabelOffset;
				} else if (xAxis.getPosition() == XAxisPosition.BOTH_SIDED) {
					offsetBottom += xLabelOffset;
					offsetTop += xLabelOffset;
				}
			}

			// At z-index 301 the data set's cubic intensity and tension become the left and right
			// offsets, replacing the label width. The set must be a CandleDataSet here.
			if (getData().getDataSet().getZIndex() == 301) {
				offsetLeft = ((CandleDataSet) getData().getDataSet()).getCubicIntensity();
				offsetRight = ((CandleDataSet) getData().getDataSet()).getCubicTension();
				viewPortHandler.calculateContentRects(offsetLeft, Math.max(0.f, offsetTop), offsetRight, Math.max(0.f, offsetBottom));
			} else if (getData().getDataSet().getRenderType() == 209) {
				// Type 209 keeps a right offset of at least 10 dp and a fixed bottom of 10. Types
				// 210 and 214 use no right offset and a bottom of 10.
				viewPortHandler.calculateContentRects(offsetLeft, Math.max(0.f, offsetTop), Math.max(Utils.dpToPx(10), offsetLeftf), 10);
			} else if (getData().getDataSet().getRenderType() == 210) {
				viewPortHandler.calculateContentRects(offsetLeft, Math.max(0.f, offsetTop), 0, 10);
			} else if (getData().getDataSet().getRenderType() == 214) {
				viewPortHandler.calculateContentRects(offsetLeft, Math.max(0.f, offsetTop), 0, 10);
			} else {

				viewPortHandler.calculateContentRects(Math.max(offsetLeft, 0.f), Math.max(0.f, offsetTop), Math.max(0.f, offsetLeftf), Math.max(0.f, offsetBottom));

			}
		}
		// These run whether or not offsets are locked, so the matrices always follow the latest
		// ranges.
		this.updateAxisEnabledStates();
		updateTransformerMatrices();
	}
	
	@Override
	public void clearData() {
		// Clears the auto-scale window so the next draw recomputes, then resets touch state, drag
		// offset and overlays. touchListener must be the ChartTouchListener made in init.
		super.clearData();
		this.lastLowestVisibleX = null;
		this.lastHighestVisibleX = null;
		((ChartTouchListener)touchListener).longPressed = false;
		((ChartTouchListener)touchListener).reset();
		setDragOffsetX(0);
		if (this.pointView != null)
			pointView.reset();
		if (this.starView != null)
			starView.hideLights();

		if (this.starViews != null)
			starViews.hideStars();
		((ChartTouchListener)touchListener).clearVelocity();
	}

	@Override
	public int getHighestVisibleXIndex() {
		// Turns the content rect's right edge into a value rounded to 0 decimals and caps it at
		// entry count - 1: with 100 entries an edge value of 120.4 gives 99.
		float[] pts = new float[] {
				viewPortHandler.getContentRight(), viewPortHandler.getContentBottom()
		};

		getTransformer(AxisDependency.LEFT).pixelsToValue(pts);
		pts[0] = Utils.roundToDecimals(pts[0], 0);
		return pts[0] >= this.data.getEntryCount() ? this.data.getEntryCount() - 1 : (int) pts[0];
	}

	@Override
	public int getLowestVisibleXIndex() {

		// The left edge's value, or 0 when it is at or below 0; otherwise it adds 1 and truncates,
		// so 3.2 gives 4 and 0.5 gives 1.
		float[] pts = new float[] {
				viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom()
		};

		getTransformer(AxisDependency.LEFT).pixelsToValue(pts);
		float f = (pts[0] <= 0) ? 0 : (pts[0] + 1.f);
		return (int) f;
	}

	@Override
	public void init() {
		// Creates the axes, then both transformers on the shared viewPortHandler, then the
		// renderers that need them, then the touch listener on the handler's touch matrix. The x
		// renderer shares the left transformer.
		super.init();

		leftAxis2 = new YAxis(AxisDependency.LEFT);
		leftAxis2.setTextColor(Color.rgb(137, 145, 152));
		rightAxis2 = new YAxis(AxisDependency.RIGHT);
		xAxis = new XAxis();
		xAxis.setTextColor(Color.rgb(137, 145, 152));

		leftTransformer = new Transformer(viewPortHandler);
		rightTransformer = new Transformer(viewPortHandler);

		leftRenderer = new YAxisRenderer(viewPortHandler, leftAxis2, leftTransformer);
		rightRenderer = new YAxisRenderer(viewPortHandler, rightAxis2, rightTransformer);
		xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
		touchListener = new ChartTouchListener(this, viewPortHandler.getTouchMatrix());

		gridBackgroundPaint = new Paint();
		gridBackgroundPaint.setStyle(Paint.Style.FILL);

		gridBackgroundPaint.setColor(Color.TRANSPARENT);

		borderPaint = new Paint();
		borderPaint.setStyle(Paint.Style.STROKE);

		borderPaint.setColor(Color.GRAY);
		borderPaint.setStrokeWidth(Utils.dpToPx(1f));

		// starView is added as a full-size child view, so it sits over the drawn chart.
		starView = new StarView(getContext(), this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		starView.setLayoutParams(params);
		addView(starView);

	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (dataCleared) {
			return;
		}

		// The label count is updated first because both computeVisibleRange calls read
		// xAxis.labelCount.
		updateXAxisLabelCount();

		xAxisRenderer.computeVisibleRange(this, xAxis.labelCount);
		renderer.computeVisibleRange(this, xAxis.labelCount);

		drawGridBackground(canvas);
		// calculateMinMax and drawChart rerun only when the visible index window differs from the
		// stored one, so plain redraws skip the rescale.
		if (autoScaleMinMaxEnabled) {
			int lowestVisibleXIndex = getLowestVisibleXIndex();
			int highestVisibleXIndex = getHighestVisibleXIndex();

			if (lastLowestVisibleX == null || lastLowestVisibleX != lowestVisibleXIndex || lastHighestVisibleX == null || lastHighestVisibleX != highestVisibleXIndex) {
				// do the auto-scaling
				calculateMinMax();
				this.drawChart();

				lastLowestVisibleX = lowestVisibleXIndex;
				lastHighestVisibleX = highestVisibleXIndex;
			}
		}

		// Label ranges are refreshed only for shown axes, using the bounds that may just have been
		// rescaled.
		if (leftAxis2.isShown())
			leftRenderer.computeAxisRange(leftAxis2.axisMin, leftAxis2.axisMax);

		if (rightAxis2.isShown())
			rightRenderer.computeAxisRange(rightAxis2.axisMin, rightAxis2.axisMax);

		xAxisRenderer.drawAxisLine(canvas);
		leftRenderer.drawAxisLine(canvas);
		rightRenderer.drawAxisLine(canvas);

		// Grid lines, extras and markers are clipped to the offset rect. The saved count restores
		// exactly this clip before the legend and labels are drawn.
		int clipRestoreCount = canvas.save();
		canvas.clipRect(viewPortHandler.getOffsetRect());

		xAxisRenderer.drawGridLines(canvas);
		
		leftRenderer.drawGridLines(canvas);
		rightRenderer.drawGridLines(canvas);
		// The left and right hint values set by setLeftHint and setRightHint are handed to
		// drawExtras and drawMarkers.
		renderer.drawExtras(canvas, leftAxis);
		renderer.drawMarkers(canvas, rightAxis);
		canvas.restoreToCount(clipRestoreCount);

		renderer.drawLegend(canvas);

		xAxisRenderer.drawLabels(canvas);

		this.leftRenderer.drawAxisLabels(canvas);
		this.rightRenderer.drawAxisLabels(canvas);

		this.renderer.drawGrid(canvas);
		renderer.drawData(canvas);

		// For type 201 drawn by a TimeRenderer, starViews copies highlightIndex and redraws, and
		// stops drawing when it is -1. starViews must be set in this case.
		if (this.getData().getDataSet().getRenderType() == 201 && this.renderer instanceof CandleChartRenderer && ((CandleChartRenderer) this.renderer).getMainIndicatorRenderer() instanceof TimeRenderer) {
			if (this.highlightIndex != -1) {
				this.starViews.drawEnabled = true;
				this.starViews.highlightIndex = this.highlightIndex;
			} else {
				this.starViews.drawEnabled = false;
			}
			this.starViews.invalidate();
		}

		// With no value held, the last values are drawn instead.
		if (hasHighlighted()) {

			if (drawHighlightsEnabled)
				renderer.drawHighlighted(canvas, highlighted);
		} else
			renderer.drawLastValue(canvas);

		if (this.frameCount == 50) {
			resetFrameCounters();
		}

		// draw custom class
		if (this.onDrawListener != null)
			onDrawListener.onDraw();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The View's own handling always runs first and its result is discarded. Gestures then go
		// to touchListener unless data is cleared or touch is disabled.
		super.onTouchEvent(event);

		if (touchListener == null || dataCleared) {
			return false;
		}
		// check if touch gestures are enabled
		if (!touchEnabled) {
			return false;
		} else
			return touchListener.onTouch(this, event);
	}

	@Override
	public void calcMinMax() {

		if (data == null) {
			return;
		}
		
		if(dataCleared)
			return;

		BaseChartRenderer renderer = this.renderer;
		if (renderer != null)
			renderer.initBuffers();

		calculateMinMax();

		// Only axes still on their default formatter take the chart's formatter, so a custom axis
		// formatter is kept.
		if (this.leftAxis2.usesDefaultFormatter()) {
			this.leftAxis2.setValueFormatter(this.valueFormatter);
		}

		if (this.rightAxis2.usesDefaultFormatter()) {
			this.rightAxis2.setValueFormatter(this.valueFormatter);
		}

		leftRenderer.computeAxisRange(leftAxis2.axisMin, leftAxis2.axisMax);
		rightRenderer.computeAxisRange(rightAxis2.axisMin, rightAxis2.axisMax);
		xAxisRenderer.computeAxisSize(data.getAverageLength(), data.getTimedValues());
		
		this.drawChart();
	}

	public void setDragOffsetX(float offset) {
		// Clamped to half the view width, with integer division: a width of 1081 caps the offset
		// at 540.
		if (offset > getWidth() / 2) {
			offset = getWidth() / 2;
		}
		viewPortHandler.setDragOffset(offset);
	}

	/**
	 * if set to true, dragging is enabled for moving the chart while zoomed in
	 * 
	 * @param enabled
	 */
	public void setDragEnabled(boolean enabled) {
		this.dragEnabled = enabled;
	}

	/**
	 * returns true if dragging is enabled for the chart, false if not
	 * 
	 * @return
	 */
	/** A long-press highlight drag keeps the parent from taking over the touch. */
	public void prepareHighlightDrag() {
		disableParentIntercept();
	}

	/** Whether a move may start a drag at all; off while the chart is disabled. */
	public boolean isEdgeDragEnabled() {
		return chartEnabled;
	}

	public boolean isDragEnabled() {
		return dragEnabled;
	}

	/**
	 * Set this to true to enable scaling (zooming in and out by gesture) for the chart (both axis)
	 * 
	 * @param enabled
	 */
	public void setScaleEnabled(boolean enabled) {
		this.scaleXEnabled = enabled;
		this.scaleYEnabled = enabled;
	}

	/**
	 * if set to true, scaling on the X-axis is enabled. if false, scaling on that axis is prohibited.
	 * 
	 * @param enabled
	 */
	public void setScaleXEnabled(boolean enabled) {
		scaleXEnabled = enabled;
	}

	/**
	 * if set to true, scaling on the Y-axis is enabled. if false, scaling on that axis is prohibited.
	 * 
	 * @param enabled
	 */
	public void setScaleYEnabled(boolean enabled) {
		scaleYEnabled = enabled;
	}

	public boolean isScaleXEnabled() {
		return scaleXEnabled;
	}

	public boolean isScaleYEnabled() {
		return scaleYEnabled;
	}

	/**
	 * Sets the x-scale derived from the current zoom range and the given maximum visible range.
	 * 
	 * @param value
	 */
	public void setVisibleXRangeMaximum(float value) {

		// The scale is the current x range divided by the wanted visible range: zoomScale 200 and
		// value 50 give 4. A value of 0 gives an infinite scale.
		float xScale = this.zoomScale / value;

		viewPortHandler.setScaleX(xScale);
	}

	/**
	 * Sets the maximum x-scale derived from the current zoom range and the given minimum visible range.
	 * 
	 * @param value
	 */
	public void setVisibleXRangeMinimum(float value) {

		// Same ratio as setVisibleXRangeMaximum, but stored as the upper scale bound: zoomScale
		// 200 and minimum 20 cap the scale at 10.
		float xScale = this.zoomScale / value;

		viewPortHandler.setMaxScaleBound(xScale);
	}

	/**
	 * returns true if two-finger zoom is enabled, false if not
	 * 
	 * @return
	 */
	public boolean isPinchZoomEnabled() {
		return pinchZoomEnabled;
	}

	/**
	 * Set this to true to enable zooming in by double-tap on the chart. default: enabled
	 * 
	 * @param enabled
	 */
	public void setDoubleTapToZoomEnabled(boolean enabled) {
		doubleTapToZoomEnabled = enabled;
	}

	/**
	 * returns true if zooming via double-tap is enabled false if not.
	 * 
	 * @return
	 */
	public boolean isDoubleTapToZoomEnabled() {
		return doubleTapToZoomEnabled;
	}

	/**
	 * Set this to true to enable pinch zooming. Default: disabled
	 * 
	 * @param enabled
	 */
	public void setPinchZoom(boolean enabled) {
		pinchZoomEnabled = enabled;
	}

	/**
	 * set an offset for dragging
	 * 
	 * @param offset
	 */
	public void setDragOffsetY(float offset) {
		viewPortHandler.setOffsetTop(offset);
	}

	public boolean isFullyZoomedOut() {
		return viewPortHandler.hasNoOffset();
	}

	public boolean hasNoDragOffset() {
		// True only when the drag offset is exactly 0.
		return viewPortHandler.getDragOffset() == 0;
	}

	public boolean isAxisEnabled(AxisDependency axis) {
		return getAxis(axis).isEnabled();
	}

	public void hideOverlays() {
		// Stops both overlay animations and hides starView, starViews and pointView.
		setOverlaysVisible(false);
	}

	/**
	 * Sets the color for the background of the chart-drawing area (everything behind the grid lines).
	 * 
	 * @param color
	 */
	public void setGridBackgroundColor(int color) {
		gridBackgroundPaint.setColor(color);
	}

	/**
	 * Sets the border color to the specified color.
	 * 
	 * @param color
	 */
	public void setBorderColor(int color) {
		borderPaint.setColor(color);
	}

	/**
	 * Sets the border stroke-width.
	 * 
	 * @param width
	 */
	public void setBorderWidth(float width) {
		// The width is given in dp and stored in pixels.
		borderPaint.setStrokeWidth(Utils.dpToPx(width));
	}

	public void setDrawBorders(boolean enabled) {
		drawBorders = enabled;
	}

	public void setDrawGridBackground(boolean enabled) {
		drawGridBackground = enabled;
	}

	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}

	@Override
	public float getXChartMin() {
		return xChartMin;
	}

	@Override
	public float getXChartMax() {
		return xChartMax;
	}

	/** The main (K-line) area: the top scaleFraction of the content. */
	@Override
	public RectF getMainChartRect() {
		return viewPortHandler.getScaleRect();
	}

	/** The lower indicator's area, under the main one. */
	@Override
	public RectF getRightRect() {
		return viewPortHandler.getFullRect();
	}

	/** Told when the crosshair moves on the K-line (its range of candles) and on the time line. */
	public CandleSelectListener kHighListener;
	public TimeDetailListener timeMoreDetailListener;

	/** Dragging past the first candle loads older data through the load-more listener. */
	public boolean dragLoadEnabled;
	/** Whether a highlight clears itself after the finger lifts (the delayed clear). */
	public boolean touchUpClear = true;

	public void setmTouchUpClear(boolean clear) {
		touchUpClear = clear;
	}
	public OnLoadMoreListener loadMoreListener;

	public OnLoadMoreListener getLoadMoreListener() {
		return loadMoreListener;
	}

	public void setLoadMoreListener(OnLoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	public CandleSelectListener getmKHighListener() {
		return kHighListener;
	}

	public void setmKHighListener(CandleSelectListener listener) {
		this.kHighListener = listener;
	}

	public TimeDetailListener getTimeMoreDetailListener() {
		return timeMoreDetailListener;
	}

	public void setTimeMoreDetailListener(TimeDetailListener listener) {
		this.timeMoreDetailListener = listener;
	}

	/**
	 * Stored in leftAxis, which onDraw passes to drawExtras. setRightHint's value goes to
	 * drawMarkers.
	 */
	public void setLeftHint(NamedValue hint) {
		this.leftAxis = hint;
	}

	public void setRightHint(NamedValue hint) {
		this.rightAxis = hint;
	}

	/**
	 * -1 means no crosshair. For type 201 with a TimeRenderer, onDraw forwards the index to
	 * starViews.
	 */
	public void setHighlightIndex(int index) {
		this.highlightIndex = index;
	}

	public void setOnDrawListener(OnDrawListener onDrawListener) {
		this.onDrawListener = onDrawListener;
	}

	/**
	 * returns the YAxis object to the corresponding AxisDependency
	 * 
	 * @param axis
	 * @return
	 */
	public YAxis getAxis(AxisDependency axis) {
		// Any value other than LEFT selects the right axis.
		if (axis == AxisDependency.LEFT)
			return leftAxis2;
		else
			return rightAxis2;
	}

	/**
	 * Passing null forces the next onDraw to rerun calculateMinMax.
	 */
	public void setmAutoScaleLastLowestVisibleXIndex(Integer xIndex) {
		this.lastLowestVisibleX = xIndex;
	}

	/**
	 * When enabled, the chart will always auto-scale the y-axis to fit the y-min and y-max of the visible area.
	 * 
	 * @param enabled
	 */
	public void setAutoScaleMinMaxEnabled(boolean enabled) {
		this.autoScaleMinMaxEnabled = enabled;
	}

	/**
	 * Returns the lower of the left and right axis minimum.
	 * 
	 * @return
	 */
	@Override
	public float getYChartMin() {
		// Takes the lower of both axis minimums, so a hidden axis still counts.
		return Math.min(this.leftAxis2.axisMin, this.rightAxis2.axisMin);
	}

	/**
	 * Returns the higher of the left and right axis maximum.
	 * 
	 * @return
	 */
	@Override
	public float getYChartMax() {
		return Math.max(this.leftAxis2.axisMax, this.rightAxis2.axisMax);
	}

	/**
	 * Returns the YAxis object of the chart that represents the left y-axis.
	 * 
	 * @return
	 */
	public YAxis getAxisLeft() {
		return this.leftAxis2;
	}

	/**
	 * Returns the YAxis object of the chart that represents the right y-axis.
	 * 
	 * @return
	 */
	public YAxis getAxisRight() {
		return this.rightAxis2;
	}

	/**
	 * Returns the XAxis object of the chart.
	 * 
	 * @return
	 */
	public XAxis getXAxis() {
		return xAxis;
	}

	public YAxisRenderer getRendererLeftYAxis() {
		return leftRenderer;
	}

	public YAxisRenderer getRendererRightYAxis() {
		return rightRenderer;
	}

	public XAxisRenderer getRendererXAxis() {
		return xAxisRenderer;
	}

	public void setRendererLeftYAxis(YAxisRenderer leftRenderer) {
		this.leftRenderer = leftRenderer;
	}

	public void setRendererRightYAxis(YAxisRenderer rightRenderer) {
		this.rightRenderer = rightRenderer;
	}

	public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
		this.xAxisRenderer = xAxisRenderer;
	}

	public float getContentHeight() {
		return viewPortHandler.getContentRect().bottom - viewPortHandler.getContentRect().top;
	}

	/**
	 * Sets the y bounds, padding, label entries, x range and axis settings for the current data
	 * set. Does nothing without data.
	 */
	public void calculateMinMax() {
		if (data == null) {
			return;
		}
		// With auto-scale off, the min/max already stored in the data is used.
		if (autoScaleMinMaxEnabled) {
			if (getData().getDataSet().getRenderType() == 203
					|| getData().getDataSet().getRenderType() == 210
					|| getData().getDataSet().getRenderType() == 209) {
				// Types 203, 209 and 210 pass the full entry count as end, while 212 to 215 pass
				// count - 1. Other types use the visible index window from getLowestVisibleXIndex
				// and getHighestVisibleXIndex.
				data.calcMinMax(0, getData().getDataSet().getEntryCountAll());
			} else if (getData().getDataSet().getRenderType() == 212
					|| getData().getDataSet().getRenderType() == 213
					|| getData().getDataSet().getRenderType() == 215
					|| getData().getDataSet().getRenderType() == 214) {
				data.calcMinMax(0, getData().getDataSet().getEntryCountAll() - 1);
			} else {
				data.calcMinMax(getLowestVisibleXIndex(), getHighestVisibleXIndex());
			}
		}

		// calculate for the left axis
		float leftMin = ((CandleData) data).getMinForAxis(AxisDependency.LEFT);
		// data must be a CandleData for the minimum lookups. dataMax keeps the unpadded maximum.
		float leftMax = data.getMaxForAxis(AxisDependency.LEFT);
		this.leftAxis2.dataMax = leftMax;

		float rightMin = ((CandleData) data).getMinForAxis(AxisDependency.RIGHT);
		float rightMax = data.getMaxForAxis(AxisDependency.RIGHT);
		// The range is measured from 0 when the axis starts at zero: max 50 and min 30 give 50,
		// otherwise 20.
		float leftRange = Math.abs(leftMax - (this.leftAxis2.isStartAtZero() ? 0f : leftMin));
		float rightRange = Math.abs(rightMax - (this.rightAxis2.isStartAtZero() ? 0f : rightMin));

		// in case all values are equal
		if (leftRange == 0) {
			// Max and min of 20 become 22 and 18. leftRange stays 0, so the fraction-based padding
			// below adds nothing in this case.
			leftMax = leftMax + Math.abs(leftMax) * 0.1f;
			if (!this.leftAxis2.isStartAtZero())
				leftMin = leftMin - Math.abs(leftMin) * 0.1f;
		}

		if (rightRange == 0) {
			rightMax = rightMax + Math.abs(rightMax) * 0.1f;
			if (!this.rightAxis2.isStartAtZero())
				rightMin = rightMin - Math.abs(rightMin) * 0.1f;
		}

		// Padding is a fraction of the range. Type 201 and 218 get none on the left; 202 and 221
		// get 10% above and 20% below; others get 10% each.
		float topSpaceLeft, bottomSpaceLeft, topSpaceRight;

		if (getData().getDataSet().getRenderType() == 201
				|| getData().getDataSet().getRenderType() == 218) {
			topSpaceLeft = 0;
			bottomSpaceLeft = 0;
		} else if (getData().getDataSet().getRenderType() == 220) {
			// Type 220 gets 30% above and 10% below, except when the max extra is 23 or 8, which
			// get no bottom padding.
			topSpaceLeft = 0.3f * leftRange;
			if (getData().getDataSet().getMaxExtra() != 23
					&& getData().getDataSet().getMaxExtra() != 8) {
				bottomSpaceLeft = leftRange * 0.1f;
			} else {
				bottomSpaceLeft = 0;
			}
		} else if (getData().getDataSet().getRenderType() == 202
				|| getData().getDataSet().getRenderType() == 221) {
			topSpaceLeft = leftRange * 0.1f;
			bottomSpaceLeft = leftRange * 0.2f;
		} else {
			topSpaceLeft = leftRange * 0.1f;
			bottomSpaceLeft = topSpaceLeft;
		}

		if (getData().getDataSet().getRenderType() == 208
				|| getData().getDataSet().getRenderType() == 209
				|| getData().getDataSet().getRenderType() == 214) {
			// The right padding is used both above and below: a right range of 100..200 with 20%
			// becomes 80..220.
			topSpaceRight = 0.1f * rightRange;
		} else {
			topSpaceRight = rightRange * 0.2f;
		}

		// With no timed values only types 213, 214 and 215 get axis labels. Every type returns
		// before the x range and the padded bounds are set.
		if (data.getTimedValues().size() == 0) {
			if (getData().getDataSet().getRenderType() == 215
					|| getData().getDataSet().getRenderType() == 213
					|| getData().getDataSet().getRenderType() == 214) {
				try {
					if (getData().getDataSet().isVisible()) {

						// Negative maxima are labelled from 0.
						float labelMax = leftMax;
						if (leftMax < 0) {
							labelMax = 0;
						}
						List<Float> entries2 = Utils.computeAxisLabels(labelMax, leftMin);
						// The label list runs from max down to min, so its first item is the
						// maximum and entries is filled in reverse, ascending.
						this.leftAxis2.axisMax = entries2.get(0);
						this.leftAxis2.axisMin = entries2.get(entries2.size() - 1);
						this.leftAxis2.entries = new float[entries2.size()];
						for (int i = 0; i < entries2.size(); i++) {
							this.leftAxis2.entries[i] = entries2.get(entries2.size() - 1 - i);
						}
						this.leftAxis2.entryCount = entries2.size();
					}

					else {
						// Hidden data gets six integer labels starting at floor(min - 10% of
						// range), with step span / 5 + 1. Min 10, max 60: span 65 - 5 = 60 gives
						// 12, step 13, labels 5 to 70.
						YAxis axis = this.leftAxis2;
						axis.entryCount = 6;
						axis.entries = new float[6];
						double padding = leftRange * 0.1;

						int realFirst = (int) Math.floor((float) (leftMin - padding));
						int realLast = (int) Math.ceil((float) (leftMax + padding));
						int labels = (realLast - realFirst) / 5;
						for (int i = 0; i < 6; i++) {
							this.leftAxis2.entries[i] = (labels + 1) * i + realFirst;
						}
						this.leftAxis2.axisMax = this.leftAxis2.entries[5];
						this.leftAxis2.axisMin = this.leftAxis2.entries[0];
					}
					this.leftAxis2.axisType = getData().getDataSet().getRenderType();
					this.rightAxis2.axisType = getData().getDataSet().getRenderType();

					this.xAxis.labelMode = getData().getDataSet().getRenderType();
					this.xAxis.highlightable = getData().getDataSet().highlightable;
					this.xAxis.zIndex = getData().getDataSet().xAxisZIndex;
					this.xAxis.scale = getData().getDataSet().xAxisScale;
				} catch (Exception e) {

				}
				// Any exception above leaves earlier axis values in place; the ranges are
				// recomputed either way.
				this.leftAxis2.axisRange = Math.abs(this.leftAxis2.axisMax - this.leftAxis2.axisMin);

				this.rightAxis2.axisRange = Math.abs(this.rightAxis2.axisMax - this.rightAxis2.axisMin);
			}
			return;
		}

		// Non-highlightable sets take the x range from the data. Highlightable sets use starttime
		// to endtime.
		if (!getData().getDataSet().highlightable) {
			if (getData().getDataSet().getRenderType() == 206) {
				// Type 206 takes maxDivision as the maximum and leaves xChartMin unchanged, as do
				// the other types that skip the 0 reset below.
				xChartMax = getData().getDataSet().maxDivision;
			} else if (getData().getDataSet().getRenderType() == 205) {
				xChartMax = data.getTimedValues().get(data.getTimedValues().size() - 1).value + 0;
				xChartMin = 0;

			} else if (getData().getDataSet().getRenderType() == 210) {
				xChartMax = data.getTimedValues().get(data.getTimedValues().size() - 1).value + 0;
				xChartMin = 0;

			} else if (getData().getDataSet().getRenderType() != 213
					&& getData().getDataSet().getRenderType() != 214
					&& getData().getDataSet().getRenderType() != 215) {
				xChartMax = data.getTimedValues().get(data.getTimedValues().size() - 1).value;
			} else {
				// For 213 to 215 a single value is given a maximum of 2 instead of its own value.
				if (data.getTimedValues().size() == 1) {
					xChartMax = 2;
				} else {
					xChartMax = data.getTimedValues().get(data.getTimedValues().size() - 1).value;
				}
				xChartMin = 0;
			}
		} else {
			xChartMax = this.endtime;

			xChartMin = this.starttime;
		}

		this.zoomScale = Math.abs(xChartMax - xChartMin);

		// Types 202, 220 and 221 with a range under 10 are widened to 20: a range of 6 becomes 20.
		if ((getData().getDataSet().getRenderType() == 202
				|| getData().getDataSet().getRenderType() == 220
				|| getData().getDataSet().getRenderType() == 221)
				&& this.zoomScale < 10) {
			this.zoomScale = 20;
		}

		// A NaN custom bound means unset. A set custom max or min replaces the padded value: max
		// 100 with range 50 and 10% padding gives 105.
		this.leftAxis2.axisMax = Float.isNaN(this.leftAxis2.getCustomMax()) ? leftMax + topSpaceLeft : this.leftAxis2.getCustomMax();
		this.rightAxis2.axisMax = Float.isNaN(this.rightAxis2.getCustomMax()) ? rightMax + topSpaceRight : this.rightAxis2.getCustomMax();

		this.leftAxis2.axisMin = Float.isNaN(this.leftAxis2.getCustomMin()) ? leftMin - bottomSpaceLeft : this.leftAxis2.getCustomMin();
		this.rightAxis2.axisMin = Float.isNaN(this.rightAxis2.getCustomMin()) ? rightMin - topSpaceRight : this.rightAxis2.getCustomMin();

		// Types 210, 213 and 214 rebuild both axes' labels through computeAxisRange from the
		// unpadded min and max, so the padded bounds just set are replaced. Exceptions are
		// swallowed and keep whatever was set before.
		if (getData().getDataSet().getRenderType() == 210
				|| getData().getDataSet().getRenderType() == 213
				|| getData().getDataSet().getRenderType() == 214) {
			try {

				if (getData().getDataSet().isVisible()) {
					computeAxisRange(this.leftAxis2, leftMin, leftMax, leftRange, true);
					computeAxisRange(this.rightAxis2, rightMin, rightMax, rightRange, true);
				} else {
					computeAxisRange(this.leftAxis2, leftMin, leftMax, leftRange, false);
					computeAxisRange(this.rightAxis2, rightMin, rightMax, rightRange, false);

				}
			} catch (Exception e) {

			}
		} else if (getData().getDataSet().getRenderType() == 215) {
			// Type 215 copies the digit settings first because the hidden path of computeAxisRange
			// scales by 10 to the power of decimals. The right axis's path follows showHighlight.
			this.leftAxis2.decimals = getData().getDataSet().leftDigits;
			this.rightAxis2.decimals = getData().getDataSet().rightDigits;
			this.leftAxis2.decimalOffset = getData().getDataSet().leftDigitOffset;
			this.rightAxis2.decimalOffset = getData().getDataSet().rightDigitOffset;

			computeAxisRange(this.leftAxis2, leftMin, leftMax, leftRange, getData().getDataSet().isVisible());
			computeAxisRange(this.rightAxis2, rightMin, rightMax, rightRange, getData().getDataSet().showHighlight);
		} else if (getData().getDataSet().getRenderType() == 212) {
			// Type 212 builds six labels from 0 up. A range of 19 gives order 10 and step
			// ceil(1.9) * 10 = 20 before ceilSafe. The entries run descending, so entries[0] is
			// the maximum, unlike the ascending entries of computeAxisRange.
			this.leftAxis2.entries = new float[6];
			float contentheight = viewPortHandler.getContentHeight();
			float textheight = viewPortHandler.getInsetSize();
			double range = (Utils.ceilSafe(leftMax + ((leftMax - leftMin) / (contentheight - 2 * textheight)) * textheight) - 0) / 5.0f;
			double order = Math.pow(10, (int) Math.log10(range));

			float imgstep = Utils.ceilSafe(((float) (Math.ceil(range / order) * order * 5.0) - 0) / 5);
			for (int i = 0; i < 6; i++) {
				this.leftAxis2.entries[i] = 0 + imgstep * (5 - i);
			}
			this.leftAxis2.entryCount = 6;
			this.leftAxis2.axisMax = this.leftAxis2.entries[0];
			this.leftAxis2.axisMin = this.leftAxis2.entries[5];
		}

		// The axis type, colour scheme, x-axis mode and bar spacing are copied from the data set
		// on every call, so axes follow a data set change.
		this.leftAxis2.axisType = getData().getDataSet().getRenderType();
		this.rightAxis2.axisType = getData().getDataSet().getRenderType();
		if (getData().getDataSet() instanceof KLineDataSet) {
			this.leftAxis2.colorScheme = this.rightAxis2.colorScheme = (KLineDataSet) getData().getDataSet();
		}
		this.xAxis.labelMode = getData().getDataSet().getRenderType();
		this.xAxis.highlightable = getData().getDataSet().highlightable;
		this.xAxis.zIndex = getData().getDataSet().xAxisZIndex;
		this.xAxis.scale = getData().getDataSet().xAxisScale;
		// The base value is 0 for 202 and 221, and comes from the data set for 201, 211, 218 and
		// 203. Other types keep the previous value.
		if (getData().getDataSet().getRenderType() == 202
				|| getData().getDataSet().getRenderType() == 221) {
			this.leftAxis2.baseValue = 0;
		} else if (getData().getDataSet().getRenderType() == 201
				|| getData().getDataSet().getRenderType() == 211
				|| getData().getDataSet().getRenderType() == 218) {
			this.leftAxis2.baseValue = getData().getDataSet().getBaseValue();
		} else if (getData().getDataSet().getRenderType() == 203) {
			this.leftAxis2.baseValue = getData().getDataSet().getBaseValue();
		}

		this.leftAxis2.heightScale = getData().getDataSet().barSpace;
		this.rightAxis2.heightScale = getData().getDataSet().barSpace;
		this.xAxis.ratio = getData().getDataSet().barSpace;
		if (getData().getDataSet().getZIndex() == 301) {
			this.leftAxis2.setRenderMode(301);
		} else {
			this.leftAxis2.setRenderMode(302);
		}

		// Start-at-zero is applied after custom and computed bounds, so it overrides a custom
		// minimum too.
		if (this.leftAxis2.isStartAtZero()) {
			this.leftAxis2.axisMin = 0;
		}

		if (this.rightAxis2.isStartAtZero()) {
			this.rightAxis2.axisMin = 0;
		}
		// Types 208 and 209 keep the left minimum at 0 or above. An all-zero left axis becomes
		// 0..100 and an all-zero right axis -0.01..0.01. Other types turn an all-zero left axis
		// into 0..1.
		if (getData().getDataSet().getRenderType() == 208) {
			if (this.leftAxis2.axisMin < 0) {
				this.leftAxis2.axisMin = 0;
			}

			if (this.leftAxis2.axisMax == 0 && this.leftAxis2.axisMin == 0) {
				this.leftAxis2.axisMax = 100;
			}

			if (this.rightAxis2.axisMax == 0 && this.rightAxis2.axisMin == 0) {
				this.rightAxis2.axisMax = 0.01f;
				this.rightAxis2.axisMin = -0.01f;
			}

		} else if (getData().getDataSet().getRenderType() == 209) {
			if (this.leftAxis2.axisMin < 0) {
				this.leftAxis2.axisMin = 0;
			}

			if (this.leftAxis2.axisMax == 0 && this.leftAxis2.axisMin == 0) {
				this.leftAxis2.axisMax = 100;
			}

			if (this.rightAxis2.axisMax == 0 && this.rightAxis2.axisMin == 0) {
				this.rightAxis2.axisMax = 0.01f;
				this.rightAxis2.axisMin = -0.01f;
			}
		} else {
			if (this.leftAxis2.axisMax == 0 && this.leftAxis2.axisMin == 0) {
				this.leftAxis2.axisMax = 1;
				this.leftAxis2.axisMin = 0;
			}
		}

		// center the left axis range around the data set's base value
		if (getData().getDataSet().getMaxExtra() == 1
				|| getData().getDataSet().getMaxExtra() == 22) {
			// Makes the left range symmetric about the data set's base value: base 0 with bounds -3
			// and 5 becomes -5..5.
			float range = Math.max(Math.abs(this.leftAxis2.axisMin - getData().getDataSet().getBaseValue()), Math.abs(this.leftAxis2.axisMax - getData().getDataSet().getBaseValue()));
			this.leftAxis2.axisMax = getData().getDataSet().getBaseValue() + range;
			this.leftAxis2.axisMin = getData().getDataSet().getBaseValue() - range;
		}

		// The ranges are taken last, after every adjustment, because the transformer matrices are
		// built from them.
		this.leftAxis2.axisRange = Math.abs(this.leftAxis2.axisMax - this.leftAxis2.axisMin);

		this.rightAxis2.axisRange = Math.abs(this.rightAxis2.axisMax - this.rightAxis2.axisMin);

	}

	/**
	 * fills the axis entries either from computed labels or with six evenly stepped values
	 */
	public final void computeAxisRange(YAxis axis, float min, float max, float range,
			boolean visible) {

		// Visible data takes computed labels, with a negative maximum replaced by 0. The label
		// list is descending and is stored ascending.
		if (visible) {
			float tmpVal = max < 0 ? 0 : max;
			List<Float> entries2 = Utils.computeAxisLabels(tmpVal, min);
			axis.axisMax = entries2.get(0);
			axis.axisMin = entries2.get(entries2.size() - 1);
			axis.entries = new float[entries2.size()];
			for (int i = 0; i < entries2.size(); i++) {
				axis.entries[i] = entries2.get(entries2.size() - 1 - i);
			}
			axis.entryCount = entries2.size();
		} else {

			// The hidden path works in whole units scaled by 10 to the power of decimals: 2
			// decimals give factor 100. Negative decimals count as 0.
			double factor = Math.pow(10.0D, Math.max(axis.decimals, 0));
			axis.entryCount = 6;
			axis.entries = new float[6];
			float scaledMin = (float) (min * factor);
			float scaledMax = (float) (max * factor);

			int floorMin = (int) Math.floor(scaledMin);
			// The step is a fifth of the span, at least 1, rounded up to a multiple of 5 below 10
			// or of 50 from 10 up. Min 3 and max 47: 44 / 5 = 8, rounded up to 10.
			int step = Math.max((int) ((((int) Math.ceil(scaledMax)) - floorMin) * 1.0F / 5), 1);
			int roundTo;
			if (step < 10) {
				roundTo = 5;
			} else {
				roundTo = 50;
			}
			if (step % roundTo > 0) {
				step = (step / roundTo + 1) * roundTo;
			}
			float stepSize = step;
			// The start is rounded down to a multiple of the step, one step lower for negative
			// minimums. With step 10, min 3 starts at 0 and min -3 at -10.
			int start = (scaledMin < 0.0F ? (int) (scaledMin / stepSize) - 1 : (int) (scaledMin / stepSize)) * step;
			// The top is rounded up to a multiple of the step unless it already is one. Max 47
			// with step 10 gives 50, so the interval is (50 - 0) / 5 = 10 and the labels are 0,
			// 10, ..., 50.
			int interval = ((scaledMax % stepSize > 0.0F ? (int) (scaledMax / stepSize + 1.0F) * step : (int) scaledMax) - start) / 5;
			for (int i = 0; i < 6; i++) {
				axis.entries[i] = (float) ((interval * i + start) / factor);
			}
			axis.axisMax = axis.entries[5];
			axis.axisMin = axis.entries[0];
		}
	}

	/**
	 * Does nothing when the x-axis is missing or hidden. Otherwise the count is always at least 1.
	 */
	public void updateXAxisLabelCount() {

		if (xAxis == null || !xAxis.isShown()) {
			return;
		}

		if (!xAxis.isForceLabels()) {

			float[] matrix = new float[9];
			viewPortHandler.getTouchMatrix().getValues(matrix);
			float scaleX = matrix[Matrix.MSCALE_X];

			// Count = ceil(entries * spacing / (content width * x scale) * label scale): 200
			// entries, spacing 10, width 1000, scale 1 and label scale 1 give 2. Zooming in raises
			// the scale and lowers the count.
			xAxis.labelCount = (int) (Math.ceil((data.getEntryCount() * xAxis.labelSpacing) / (viewPortHandler.getContentWidth() * scaleX) * xAxis.getLabelScale()));
		}

		if (xAxis.labelCount < 1) {
			xAxis.labelCount = 1;
		}
	}

	/**
	 * draws the grid background
	 */
	public void drawGridBackground(Canvas c) {

		// Both the fill and the border use the content rect. onDraw calls this early, so
		// everything else paints over it.
		if (drawGridBackground) {

			// draw the grid background
			c.drawRect(viewPortHandler.getContentRect(), gridBackgroundPaint);
		}

		if (drawBorders) {

			c.drawRect(viewPortHandler.getContentRect(), borderPaint);
		}
	}

	/**
	 * Returns a section group index only for a CandleChartRenderer with a TimeRenderer main
	 * indicator. All other cases, and touches that fail the checks below, give -1.
	 */
	public int getEntryIndexByTouch(float x, float y) {

		if (dataCleared || data == null) {

			return -1;
		}

		float[] pts = new float[] {
				x, y
		};
		// Touches above height * barSpace minus 10 dp are rejected: height 1000 px, barSpace 0.73
		// and 10 dp of 30 px reject y below 700.
		if (y < this.getHeight() * getData().getDataSet().barSpace - Utils.dpToPx(10))
			return -1;

		leftTransformer.pixelsToValue(pts);
		// The value must lie within the x range plus 2.5% slack on each side: with zoomScale 200,
		// values from -5 to 205 pass.
		if ((pts[0] < -0.025 * this.zoomScale) || (pts[0] > this.zoomScale + 0.025 * this.zoomScale)) {
			return -1;
		} else {

			if (this.renderer instanceof CandleChartRenderer && ((CandleChartRenderer) this.renderer).getMainIndicatorRenderer() instanceof TimeRenderer) {
				ArrayList<SectionGroup> sectionGroups = ((TimeRenderer) ((CandleChartRenderer) this.renderer).getMainIndicatorRenderer())
						.getTradeMarkers();

				// The converted x value is matched against the trade markers' timestamps.
				return findNearestEntryIndex(sectionGroups, pts[0]);
			}

		}
		return -1;
	}

}
