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

import java.util.ArrayList;
import java.util.List;

import chart.config.KLineChartConfig;
import chartdata.LineData;
import chartdata.LineDataSet;
import com.alnobex.corechart.data.GCommonEntry;
import config.ChartConfig;

/**
 * Draws a GCommon chart's data set as one line, in the parameter's line colour and width; a
 * LineData's lines each in the colour its manager gives (the options' main colours, in turn).
 */
public class GCommonRenderer extends BaseChartRenderer {

    public final GCommonChart chart;
    public ChartConfig.Parameter parameter;
    public LineDrawUtils floatMarkDrawer;
    public LineDrawUtils.FutureMainDrawListener futureMainDrawListener;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path linePath = new Path();
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
        if (chart.getData() instanceof LineData) {
            List<LineDataSet> sets = ((LineData) chart.getData()).getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                LineDataSet set = sets.get(i);
                linePaint.setColor(lineColor(set, i));
                linePaint.setStrokeWidth(set.lineWidth);
                drawLine(c, set.getEntries());
            }
            return;
        }
        if (chart.getData() == null || chart.getData().getDataSet() == null) {
            return;
        }
        if (parameter != null) {
            linePaint.setColor(parameter.lineColor);
            linePaint.setStrokeWidth(parameter.lineWidth);
        }
        drawLine(c, chart.getData().getDataSet().getEntries());
    }

    /** The i-th main colour of the options where the manager set them, else the set's own. */
    public int lineColor(LineDataSet set, int i) {
        if (axisDependency instanceof KLineChartConfig.KLineOptions) {
            int[] colors = ((KLineChartConfig.KLineOptions) axisDependency).maColors;
            if (colors != null && colors.length > 0) {
                return colors[i % colors.length];
            }
        }
        return set.lineColor;
    }

    /** Joins the points that have a value; a point without value is bridged. */
    public void drawLine(Canvas c, List<? extends Entry> entries) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        linePath.reset();
        float[] pt = new float[2];
        boolean first = true;
        float lastX = 0, lastY = 0;
        for (Entry e : entries) {
            if (!LineDataSet.hasValue(e)) {
                continue;
            }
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
        c.drawPath(linePath, linePaint);
    }

    @Override
    public void drawLegend(Canvas c) {
    }

    /**
     * A LineData's highlighted index: the vertical line in the first line's highlight colour, a
     * dot on each line, and the draw callback told the index.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        if (!(chart.getData() instanceof LineData) || indices == null || indices.length == 0 || indices[0] == null) {
            return;
        }
        List<LineDataSet> sets = ((LineData) chart.getData()).getDataSets();
        int index = indices[0].index;
        if (sets.isEmpty() || index < 0 || index >= sets.get(0).getEntryCount()) {
            return;
        }
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float[] pt = new float[]{index, 0};
        trans.pointValuesToPixel(pt);
        LineDataSet first = sets.get(0);
        drawHighlightLine(c, first.highLightColor, pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), first.highLightLineWidth);
        dotPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sets.size(); i++) {
            List<Entry> entries = sets.get(i).getEntries();
            if (index >= entries.size() || !LineDataSet.hasValue(entries.get(index))) {
                continue;
            }
            pt[0] = index;
            pt[1] = entries.get(index).getVal() * animator.getPhaseY();
            trans.pointValuesToPixel(pt);
            dotPaint.setColor(lineColor(sets.get(i), i));
            c.drawCircle(pt[0], pt[1], Math.max(sets.get(i).circleRadius, sets.get(i).lineWidth * 2), dotPaint);
        }
        if (drawCallback != null) {
            List<GCommonEntry> entries = new ArrayList<>();
            for (Entry e : first.getEntries()) {
                entries.add((GCommonEntry) e);
            }
            drawCallback.drawValues(entries, index);
        }
    }

    @Override
    public void drawLastValue(Canvas c) {
    }
}
