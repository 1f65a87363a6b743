package renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import animation.ChartAnimator2;
import chart.renderer.BaseChartRenderer;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.ViewPortHandler;

import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

import config.ChartConfig;

/**
 * Draws a GCommon chart's data set as one line, in the parameter's line colour and width.
 */
public class GCommonRenderer extends BaseChartRenderer {

    public final GCommonChart chart;
    public ChartConfig.Parameter parameter;
    public LineDrawUtils floatMarkDrawer;
    public LineDrawUtils.FutureMainDrawListener futureMainDrawListener;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path linePath = new Path();

    public GCommonRenderer(GCommonChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void applyParameter(ChartConfig.Parameter parameter, LineDrawUtils floatMarkDrawer) {
        setParameter(parameter);
        this.floatMarkDrawer = floatMarkDrawer;
    }

    public void setParameter(ChartConfig.Parameter parameter) {
        this.parameter = parameter;
    }

    public void setFutureMainDrawListener(LineDrawUtils.FutureMainDrawListener l) {
        futureMainDrawListener = l;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        if (chart.getData() == null || chart.getData().getDataSet() == null) {
            return;
        }
        List<? extends Entry> entries = chart.getData().getDataSet().getEntries();
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        linePath.reset();
        float[] pt = new float[2];
        boolean first = true;
        float lastX = 0, lastY = 0;
        for (Entry e : entries) {
            pt[0] = e.getXIndex();
            pt[1] = e.getVal() * animator.getPhaseY();
            trans.pointValuesToPixel(pt);
            if (first) {
                linePath.moveTo(pt[0], pt[1]);
                first = false;
            } else if (chart.smooth) {
                // A curve whose ends leave and reach each point level, half way across.
                float midX = (lastX + pt[0]) / 2f;
                linePath.cubicTo(midX, lastY, midX, pt[1], pt[0], pt[1]);
            } else {
                linePath.lineTo(pt[0], pt[1]);
            }
            lastX = pt[0];
            lastY = pt[1];
        }
        if (parameter != null) {
            linePaint.setColor(parameter.lineColor);
            linePaint.setStrokeWidth(parameter.lineWidth);
        }
        c.drawPath(linePath, linePaint);
    }

    @Override
    public void drawLegend(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
    }

    @Override
    public void drawLastValue(Canvas c) {
    }
}
