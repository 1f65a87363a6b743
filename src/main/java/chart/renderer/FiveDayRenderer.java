/*
 * Draws a five-day price chart with a second line and a filled area, plus high/low markers and a
 * date label for the highlighted point. drawData resets the per-frame label flags and recomputes
 * labelHeight, then drawMa5Line fills a FiveDayBuffer with four floats per visible entry (price x,
 * price y, secondary x, secondary y). It maps that buffer in place to pixels through the left-axis
 * Transformer and builds the price, MA5 and fill paths from it. initBuffers must run first to size
 * the buffer. drawHighlighted reads the pixel buffer left by the last drawMa5Line, and it and
 * drawLastValue pass highlight state to listeners and the chart's starViews.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.FiveDayEntry;

import animation.ChartAnimator2;
import chart.buffer.FiveDayBuffer;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.KLineDataSet;
import app.chart.TimedValue;
import chart.api.CandleChart;
import app.chart.touch2.CandleSelectListener;
import app.chart.touch2.TimeDetailListener;
import chart2.DataPoint;
import chart2.SectionGroup;
import chart2.TagPairRenderer;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 五日图渲染
 * 带历史重合
 */
public class FiveDayRenderer extends BaseChartRenderer {

    public CandleChart chart;
    /**
     * Indexed by a FiveDayEntry's index in drawHighlighted, which bounds-checks that index against
     * this list's size before reading a group's count.
     */
    public ArrayList<SectionGroup> bars;

    /**
     * Both flags are cleared at the start of every drawData, so each frame marks only the first
     * buffer point whose pixel y equals the max or min.
     */
    public boolean highLabelDrawn = false;
    public boolean lowLabelDrawn = false;
    /**
     * When false, the secondary path joins every point and breaks only at day starts. When true,
     * it joins only FiveDayEntry points and follows the lineMode and zero-MA5 rules.
     */
    public boolean skipMa5 = false;
    /**
     * These hold buffer offsets j (multiples of 4), not entry indexes, and are compared with j
     * when the last point is coloured.
     */
    public int lastHighIndex, lastLowIndex;
    public RectF tempRect = new RectF();
    public RectF tempRect2 = new RectF();
    public Paint textPaint9, measurePaint;
    /**
     * labelHeight is rebuilt by calculateHeight on each drawData; the others are fixed in the
     * constructor.
     */
    public float labelWidth, labelHeight, labelGap, textHeight;
    public float paddingTop, paddingBottom;
    public int risingColor = Color.rgb(226, 85, 52);
    public int fallingColor = Color.rgb(71, 176, 24);
    /**
     * Created once in initBuffers. drawMa5Line replaces linePath with a new Path each frame and
     * resets all three at the end.
     */
    public Path linePath, ma5Path, fillPath;
    public FiveDayBuffer buffer;
    public boolean hideLabels = false, lineMode;
    public float offsetX = 0, offsetY = 0, lastValue = 0;
    /**
     * Holds the left-axis transformer used by the most recent drawMa5Line.
     */
    public Transformer leftTransformer;
    public TagPairRenderer historyLabel;
    public boolean flag = false;
    /**
     * Both widths are measured on 8dp text from wide template strings, plus 1dp of slack.
     */
    public float priceTextWidth;
    public float changeTextWidth;
    public float markerGap;
    public float bottomGap;
    public float smallGap = Utils.convertDpToPixel(2f);

