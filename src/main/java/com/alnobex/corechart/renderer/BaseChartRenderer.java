/*
 * Abstract renderer base that holds a coordinate transformer and four paints built in the
 * constructor: grid, highlight, fill and stroke. It also narrows updateXRange so that minX is
 * snapped down to a multiple of the page size and then moved back one page when it was already on
 * a boundary.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.alnobex.corechart.dataprovider.ChartDataProvider;
import chart2.Transformer;
import chart2.ViewPortHandler;

/**
 * 图表渲染基类
 */
public abstract class BaseChartRenderer extends BaseRenderer {

    /**
     * 坐标变换工具类
     */
    protected Transformer transformer;
    /**
     * white, semi-transparent stroke paint for the grid
     */
    protected Paint gridPaint;
    /**
     * anti-aliased paint, exposed via {@link #getFillPaint()}
     */
    protected Paint fillPaint;
    /**
     * anti-aliased stroke paint
     */
    protected Paint strokePaint;

    /**
     * paint used for highlighting values
     */
    protected Paint highlightPaint;

    /**
     * Constructor
     *
     * @param viewPortHandler
     * @param transformer
     */
    public BaseChartRenderer(ViewPortHandler viewPortHandler, Transformer transformer) {
        super(viewPortHandler);

        this.transformer = transformer;

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridPaint = new Paint();
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);
        // Alpha 90 out of 255 keeps the white grid lines faint.
        gridPaint.setAlpha(90);

        highlightPaint = new Paint();
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setStrokeWidth(1f);
        highlightPaint.setStyle(Paint.Style.STROKE);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    @Override
    public void updateXRange(ChartDataProvider chart, int valuesPerPage) {
        super.updateXRange(chart, valuesPerPage);
        // With valuesPerPage 50, minX 120 becomes 100 and minX 100 becomes 50, and minX 0 gives
        // -50, which is clamped to 0.
        int temp = (minX % valuesPerPage == 0 ? valuesPerPage : 0);
        minX = Math.max((minX / valuesPerPage) * valuesPerPage - temp, 0);
    }
}
