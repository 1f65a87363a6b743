/*
 * Draws one chart's indicator layer by routing each output series of the current KIndicatorData to
 * one of many renderers that the constructor creates up front, all bound to the same chart and
 * main/sub-chart flag. setIndicatorData stores the data that drawIndicators, drawWithHighlight and
 * drawHighlight then read. Until it is set, or after it is set to null, all three draw nothing.
 * drawIndicators first draws axis values, a mid line and attached axis labels. It then sends
 * series without numeric data to a renderer chosen by indicator name, series name or draw type,
 * and sends series with data to the shared line renderer. getDigits supplies the decimal count for
 * value text.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import app.chart.TimedValue;

import chart.api.CombinedChart;

import chart.renderer.CandleStickRenderer;
import chart.renderer.VolumeRenderer;
import chart.renderer.IndicatorVolumeRenderer;
import chart.renderer.MacdRenderer;
import chart.renderer.MacdRenderer2;
import chart.renderer.TimeMacdRenderer;

import chart2.DataPoint;

import com.alnobex.corechart.charts.Chart;
import com.alnobex.corechart.data.KIndicatorData;
import com.alnobex.corechart.data.KIndicatorItemData;

import indicator.CandleIndicator;
import indicator.ColorCandleIndicator;
import indicator.DataLineIndicator;
import indicator.ExtendedLineIndicator;
import indicator.MultiColorLineIndicator;
import indicator.PositionLineIndicator;
import indicator.TextMarkIndicator;

import java.util.List;

/**
 * 根据指标输出项的绘制类型分发到对应的渲染器
 */
public class IndicatorRenderer{

    /**
     * Passed unchanged to every renderer this class creates, including the axis-label renderer
     * that drawIndicators creates when first needed.
     */
    public final boolean subChart;
    public CombinedChart chart;
    public Paint paint;
    /**
     * Draws axis values, the mid line, the highlight and the legend; it is not used to draw
     * individual series.
     */
    public LineIndicator highlightRenderer;
    public TextRenderer textRenderer;
    public IconIndicator iconRenderer;
    public ExtendedLineIndicator drawLineRenderer;
    /**
     * Declared as BaseIndicator but must hold a LineIndicatorRenderer, because drawIndicators
     * casts it to that type to toggle its label.
     */
    public BaseIndicator lineRenderer;
    public PositionLineIndicator partLineRenderer;
    public MultiColorLineIndicator partLine2Renderer;
    public CandleBarIndicator barLineRenderer;
    public CandleIndicator kLineRenderer;
    public ColorCandleIndicator kLineExRenderer;
    public SlsIndicatorRenderer slsRenderer;
    public StickLineRenderer stickLineRenderer;
    public DashedLineRenderer verticalLineRenderer;
    public DataLineIndicator genericRenderer;
    public MacdRenderer2 macdRenderer;
    public MacdRenderer macdPlusRenderer;
    public BuySellMarkRenderer signalRenderer;
    public final TextMarkIndicator nineTurnRenderer;
    public final ArrowLabelRenderer nineTurnAltRenderer;
    public final TimeMacdRenderer timeMacdRenderer;
    public IndicatorVolumeRenderer timeVolumeRenderer;
    public VolumeRenderer volumeRenderer;
    public CandleStickRenderer timeTurnoverRenderer;
    /**
     * Current indicator output; while it is null every draw method returns without drawing.
     */
    public KIndicatorData indicatorData;
    /**
     * Created on first use in drawIndicators, only when the data carries attach-line labels, and
     * reused after that.
     */
    public ScaleLabelIndicator attachLineRenderer;

