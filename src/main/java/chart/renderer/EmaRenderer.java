/*
 * Draws up to seven horizontal pivot-level lines across the candle chart, each labelled with its
 * name and formatted value from the data set's pivotValues. drawData checks that those values
 * exist, then drawPivotLines fills a fourteen-float buffer with x,y pairs and converts it with the
 * left-axis transformer. Each level is then drawn inside a clip rectangle. initBuffers must run
 * first to create the buffer. Indices 0 to 2 use the resistance colour, index 3 uses the pivot
 * colour with a solid line, and indices 4 to 6 use the support colour with dashed lines.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.CandleDataSet;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CandleChart;
import chart.buffer.FloatBuffer;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import animation.ChartAnimator2;

public class EmaRenderer extends BaseChartRenderer {

    public Path path;
    public Paint linePaint;
    public Paint textPaint6;
    public float textPadding2;
    public float linePadding;
    /**
     * One label per level; labels[i] names pivotValues.get(i).
     */
    public String[] labels;
    {
        labels = new String[]{"第三压力", "第二压力", "第一压力", "轴心点", "第一支撑", "第二支撑", "第三支撑"};
    }
    public CandleChart chart;
    public FloatBuffer buffer;
    /**
     * Clip rectangle. Only its right and bottom are set in drawPivotLines, so left and top keep
     * their initial zero.
     */
    public RectF contentRect;

    public EmaRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int forData) {
        super(animator, viewPortHandler, forData);
        this.chart = chart;
        path = new Path();
        textPaint6 = new Paint(Paint.ANTI_ALIAS_FLAG);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        textPadding2 = Utils.dpToPx(4f);
        linePadding = Utils.dpToPx(2f);
        contentRect = new RectF();
    }

    @Override
    public void drawDefaultDashedLine(Canvas canvas, float xStart, float yStart, float xEnd, float yEnd, Paint paint) {
        // Each call resets the shared path, so only this one segment is drawn.
        path.reset();
        path.moveTo(xStart, yStart);
        path.lineTo(xEnd, yEnd);
        float dashLength = Utils.dpToPx(2f);
        // Dash and gap are both 2 dp. The stroke width is a quarter of that, and the effect stays
        // set on the passed paint afterwards.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength, dashLength, dashLength}, 1));
        paint.setStrokeWidth(dashLength / 4);
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawData(Canvas canvas) {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        if(dataSet == null || dataSet.pivotValues == null) return;
        drawPivotLines(canvas, dataSet);
    }

    public final void drawPivotLines(Canvas canvas, CandleDataSet dataSet) {
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        contentRect.right = chart.getContentRect().right;
        // The bottom is scaled by the viewport's scaleFraction, so lines below that height are
        // clipped away.
        contentRect.bottom = chart.getContentRect().bottom * viewPortHandler.scaleFraction;
        // The save count is restored at the end, so the clip applies only to the pivot drawing.
        int save = canvas.save();
        canvas.clipRect(contentRect);

        buffer.reset();
        buffer.generateFloatBuffer(dataSet.pivotValues);
        transformer.transformBuffer(buffer.buffer, 401);
        textPaint6.setTextSize(Utils.dpToPx(8f));

        // Assumes pivotValues holds at least seven values, one per label.
        for (int i = 0; i < 7; i++) {
            // Float.MIN_VALUE marks a missing level. Levels outside the data set's min and max are
            // skipped too, so they are never drawn off the price range.
            if (dataSet.pivotValues.get(i) == Float.MIN_VALUE) continue;
            int color;
            if (dataSet.pivotValues.get(i) > dataSet.getMaxValue()) continue;
            if (dataSet.pivotValues.get(i) < dataSet.getMinValue()) continue;
            if (i == 0 || i == 1 || i == 2) {
                color = dataSet.resistanceColor;
            } else if (i == 3) {
                color = dataSet.pivotColor;
            } else {
                color = dataSet.supportColor;
            }
            textPaint6.setColor(color);
            linePaint.setColor(color);
            String value = labels[i] + ":" + Utils.formatFloat(dataSet.pivotValues.get(i), dataSet.digits);
            // Text sits linePadding above its line, at the transformed y in odd slot i*2+1 of the
            // buffer.
            canvas.drawText(value, chart.getContentRect().left + textPadding2, buffer.buffer[i * 2 + 1] - linePadding, textPaint6);
            if (i == 3) {
                // The dashed helper leaves a path effect on linePaint, so it is cleared here to
                // draw the pivot solid.
                linePaint.setPathEffect(null);
                canvas.drawLine(chart.getContentRect().left, buffer.buffer[i * 2 + 1], chart.getContentRect().right, buffer.buffer[i * 2 + 1], linePaint);
                continue;
            }
            drawDefaultDashedLine(canvas, chart.getContentRect().left, buffer.buffer[i * 2 + 1], chart.getContentRect().right, buffer.buffer[i * 2 + 1], linePaint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void drawLegend(Canvas canvas) {

    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] indices) {

    }

    @Override
    public void drawLastValue(Canvas canvas) {

    }

    @Override
    public void initBuffers() {
        // One x,y pair for each of the seven levels.
        buffer = new FloatBuffer(7 * 2);
    }
}
