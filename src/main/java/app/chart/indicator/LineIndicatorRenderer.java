/*
 * Draws one indicator series of numeric values in a style chosen by the item's legacy properties:
 * solid or dashed polyline, filled stick bars, filled or hollow dots, rotated crosses, or a
 * horizontal dashed reference line with a value label. draw resets the style fields, reads the
 * item's properties and then dispatches. The helpers share the inherited paint and path, set the
 * paint style they need, and reset the path after drawing. IndicatorRenderer toggles drawLabel so
 * that only the first plotted series in a pass draws the tag pair from drawPolyline.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;

import app.chart.KLineDataSet;
import app.chart.TimedValue;

import chart.api.CombinedChart;

import chart2.TagPairRenderer;
import chart2.Utils;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.List;

public class LineIndicatorRenderer extends BaseIndicator {

    public LineIndicatorRenderer(CombinedChart chart, boolean subChart) {
        super(chart, subChart);
    }

    /**
     * Dot radius and half-length of each cross arm, both 2 dp converted to pixels.
     */
    public float dotRadius = Utils.dpToPx(2),
                 crossSize = Utils.dpToPx(2);
    /**
     * Dash pattern of 5 px on and 5 px off with phase 1; dashed polylines set it, and it stays on
     * the paint until a solid polyline clears it.
     */
    public DashPathEffect dashEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1f);
    /**
     * Set per series by IndicatorRenderer; drawPolyline draws the tag pair only when this is true.
     */
    public boolean drawLabel;
    /**
     * Created by the first labelled polyline and reused after that.
     */
    public TagPairRenderer labelRenderer;

    @Override
    public void draw(KIndicatorItemData itemData, Canvas canvas) {
        // Cleared first so values from the previous series do not carry over when this item's
        // properties leave them unset.
        lineStyle = "";
        colorHex = "";
        lineWidth = 0;

        applyLegacyProperties(itemData.getProperties());

        final Paint p = paint;
        p.setStyle(Paint.Style.STROKE);

        final List<TimedValue> xVals = chart.getXVals();
        // Without x values nothing is drawn, including the dot and bar styles that do not use
        // them.
        if (xVals == null) {
            return;
        }

        // An empty style gives a solid polyline, while an unknown style falls to default and gives
        // a dashed one, the same as DOTLINE.
        if(TextUtils.isEmpty(lineStyle)){
            drawPolyline(itemData.getDatas(), canvas,false, xVals);
            return;
        }
        switch (lineStyle) {
            case "LINESTICK":
                drawStickBars(itemData.getDatas(), canvas);
                drawPolyline(itemData.getDatas(), canvas,false, xVals);
                break;
            case "STICK":
                drawStickBars(itemData.getDatas(),canvas);
                break;
            case "DOTLINE":
                drawPolyline(itemData.getDatas(), canvas,true, xVals);
                break;
            case "POINTDOT":
                drawCircleDots(itemData.getDatas(), canvas, true);
                break;
            case "CIRCLEDOT":
                drawCircleDots(itemData.getDatas(), canvas, false);
                break;
            case "CROSSDOT":
                drawCrossDots(itemData.getDatas(), canvas);
                break;
            // These two styles draw nothing.
            case "NODRAW":
            case "VOLSTICK":
                break;
            case "XAxisDashLine":
                drawAxisDashLine(canvas,itemData.getDatas());
                break;
            default:
                drawPolyline(itemData.getDatas(), canvas, true,xVals);
                break;
        }
    }

    /**
     * Index i is used directly as the x value, unlike drawPolyline, which takes x from xVals;
     * entries equal to -100000 are skipped, and every entry is drawn, not only the visible range.
     */
    public final void drawCircleDots(List<Double> data, Canvas canvas, boolean fill) {
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        for (int i = 0; i < data.size(); i++) {
            float[] point = new float[]{i, data.get(i).floatValue()};
            if (data.get(i) != - 100000D) {
                mapPixelsToValues(point);
                canvas.drawCircle(point[0], point[1], dotRadius,paint);
            }
        }
    }

    public final void drawCrossDots(List<Double> data, Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.size(); i++) {
            float[] point = new float[]{i, data.get(i).floatValue()};
            if (data.get(i) != - 100000D) {
                mapPixelsToValues(point);
                // Rotating the canvas 45 degrees about the point turns the two straight lines into
                // an X; restoreToCount undoes the rotation before the next point.
                int count = canvas.save();
                canvas.rotate(45,point[0],point[1]);
                canvas.drawLine(point[0], point[1] - crossSize, point[0], point[1] + crossSize, paint);
                canvas.drawLine(point[0] - crossSize, point[1], point[0] + crossSize, point[1], paint);
                canvas.restoreToCount(count);
            }
        }
    }

    /**
     * Joins the visible entries into one path; entries that are NaN, equal -100000 or lie past the
     * end of xVals are bridged rather than breaking the line.
     */
    public final void drawPolyline(final List<Double> data, Canvas canvas, boolean enableDashLine, final List<TimedValue> xVals) {
        paint.setStyle(Paint.Style.STROKE);
        if (enableDashLine) {
            paint.setPathEffect(dashEffect);
        } else {
            paint.setPathEffect(null);
        }
        float[] point = new float[2];

        int minx = 0, maxx = 0;
        // For a chart that is not a BarLineChartBase both bounds stay 0, so the loop draws
        // nothing.
        if(chart instanceof BarLineChartBase) {
            minx = chart.getLowestVisibleXIndex();
            maxx = chart.getHighestVisibleXIndex() + 1;
        }

        // Example: visible indices 10 to 40 with 30 values gives i from 10 to 29; maxx adds 1
        // because the loop bound is exclusive.
        minx = Math.max(minx, 0);
        maxx = Math.min(maxx, data.size());

        boolean moveTo = true;
        for (int i = minx; i < maxx; i++) {
            if (!data.get(i).isNaN() && data.get(i) != - 100000D && i < xVals.size()) {
                point[0] = xVals.get(i).value;
                point[1] = data.get(i).floatValue();
                mapPixelsToValues(point);
                // The first drawable point starts the path and each later one extends it.
                if (moveTo) {
                    path.moveTo(point[0], point[1]);
                    moveTo = false;
                }else {
                    path.lineTo(point[0], point[1]);
                }
            }
        }

        canvas.drawPath(path,paint);
        // path is shared with the other helpers, so it is cleared after drawing.
        path.reset();

        KLineDataSet ds = chart.getDataSet();
        if (ds == null) {
            return;
        }
        // The tag pair uses the data set's highlight radius as an x value mapped to pixels, with
        // empty label texts and the content rectangle's left, top and bottom.
        if (ds.getHighlightRadius() > 0 && drawLabel) {
            if (labelRenderer == null) {
                labelRenderer = new TagPairRenderer();
            }
            point[0] = ds.getHighlightRadius();
            point[1] = 0;
            mapPixelsToValues(point);
            labelRenderer.drawTagPair(canvas, "", "", chart.getDataSet(),
                    chart.getContentRect().left,
                    chart.getContentRect().top,
                    chart.getContentRect().bottom,
                    point[0]);
        }
    }
    
    /**
     * Adds one closed rectangle per entry, from the content bottom up to the mapped value, inset
     * by spacing on each side; for example i = 3 with spacing 0.1 spans 2.6 to 3.4. All bars share
     * one path and one draw call, and -100000 entries are left out.
     */
    public final void drawStickBars(final List<Double> data,Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.size(); i++) {
            final float[] pt1 =new float[2];
            pt1[0] = i-0.5f + spacing;
            pt1[1] = data.get(i).floatValue();
            final float[] pt2 =new float[2];
            pt2[0] = i+0.5f - spacing;
            pt2[1] = data.get(i).floatValue();
            if (data.get(i) != -100000D) {
                mapPixelsToValues(pt1);
                mapPixelsToValues(pt2);
                path.moveTo(pt1[0], getContentRect().bottom);
                path.lineTo(pt2[0], getContentRect().bottom);
                path.lineTo(pt2[0], pt1[1]);
                path.lineTo(pt1[0], pt1[1]);
                path.close();
            }
        }
        canvas.drawPath(path,paint);
        path.reset();
    }

    /**
     * 画水平参考虚线
     * @param canvas
     * @param datas
     */
    public final void drawAxisDashLine(Canvas canvas, List<Double> datas){

        // Cleared first so leftover segments from another helper are not drawn.
        path.reset();
        if (datas == null || datas.size() == 0 || datas.get(0) == null) {
            return;
        }
        CombinedChart combinedChart = this.chart;
        if (combinedChart == null || combinedChart.getDataSet() == null) {
            return;
        }

        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(Utils.dpToPx(0.55f));

        // Only the first value is used, and it is truncated to an int, so 12.9 is drawn at 12 and
        // labelled 12.
        int alarmPrice = datas.get(0).intValue();
        float[] p = new float[]{0, (float)alarmPrice};
        pixelsToValues(p);
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // fontOffset is half of the text height plus 2 px, and the baseline is lowered by half of
        // that, about a quarter of the height, to centre the text roughly on the line.
        int fontTotalHeight = (int)(Math.ceil(fontMetrics.descent - fontMetrics.top) +2);
        int fontOffset =(fontTotalHeight / 2 )  ;

        float lineY = p[1] ;

        String text = String.valueOf(alarmPrice);
        float labelWidth = paint.measureText(text);
        float offset = Utils.dpToPx(3);
        // The right-aligned text ends 3 dp inside the right edge of the content.
        canvas.drawText(text,chart.getContentRect().right - offset,lineY+ fontOffset / 2f,paint);

        float alarmLineLeft = this.chart.getContentRect().left;
        // The line stops short by the label width plus the same 3 dp gap, so it does not run
        // through the text.
        float alarmLineRight = this.chart.getContentRect().right - labelWidth - offset;

        path.moveTo(alarmLineLeft,lineY);
        path.lineTo(alarmLineRight,lineY);


        float factor = Utils.dpToPx(2);
        // labelPaint is created once and reused; the 2 dp dash effect is set on it, so paint
        // itself is not given a dash here.
        if(labelPaint == null){
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        labelPaint.setStyle(Paint.Style.STROKE);
        DashPathEffect effects = new DashPathEffect(new float[]{factor, factor, factor, factor}, 1);
        labelPaint.setPathEffect(effects);
        canvas.drawPath(path, labelPaint);
        path.reset();
    }

    public void setDrawLabel(boolean enable) {
        drawLabel = enable;
    }
}