    public IndicatorRenderer(CombinedChart chart, boolean subChart) {
        this.chart = chart;
        this.subChart = subChart;

        lineRenderer = new LineIndicatorRenderer(chart, subChart);
        textRenderer = new TextRenderer(chart, subChart);
        drawLineRenderer = new ExtendedLineIndicator(chart, subChart);
        partLineRenderer = new PositionLineIndicator(chart, subChart);
        partLine2Renderer = new MultiColorLineIndicator(chart, subChart);
        iconRenderer = new IconIndicator(chart, subChart);
        barLineRenderer = new CandleBarIndicator(chart, subChart);
        kLineRenderer = new CandleIndicator(chart, subChart);
        kLineExRenderer = new ColorCandleIndicator(chart, subChart);
        slsRenderer = new SlsIndicatorRenderer(chart, subChart);
        stickLineRenderer = new StickLineRenderer(chart, subChart);
        verticalLineRenderer = new DashedLineRenderer(chart, subChart);
        genericRenderer = new DataLineIndicator(chart, subChart);
        signalRenderer = new BuySellMarkRenderer(chart, subChart);
        nineTurnRenderer = new TextMarkIndicator(chart, subChart);
        nineTurnAltRenderer = new ArrowLabelRenderer(chart, subChart);
        highlightRenderer = new LineIndicator(chart, subChart);

        // The chart-library renderers below need the animator and viewport handler, so chart must
        // also be a Chart; otherwise this cast throws ClassCastException. The last constructor
        // argument differs per renderer and is passed through as given.
        Chart chartView = (Chart) chart;
        macdRenderer = new MacdRenderer2(chart,chartView.getAnimator(),chartView.getViewPortHandler(),1);
        macdPlusRenderer = new MacdRenderer(chart,chartView.getAnimator(),chartView.getViewPortHandler(),22);
        volumeRenderer = new VolumeRenderer(chart,chartView.getAnimator(),chartView.getViewPortHandler(),0);
        timeMacdRenderer = new TimeMacdRenderer(chart,chartView.getAnimator(),chartView.getViewPortHandler(),1);
        timeVolumeRenderer = new IndicatorVolumeRenderer(chart,chartView.getAnimator(),chartView.getViewPortHandler(),8);
        timeTurnoverRenderer = new CandleStickRenderer(chart,chartView.getAnimator(),chartView.getViewPortHandler(),23);

        initPaint();
    }

    /**
     * Axis decorations are drawn before any series, then items are drawn in list order, so a later
     * item paints over an earlier one on the canvas.
     */
    public void drawIndicators(Canvas canvas) {
        if(indicatorData == null) {
            return;
        }
        List<KIndicatorItemData> datas = indicatorData.getOut_vars();
        if(datas == null) {
            return;
        }

        boolean selectDataVisible = false;
        // Style 1 draws axis values only; style 2 adds a mid line and passes true to
        // drawAxisValues; any other value draws neither.
        if (indicatorData.getYDescStyle() == 1) {
            highlightRenderer.drawAxisValues(canvas, getDigits(indicatorData), false);
        } else if (indicatorData.getYDescStyle() == 2) {
            highlightRenderer.drawMidLine(canvas);
            highlightRenderer.drawAxisValues(canvas, getDigits(indicatorData), true);
        }
        // A null or empty label list skips this step and leaves attachLineRenderer uncreated.
        if(indicatorData.getAttachLine()!=null && indicatorData.getAttachLine().size()>0){
            if(attachLineRenderer == null){
                attachLineRenderer = new ScaleLabelIndicator(chart,subChart);
            }
            List<String> labels = indicatorData.getAttachLine();
            attachLineRenderer.drawAxisLabels(labels,canvas);
        }

        for (KIndicatorItemData item : datas) {
            // Items with no numeric values are drawing commands rather than plotted series; they
            // are dispatched here and then skipped with continue, so they never reach
            // lineRenderer.
            if (item.getDatas() == null|| item.getDatas().size() == 0) {
                // The indicator-name check comes first, so for that indicator every data-less item
                // goes to nineTurnRenderer or nineTurnAltRenderer whatever its own name or draw
                // type; a render type other than 202 or 201 draws nothing.
                if(TextUtils.equals("\u795e\u5947\u4e5d\u8f6c",indicatorData.getIndicatorName())){
                    if (chart.getDataSet().getRenderType() == 202) {
                        nineTurnRenderer.draw(item, canvas);
                    } else if (chart.getDataSet().getRenderType() == 201) {
                        nineTurnAltRenderer.draw(item, canvas);
                    }
                }else if("signal".equalsIgnoreCase(item.getName())) {
                    signalRenderer.draw(item, canvas);
                }else if(item.getDraw()!=null) {
                    String drawType = item.getDraw().getDraw_name();
                    switch (drawType) {
                        case "DRAWTEXT":
                            textRenderer.draw(item, canvas);
                            break;
                        case "DRAWLINE":
                            drawLineRenderer.draw(item, canvas);
                            break;
                        case "DRAWSL":
                            slsRenderer.draw(item, canvas);
                            break;
                        case "PARTLINE":
                            partLineRenderer.draw(item, canvas);
                            break;
                        case "PARTLINE2":
                            partLine2Renderer.draw(item, canvas);
                            break;
                        case "DRAWICON":
                            iconRenderer.draw(item, canvas);
                            break;
                        case "DRAWBARLINE":
                            barLineRenderer.draw(item, canvas);
                            break;
                        case "DRAWKLINE":
                            kLineRenderer.draw(item, canvas);
                            break;
                        case "DRAWKLINEEX":
                            kLineExRenderer.draw(item, canvas);
                            break;
                        // MACDPLUS, MACD, VOLUME and the TIME_ cases ignore item and draw from the
                        // renderer's own chart data, so the item only selects which renderer runs.
                        case "MACDPLUS":
                            macdPlusRenderer.drawMacd(canvas);
                            break;
                        case "STICKLINE":
                            stickLineRenderer.draw(item, canvas);
                            break;
                        case "VERTLINE":
                            verticalLineRenderer.draw(item, canvas);
                            break;
                        case "MACD":
                            macdRenderer.drawDataSet(canvas);
                            break;
                        // AUTOFILTER shares signalRenderer with signal-named series.
                        case "AUTOFILTER":
                            signalRenderer.draw(item, canvas);
                            break;
                        case "VOLUME":
                            volumeRenderer.drawDataSet(canvas);
                            volumeRenderer.drawLegend(canvas);
                            break;
                        case "TIME_MACD":
                            timeMacdRenderer.drawData2(canvas);
                            break;
                        case "TIME_VOLUME":
                            timeVolumeRenderer.drawVolume(canvas);
                            timeVolumeRenderer.drawLegend(canvas);
                            break;
                        case "TIME_TURNOVER":
                            timeTurnoverRenderer.drawCandles(canvas);
                            timeTurnoverRenderer.drawLegend(canvas);
                            break;
                        // Any unrecognised draw name falls back to the generic data-line renderer.
                        default:
                            genericRenderer.draw(item, canvas);
                            break;
                    }
                }
                continue;
            }

            // selectDataVisible is local to this call, so only the first item that has data gets
            // its label drawn on each pass; with three plotted series the label flag goes true,
            // false, false.
            if(!selectDataVisible) {
                selectDataVisible = true;
                ((LineIndicatorRenderer) lineRenderer).setDrawLabel(true);
            } else {
                ((LineIndicatorRenderer) lineRenderer).setDrawLabel(false);
            }
            lineRenderer.draw(item, canvas);
        }
    }

