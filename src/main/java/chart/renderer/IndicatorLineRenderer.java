/*
 * Draws an indicator as up to three polylines (main, upper and lower) from VolumeBuffer2 pixel
 * points, splitting the series at the positions listed in emptyVolumeIndexes. It also draws a
 * legend of colored dots and labels taken from legendText. initBuffers must run first: it sizes
 * lineBuffer and sets the legend spacings, and drawIndicatorLines returns early while lineBuffer
 * is null or empty. Every path y is multiplied by the data set's barSpace, as is the vertical
 * position of the labels that drawHighlighted places under each highlighted timed value. All
 * drawing shares the inherited fillPaint, and its style, width, color and text size are set again
 * before each use.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import animation.ChartAnimator2;
import chart.buffer.VolumeBuffer2;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CandleChart;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class IndicatorLineRenderer extends BaseChartRenderer {

    public Path mainPath;
    public Path upperPath;
    public Path lowerPath;
    public CandleChart chart;
    public VolumeBuffer2 lineBuffer;
    public float dotRadius;
    public float markerOffset;
    public float dotTextGap;
    public float legendGap;
    /**
     * Labels are separated by a bar: index 0 is the main line, 1 the upper and 2 the lower. An
     * empty value skips only the legend; the lines are still drawn.
     */
    public String legendText ="";
    public float legendStartX;

    public IndicatorLineRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int baseLine) {
        super(animator, viewPortHandler, baseLine);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = chart.getCandleData();
        drawIndicatorLines(c, (CandleDataSet) data.getDataSet(), data.getTimedValues());
    }

    @Override
    public void drawLegend(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        // Each DataPoint's index selects a timed value, not a candle entry, and an index past the
        // end of the timed values list makes get throw.
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex();
            CandleDataSet set = chart.getCandleData().getDataSet();
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightColor());
            fillPaint.setStrokeWidth(1f);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setTextSize(Utils.spToPx(9f));
            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            // This is half the rounded text height plus 2. For example, with descent - top of 26.4
            // px, ceil gives 27, plus 2 is 29, halved is 14.5, and the int cast gives 14.
            int textSize = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float padding = Utils.dpToPx(3f);
            float radius = Utils.dpToPx(1f);
            TimedValue timedVal = chart.getCandleData().getTimedValues().get(xIndex);
            String value =timedVal.name;
            float length = fillPaint.measureText(value);
            Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
            // Only x is used after the conversion; the label's vertical position comes from the
            // content bottom instead.
            float[] pts = new float[] { timedVal.value, 0f };
            trans.pointValuesToPixel(pts);
            float x;
            // The box, text length plus padding on both sides, is centered on the x pixel and then
            // clamped: it is pushed right to the content's left edge, or left so its right edge
            // meets the content's right edge. For example, with length 40, padding 9 and left 0,
            // an x pixel of 20 gives 20 - 20 - 9 = -9, so x becomes 0.
            if (pts[0] - length / 2f - padding < chart.getContentRect().left) {
                x = chart.getContentRect().left;
            } else if (pts[0] - length / 2f - padding > chart.getContentRect().right - length - 2 * padding) {
                x = chart.getContentRect().right - length - 2 * padding;
            } else {
                x = pts[0] - length / 2f - padding;
            }
            if (chart.getCandleData().getDataSet().getZIndex() == 301) {
                fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                // The label sits at bottom times barSpace, so the ratio scales the label's
                // vertical position.
                c.drawRoundRect(x, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace,
                        x + length + 2 * padding,
                        chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + textSize + 2 * padding,
                        radius, radius, fillPaint);
                fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                fillPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(value, x + padding, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + textSize + padding, fillPaint);
            } else {
                // The box top is the content bottom times barSpace, and its height is textSize
                // plus twice the padding. The text baseline sits one padding above the box bottom.
                fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                c.drawRoundRect(x, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace,
                        x + length + 2 * padding,
                        chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + textSize + 2 * padding,
                        radius, radius, fillPaint);
                fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                fillPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(value, x + padding, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + textSize + padding, fillPaint);
            }
        }
    }

    @Override
    public void drawLastValue(Canvas c) {
    }

    @Override
    public void initBuffers() {
        CandleData candleData = chart.getCandleData();
        if (candleData == null) {
            return;
        }
        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();
        // Two floats per entry, read as x then y, matching the stride of two in
        // drawIndicatorLines.
        this.lineBuffer = new VolumeBuffer2(2 * dataSet.getEntryCount());
        this.markerOffset = Utils.dpToPx(8f); // 点大小
        this.dotTextGap = Utils.dpToPx(5f); // 蓝点与文字的间隔
        this.legendStartX = Utils.dpToPx(16f); // 左右左右间隔
        this.legendGap = Utils.dpToPx(16f); // 几个指标之间的间隔
        this.dotRadius = Utils.dpToPx(1.5f);
    }

    public final void drawIndicatorLines(Canvas c, CandleDataSet dataSet, List<TimedValue> timedVals) {
        if (lineBuffer == null ||lineBuffer.buffer==null||lineBuffer.buffer.length==0){
            return;
        }
        if (fillPaint == null) {
            return;
        }
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleEntry> from = dataSet.getEntries();

        // The start index is clamped to 0 when the entry for minIndex is not found (index -1).
        int minIndex = Math.max(dataSet.getEntryIndex(dataSet.getEntryForXIndex(this.minIndex)), 0);
        // The end does not come from the visible range: every entry up to the end of the list is
        // generated.
        int maxIndex = from.size();

        lineBuffer.setPhase(phaseX, phaseY);
        lineBuffer.setMinIndex(minIndex);
        lineBuffer.setMaxIndex(maxIndex);
        try {
            lineBuffer.generateBuffer(from, timedVals);
        } catch (Exception e) {
            return;
        }
        trans.pointValuesToPixel(lineBuffer.buffer);

        // At two floats per point, linesCount covers every point from minIndex to the end.
        int linesCount = (maxIndex - minIndex) * 2;
        fillPaint.setTextSize(Utils.dpToPx(10));
        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setStrokeWidth(dataSet.getStrokeWidth());
        // i is the first point of the upper path: the point right after the first empty-volume
        // index. It is -1 when there is no such index or when that point would be one past the
        // last point. For example, with 20 points (buffer length 40), empty index 7 gives i = 8,
        // while empty index 19 gives 20, which equals 40 / 2, so i becomes -1.
        int i = -1;
        if (lineBuffer.emptyVolumeIndexes.size() > 0) {
            i = lineBuffer.emptyVolumeIndexes.get(0) + 1;
            if (i == lineBuffer.buffer.length / 2) {
                i = -1;
            }
        }
        // j is found the same way from the second empty-volume index and starts the lower path.
        int j = -1;
        if (lineBuffer.emptyVolumeIndexes.size() > 1) {
            j = lineBuffer.emptyVolumeIndexes.get(1) + 1;
            if (j == lineBuffer.buffer.length / 2) {
                j = -1;
            }
        }
        if (this.mainPath == null) {
            this.mainPath = new Path();
        } else {
            mainPath.reset();
        }
        // Each path starts with a horizontal lead-in from x 0 to its first point, at that point's
        // scaled y.
        this.mainPath.moveTo(0, lineBuffer.buffer[1] * chart.getCandleData().getDataSet().barSpace);
        this.mainPath.lineTo(lineBuffer.buffer[0], lineBuffer.buffer[1] * chart.getCandleData().getDataSet().barSpace);

        if (this.upperPath == null) {
            this.upperPath = new Path();
        } else {
            upperPath.reset();
        }
        if (i != -1) {
            this.upperPath.moveTo(0, lineBuffer.buffer[i * 2 + 1] * chart.getCandleData().getDataSet().barSpace);
            this.upperPath.lineTo(lineBuffer.buffer[i * 2], lineBuffer.buffer[i * 2 + 1] * chart.getCandleData().getDataSet().barSpace);
        }
        if (this.lowerPath == null) {
            this.lowerPath = new Path();
        } else {
            lowerPath.reset();
        }
        if (j != -1) {
            this.lowerPath.moveTo(0, lineBuffer.buffer[j * 2 + 1] * chart.getCandleData().getDataSet().barSpace);
            this.lowerPath.lineTo(lineBuffer.buffer[j * 2], lineBuffer.buffer[j * 2 + 1] * chart.getCandleData().getDataSet().barSpace);
        }
        // A point is added only if its scaled y is below the chart height and its x is below the
        // chart width. With one gap at i = 8, main takes points 1 to 6 (index below 14) and upper
        // takes points from 9 on (index above 16), so point 7 joins neither path. With no
        // empty-volume index, or more than two, no branch matches and each path keeps only its
        // lead-in.
        for (int index = 2; index < linesCount; index += 2) {
            if (lineBuffer.emptyVolumeIndexes.size() == 1) {
                // With one gap and i equal to -1, every point except the last goes to main.
                if (i == -1) {
                    if (index < lineBuffer.buffer.length - 2&& lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace < chart.getHeight() && lineBuffer.buffer[index] < chart.getWidth()) {
                        this.mainPath.lineTo(lineBuffer.buffer[index], lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace);
                    }
                } else {
                    if (index < i * 2 - 2 && lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace < chart.getHeight() && lineBuffer.buffer[index] < chart.getWidth()) {
                        this.mainPath.lineTo(lineBuffer.buffer[index], lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace);
                    } else if (index > i * 2 && lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace < chart.getHeight() && lineBuffer.buffer[index] < chart.getWidth()) {
                        upperPath.lineTo(lineBuffer.buffer[index], lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace);
                    }
                }
            } else if (lineBuffer.emptyVolumeIndexes.size() == 2) {
                if (index < i * 2 - 2 && lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace < chart.getHeight() && lineBuffer.buffer[index] < chart.getWidth()) {
                    this.mainPath.lineTo(lineBuffer.buffer[index], lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace);
                } else if (index > i * 2) {
                    // With two gaps, points after i go to upper until just before j - 1, and lower
                    // takes the points after j. When j is -1, upper runs up to the second-to-last
                    // point.
                    if (j == -1) {
                        if (index < lineBuffer.buffer.length - 2 && lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace < chart.getHeight() && lineBuffer.buffer[index] < chart.getWidth()) {
                            this.upperPath.lineTo(lineBuffer.buffer[index], lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace);
                        }
                    } else {
                        if (index < j * 2 - 2 && lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace < chart.getHeight() && lineBuffer.buffer[index] < chart.getWidth()) {
                            this.upperPath.lineTo(lineBuffer.buffer[index], lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace);
                        } else if (index > j * 2 && lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace < chart.getHeight() && lineBuffer.buffer[index] < chart.getWidth()) {
                            this.lowerPath.lineTo(lineBuffer.buffer[index], lineBuffer.buffer[index + 1] * chart.getCandleData().getDataSet().barSpace);
                        }
                    }
                }
            }
        }

        // The lower path is drawn first, then upper, then main, so main ends on top; an empty path
        // draws nothing.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(dataSet.getLineWidth());
        if (j != 0) {
            fillPaint.setColor(chart.getCandleData().getDataSet().getLowerLineColor());
            c.drawPath(lowerPath, fillPaint);
        }
        fillPaint.setColor(chart.getCandleData().getDataSet().getUpperLineColor());
        c.drawPath(upperPath, fillPaint);

        fillPaint.setColor(chart.getCandleData().getDataSet().getMainLineColor());
        c.drawPath(mainPath, fillPaint);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(Utils.dpToPx(10f));
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        // This uses the same half-height formula as drawHighlighted. v is 2dp, so dots are
        // centered at content top + 8dp + half the text size, and text baselines sit at top + 8dp
        // + textSize.
        int textSize = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float v = Utils.dpToPx(2);
        // Returning here skips only the legend, because the lines are already drawn.
        if (TextUtils.isEmpty(legendText))return;
        fillPaint.setTextAlign(Paint.Align.LEFT);
        // The bar is escaped because split takes a regex. split also drops trailing empty pieces,
        // so "A||" yields one label and only the main entry is drawn.
        String[] labelStrings = legendText.split("\\|");
        // Every label is advanced by its own width, so the next dot follows it.
        float labelWidth = fillPaint.measureText(labelStrings[0]);
        // The legend runs left to right as lower, upper, then main. Each entry draws its dot,
        // steps dotTextGap to its text, then steps the text width plus legendGap. For example,
        // after a lower label 50 px wide, the upper dot sits at left + 16dp + 5dp + 50 + 16dp.
        float startX = chart.getContentRect().left + legendStartX;
        float dotY = chart.getContentRect().top + 4 * v + textSize / 2.0f;
        float textY = chart.getContentRect().top + textSize + 4 * v;
        if (labelStrings.length > 2) {
            fillPaint.setColor(chart.getCandleData().getDataSet().getLowerLineColor());
            c.drawCircle(startX, dotY, dotRadius, fillPaint);
            startX += dotTextGap;
            c.drawText(labelStrings[2], startX, textY, fillPaint);
            startX += fillPaint.measureText(labelStrings[2]) + legendGap;
        }
        if (labelStrings.length > 1) {
            fillPaint.setColor(chart.getCandleData().getDataSet().getUpperLineColor());
            c.drawCircle(startX, dotY, dotRadius, fillPaint);
            startX += dotTextGap;
            c.drawText(labelStrings[1], startX, textY, fillPaint);
            startX += fillPaint.measureText(labelStrings[1]) + legendGap;
        }
        fillPaint.setColor(chart.getCandleData().getDataSet().getMainLineColor());
        c.drawCircle(startX, dotY, dotRadius, fillPaint);
        startX += dotTextGap;
        c.drawText(labelStrings[0], startX, textY, fillPaint);
    }


    /**
     * The new text takes effect on the next drawIndicatorLines call, which splits it at each bar
     * into the main, upper and lower labels.
     */
    public void setLegendText(String legendText) {
        this.legendText = legendText;
    }
}
