/*
 * Groups several chart renderers so the chart can drive them as one. Data, legend, highlight and
 * last-value drawing, buffer setup and both callbacks are passed to each child in the order the
 * children were added. Grid, extras and markers draw nothing here.
 */
package chart.renderer;

import android.graphics.Canvas;

import animation.ChartAnimator2;
import chart.api.CandleSeriesChart;
import chart.config.ChartConfigurator;
import chart2.DataPoint;
import chart2.NamedValue;
import chart2.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CompositeRenderer extends BaseChartRenderer {
    /**
     * Children draw in insertion order, so a renderer added later paints over earlier ones.
     */
    public List<BaseChartRenderer> children = new ArrayList<>();

    public CompositeRenderer(CandleSeriesChart chart, ChartAnimator2 animator,
                             ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void drawGrid(Canvas c) {

    }

    @Override
    public void drawExtras(Canvas c, NamedValue namedValue) {

    }

    @Override
    public void drawData(Canvas c) {
        for (BaseChartRenderer renderer : children) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawLegend(Canvas c) {
        for (BaseChartRenderer renderer : children) {
            renderer.drawLegend(c);
        }
    }

    @Override
    public void drawMarkers(Canvas c, NamedValue labels) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (BaseChartRenderer renderer : children) {
            renderer.drawHighlighted(c, indices);
        }
    }

    @Override
    public void drawLastValue(Canvas canvas) {
        for (BaseChartRenderer renderer : children) {
            renderer.drawLastValue(canvas);
        }
    }

    @Override
    public void initBuffers() {
        for (BaseChartRenderer renderer : children) {
            renderer.initBuffers();
        }
    }

    /**
     * Only children present at the time of the call receive the callback. Renderers added
     * afterwards need it set again, and the same holds for initBuffers.
     */
    @Override
    public void setDrawCallback(BaseChartRenderer.DrawCallback cb) {
        for (BaseChartRenderer renderer : children) {
            renderer.setDrawCallback(cb);
        }
    }

    @Override
    public void setLabelCallback(BaseChartRenderer.LabelCallback cb) {
        for (BaseChartRenderer renderer : children) {
            renderer.setLabelCallback(cb);
        }
    }

    /**
     * Applies options through setAxisDependency before appending, so the renderer is configured by
     * the time drawData first reaches it.
     */
    public void addRenderer(ChartConfigurator.ChartOptions options, BaseChartRenderer renderer) {
        renderer.setAxisDependency(options);
        children.add(renderer);
    }
}
