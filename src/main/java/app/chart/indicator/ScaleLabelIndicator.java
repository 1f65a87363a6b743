/*
 * Draws y-axis scale labels inside the content area, each with a dashed grid line from the left
 * edge up to the label. Label strings are parsed as numbers and their y is mapped through
 * mapPixelsToValues, but they are printed as given. draw does nothing, and the static drawDashLine
 * builds a new path and paint on every call.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import chart.api.CombinedChart;

import chart2.Utils;

import app.chart.KLineDataSet;

import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.List;

public class ScaleLabelIndicator extends BaseIndicator {


    public ScaleLabelIndicator(CombinedChart chart, boolean leftAxis) {
        super(chart, leftAxis);
    }

    @Override
    public void draw(KIndicatorItemData drawer, Canvas canvas) {

    }

    /**
     * 水平方向 虚线
     */
    public static void drawDashLine(Canvas canvas, int color, float startX, float startY, float endX, float endY, KLineDataSet dataSet, boolean tempboolean) {
        Path gridPath = new Path();
        gridPath.moveTo(startX, startY);
        gridPath.lineTo(endX, endY);
        float dashLen = Utils.dpToPx(2);
        DashPathEffect pathEffect= new DashPathEffect(new float[]{dashLen, dashLen, dashLen, dashLen}, 1);
        Paint gridPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(color);
        gridPaint.setStyle(Paint.Style.STROKE);
        // When true, the dash is a fixed 5-pixel pattern, the stroke is 1dp and dataSet is never
        // read, so it may be null. When false, the 2dp dash and the data set's grid width are
        // used.
        if(tempboolean){
            pathEffect=new DashPathEffect(new float[]{5,5,5,5}, 1);
            gridPaint.setStrokeWidth(dashLen / 2);
        }
        else
        {
            gridPaint.setStrokeWidth(dataSet.getGridWidth());
        }
        gridPaint.setPathEffect(pathEffect);
        canvas.drawPath(gridPath, gridPaint);
    }

    /**
     * 画y轴的刻度标签
     */
    public void drawAxisLabels(List<String> yLabels,  Canvas canvas) {
        if (getChart() == null) return;
        if (getDataSet2() == null) return;
        paint.setTextSize(textSize);
        paint.setColor(getDataSet2().getHighlightDashLength());
        for (String unitText: yLabels) {
            // yLabels must be non-null, and each label must parse as a float, or parseFloat throws
            // NumberFormatException.
            float[] positions = new float[]{0, Float.parseFloat(unitText)};
            mapPixelsToValues(positions);
            Paint.FontMetrics fm = paint.getFontMetrics();
            int yCount = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float positionY = positions[1];
            String formatedText = "" + unitText;
            // The paint's alignment is never changed in this class, so with the default left
            // alignment the text starts textWidth + margin left of the content's right edge, where
            // the dash line also ends. Example: right 300, width 20 and margin 3 put both at 277.
            float textWidth = paint.measureText(formatedText);

            {
                //画刻度
                canvas.drawText(formatedText, getContentRect().right - textWidth - margin, yCount / 2f + positionY, paint);
                //虚线
                drawDashLine(canvas, getDataSet2().getGridColor(), getContentRect().left, positionY, getContentRect().right - textWidth - margin, positionY, getDataSet2(), false);
            }

        }
    }

    public KLineDataSet getDataSet2() {
        return getChart().getDataSet();
    }

    public IndicatorCandleStickChart getChart() {
        // Throws ClassCastException when the chart is not an IndicatorCandleStickChart.
        return (IndicatorCandleStickChart) chart;
    }
}
