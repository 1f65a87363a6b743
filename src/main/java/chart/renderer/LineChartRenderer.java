/*
 * Draws several line series as polylines, each coloured by its index through the configured colour
 * list. It also draws the highlight for a touched index: a dashed vertical line, dots on each
 * series, and an info box in the top corner opposite the touch. When labelCount is 1, drawing and
 * highlighting are handed to alternateRenderer instead. initBuffers reads the line data sets,
 * picks line widths and dot radii from how many sets there are, and creates one pixel buffer per
 * set; it must run before drawData or drawHighlighted. Box sizes come from textHeight, which is
 * measured once at construction. A delegate, when present, draws pop-up markers at in-range
 * points.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;

import app.chart.BarData;
import app.chart.CandleData;
import app.chart.TimedValue;
import app.chart.ValueStyle;
import chart.api.CandleSeriesChart;
import chart.buffer.DataLineBuffer;
import chart.config.ChartConfigurator;
import chart.config.KLineChartConfig;
import chart2.DataPoint;
import chart2.NamedValue;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import animation.ChartAnimator2;

import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.GCommonEntry;

import java.util.ArrayList;
import java.util.List;

public class LineChartRenderer extends BaseChartRenderer {

    public CandleSeriesChart chart;
    /**
     * Filled by initBuffers; position i pairs with buffers.get(i) and with colour index i.
     */
    public List<BarData> dataSets;
    public Path linePath;
    public List<DataLineBuffer> buffers;
    /**
     * Fills the area under the series at volumeIndex; it receives its gradient shader in
     * initBuffers only when volumeColors is set.
     */
    public Paint fillPaint4;

    /**
     * Collects the outline of the volumeIndex series so the area under it can be filled, then is
     * reset after each draw.
     */
    public Path highlightPath;

    /**
     * Used instead of this renderer's own drawing whenever labelCount is 1; it receives the same
     * options through setAxisDependency.
     */
    public final AlternateLineRenderer alternateRenderer;
    /**
     * A single rectangle reused for every info box, so nothing is allocated while drawing.
     */
    public RectF infoRect = new RectF();

    // 右上角信息框统一参数
    public Paint textPaint5;
    public RectF markRect = new RectF();
    public final float markSize; // 标识宽度
    public final float markHeight; // 标识高度
    public final float padding;    // 边距 top right bottom left
    public final float lineSpacing; // 行间距
    public final float cornerRadius; // 圆角
    public final float markGap; // 名称与编号的间距
    /**
     * Set by measureTextHeight and used as the height of every row in the info boxes.
     */
    public float textHeight; //文字高度
    /**
     * Recomputed by computeBoxHeight before each box is drawn.
     */
    public float boxHeight; //弹窗高度

    /**
     * Both widths are chosen in initBuffers, based on the number of series and on volumeIndex.
     */
    public float lineWidth;
    public float highlightLineWidth;

    public float pointRadius;
    public float pointOuterRadius;

    public Paint markerPaint; // 弹出框绘制
    public Paint borderPaint;
    public Paint boxPaint; // 文字弹出框绘制

    /**
     * All spacing values are converted from dp once here. initPaints2 must run after them, because
     * it measures text with the paint it creates.
     */
    public LineChartRenderer(CandleSeriesChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator,viewPortHandler);
        alternateRenderer = new AlternateLineRenderer(chart,animator,viewPortHandler);
        this.chart = chart;
        linePath = new Path();

        markSize = Utils.dpToPx(10);
        markHeight = Utils.dpToPx(1.5f);
        padding = Utils.dpToPx(8);
        lineSpacing = Utils.dpToPx(7);
        cornerRadius = Utils.dpToPx(2);
        markGap = Utils.dpToPx(4);

        initPaints2();
    }

    /**
     * textPaint5 has to exist before measureTextHeight, since that method reads its text bounds.
     */
    private void initPaints2() {
        textPaint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint5.setTextSize(Utils.dpToPx(10));

        fillPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint4.setStyle(Paint.Style.FILL);

        highlightPath = new Path();

        measureTextHeight();
    }

    /**
     * 获取右上角框中时间及所有标识最大宽度
     */
    public final float maxValueWidth(DataLineEntry entry) {
        // Starts from the width of the time string, when one is present, and widens it to the
        // longest non-empty value. The loop runs over the number of descriptions, so markValue
        // needs at least that many items.
        float maxW = 0;
        if (!TextUtils.isEmpty(entry.getTime())) {
            maxW = textPaint5.measureText(entry.getTime());
        }

        for (int i = 0; i < entry.getMarkDesc().length; i++) {
            String value = entry.getMarkValue()[i];
            if (!TextUtils.isEmpty(value)) {
                float w = textPaint5.measureText(value);
                if (w > maxW) {
                    maxW = w;
                }
            }
        }

        return maxW;
    }

    public final void drawPoint(Canvas canvas, float x, float y, int color) {
        // Two concentric dots are drawn: an outer disc in the configured maWidth colour, then a
        // smaller inner disc in the series colour.
        highlightPaint.setColor(getRenderConfig().maWidth);
        highlightPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, pointOuterRadius, highlightPaint);

        highlightPaint.setColor(color);
        canvas.drawCircle(x, y, pointRadius, highlightPaint);
    }

    public final void drawHighlightMarker(Canvas canvas, boolean first, int index, float x, float y) {
        // Pop-up markers exist only when a delegate is set; the delegate supplies their colours
        // and draws their content.
        if (delegate == null) {
            return;
        }

        // The paints are created lazily on first use and kept for later frames.
        if (markerPaint == null) {
            markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            markerPaint.setStyle(Paint.Style.FILL);
            markerPaint.setStrokeWidth(1);
        }
        if (borderPaint == null) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(1);
        }
        if (boxPaint == null) {
            boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            boxPaint.setStyle(Paint.Style.FILL);
        }

        // The box opens above the point when the point is lower than 108 px from the top;
        // otherwise it opens below.
        boolean isUpLocation = y > 108;//是否显示上方弹出框

        markerPaint.setColor(delegate.getPointColor(index));
        float dotRadius = 4;
        canvas.drawCircle(x, y, dotRadius, markerPaint);

        float boxHeight = 42;

        float boxW = 150; // 绘制弹出框的宽度
        float leftx = viewPortHandler.contentRight() - x;
        float boxLeftX = 0;
        float boxRightX = 0;
        // The first valid point always opens its box to the right. Later points flip the box to
        // the left when the room to the right is under 150 px. For example, with contentRight 1000
        // and x 900 there are 100 px of room, so the box spans 750 to 900.
        if (first) {
            boxLeftX = x;
            boxRightX = x + boxW;
        } else {
            if (leftx >= boxW) {
                boxLeftX = x;
                boxRightX = x + boxW;
            } else {
                boxLeftX = x - boxW;
                boxRightX = x;
            }
        }

        int fillColor = delegate.getFillColor(index);
        markerPaint.setColor(fillColor);

        int strokeColor = delegate.getStrokeColor(index);
        borderPaint.setColor(strokeColor);
        int stlroke = 1; // 描边宽度
        if (isUpLocation) {
            float boxTopY = y - 64;
            // A connector line runs from the dot up to just above the box; the box then extends
            // upward, so boxBottomY is smaller than boxTopY.
            canvas.drawLine(x, y, x, boxTopY - dotRadius, borderPaint);

            float boxBottomY = boxTopY - boxHeight;

            // The filled rectangle is shifted by the 1 px stroke width, and then the border is
            // stroked at the unshifted position.
            canvas.drawRoundRect(boxLeftX - stlroke, boxTopY - stlroke, boxRightX - stlroke, boxBottomY - stlroke, 6, 6, markerPaint);
            canvas.drawRoundRect(boxLeftX, boxTopY, boxRightX, boxBottomY, 6, 6, borderPaint);

            delegate.drawContent(canvas, index, boxLeftX, boxTopY, boxRightX, boxBottomY, boxPaint);
        } else {
            // This mirrors the upper case: the connector and the box extend downward from the
            // point.
            float boxTopY = y + 64;
            canvas.drawLine(x, y, x, boxTopY + dotRadius, borderPaint);

            float boxBottomY = boxTopY + boxHeight;

            canvas.drawRoundRect(boxLeftX - stlroke, boxTopY - stlroke, boxRightX - stlroke, boxBottomY - stlroke, 6, 6, markerPaint);
            canvas.drawRoundRect(boxLeftX, boxTopY, boxRightX, boxBottomY, 6, 6, borderPaint);

            delegate.drawContent(canvas, index, boxLeftX, boxTopY, boxRightX, boxBottomY, boxPaint);
        }
    }

    public void drawMultiDataBox(Canvas c, BarData set, int index) {
        // An index outside the first series' entries leaves nothing to show, so no box is drawn.
        if (set.getEntries() == null || index >= set.getEntries().size()) {
            return;
        }

        textPaint5.setTextSize(Utils.dpToPx(10));
        textPaint5.setColor(getRenderConfig().textColor);

        float infoWidth = measureBoxWidth(index) + padding * 2;

        float infoLeft;
        float infoRight;

        // If the touched index is past the middle of the visible range, the box sits at the left
        // edge; otherwise it sits at the right edge. For example, with indices 10 to 50 visible
        // the middle is 30, so index 40 puts the box on the left.
        if (index > (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2) {
            infoLeft = chart.getContentRect().left;
            infoRight = infoLeft + infoWidth;
        } else {
            infoRight = chart.getContentRect().right;
            infoLeft = infoRight - infoWidth;
        }

        // Descriptions and values are taken from the first series' entry only.
        GCommonEntry entry = (GCommonEntry) dataSets.get(0).getEntries().get(index);
        infoRect.left = infoLeft;
        infoRect.right = infoRight;
        infoRect.top = chart.getContentRect().top;
        // The height has to be computed before the bottom edge can be set.
        computeBoxHeight(entry.getMarkDesc().length);
        infoRect.bottom = infoRect.top + boxHeight;
        // The background is painted with textPaint5 in the plain text colour before any rows are
        // drawn.
        c.drawRoundRect(infoRect, cornerRadius, cornerRadius, textPaint5);

        float x, y = infoRect.top + lineSpacing, offsetX = 0;
        for (int i = 0; i < entry.getMarkDesc().length; i++) {
            String value = entry.getMarkValue()[i];
            if (TextUtils.isEmpty(value)) {
                value = "--";
            }

            String desc = entry.getMarkDesc()[i];

            // Row 0 has no colour mark. Row i from 1 onward gets a bar and dot in maColors[(i - 1)
            // % length]. Once offsetX is set, it shifts the text of all later rows past the mark.
            if (i != 0) {
                x = infoLeft + padding;

                // This centres the thin bar vertically in the row, then moves it down by 3 px.
                markRect.top = y + (textHeight - markHeight) / 2 + 3;
                markRect.left = x;
                markRect.right = x + markSize;
                markRect.bottom = markRect.top + markHeight;
                textPaint5.setColor(getRenderConfig().maColors[(i - 1) % getRenderConfig().maColors.length]);
                c.drawRect(markRect, textPaint5);

                textPaint5.setColor(getRenderConfig().textColor);
                // The dot is a 3dp circle in the text colour with a 2dp circle in the mark colour
                // drawn over it.
                c.drawCircle((markRect.left + markRect.right) / 2, (markRect.top + markRect.bottom) / 2, Utils.dpToPx(3), textPaint5);
                textPaint5.setColor(getRenderConfig().maColors[(i - 1) % getRenderConfig().maColors.length]);
                c.drawCircle((markRect.left + markRect.right) / 2, (markRect.top + markRect.bottom) / 2, Utils.dpToPx(2), textPaint5);

                offsetX = markSize + markGap;
            }

            // A drawCallback, when set, picks the description colour; otherwise the data set's
            // descColor is used.
            if (drawCallback != null) {
                drawCallback.drawOutline(index, i, textPaint5);
            } else {
                textPaint5.setColor(((ValueStyle) chart.getCandleData().getDataSet()).descColor);
            }
            textPaint5.setTextAlign(Paint.Align.LEFT);
            x = infoLeft + padding + offsetX;
            // Descriptions are left-aligned after the padding, and values are right-aligned
            // against the box's right edge minus the padding.
            c.drawText(desc + "：", x, y + textHeight, textPaint5);

            if (drawCallback != null) {
                drawCallback.drawBackground(index, i, textPaint5);
            } else {
                textPaint5.setColor(((ValueStyle) chart.getCandleData().getDataSet()).valueColor);
            }
            textPaint5.setTextAlign(Paint.Align.RIGHT);

            if (!TextUtils.isEmpty(value)) {
                c.drawText(value, infoRect.right - padding, y + textHeight, textPaint5);
            }

            // Each row advances by the text height plus the spacing, the same step that
            // computeBoxHeight uses.
            y += textHeight + lineSpacing;
        }
    }

    public void drawSingleDataBox(Canvas c, DataLineEntry entry, int index,
                                     BarData set) {

        textPaint5.setTextSize(Utils.dpToPx(10));
        textPaint5.setColor(getRenderConfig().textColor);

        // The width is the widest description plus the widest value plus padding on both sides.
        float infoWidth = maxMarkDescWidth(entry) + maxValueWidth(entry) + padding * 2;

        float infoLeft;
        float infoRight;

        if (index > (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2) {
            infoLeft = chart.getContentRect().left;
            infoRight = infoLeft + infoWidth;
        } else {
            infoRight = chart.getContentRect().right;
            infoLeft = infoRight - infoWidth;
        }

        infoRect.left = infoLeft;
        infoRect.right = infoRight;
        infoRect.top = chart.getContentRect().top;
        computeBoxHeight(entry.getMarkDesc().length);
        infoRect.bottom = infoRect.top + boxHeight;
        c.drawRoundRect(infoRect, cornerRadius, cornerRadius, textPaint5);

        float x, y = infoRect.top + lineSpacing;
        if (set.getEntries() == null || index >= set.getEntries().size()) {
            return;
        }

        for (int i = 0; i < entry.getMarkDesc().length; i++) {
            // The series colour is the default, which the callback or descColor then overrides.
            textPaint5.setColor(set.getColor());//设置默认value文字颜色，paint一直在使用

            String value = entry.getMarkValue()[i];
            if (TextUtils.isEmpty(value)) {
                value = "--";
            }
            String desc = entry.getMarkDesc()[i];
            if (drawCallback != null) {
                drawCallback.drawOutline(index, i, textPaint5);
            } else {
                textPaint5.setColor(((ValueStyle) chart.getCandleData().getDataSet()).descColor);
            }
            textPaint5.setTextAlign(Paint.Align.LEFT);
            x = infoLeft + padding;
            // A row with an empty description still draws its value, with only the label left out.
            if (!TextUtils.isEmpty(desc)) {
                c.drawText(desc + "：", x, y + textHeight, textPaint5);
            }

            if (drawCallback != null) {
                drawCallback.drawBackground(index, i, textPaint5);
            } else {
                textPaint5.setColor(((ValueStyle) chart.getCandleData().getDataSet()).valueColor);
            }
            textPaint5.setTextAlign(Paint.Align.RIGHT);
            c.drawText(value, infoRect.right - padding, y + textHeight, textPaint5);

            y += textHeight + lineSpacing;
        }
    }

    /**
     * @param values 线源数据
     */
    public final void drawDataLine(Canvas c, BarData set, List<TimedValue> values, DataLineBuffer buffer, int seriesIndex) {
        // fillPaint is switched to stroke mode because it draws the line itself here.
        fillPaint.setStyle(Paint.Style.STROKE);
        // touchEnabled selects both the left-axis transformer and the primary entries; otherwise
        // the right axis and the secondary entries are used.
        Transformer trans = chart.getTransformer(axisDependency.touchEnabled ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<GCommonEntry> entries = axisDependency.touchEnabled ? set.getEntries() : set.getSecondaryEntries();
        if (entries == null) {
            return;
        }
        Entry from = set.getEntryForIndex(minIndex);
        Entry to = set.getEntryForIndex(maxIndex);
        int chunkStart = Math.max(set.getEntryIndex(from), 0);
        int chunkEnd = Math.min(set.getEntryIndex(to) + 1, entries.size());

        // The window is then narrowed to [1, size - 1]. For example, with 20 entries and indices 0
        // to 19 visible, the buffer covers 1 to 19.
        if (chunkEnd > entries.size() - 1) {
            chunkEnd = entries.size() - 1;
        }
        if (chunkStart < 1) {
            chunkStart = 1;
        }
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(chunkStart);
        buffer.setMaxIndex(chunkEnd);
        buffer.populate(entries, values);
        // The buffer holds two pixel floats per entry, which is why x and y are read at i * 2 and
        // i * 2 + 1.
        trans.pointValuesToPixel(buffer.buffer);
        // The series at volumeIndex is drawn with the thicker highlight width.
        if (getRenderConfig().volumeIndex == seriesIndex) {
            fillPaint.setStrokeWidth(highlightLineWidth);
        } else {
            fillPaint.setStrokeWidth(lineWidth);
        }
        // Entries whose value is Float.MAX_VALUE or Float.MIN_VALUE are skipped, so the line joins
        // their valid neighbours. j marks whether a point has been placed yet, so the first valid
        // point starts the path.
        for (int i = 0, j = 0; i < entries.size(); i++) {
            if (entries.get(i).getVal() == Float.MAX_VALUE || entries.get(i).getVal() == Float.MIN_VALUE) {
                continue;
            }
            if (j == 0) {
                linePath.moveTo(buffer.buffer[i * 2], buffer.buffer[i * 2 + 1]);
                if (getRenderConfig().volumeIndex == seriesIndex) {
                    highlightPath.moveTo(buffer.buffer[i * 2], buffer.buffer[i * 2 + 1]);
                }
                j++;
            } else {
                linePath.lineTo(buffer.buffer[i * 2], buffer.buffer[i * 2 + 1]);
                if (getRenderConfig().volumeIndex == seriesIndex) {
                    highlightPath.lineTo(buffer.buffer[i * 2], buffer.buffer[i * 2 + 1]);
                }
            }
            // At the highlighted index, the label callback receives the point's x, the content top
            // and bottom, and that entry's name.
            if (getAxisDependency().highlightIndex == i && (labelCallback != null)) {
                labelCallback.drawLabel(buffer.buffer[i * 2], chart.getContentRect().top, chart.getContentRect().bottom, values.get(i).name);
            }
        }

        // A negative highlight index means nothing is selected, so the label callback is told to
        // invalidate.
        if (getAxisDependency().highlightIndex < 0 && (labelCallback != null)) {
            labelCallback.invalidate();
        }
        if (getRenderConfig().volumeIndex == seriesIndex) {
            // The area outline drops from the last entry's x to the content bottom and returns to
            // the first buffer x before it is closed and filled.
            highlightPath.lineTo(buffer.buffer[(entries.size() - 1) * 2], chart.getContentRect().bottom);
            highlightPath.lineTo(buffer.buffer[0], chart.getContentRect().bottom);
            highlightPath.close();
            c.drawPath(highlightPath, fillPaint4);
            highlightPath.reset();
        }
        if (set.drawLineEnabled) {
            c.drawPath(linePath, fillPaint);
        }
        // linePath is shared by all series, so it must be cleared before the next series is drawn.
        linePath.reset();

        // This second pass draws markers after every line so they sit on top; the first valid
        // point passes first=true, which keeps its box opening rightward.
        for (int i = 0, j = 0; i < entries.size(); i++) {
            if (entries.get(i).getVal() == Float.MAX_VALUE || entries.get(i).getVal() == Float.MIN_VALUE) {
                continue;
            }
            if (j == 0) {
                j++;
                if (delegate != null && delegate.isInRange(i)) {
                    drawHighlightMarker(c, true, i, buffer.buffer[i * 2], buffer.buffer[i * 2 + 1]);
                }
            } else {
                if (delegate != null && delegate.isInRange(i)) {
                    drawHighlightMarker(c, false, i, buffer.buffer[i * 2], buffer.buffer[i * 2 + 1]);
                }
            }
        }
    }

    // 统一处理右上角弹窗 时间及其他所有标题
    public final void measureTextHeight() {
        Rect rect = new Rect();
        // Only the first character of the sample string is measured, and its height serves for
        // every row.
        textPaint5.getTextBounds("时间", 0, 1, rect);
        textHeight = rect.height();
    }

    @Override
    public void drawData(Canvas c) {
        CandleData lineData = chart.getCandleData();
        if (axisDependency.labelCount == 1) {//标签个数
            alternateRenderer.drawData(c);
        } else {
            if (dataSets != null) {
                for (int index = 0; index < dataSets.size(); index++) {
                    // Series colours cycle through maColors, so a fourth series with three colours
                    // reuses the first colour.
                    fillPaint.setColor(getRenderConfig().maColors[index % getRenderConfig().maColors.length]);
                    drawDataLine(c, dataSets.get(index), lineData.getTimedValues(), buffers.get(index), index);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas canvas, NamedValue e) {

    }

    @Override
    public void drawLegend(Canvas c) { }

    @Override
    public void drawLastValue(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        int minIndex = indices[0].getIndex();
        // Highlighting needs the first index to fall inside the first buffer and the smooth option
        // to be on.
        if (minIndex >= 0 && minIndex * 2 < buffers.get(0).buffer.length && getRenderConfig().smooth) {
            if (axisDependency.labelCount == 1) {
                alternateRenderer.drawHighlighted(c, indices);
            } else {
                float x = buffers.get(0).buffer[minIndex * 2];
                int alpha = getRenderConfig().maxVisible;
                if (dataSets == null || dataSets.size() == 0) {
                    return;
                }
                // With a single series, a gap value at the touched index cancels the whole
                // highlight.
                if (dataSets.size() == 1) {
                    BarData set = dataSets.get(0);
                    List<GCommonEntry> entries = axisDependency.touchEnabled ? set.getEntries() : set.getSecondaryEntries();
                    if (entries == null) {
                        return;
                    }
                    if (entries.get(minIndex).getVal() == Float.MAX_VALUE || entries.get(minIndex).getVal() == Float.MIN_VALUE) {
                        return;
                    }
                }
                drawHighlightLine(c, alpha, x, chart.getContentRect().top, x, chart.getContentRect().bottom, getRenderConfig().dashLength);//绘制虚线

                if (dataSets.size() == 1) {
                    BarData set = dataSets.get(0);
                    // The dot's y comes from the same buffer that drew the line, so the dot sits
                    // on the line.
                    drawPoint(c, x, buffers.get(0).buffer[minIndex * 2 + 1], getRenderConfig().maColors[0]);

                    // The info box appears only when the enabled option is set; the dots are drawn
                    // either way.
                    if (getRenderConfig().enabled) {
                        drawSingleDataBox(c,
                                (DataLineEntry) set.getEntries().get(minIndex),
                                minIndex, set);
                    }
                } else {
                    if (getRenderConfig().enabled) {
                        drawMultiDataBox(c, dataSets.get(0), minIndex);
                    }

                    // Each series gets a dot at the shared x, in the same colour its line used.
                    for (int i = 0; i < dataSets.size(); i++) {
                        drawPoint(c, x, buffers.get(i).buffer[minIndex * 2 + 1], getRenderConfig().maColors[i % getRenderConfig().maColors.length]);
                    }
                }
                if (drawCallback != null) {
                    // The callback always receives the first series' entries.
                    drawCallback.drawValues(dataSets.get(0).getEntries(), minIndex);
                }

            }
        }
    }

    @Override
    public void drawMarkers(Canvas c, NamedValue indices) {
    }

    @Override
    public void drawGrid(Canvas c) {

    }

    @Override
    public void initBuffers() {
        // Line width depends on the series count: 2dp for up to two, 1.5dp for three, and 1.2dp
        // for more. A set volumeIndex overrides this with 1dp, and 1.5dp for the highlighted
        // series.
        dataSets = chart.getCandleData().getLineDataSets();
        buffers = new ArrayList<>();
        if (dataSets.size() <= 2) {
            lineWidth = Utils.dpToPx(2);
        } else if (dataSets.size() == 3) {
            lineWidth = Utils.dpToPx(1.5f);
        } else {
            lineWidth = Utils.dpToPx(1.2f);
        }
        if (getRenderConfig().volumeIndex != -1) {
            lineWidth = Utils.dpToPx(1);
            highlightLineWidth = Utils.dpToPx(1.5f);
            if (getRenderConfig().volumeColors != null) {
                // The gradient runs from y 0 to the content bottom and uses the first two
                // volumeColors, so that array needs at least two items.
                Shader volumeShader = new LinearGradient(0, 0, 0, chart.getContentRect().bottom, getRenderConfig().volumeColors[0], getRenderConfig().volumeColors[1], Shader.TileMode.REPEAT);
                fillPaint4.setShader(volumeShader);
            }
        }
        if (dataSets.size() <= 3 && getRenderConfig().volumeIndex == -1) {
            pointRadius = Utils.dpToPx(3);
            pointOuterRadius = Utils.dpToPx(4.5f);
        } else {
            pointRadius = Utils.dpToPx(2.5f);
            pointOuterRadius = Utils.dpToPx(4.5f);
        }
        for (int i = 0; i < dataSets.size(); i++) {
            // Two floats are reserved per entry, matching the x,y pairs that drawDataLine reads.
            DataLineBuffer buffer = new DataLineBuffer(dataSets.get(i).getEntryCount() * 2);
            buffers.add(buffer);
        }
        // alternateRenderer's buffers are prepared only in the mode that uses them.
        if (axisDependency.labelCount == 1) {
            alternateRenderer.initBuffers();
        }
    }

    @Override
    public void setAxisDependency(ChartConfigurator.ChartOptions options) {
        // The same options go to both renderers, so the alternate path draws with the same
        // configuration.
        super.setAxisDependency(options);
        alternateRenderer.setAxisDependency(options);
    }

    public final float maxMarkDescWidth(DataLineEntry entry) {
        float maxW = 0;
        for (int i = 0; i < entry.getMarkDesc().length; i++) {
            String value = entry.getMarkDesc()[i];
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // The colon is included in the measurement, matching the text that is actually drawn.
            float w = textPaint5.measureText(value + "：");
            if (w > maxW) {
                maxW = w;
            }
        }

        return maxW;
    }

    public KLineChartConfig.KLineOptions getRenderConfig(){
        // axisDependency must be a KLineOptions instance here, or the cast throws
        // ClassCastException.
        return (KLineChartConfig.KLineOptions)axisDependency;
    }

    public final float measureBoxWidth(int index) {
        // A fixed sample label sets the minimum width. A single series returns it unchanged, since
        // its box has no colour marks.
        float maxW = textPaint5.measureText("时间：2019.10.15");
        if (dataSets == null || dataSets.size() <= 1) {
            return maxW;
        }
        for (int i = 0; i < dataSets.size(); i++) {
            // Each series must have an entry at index. The width of each row adds the mark and gap
            // to the widest description and value.
            DataLineEntry entry = (DataLineEntry) dataSets.get(i).getEntries().get(index);
            float w = maxMarkDescWidth(entry) + markSize + markGap + maxValueWidth(entry);
            if (w > maxW) {
                maxW = w;
            }
        }

        return maxW;
    }

    public final void computeBoxHeight(int entryLength) {
        // Rows plus a spacing above each row and one below the last, plus 1dp. For example,
        // textHeight 10, spacing 7 and 3 rows give 30 + 28 + 1dp.
        boxHeight = textHeight * entryLength + lineSpacing * (entryLength + 1) + Utils.dpToPx(1f);
    }
}