    /**
     * Only sets up paints and dp-converted sizes; no buffer exists until initBuffers runs.
     */
    public FiveDayRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int position) {
        super(animator, viewPortHandler, position);
        this.chart = chart;
        textPaint9 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint9.setStyle(Style.FILL);
        textPaint9.setTextSize(Utils.convertDpToPixel(10f));
        textPaint9.setStrokeWidth(1f);
        labelWidth = Utils.convertDpToPixel(94f);
        paddingTop = Utils.convertDpToPixel(8f);
        paddingBottom = paddingTop;
        Rect bounds = new Rect();
        // Only the first character of the sample is measured (end index 1), so textHeight is the
        // height of a single glyph.
        textPaint9.getTextBounds("时间", 0, 1, bounds);
        textHeight = bounds.height();
        labelGap = Utils.convertDpToPixel(7f);
        measurePaint = new Paint();
        measurePaint.setTextSize(Utils.convertDpToPixel(8f));
        priceTextWidth = measurePaint.measureText("5555.5555") + Utils.convertDpToPixel(1f);
        changeTextWidth = measurePaint.measureText("-5.55%") + Utils.convertDpToPixel(1f);
        markerGap = Utils.convertDpToPixel(2f);
        bottomGap = Utils.convertDpToPixel(4f);
    }

    /**
     * Levels 3, 4 and 5 each get their own colour, and every other value falls to the default.
     * drawHighlighted passes an absolute value, so negative counts map like positive ones.
     */
    public int colorForLevel(int l) {
        switch (l) {
            case 3:
                return Color.rgb(71, 176, 24);
            case 4:
                return Color.rgb(254, 173, 46);
            case 5:
                return Color.rgb(243, 83, 46);
            default:
                return Color.rgb(63, 151, 227);
        }
    }

    /**
     * 画5日线
     */
    @Override
    public void drawData(Canvas c) {

        CandleData candleData = chart.getCandleData();

        // Resetting here lets drawMa5Line draw one max and one min marker per frame, not one per
        // app run.
        highLabelDrawn = false;
        lowLabelDrawn = false;

        // Read before drawing because drawMa5Line uses it to choose how zero MA5 values break the
        // secondary line.
        lineMode = candleData.isLineMode();
        calculateHeight();

        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();
        List<TimedValue> dataList = candleData.getTimedValues();

        drawMa5Line(c, dataSet, dataList);
    }

    /**
     * 画高亮日期标签
     * @param c
     * @param highlightPointsArray
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] highlightPointsArray) {
        // Each highlighted point is processed in turn, but the early returns below end the whole
        // method, not just the current point.
        for (int i = 0; i < highlightPointsArray.length; i++) {
            int index = highlightPointsArray[i].getIndex();
            CandleDataSet highLightDataSet = chart.getCandleData().getDataSet();
            if (highLightDataSet == null || !highLightDataSet.isHighlightEnabled()) {
                continue;
            }
            CandleEntry entry = highLightDataSet.getEntryForXIndex(index);
            // An entry whose x index differs from the requested one means there is no exact entry
            // there, so no label is drawn.
            if (entry == null || entry.getXIndex() != index) {
                continue;
            }
            fillPaint.setColor(chart.getCandleData().getDataSet().getValueSize());
            fillPaint.setStrokeWidth(1f);
            fillPaint.setStyle(Style.FILL);
            fillPaint.setTextSize(Utils.convertSpToPixel(9f));

            FontMetrics fontMetrics = fillPaint.getFontMetrics();
            // Half of the text height plus 2, truncated to an int. For example, descent - top =
            // 11.3 gives ceil 12, then (12 + 2) / 2 = 7.
            float h = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

            FiveDayEntry data = null;
            if (entry.getMainEntry() instanceof FiveDayEntry) {
                data = (FiveDayEntry) entry.getMainEntry();
            }
            // A non-FiveDayEntry ends the method, so later highlight points in the array are
            // skipped too.
            if (data == null) {
                return;
            }

            // The listener is told about the selection before any drawing, with the base value and
            // the FiveDayEntry.
            if (chart instanceof BarLineChartBase) {
                CandleSelectListener tempListener = ((BarLineChartBase) chart).getmKHighListener();
                if (tempListener != null) {
                    tempListener.onCandleSelected(entry, chart.getCandleData().getDataSet().getBaseValue(), index, data);
                }
            }


            float padding = Utils.convertDpToPixel(3);
            float roundRect = Utils.convertDpToPixel(1);
            // The date text comes from the TimedValue at the same index, so index must also be
            // valid in getTimedValues().
            String dateStrSrc = chart.getCandleData().getTimedValues().get(index).name;
            float dateWidth = fillPaint.measureText(dateStrSrc);
            String valueStr = Utils.formatFloat(entry.getClose() * animator.getPhaseY(), chart.getCandleData().getDataSet().digits);

            fillPaint.measureText(valueStr);
            chart.getCandleData().getDataSet().getLevel();

            // An index other than -1 marks an overlaid history entry. If its index is outside
            // bars, the method returns without drawing the date box.
            if (data.index != -1) { // 重合五日
                if (data.index >= bars.size()) {
                    return;
                }

                colorForLevel(Math.abs(bars.get(data.index).count));
            }
            // The buffer starts at its minIndex, so the entry's price x and y sit at
            // (index - minIndex) * 4 in the four-float stride.
            int bufferOffset = (index - buffer.minIndex) * 4;
            float cx = buffer.buffer[bufferOffset + 0];
            float cy = buffer.buffer[bufferOffset + 1];
            float startX = 0f;
            // Centres a box dateWidth + 2 * padding wide on cx, then clamps it inside the content
            // rect. With dateWidth 40, padding 3 and left 0, cx 10 gives -13, so startX becomes 0.
            // With right 300, cx 290 gives 267, which is above 254, so startX becomes 254.
            if ((cx - dateWidth / 2 - padding) < chart.getContentRect().left) {
                startX = chart.getContentRect().left;
            } else if (buffer.buffer[bufferOffset] - dateWidth / 2 - padding > chart.getContentRect().right - dateWidth - padding * 2) {
                startX = chart.getContentRect().right - dateWidth - padding * 2;
            } else {
                startX = buffer.buffer[bufferOffset] - dateWidth / 2 - padding;
            }

            fillPaint.setColor(chart.getCandleData().getDataSet().getFillColor());
            // The box sits just below the scaled chart area, whose bottom is the content bottom
            // times barSpace, and is h + 2 * padding tall.
            c.drawRoundRect(startX, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace, startX + dateWidth + 2 * padding, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + h + 2 * padding, roundRect, roundRect, fillPaint);
            fillPaint.setColor(chart.getCandleData().getDataSet().getCircleHoleRadius());
            fillPaint.setTextAlign(Align.RIGHT);
            fillPaint.setTextAlign(Align.LEFT);
            // The baseline is the box top plus h + padding, so the text sits inside the box with
            // one padding of space.
            c.drawText(dateStrSrc, startX + padding, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + h + padding, fillPaint);
            //显示高亮
            if (((BarLineChartBase) chart).starViews != null) {
                if (data.index != -1) {
                    ((BarLineChartBase) chart).starViews.drawEnabled = true;
                    ((BarLineChartBase) chart).starViews.highlightIndex = data.index;
                    ((BarLineChartBase) chart).starViews.invalidate();
                } else {
                    ((BarLineChartBase) chart).starViews.drawEnabled = false;
                }
            }

        }

    }

    @Override
    public void drawLegend(Canvas c) {

    }

    /**
     * 消失移动label信息
     * @param c
     */
    @Override
    public void drawLastValue(Canvas c) {
        // Tells the detail listener that scrolling ended with no index (-1, 0f), and stops
        // starViews from drawing its highlight.
        if (chart instanceof BarLineChartBase) {
            TimeDetailListener tempListener = ((BarLineChartBase) chart).getTimeMoreDetailListener();
            if (tempListener != null) {
                tempListener.onScrolled(false, -1, 0f);
            }
        }

        if (((BarLineChartBase) chart).starViews != null) {
            ((BarLineChartBase) chart).starViews.drawEnabled = false;
        }
    }

    @Override
    public void initBuffers() {

        CandleData candleData = chart.getCandleData();
        // With no data the old buffer and paths are kept.
        if (candleData == null) {
            return;
        }

        ChartDataSet set = (CandleDataSet) candleData.getDataSet();

        // Four floats per entry: price x/y then secondary x/y, matching the stride drawMa5Line and
        // drawHighlighted read.
        buffer = new FiveDayBuffer(set.getEntryCount() * 4);
        // The paths are allocated only on the first call and reused after that.
        if (linePath == null) {
            linePath = new Path();
            ma5Path = new Path();
            fillPath = new Path();
        }
    }

    public final void calculateHeight() {
        // Uses 7 text rows and 8 gaps when the set has extra rows, else 5 and 6, plus 2dp. For
        // example, textHeight 10 and labelGap 7 give 5*10 + 6*7 = 92 px plus 2dp.
        labelHeight = ((chart.getCandleData().getDataSet().hasExtraRows) ? 7 : 5) * textHeight + (chart.getCandleData().getDataSet().hasExtraRows ? 8 : 6) * labelGap + Utils.convertDpToPixel(2f);
    }

    public final void drawMa5Line(Canvas c, CandleDataSet dataSet, List<TimedValue> dataList) {
        // A single zero-valued TimedValue is treated as no data, so nothing is drawn.
        if (chart.getCandleData().getTimedValues().size() == 1 && chart.getCandleData().getTimedValues().get(0).value == 0) {
            return;
        }
        Transformer trans = chart.getTransformer(AxisDependency.LEFT);
        leftTransformer = trans;

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        final List<CandleEntry> entries = dataSet.getYVals();

        Entry first = dataSet.getEntryForXIndex(minIndex);
        Entry last = dataSet.getEntryForXIndex(maxIndex);
        // The visible range is taken from the entries at minIndex and maxIndex. firstIndex is
        // floored at 0 and lastIndex is exclusive, capped at the list size.
        int firstIndex = Math.max(dataSet.getEntryIndex(first), 0);
        int lastIndex = Math.min(dataSet.getEntryIndex(last) + 1, entries.size());
        // The base value's pixel y gives the height of the dashed reference line.
        float yMax = dataSet.getBaseValue();
        float[] maxRangePoint = new float[]{0f, yMax};
        // The max and min are mapped to pixels so each buffer y can be matched exactly against
        // them to find where the high and low markers go.
        float[] rangePoints = new float[]{0f, dataSet.getYMax(), 0f, dataSet.getYMin()};


        // Phase and range must be set before generateBuffer, which reads them to fill only the
        // visible entries.
        buffer.setPhase(phaseX, phaseY);

        buffer.setMinIndex(firstIndex);
        buffer.setMaxIndex(lastIndex);

        try {
            // Any failure while generating the buffer abandons the frame before anything is drawn.
            buffer.generateBuffer(entries, dataList);
        } catch (Exception e) {
            return;
        }
        // All three arrays are converted from values to pixels in place, so every later comparison
        // is done in pixel space.
        trans.pointValuesToPixel(buffer.buffer, 403);
        trans.pointValuesToPixel(maxRangePoint, 403);
        trans.pointValuesToPixel(rangePoints, 403);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(chart.getCandleData().getDataSet().getDrawColor());
        // Draws a dashed line across the content width at the base value's height.
        linePath = new Path();
        linePath.moveTo(chart.getContentRect().left, maxRangePoint[1]);
        linePath.lineTo(chart.getContentRect().right, maxRangePoint[1]);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5f, 5f, 5f, 5f}, 1);
        paint.setPathEffect(dashPathEffect);
        c.drawPath(linePath, paint);

        int minx = firstIndex;
        int maxx = lastIndex;
        // The float count of the visible points. For example, firstIndex 10 and lastIndex 50 give
        // 160.
        int range = (maxx - minx) * 4;

        Math.ceil((maxx - minx) * phaseX + minx);

        fillPaint.setTextSize(Utils.convertSpToPixel(10f));
        fillPaint.setStyle(Style.FILL);//实心
        fillPaint.setStrokeWidth(1f);
        float padding7 = Utils.convertDpToPixel(2);
        Utils.convertDpToPixel(10f);
        float height = Utils.convertDpToPixel(10f);

        FontMetrics fontMetrics = fillPaint.getFontMetrics();
        float RecHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

        // linePath is cleared after the dashed line so the same object can hold the price line.
        linePath.reset();

        // Fewer than four floats means not even one point exists.
        if (buffer.buffer.length < 4) {
            return;
        }

        linePath.moveTo(buffer.buffer[0], buffer.buffer[1]);

        if (!skipMa5) {
            ma5Path.moveTo(buffer.buffer[2], buffer.buffer[3]);
        }
        fillPath.moveTo(buffer.buffer[0], buffer.buffer[1]);
        ChartDataSet currentSet = chart.getCandleData().getDataSet();
        float lastMA5 = 0f;
        // Steps one point (four floats) at a time. The length check guards against a buffer
        // shorter than range.
        for (int j = 0; j < range; j += 4) {

            if (j >= buffer.buffer.length) {
                break;
            }
            boolean drawNewDay = false;
            if (j > 0) {
                // 判断是否为新的一天第一个点
                for (int i = 0; i < buffer.dayStartIndexes.size(); i++) {
                    // dayStartIndexes are compared as point positions within the buffer (j / 4),
                    // not as absolute entry indexes.
                    if (buffer.dayStartIndexes.get(i) * 4 == j) {
                        drawNewDay = true;
                        break;
                    }
                }

                if (!drawNewDay) {
                    linePath.lineTo(buffer.buffer[j], buffer.buffer[j + 1]);
                } else {
                    // moveTo breaks the price line between days, while fillPath keeps joining so
                    // the fill stays one shape.
                    linePath.moveTo(buffer.buffer[j], buffer.buffer[j + 1]);
                    ma5Path.moveTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
                }

                fillPath.lineTo(buffer.buffer[j], buffer.buffer[j + 1]);

                if (!skipMa5) {
                    ma5Path.lineTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
                } else {
                    if (currentSet == null) {
                        continue;
                    }
                    // The buffer starts at minx, so the entry index is minx plus j / 4.
                    CandleEntry entry = (CandleEntry) currentSet.getEntryForXIndex(minx + j / 4);
                    if (entry == null) {
                        continue;
                    }
                    FiveDayEntry data = null;
                    if (entry.getMainEntry() instanceof FiveDayEntry) {
                        data = (FiveDayEntry) entry.getMainEntry();
                    }
                    if (null == data) { // 去除非五日数据
                        continue;
                    }
                    // In line mode every FiveDayEntry point is joined except at day starts.
                    if (lineMode) { // 分时
                        if (drawNewDay) {
                            ma5Path.moveTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
                        } else {
                            ma5Path.lineTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
                        }
                    } else { // 日线
                        // A zero MA5 means no value, so the pen jumps there, and the next non-zero
                        // point also starts fresh because lastMA5 is 0. For example, MA5 values 0,
                        // 0, 12.3, 12.5 move three times, then draw one segment from the third
                        // point to the fourth.
                        if (data.getMA5() != 0) {
                            if (drawNewDay || lastMA5 == 0f) {
                                ma5Path.moveTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
                            } else {
                                ma5Path.lineTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
                            }
                        } else {
                            ma5Path.moveTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
                        }
                        lastMA5 = data.getMA5();
                    }
                }
            } else if (j == 0) {
                // 第一个点作为ma5起点
                CandleEntry entry = (CandleEntry) currentSet.getEntryForXIndex(0);
                if (entry == null) {
                    continue;
                }
                FiveDayEntry data = null;
                if (entry.getMainEntry() instanceof FiveDayEntry) {
                    data = (FiveDayEntry) entry.getMainEntry();
                }
                if (null == data) { // 去除非五日数据
                    continue;
                }
                ma5Path.moveTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
            }

            //画最大值标注线
            float defaultSize = Utils.convertDpToPixel(1);

            fillPaint.setStrokeWidth(Utils.convertDpToPixel(0.6f));
            fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightRiseColor());

            if (chart.getCandleData().getDataSet().isShowHighLabel()) {
                // Uses exact pixel equality with the mapped yMax. A point right of the view's
                // midline puts the marker to its left so the text stays on screen; otherwise the
                // marker goes right.
                if (!highLabelDrawn && buffer.buffer[j + 1] == rangePoints[1]) {

                    fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightRiseColor());
                    fillPaint.setStrokeWidth(Utils.convertDpToPixel(0.6f));
                    String maxStr = Utils.formatFloat(dataSet.getYMax(), dataSet.digits);
                    float maxdtextWidth = fillPaint.measureText(maxStr);
                    if (buffer.buffer[j] > ((BarLineChartBase) chart).getWidth() / 2) {
                        c.drawLine(buffer.buffer[j] - height, buffer.buffer[j + 1] - padding7, buffer.buffer[j], buffer.buffer[j + 1] - padding7, fillPaint);
                        c.drawCircle(buffer.buffer[j] - height - defaultSize, buffer.buffer[j + 1] - padding7, defaultSize, fillPaint);
                        // Places the text's right edge padding7 left of the circle's left edge (x
                        // - height - 2 * defaultSize). The high marker sits padding7 above the
                        // point and the low marker padding7 below.
                        c.drawText(maxStr, buffer.buffer[j] - height - defaultSize * 2 - padding7 - maxdtextWidth, buffer.buffer[j + 1] + RecHeight / 2 - padding7, fillPaint);
                    } else {
                        c.drawLine(buffer.buffer[j], buffer.buffer[j + 1] - padding7, buffer.buffer[j] + height, buffer.buffer[j + 1] - padding7, fillPaint);
                        c.drawCircle(buffer.buffer[j] + height + defaultSize, buffer.buffer[j + 1] - padding7, defaultSize, fillPaint);
                        c.drawText(maxStr, buffer.buffer[j] + height + defaultSize * 2 + padding7, buffer.buffer[j + 1] + RecHeight / 2 - padding7, fillPaint);
                    }

                    // Records where the high was marked so the last-point colouring can tell
                    // whether it is the same point.
                    lastHighIndex = j;
                    highLabelDrawn = true;
                }
            }

            fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightFallColor());
            if (chart.getCandleData().getDataSet().isShowLowLabel()) {
                if (!lowLabelDrawn && buffer.buffer[j + 1] == rangePoints[3]) {
                    fillPaint.setStrokeWidth(Utils.convertDpToPixel(0.6f));
                    fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightFallColor());
                    String minString = Utils.formatFloat(dataSet.getYMin(), dataSet.digits);
                    float mindtextWidth = fillPaint.measureText(minString);
                    if (buffer.buffer[j] > ((BarLineChartBase) chart).getWidth() / 2) {
                        c.drawLine(buffer.buffer[j] - height, buffer.buffer[j + 1] + padding7, buffer.buffer[j], buffer.buffer[j + 1] + padding7, fillPaint);
                        c.drawCircle(buffer.buffer[j] - height - defaultSize, buffer.buffer[j + 1] + padding7, defaultSize, fillPaint);
                        c.drawText(minString, buffer.buffer[j] - mindtextWidth - height - defaultSize * 2 - padding7, buffer.buffer[j + 1] + RecHeight / 2 + padding7, fillPaint);
                    } else {
                        c.drawLine(buffer.buffer[j], buffer.buffer[j + 1] + padding7, buffer.buffer[j] + height, buffer.buffer[j + 1] + padding7, fillPaint);
                        c.drawCircle(buffer.buffer[j] + height + defaultSize, buffer.buffer[j + 1] + padding7, defaultSize, fillPaint);
                        c.drawText(minString, buffer.buffer[j] + height + defaultSize * 2 + padding7, buffer.buffer[j + 1] + RecHeight / 2 + padding7, fillPaint);
                    }
                    lastLowIndex = j;
                    lowLabelDrawn = true;
                }
            }

            //显示最新一个点的标注
            if (j == range - 4) {

                List<CandleEntry> entrys = dataSet.getYVals();
                String valueStr = "" + entrys.get(j / 4).getClose();
                fillPaint.measureText(valueStr);

                if ((buffer.buffer[j + 1] == rangePoints[1]) && j == lastHighIndex) { //最大值点显示
                    ((BarLineChartBase) chart).pointView.color = chart.getCandleData().getDataSet().getValueTextColor();
                } else if ((buffer.buffer[j + 1] == rangePoints[3]) && j == lastLowIndex) { // 最小本点显示
                    ((BarLineChartBase) chart).pointView.color = chart.getCandleData().getDataSet().getHighlightFillColor();
                } else {
                    ((BarLineChartBase) chart).pointView.color = chart.getCandleData().getDataSet().getHighlightLineColor();
                    fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightLineColor());
                }

            }
        }

        // Closes the fill polygon down to the scaled content bottom under the last point, then
        // under the first point.
        fillPath.lineTo(buffer.buffer[range - 4], chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace);
        fillPath.lineTo(buffer.buffer[0], chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace);
        if (chart.getCandleData().getDataSet().isHighlightEnabled()) {
            // The gradient runs vertically from the content top to the scaled bottom; without
            // highlight the area uses a solid colour.
            LinearGradient linearGradient = new LinearGradient(0, chart.getContentRect().top, 0, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace, chart.getCandleData().getDataSet().fillColorStart, chart.getCandleData().getDataSet().fillColorEnd, Shader.TileMode.MIRROR);
            fillPaint.setShader(linearGradient);
        } else {
            fillPaint.setColor(chart.getCandleData().getDataSet().getGridColor());
        }
        c.drawPath(fillPath, fillPaint);
        // Clearing the shader keeps the gradient from leaking into later fillPaint use.
        fillPaint.setShader(null);

        gridPaint.setColor(chart.getCandleData().getDataSet().getHighlightLineColor());
        c.drawPath(linePath, gridPaint);
        gridPaint.setColor(chart.getCandleData().getDataSet().lineColorSecondary);
        // The secondary path is always built but only drawn when the data set asks for it.
        if (chart.getCandleData().getDataSet().isShowSecondaryLine()) {
            c.drawPath(ma5Path, gridPaint);
        }

        // Emptying the paths makes sure the next frame starts from scratch.
        linePath.reset();
        ma5Path.reset();
        fillPath.reset();

        // A positive highlight radius is used as an x data value, mapped to pixels and passed to
        // drawTagPair with the content bounds.
        if (dataSet.getHighlightRadius() > 0f) {
            if (historyLabel == null) {
                historyLabel = new TagPairRenderer();
            }
            float x = dataSet.getHighlightRadius();
            float[] target = new float[]{x, 0f};
            trans.pointValuesToPixel(target, 403);
            historyLabel.drawTagPair(c, "历史", "当日", (KLineDataSet) chart.getCandleData().getDataSet(), chart.getContentRect().left, chart.getContentRect().top, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace, target[0]);
        }
    }


}
