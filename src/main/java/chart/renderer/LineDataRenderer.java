/*
 * Draws the user's drawn lines by dispatching each line record to a renderer chosen by its numeric
 * type. One renderer instance per type (0 to 11) is created with the chart and reused for every
 * line of that type. setLines stores the list by reference, and drawLines walks it in list order,
 * so later lines paint over earlier ones. A null list draws nothing.
 */
package chart.renderer;

import android.graphics.Canvas;

import com.alnobex.corechart.data.KDrawLineData;

import app.chart.renderer.BaseLineRenderer;
import app.chart.renderer.GoldenRatioRenderer;
import app.chart.renderer.HorizontalLineRenderer;
import app.chart.renderer.LineRendererType3;
import app.chart.renderer.LineRendererType4;
import app.chart.renderer.LineRendererType6;
import app.chart.renderer.LineRendererType7;
import app.chart.renderer.LineRendererType9;
import app.chart.renderer.PolygonRenderer;
import app.chart.renderer.RangeRectRenderer;
import app.chart.renderer.SegmentRenderer;
import app.chart.renderer.TextLabelRenderer;
import app.chart.renderer.TrendLineRenderer;
import chart.api.CandleChart;

import java.util.List;

public class LineDataRenderer {

    public BaseLineRenderer type0Renderer;
    public BaseLineRenderer type1Renderer;
    public BaseLineRenderer type2Renderer;
    public BaseLineRenderer type3Renderer;
    public BaseLineRenderer type4Renderer;
    public BaseLineRenderer type5Renderer;
    public BaseLineRenderer type6Renderer;
    public BaseLineRenderer type7Renderer;
    public BaseLineRenderer type8Renderer;
    public BaseLineRenderer type9Renderer;
    public BaseLineRenderer type10Renderer;
    public GoldenRatioRenderer type11Renderer;
    /**
     * Passed to every type renderer at construction; none of them is recreated afterwards.
     */
    public CandleChart chart;
    public List<KDrawLineData> lines;

    public LineDataRenderer(CandleChart chart) {
        this.chart = chart;
        // The creation order does not affect drawing: each field is tied to its type number only
        // by the switch in drawLines.
        type0Renderer = new HorizontalLineRenderer(chart);
        type1Renderer = new SegmentRenderer(chart);
        type3Renderer = new LineRendererType3(chart);
        type2Renderer = new TrendLineRenderer(chart);
        type4Renderer = new LineRendererType4(chart);
        type5Renderer = new RangeRectRenderer(chart);
        type6Renderer = new LineRendererType6(chart);
        type7Renderer = new LineRendererType7(chart);
        type8Renderer = new PolygonRenderer(chart);
        type9Renderer = new LineRendererType9(chart);
        type10Renderer = new TextLabelRenderer(chart);
        type11Renderer = new GoldenRatioRenderer(chart);
    }

    public void setLines(List<KDrawLineData> lines) {
        // The list is kept by reference, so changes the caller makes to it show up on the next
        // drawLines call.
        this.lines = lines;
    }

    public void drawLines(Canvas canvas) {
        if (lines == null) return;
        for (KDrawLineData lineData : lines) {
            // A line is skipped when editStatus or showStatus equals 1, even if its type is valid.
            if (lineData.editStatus == 1) continue;
            if (lineData.showStatus == 1) continue;
            // Types outside 0 to 11 match no case and are skipped without an error.
            switch (lineData.type) {
                case 0:
                    type0Renderer.draw(lineData, canvas);
                    break;
                case 1:
                    type1Renderer.draw(lineData, canvas);
                    break;
                case 2:
                    type2Renderer.draw(lineData, canvas);
                    break;
                case 3:
                    type3Renderer.draw(lineData, canvas);
                    break;
                case 4:
                    type4Renderer.draw(lineData, canvas);
                    break;
                case 5:
                    type5Renderer.draw(lineData, canvas);
                    break;
                case 6:
                    type6Renderer.draw(lineData, canvas);
                    break;
                case 7:
                    type7Renderer.draw(lineData, canvas);
                    break;
                case 8:
                    type8Renderer.draw(lineData, canvas);
                    break;
                case 9:
                    type9Renderer.draw(lineData, canvas);
                    break;
                case 10:
                    type10Renderer.draw(lineData, canvas);
                    break;
                case 11:
                    type11Renderer.draw(lineData, canvas);
                    break;
            }

        }
    }
}
