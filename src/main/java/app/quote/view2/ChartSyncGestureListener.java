/*
 * Keeps a lower chart's viewport locked to an upper chart. After each swipe, scale, translate or
 * double-tap gesture, the upper chart's touch matrix, scale limit and scale are copied onto the
 * lower chart, so both show the same range. Syncing runs only from upper to lower. Flings are
 * instead passed to the upper chart's own gesture listener when that chart is a candlestick chart.
 */
package app.quote.view2;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.Chart;

import listener.ChartGestureListener;

public class ChartSyncGestureListener extends ChartGestureListener {

    public BarLineChartBase upperChart;

    public BarLineChartBase lowerChart;

    public ChartSyncGestureListener(BarLineChartBase upperChart, BarLineChartBase lowerChart) {
        this.upperChart = upperChart;
        this.lowerChart = lowerChart;
    }


    /**
     * Copies the viewport state (matrix, scale limits and scale) of the first chart onto the second.
     */
    public static void syncViewPort(BarLineChartBase first, BarLineChartBase second) {
        Matrix matrix = first.getViewPortHandler().getTouchMatrix();
        // Matrix.set copies the values into the second chart's own touch matrix, so the two charts
        // keep separate Matrix objects.
        second.getViewPortHandler().getTouchMatrix().set(matrix);
        // The min and max scale limits are both set from the first chart's single scale limit, and
        // then the scale itself is applied.
        second.getViewPortHandler().setMinScaleLimit(first.getViewPortHandler().getScaleLimit());
        second.getViewPortHandler().setMaxScaleLimit(first.getViewPortHandler().getScaleLimit());
        float sx = first.getViewPortHandler().getScaleX();
        float sy = first.getViewPortHandler().getScaleY();
        second.getViewPortHandler().setScale(sx, sy);
    }

    @Override
    public void onChartFling(boolean draggingRight) {
        Chart chart = upperChart;
        // Flings are forwarded only when the upper chart is a CandleStickChart that already has a
        // gesture listener.
        if (chart != null && chart instanceof CandleStickChart && chart.getOnChartGestureListener() != null) {
            upperChart.getOnChartGestureListener().onChartFling(draggingRight);
        }
    }

    @Override
    public void onChartSwiped(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncViewPort(upperChart, lowerChart);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncViewPort(upperChart, lowerChart);

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncViewPort(upperChart, lowerChart);

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

        syncViewPort(upperChart, lowerChart);

    }

}
