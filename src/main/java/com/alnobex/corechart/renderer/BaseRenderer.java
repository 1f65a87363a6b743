/*
 * Keeps the viewport handler and a visible x-index window for renderer subclasses, and adds a
 * dashed-line helper and an inclusive range test. updateXRange fills minX and maxX, so it must run
 * before code reads them.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.dataprovider.ChartDataProvider;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

public abstract class BaseRenderer {

    protected ViewPortHandler viewPortHandler;
    // buffer for storing the current minimum and maximum visible x
    protected int minX = 0;
    protected int maxX = 0;


    public BaseRenderer(ViewPortHandler viewPortHandler)
    {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * maxX rounds the highest visible index down to a multiple of span, adds one span, then caps
     * at the entry count: high 37, span 5 and 100 entries give 40. span must be non-zero, and the
     * provider must be a BarLineChartBase.
     */
    public void updateXRange(ChartDataProvider chart, int span){
        final int lowIndex = chart.getLowestVisibleXIndex();
        final int highIndex = chart.getHighestVisibleXIndex();
        minX = Math.max(lowIndex, 0);
        maxX = Math.min(highIndex / span * span + span, ((BarLineChartBase)chart).getData().getEntryCount());
    }

    /**
     * 画虚线
     */
    public void drawDashedLine(Canvas c , float startX , float startY , float stopX , float stopY , Paint autoLinePaint){
        Path autoHightlineX = new Path();
        autoHightlineX.moveTo(startX, startY);
        autoHightlineX.lineTo(stopX, stopY);
        // The passed paint keeps STROKE style, 1dp width and the 2dp-on, 2dp-off dash after this
        // call.
        float interval = Utils2.convertDpToPixel(2);
        autoLinePaint.setStyle(Paint.Style.STROKE);
        DashPathEffect effects = new DashPathEffect(new float[]{interval,interval,interval,interval},1);
        autoLinePaint.setStrokeWidth(interval/2);
        autoLinePaint.setPathEffect(effects);
        c.drawPath(autoHightlineX, autoLinePaint);
    }

    /**
     * Both ends count as in range.
     */
    protected boolean isInRange(float x, float min, float max)
    {
        return !(x < min || x > max);
    }
}
