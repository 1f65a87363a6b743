/*
 * Base for renderers limited to the x-index window minX..maxX, with an inclusive bounds test and a
 * dashed-line helper.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.dradetra.corechart.charts.BarLineChartBase;

import com.alnobex.corechart.dataprovider.ChartInterface;
import utils.Utils;
import chart2.ViewPortHandler;

public abstract class ChartRenderer2 {
    public int minX;
    public int maxX;
    public ViewPortHandler viewPortHandler;

    public ChartRenderer2(ViewPortHandler viewPortHandler){
        this.minX=0;
        this.maxX=0;
        this.viewPortHandler=viewPortHandler;
    }

    /**
     * maxX rounds the highest visible index down to a multiple of spacing, adds one step and caps
     * at the label count: 23 with spacing 5 gives 25, or 24 with 24 labels. spacing must be
     * nonzero.
     */
    public void setMinMax(ChartInterface chart, int spacing) {
        int lowestVisibleXIndex = chart.getLowestVisibleXIndex();
        int highestVisibleXIndex = chart.getHighestVisibleXIndex();


        this.minX = Math.max(lowestVisibleXIndex, 0);
        this.maxX = Math.min((highestVisibleXIndex / spacing * spacing) + spacing, ((BarLineChartBase)chart).getData().getLabelCount());
    }

    /**
     * Inclusive at both ends.
     */
    public boolean isInBounds(float x, float from, float to){
        return !(x<from || x>to);
    }

    /**
     * Leaves the given paint in stroke style with 2 dp dashes and 1 dp width, which later users of
     * that paint inherit.
     */
    public void drawDashedLine(Canvas canvas,float fromX,float fromY,float toX,float toY,Paint paint)
    {
        Path path = new Path();
        path.moveTo(fromX, fromY);
        // by join this lineTo(); we got line segment
        path.lineTo(toX,toY);

        float space = Utils.convertDpToPixel(2); // pixel value for dp
        paint.setStyle( Paint.Style.STROKE);

        DashPathEffect pathEffect = new DashPathEffect(new float[] { space, space, space, space }, 1);
        paint.setStrokeWidth(space /2 );
        paint.setPathEffect(pathEffect);
        canvas.drawPath(path, paint);
    }

}
