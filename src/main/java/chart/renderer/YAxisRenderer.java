/*
 * Computes y-axis label values into axis3.entries and entryCount, then draws labels, side lines
 * and horizontal grid lines from them. Many layouts are chosen by the number in axis3.axisType.
 * computeAxisRange may replace the given range with the visible one and then calls
 * computeAxisValues. The drawing methods read only what that method last wrote. Values become
 * pixels through the transformer, either by the plain mapping or by pointValuesToPixelByMode with
 * a mode number. Many y positions are then multiplied by axis3.heightScale. The inherited paints
 * are reconfigured on each draw.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.graphics.Path;

import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.axis.YAxis.LabelPosition;
import chart2.FloatRounder;
import chart2.PointD;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.math.BigDecimal;

public class YAxisRenderer extends PaintRenderer {

	/**
	 * Axis model that supplies settings and holds the entries and entryCount written and drawn
	 * here; the subclass shares it.
	 */
	public YAxis axis3;

	/**
	 * Rounds the two midpoint entries of types 201, 211 and 218 to the value formatter's digit
	 * count.
	 */
	public FloatRounder formatter;

	public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis,
					   Transformer trans) {
		super(viewPortHandler, trans );

		formatter = new FloatRounder();
		this.axis3 = yAxis;

		// Default label paint; drawAxisLabels later overwrites color, size and typeface from the
		// axis.
		fillPaint.setColor(Color.BLACK);
		fillPaint.setTextSize(Utils.convertDpToPixel(10f));
	}

	/**
	 * Computes the axis values.
	 *
	 * @param min - the minimum value in the data object for this axis
	 * @param max - the maximum value in the data object for this axis
	 */
	public void computeAxisRange(float min, float max) {

		// When the content is wider than 10 px and y scaling is reported invalid, the given bounds
		// are replaced by the values under the content's top and bottom at its left edge. The
		// bottom gives min and the top gives max, and the two are swapped for an inverted axis.
		if(viewPortHandler.contentWidth() > 10f&&!viewPortHandler.isScaleYValid()){
			PointD p1 = axis.getValuesByTouchPoint(viewPortHandler.contentLeft(),viewPortHandler.contentTop());
			PointD p2 = axis.getValuesByTouchPoint(viewPortHandler.contentLeft(),viewPortHandler.contentBottom());


			if(!axis3.isInverted()) {
				min = (float) p2.y;
				max = (float) p1.y;
			}else {
				min = (float) p1.y;
				max = (float) p2.y;
			}

		}
		computeAxisValues(min, max);
	}

	public void computeAxisValues(float min, float max) {

		int labelCount = axis3.getLabelCount();
		float range = Math.abs(max - min);

		// No labels or a zero range clears the entries with count 0, leaving drawing nothing to
		// draw; decimals keeps its old value on this path.
		if (labelCount == 0 || range <= 0 ) {
			axis3.entries = new float[] {};
			axis3.entryCount = 0;
			return;
		}
		// Find out how much spacing (in y value space) between axis values
		float rawInterval = range / labelCount;
		double interval = Utils.roundToSignificant(rawInterval);

		// The magnitude is 10 to the truncated log10 of the interval. For example, range 47 with 5
		// labels gives a raw interval of 9.4. If rounding keeps 9, the magnitude is 1, the leading
		// digit 9 exceeds 5 and the interval becomes 10.
		double intervalMagnitude = Math.pow(10, (int) Math.log10(interval));

		int intervalSigDigit = (int) (interval / intervalMagnitude);
		if (intervalSigDigit > 5) {
			// Use one order of magnitude higher, to avoid intervals like 0.9 or
			// 90
			interval = Math.floor(10 * intervalMagnitude);
		}
		// Min/max-only axes get exactly the two given bounds and skip every type-specific layout
		// below.
		if(axis3.isMinMaxOnly()){
			axis3.entryCount = 2;
			axis3.entries = new float[2];
			axis3.entries[0] = min;
			axis3.entries[1] = max;
		}else {
			// first rounds min up to a multiple of the interval, and last rounds max down, nudged
			// up so float error keeps the final stop; the loop counts the stops. With min 3, max
			// 47 and interval 10 this gives first 10, last 40 and n 4.
			double first = Math.ceil(min / interval) * interval;
			double last = Utils.nextUp(Math.floor(max / interval) * interval);
			int n = 0;
			for (double f = first; f <= last; f += interval) {
				n++;
			}
			// Only types outside 210, 212, 213, 214 and 215 take the count n and grow the array.
			// Those five keep the entries and entryCount they already had, because no branch below
			// writes them either.
			if(axis3.axisType != 210 && axis3.axisType !=212 && axis3.axisType !=213 && axis3.axisType != 215&& axis3.axisType != 214){
				axis3.entryCount = n;
				if (axis3.entries.length < n) {
					// Ensure stops contains at least numStops elements.
					axis3.entries = new float[n];
				}
			}

			// Types 201, 211 and 218 get five entries symmetric around baseValue, with the
			// half-span set by whichever of min and max lies farther from it. Base 10, min 8 and
			// max 13 give a distance of 3 and the entries 13, 11.5, 10, 8.5 and 7.
			if( axis3.axisType ==201 ||axis3.axisType ==211 || axis3.axisType ==218){
				axis3.entries = new float[5];
				// With a NaN or infinite bound, the method returns with a fresh five-slot zero
				// array, entryCount as set above and decimals unchanged.
				if (Double.isInfinite(max) || Double.isNaN(max) || Double.isInfinite(min) || Double.isNaN(min)) {
					return;
				}
				float f = axis3.baseValue;
				float dist = Math.max(Math.abs(max - f), Math.abs(min - f));
				float v = dist + f;
				float v1 = f - dist;

				axis3.entries[0] = v;
				axis3.entries[1] = formatter.roundToDigits(new BigDecimal(f).add(new BigDecimal(v)).floatValue() / 2,axis3.getValueFormatter().getDigits());
				axis3.entries[2] = f;
				axis3.entries[3] = formatter
						.roundToDigits(new BigDecimal(f).add(new BigDecimal(v1)).floatValue() / 2,axis3.getValueFormatter().getDigits());
				axis3.entries[4] = v1;
				axis3.entryCount = 5;
			}else if(axis3.axisType == 209){
				axis3.entries = new float[6];
				float defDiff = (max - min) / (float) 5;
				axis3.entries[0] = max;
				axis3.entries[1] = min+defDiff * 4;
				axis3.entries[2] = min+defDiff * 3;
				axis3.entries[3] = min+defDiff * 2;
				axis3.entries[4] = min+defDiff * 1;
				axis3.entries[5] = min;
				axis3.entryCount = 6;
			}else if(axis3.axisType == 209){
				axis3.entries = new float[6];
				float defDiff = (max - min) / (float) 5;
				axis3.entries[0] = max;
				axis3.entries[1] = min+defDiff * 4;
				axis3.entries[2] = min+defDiff * 3;
				axis3.entries[3] = min+defDiff * 2;
				axis3.entries[4] = min+defDiff * 1;
				axis3.entries[5] = min;
				axis3.entryCount = 6;
			} else if(axis3.axisType != 210 && axis3.axisType !=212 && axis3.axisType !=215  && axis3.axisType !=214  && axis3.axisType !=213){
				float top = axis3.topValue != 0? axis3.topValue : max;
				float bottom = min;
				try {
					axis3.entries = new float[5];
					float sub = (top + bottom) / 2;
					axis3.entries[0] = top;
					axis3.entries[1] = (top + sub) / 2;
					axis3.entries[2] = sub;
					BigDecimal bigDecimal = new BigDecimal(sub);
					BigDecimal bigDecimal1 = new BigDecimal(bottom);
					float floatValue = bigDecimal.add(bigDecimal1).floatValue();
					axis3.entries[3] = floatValue/2;
					axis3.entries[4] = bottom;
					axis3.entryCount = 5;
				}catch (Exception e){
					e.printStackTrace();
				}


			}

		}



		// Decimals follow the interval: 0.05 gives ceil(1.30) = 2, and any interval of 1 or more
		// gives 0.
		if (interval < 1) {
			// Crop lastStart to n place after decimal
			axis3.decimals = (int) Math.ceil(-Math.log10(interval));

		} else {
			axis3.decimals = 0;
		}


	}

	/**
	 * Gap of 3 dp between a label and the line it belongs to.
	 */
	public float labelPadding = Utils.convertDpToPixel(3f);
	public float labelSpacing= Utils.convertDpToPixel(2f);

	/**
	 * Draws the axis labels on the specified canvas
	 *
	 * @param c
	 */
	public void drawLabelText(Canvas c, float fixedPosition,float[] positions,
									float offset) {

		// positions holds the x,y pixel pairs from drawAxisLabels, and fixedPosition is the x
		// chosen there, with the paint alignment set to match.
		for (int i = 0; i < axis3.entryCount; i++) {

			// For types 201, 211 and 218 with a color scheme, entries above baseValue take the
			// rise color, those below take the fall color and equal ones take the axis text color.
			if((axis3.axisType ==201 ||axis3.axisType ==211|| axis3.axisType ==218 )&& (axis3.getColorScheme() != null )){
				if(axis3.entries[i] > axis3.baseValue){
					fillPaint.setColor(axis3.getColorScheme().getRiseColor());
				}else if((axis3.entries[i] < axis3.baseValue)){
					fillPaint.setColor(axis3.getColorScheme().getFallColor());
				}else{
					fillPaint.setColor(axis3.getTextColor());
				}
			}

			String text = axis3.getFormattedLabel(i);

			// With the top entry disabled, the loop stops before the last index, so only
			// entryCount-1 labels are drawn.
			if (!axis3.isDrawTopYLabelEntryEnabled()) {
				if (i >= axis3.entryCount - 1)
					break;
			}
			// Types 209, 210 and 214 scale y by heightScale. The first label drops three offsets,
			// the last sits on its line and the rest drop one offset.
			if(axis3.axisType ==209 || axis3.axisType ==210 || axis3.axisType ==214){
				if(i == 0)
					c.drawText(text, fixedPosition, positions[i*2+1] * axis3.heightScale + offset*3, fillPaint);
				else if( i == axis3.entryCount -1 ){
					c.drawText(text, fixedPosition, positions[i*2+1] * axis3.heightScale, fillPaint);
				}else {
					c.drawText(text, fixedPosition, positions[i*2+1] * axis3.heightScale + offset, fillPaint);
				}
			} else if(axis3.axisType ==212 ){
				c.drawText(text, fixedPosition, positions[i*2+1]  + offset, fillPaint);
			} else if(axis3.axisType ==218 ){
				if(i == 0) {
					c.drawText(text, fixedPosition, positions[1] + offset * 3, fillPaint);
				}else if( i == axis3.entryCount-1 ){
					c.drawText(text, fixedPosition, positions[i*2+1]  - offset, fillPaint);
				}

			}else if(axis3.axisType ==203){
				if(i == 0)
					c.drawText(text, fixedPosition + axis3.getAxisLineWidth(), positions[i*2+1] + measureTextHeight(text,fillPaint) + labelPadding  , fillPaint);
				else {
					c.drawText(text, fixedPosition + axis3.getAxisLineWidth(), positions[i*2+1] * axis3.heightScale - axis3.getAxisLineWidth() - labelPadding, fillPaint);
				}
			}else if(axis3.axisType ==221){
				if(i == 0)
					c.drawText(text, fixedPosition + axis3.getAxisLineWidth(), positions[i*2+1] + measureTextHeight(text,fillPaint) + labelPadding  , fillPaint);
				else {
					c.drawText(text, fixedPosition + axis3.getAxisLineWidth(), positions[i*2+1] * axis3.heightScale - axis3.getAxisLineWidth() - labelPadding, fillPaint);
				}
			}else {
				// Same placement as 203 and 221, but later labels are not scaled by heightScale.
				if (i == 0) {
					c.drawText(text, fixedPosition + axis3.getAxisLineWidth(), positions[i * 2 + 1] + measureTextHeight(text, fillPaint) + labelPadding, fillPaint);
				}else{//其他的绘制在下面
					c.drawText(text, fixedPosition + axis3.getAxisLineWidth(), positions[i * 2 + 1] - axis3.getAxisLineWidth() - labelPadding, fillPaint);
				}
			}

		}
	}
	/**
	 * Right-side counterpart using getFormattedRightLabel: x is pulled left by the axis line width
	 * and no y is scaled by heightScale.
	 */
	public void drawRightLabelText(Canvas c, float fixedPosition,float[] positions,
								 float offset) {

		for (int i = 0; i < axis3.entryCount; i++) {

			if((axis3.axisType ==201 ||axis3.axisType ==211|| axis3.axisType ==218 )&& (axis3.getColorScheme() != null )){
				if(axis3.entries[i] > axis3.baseValue){
					fillPaint.setColor(axis3.getColorScheme().getRiseColor());
				}else if((axis3.entries[i] < axis3.baseValue)){
					fillPaint.setColor(axis3.getColorScheme().getFallColor());
				}else{
					fillPaint.setColor(axis3.getTextColor());
				}
			}

			String text = axis3.getFormattedRightLabel(i);

			if (!axis3.isDrawTopYLabelEntryEnabled()) {
				if (i >= axis3.entryCount - 1)
					break;
			}

			// Type 218 again labels only its first and last entries.
			if(axis3.axisType ==218 ){
				if(i == 0) {
					c.drawText(text, fixedPosition - axis3.getAxisLineWidth(), positions[1] + offset * 3, fillPaint);
				}else if( i == axis3.entryCount-1 ){
					c.drawText(text, fixedPosition - axis3.getAxisLineWidth(), positions[i*2+1]  - offset, fillPaint);
				}

			} else if(axis3.axisType ==201 || axis3.axisType ==211){
				if(i == 0)
					c.drawText(text, fixedPosition - axis3.getAxisLineWidth(), positions[i*2+1] + axis3.getAxisLineWidth() + measureTextHeight(text,fillPaint) + labelPadding  , fillPaint);
				else {
					c.drawText(text, fixedPosition - axis3.getAxisLineWidth(), positions[i*2+1] - axis3.getAxisLineWidth() - labelPadding, fillPaint);
				}
			}else {
				c.drawText(text, fixedPosition - axis3.getAxisLineWidth(), positions[i * 2 + 1] - axis3.getAxisLineWidth() - labelPadding, fillPaint);
			}
		}
	}

	public void drawAxisLabels(Canvas c) {
		if (!axis3.isEnabled() || !axis3.isDrawLabelsEnabled())
			return;
		// Entry values fill the odd slots of an x,y pair array; if entryCount exceeds
		// entries.length, nothing is drawn.
		float[] getPositionName = new float[axis3.entryCount * 2];
		for (int i = 0; i < getPositionName.length; i += 2) {
			if(i/2>=axis3.entries.length) return;
			getPositionName[i + 1] = axis3.entries[i/2];
		}

		// Types 201, 211 and 218 map with mode 403, type 202 with mode 401 and the rest with the
		// plain transform; drawGridLines makes the same choice.
		if(axis3.axisType ==201 || axis3.axisType ==211|| axis3.axisType ==218) {
			axis.pointValuesToPixelByMode(getPositionName, 403);
		}else if(axis3.axisType ==202) {
			axis.pointValuesToPixelByMode(getPositionName, 401);
		}else {
			axis.pointValuesToPixel(getPositionName);
		}
		fillPaint.setTypeface(axis3.getTypeface());
		fillPaint.setTextSize(axis3.getTextSize());
		fillPaint.setColor(axis3.getTextColor());

		float xOffset = axis3.getXOffset();
		// For example, a 10 px "A" and a y offset of 2 give 6 px.
		float yOffset = (Utils.calcTextHeight(fillPaint, "A") / 2.5f) + axis3
				.getYOffset();

		AxisDependency dependency = axis3.getAxisDependency();
		LabelPosition labelPosition = axis3.getLabelPosition();

		// Type 204 is laid out as a right-dependent axis whatever its own dependency says.
		if (axis3.axisType == 204)
			dependency = AxisDependency.RIGHT;

		// The side pass is skipped for types 206, 210, 202 and 221 or when drawLeftLabels is off.
		// Outside labels align away from the content edge, and inside labels align toward the
		// content.
		if (axis3.axisType != 206 && axis3.axisType != 210 && axis3.axisType != 202 && axis3.axisType != 221 && axis3.drawLeftLabels) {

			float xPos = 0f;

			if (dependency == AxisDependency.LEFT) {

				if (labelPosition == LabelPosition.OUTSIDE_CHART) {
					fillPaint.setTextAlign(Align.RIGHT);
					xPos = viewPortHandler.contentLeft() - xOffset;
				} else {
					fillPaint.setTextAlign(Align.LEFT);
					xPos = viewPortHandler.contentLeft() + xOffset;
				}
			} else {

				if (labelPosition == LabelPosition.OUTSIDE_CHART) {
					fillPaint.setTextAlign(Align.LEFT);
					xPos = viewPortHandler.contentRight() + xOffset;

				} else {
					fillPaint.setTextAlign(Align.RIGHT);
					xPos = viewPortHandler.contentRight() - xOffset;
				}
			}

			drawLabelText(c, xPos, getPositionName, yOffset);
		}
		if (axis3.axisType == 210 ) {

			fillPaint.setTextAlign(Align.CENTER);
			// Centred in the left label area, which the chart sizes by getPixelInverted for 210.
			float xPos = axis3.getPixelInverted(fillPaint) / 2.0f;
			drawLabelText(c, xPos, getPositionName, yOffset);

		}
		// Types 202 and 221 draw left-aligned just inside the left content edge.
		if (axis3.axisType == 202 || axis3.axisType == 221) {

			fillPaint.setTextAlign(Align.LEFT);
			float xPos = viewPortHandler.contentLeft() + axis3.getXOffset();
			drawLabelText(c, xPos, getPositionName, yOffset);
			fillPaint.setTextAlign(Align.LEFT);

		}


		// Type 206 draws right-aligned inside the right edge only when drawRightLabels is set,
		// then restores LEFT alignment.
		if (axis3.axisType == 206 && axis3.drawRightLabels) {

			fillPaint.setTextAlign(Align.RIGHT);
			float xPos = viewPortHandler.contentRight() - xOffset;
			drawLabelText(c, xPos, getPositionName, yOffset);
			fillPaint.setTextAlign(Align.LEFT);
		}

		// Types 201, 211 and 218 add a second label column when right labels are enabled. Outside
		// the chart, the text ends 38 dp beyond the content's right edge.
		if (axis3.axisType == 201 || axis3.axisType == 211 || axis3.axisType ==218){
			if(!axis3.isDrawRightLabelsEnabled()) return;
			float xPos = 0f;
			if (labelPosition == LabelPosition.OUTSIDE_CHART) {
				fillPaint.setTextAlign(Align.RIGHT);
				xPos = viewPortHandler.getContentRect().right+ Utils.convertDpToPixel( 38f);
			} else {
				fillPaint.setTextAlign(Align.RIGHT);
				xPos = viewPortHandler.getContentRect().right - axis3.getXOffset();
			}
			drawRightLabelText(c, xPos, getPositionName, yOffset);
		}

	}

	/**
	 * Draws the line that goes alongside the y-axis.
	 *
	 * @param c
	 */
	public void drawAxisLine(Canvas c) {

		if (!axis3.isEnabled() || !axis3.isDrawAxisLineEnabled())
			return;

		outlinePaint.setColor(axis3.getAxisLineColor());
		outlinePaint.setStrokeWidth(axis3.getAxisLineWidth());

		float leftPos = viewPortHandler.contentLeft() + axis3.getAxisLineWidth()/2;
		float rightPos = viewPortHandler.contentRight() - axis3.getAxisLineWidth()/2;
		// These types draw left and right lines, inset by half the stroke width, from the top down
		// to contentBottom times heightScale.
		if (axis3.axisType == 201 || axis3.axisType == 203 || axis3.axisType == 202 || axis3.axisType == 211) {
			// At heightScale 0.73 the side lines leave a gap of contentBottom times offsetFraction below
			// the scaled area.
			if(axis3.heightScale == (float)0.73){
				// For example, contentBottom 1000 and offsetFraction 0.02 end the upper segment at
				// y 730 and start the lower one at 750.
				float dx = viewPortHandler.contentBottom() * viewPortHandler.offsetFraction;
				c.drawLine(leftPos, viewPortHandler.contentTop(), leftPos, viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
				c.drawLine(leftPos, viewPortHandler.contentBottom() * axis3.heightScale + dx, leftPos, viewPortHandler.contentBottom(), outlinePaint);

				c.drawLine(rightPos, viewPortHandler.contentTop(), rightPos, viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
				c.drawLine(rightPos, viewPortHandler.contentBottom() * axis3.heightScale + dx, rightPos, viewPortHandler.contentBottom(), outlinePaint);
			}else {
				c.drawLine(leftPos, viewPortHandler.contentTop(), leftPos, viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
				c.drawLine(rightPos, viewPortHandler.contentTop(), rightPos, viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
			}

		}  else if (axis3.axisType == 220) {
			c.drawLine(leftPos, viewPortHandler.contentTop(), leftPos, viewPortHandler.contentBottom(), outlinePaint);
			c.drawLine(rightPos, viewPortHandler.contentTop(), rightPos, viewPortHandler.contentBottom(), outlinePaint);
		}

		// Type 218 draws top, left and bottom borders, with the bottom at the scaled height. Type
		// 221 draws top, left and right borders, with the right one pulled in by the stroke width.
		if (axis3.axisType == 218) {
			c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentTop(), outlinePaint);
			c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
			c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom() * axis3.heightScale, viewPortHandler.contentRight(), viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
		}else if(axis3.axisType == 221){
			c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentTop(), outlinePaint);
			c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
			c.drawLine(viewPortHandler.contentRight() - outlinePaint.getStrokeWidth(), viewPortHandler.contentTop(), viewPortHandler.contentRight() - outlinePaint.getStrokeWidth(), viewPortHandler.contentBottom() * axis3.heightScale, outlinePaint);
		}


	}

	/**
	 * Draws the grid lines belonging to the axis.
	 *
	 * @param c
	 */
	public void drawGridLines(Canvas c) {

		if (!axis3.isDrawGridLinesEnabled() || !axis3.isEnabled())
			return;

		float[] pt = new float[2];
		linePaint.setColor(axis3.getGridColor());
		linePaint.setStrokeWidth(axis3.getGridLineWidth());
		linePaint.setPathEffect(axis3.getGridDashPathEffect());
		Path gridLinePath = new Path();
		float[] basyLine = new float[2];
		// The baseline value is the last entry when positive, else the first when negative, else
		// 0. An exception, such as index -1 when entryCount is 0, also gives 0.
		try {
			if (axis3.entries[axis3.entryCount-1] > 0) {
				basyLine[1] = axis3.entries[axis3.entryCount-1];
			} else if (axis3.entries[0] < 0) {
				basyLine[1] = axis3.entries[0];
			} else {
				basyLine[1] = 0;
			}
		}catch (Exception e){
			basyLine[1] = 0;
		}

		axis.pointValuesToPixel(basyLine);
		// The loop covers entries.length rather than entryCount, so each array slot gets a line
		// unless a type rule below skips it.
		for (int i = 0; i < axis3.entries.length; i++) {
			pt[1] = axis3.entries[i];

			// Dividing the mode-403 pixel by heightScale means the later multiplication by
			// heightScale gives back that pixel.
			if ((axis3.axisType == 201||axis3.axisType == 211 ||axis3.axisType ==218 )) {
				axis.pointValuesToPixelByMode(pt,403);
				pt[1] = pt[1] / axis3.heightScale;
			}else if (axis3.axisType == 202){
				axis.pointValuesToPixelByMode(pt,401);
			}else {
				axis.pointValuesToPixel(pt);
			}
			// The base line is stored only when entries is non-empty, because this call sits
			// inside the loop.
			viewPortHandler.setBaseLineY(basyLine[1]*axis3.heightScale);
			if (axis3.axisType == 209) {
				linePaint.setColor(axis3.getGridColor());
				linePaint.setPathEffect(axis3.getGridDashPathEffect());
				// Type 209's first line is added 2 px below its scaled y. Type 209 also reaches
				// the final branch below, so each of its entries gets a scaled line as well.
				if(i == 0){

					gridLinePath.moveTo(viewPortHandler.contentLeft(), pt[1] * axis3.heightScale + 2);
					gridLinePath.lineTo(viewPortHandler.contentRight(), pt[1] * axis3.heightScale + 2);
				} else if(i== axis3.entryCount-1){
					// Lines collected so far are drawn with the grid settings; the settings below
					// apply only to the last line.
					c.drawPath(gridLinePath, linePaint);
					gridLinePath.reset();
					linePaint.setPathEffect(null);
					linePaint.setColor(axis3.getAxisLineColor());
				}

			}
			// For types 210 and 214, only the first line is moved 2 px down; later entries reach
			// the final branch and get unshifted scaled lines.
			if (i == 0 && axis3.axisType == 210){
				gridLinePath.moveTo(viewPortHandler.contentLeft(), pt[1] * axis3.heightScale + 2);
				gridLinePath.lineTo(viewPortHandler.contentRight(), pt[1] * axis3.heightScale + 2);
			}else if ( i == 0 && axis3.axisType == 214) {
				gridLinePath.moveTo(viewPortHandler.contentLeft(), pt[1] * axis3.heightScale + 2);
				gridLinePath.lineTo(viewPortHandler.contentRight(), pt[1] * axis3.heightScale + 2);
			}else if (axis3.axisType == 202){
				if(i != axis3.entryCount-1) {
					gridLinePath.moveTo(viewPortHandler.contentLeft(), pt[1]);
					gridLinePath.lineTo(viewPortHandler.contentRight(), pt[1] );
				}

			} else if (axis3.axisType == 218) {

				float newY = axis3.entries[i];
				float[] y = new float[2];
				y[1] = newY;
				axis.pointValuesToPixelByMode(y, 403);
				if(i == axis3.entries.length - 1){
					y[1] = y[1] - 0.5f;
				}
				gridLinePath.moveTo(viewPortHandler.contentLeft(), y[1]);
				gridLinePath.lineTo(viewPortHandler.contentRight(), y[1]);
			} else  if (axis3.axisType == 201|| axis3.axisType ==211){
				if(i == 0 ||i == axis3.entryCount-1){

				}else {
					gridLinePath.moveTo(viewPortHandler.contentLeft(), (pt[1] * axis3.heightScale));
					gridLinePath.lineTo(viewPortHandler.contentRight(), (pt[1] * axis3.heightScale));
				}
			} else  if (axis3.axisType == 203){
				if(i == 0 ){

				}else {
					gridLinePath.moveTo(viewPortHandler.contentLeft(), (pt[1] * axis3.heightScale));
					gridLinePath.lineTo(viewPortHandler.contentRight(), (pt[1] * axis3.heightScale));
				}
			}  else if (axis3.axisType == 221){
				if(i == 0 ){

				}else {
					gridLinePath.moveTo(viewPortHandler.contentLeft(), (pt[1] * axis3.heightScale));
					gridLinePath.lineTo(viewPortHandler.contentRight(), (pt[1] * axis3.heightScale));
				}
			}else {

				gridLinePath.moveTo(viewPortHandler.contentLeft(), (pt[1]  * axis3.heightScale));
				gridLinePath.lineTo(viewPortHandler.contentRight(), (pt[1]  * axis3.heightScale));
			}

		}

		// The grid lines left in the path are drawn with the paint settings left after the loop.
		c.drawPath(gridLinePath, linePaint);
		gridLinePath.reset();
	}

}