    /**
     * 绘制高亮指标
     *
     * @param canvas
     * @param highlight
     */
    public void drawWithHighlight(Canvas canvas, DataPoint[] highlight) {
        // Nothing is drawn until both indicator data and x values exist.
        List<TimedValue> vals = chart.getXVals();
        if (indicatorData == null || vals == null) {
            return;
        }
        highlightRenderer.drawHighlight(canvas, highlight, getDigits(indicatorData),vals);

        // The highlight above is drawn whenever data exists; the legend is drawn only when the
        // data asks for description text, and it uses the index of the first highlight entry.
        if(!indicatorData.isDrawHighLightDescText()){
            return;
        }
        highlightRenderer.drawLegend(canvas, highlight[0].getIndex(), indicatorData,getDigits(indicatorData));
    }

    /**
     * 在最后一个可见位置绘制指标说明
     *
     * @param canvas
     */
    public void drawHighlight(Canvas canvas) {
        // Needs both indicator data and the description-text flag, the same flag drawWithHighlight
        // checks before drawing its legend.
        if(indicatorData == null){
            return;
        }
        if(!indicatorData.isDrawHighLightDescText()){
            return;
        }
        // The legend uses the index one before the highest visible x index, and never below 0.
        int x = Math.max(chart.getHighestVisibleXIndex() -1, 0);
        // Example: highest visible index 50 gives legend index 49; highest visible index 0 gives 0
        // rather than -1.
        highlightRenderer.drawLegend(canvas, x , indicatorData, getDigits(indicatorData));
    }

    /**
     * Calls initBuffers on the six chart-library renderers; the null checks only matter for the
     * non-final fields, which callers can reassign.
     */
    public void stopAnimators() {
        if (timeVolumeRenderer !=null) {
            timeVolumeRenderer.initBuffers();
        }
        if (timeTurnoverRenderer !=null) {
            timeTurnoverRenderer.initBuffers();
        }
        if(macdRenderer != null) {
            macdRenderer.initBuffers();
        }

        if(macdPlusRenderer != null) {
            macdPlusRenderer.initBuffers();
        }

        if(timeMacdRenderer != null) {
            timeMacdRenderer.initBuffers();
        }
        if(volumeRenderer != null) {
            volumeRenderer.initBuffers();
        }
    }

    /**
     * Returns 0 when data is null, 2 when data.digits is negative (so -1 gives 2), and otherwise
     * digits unchanged (so 4 gives 4).
     */
    public final int getDigits(KIndicatorData data) {
        if (data == null) {
            return 0;
        }
        int digits = data.digits;
        if (digits < 0) {
            return 2;
        }
        return digits;
    }

    /**
     * Creates a fresh anti-aliased paint; the constructor calls it once, after building the
     * renderers.
     */
    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Replaces the data that every draw method reads; the next draw uses it, and passing null
     * turns those methods into no-ops.
     */
    public void setIndicatorData(KIndicatorData indicatorData) {
        this.indicatorData = indicatorData;
    }
}
