/*
 * Draws volume bars for a candle chart. Each visible entry becomes one vertical segment, coloured
 * by whether its close is at or above its open. When the data set's drawLabels flag is set, a
 * polyline through each entry's position value is built in holdPath and stroked with linePaint.
 * initBuffers must run before drawData, because it creates the buffer and sets linePaint's colour
 * and width. drawHighlighted and drawLastValue write a "成交量" text, plus "持仓量" when drawLabels is
 * set, for the highlighted or last visible entry, using formatVolume3 to scale numbers into 万 or
 * 亿. fillPaint is shared with the parent class, so each method sets its style, colour and text
 * size before drawing.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.CandleDataSet;
import app.chart.CandleData;
import app.chart.TimedValue;
import chart.buffer.CandleVolumeBuffer;
import chart.api.CandleChart;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import animation.ChartAnimator2;
import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import java.math.BigDecimal;
import java.util.List;

/**
 * 成交量图表渲染.
 *
 */
public class CandleVolumeRenderer extends AbstractHighlightRenderer {

  /**
   * Horizontal inset of the volume and position texts from the content rect's left edge: two dp
   * converted to pixels.
   */
  public float textPadding4 = Utils.dpToPx(2);

  /** buffer for rendering volume (bars) */
  public CandleVolumeBuffer buffer;

  /**
   * Stroke paint for the position polyline; its colour and width are only set in initBuffers.
   */
  public Paint linePaint;
  /**
   * Kept between frames: drawCandleVolume appends points only when drawLabels is set and resets
   * the path after stroking it, so each such call starts from an empty path.
   */
  public Path holdPath = new Path();

  public CandleVolumeRenderer(
      CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int id) {
    super(chart, animator, viewPortHandler, id);
    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setStyle(Paint.Style.STROKE);
  }

  /**
   * Maps the inherited minIndex/maxIndex to entries and back to list positions, fills the buffer
   * for that range, converts it to pixels with the right-axis transformer, then draws one segment
   * per entry and the optional position line.
   */
  public final void drawCandleVolume(Canvas c, CandleDataSet dataSet, List<TimedValue> qlist) {

    Transformer trans = getCandleChart().getTransformer(YAxis.AxisDependency.RIGHT);

    float phaseX = animator.getPhaseX();
    float phaseY = animator.getPhaseY();

    List<CandleEntry> entries = dataSet.getValues();

    Entry entryFrom = dataSet.getEntryForIndex(this.minIndex);
    Entry entryTo = dataSet.getEntryForIndex(this.maxIndex);

    // Clamps the range to [0, entries.size()]; e.g. with 100 entries and maxIndex resolving to
    // position 99, maxx = min(100, 100) = 100, an exclusive end.
    int minx = Math.max(dataSet.getIndexForEntry(entryFrom), 0);
    int maxx = Math.min(dataSet.getIndexForEntry(entryTo) + 1, entries.size());

    // If configuring or populating the buffer throws, the method returns and nothing is drawn for
    // this frame.
    try {
      buffer.setOffset(dataSet.getBarSpacingRatio());
      buffer.setPhase(phaseX, phaseY);
      buffer.setMinIndex(minx);
      buffer.setMaxIndex(maxx);
      buffer.populate(entries, qlist);

    } catch (Exception e) {
      return;
    }

    // The loop below reads buffer.buffer as pixel coordinates produced by this right-axis
    // conversion.
    trans.pointValuesToPixelByType(buffer.buffer, 405);

    int size = maxx - minx;

    // Four floats per entry (fromX, fromY, toX, toY); e.g. 30 visible entries give 120 floats.
    float bufferLen = size * 4;

    // Animated upper bound passed to isInBounds; e.g. size 30, minx 10, phaseX 0.5 gives ceil(15 +
    // 10) = 25.
    float x = (int) Math.ceil(size * phaseX + minx);

    fillPaint.setStrokeWidth(dataSet.getBarSpace());

    boolean isShowValue = false;

    boolean isFillPath = false;

    for (int i = 0; i < bufferLen; i += 4) {
      float fromX = buffer.buffer[i];
      float fromY = buffer.buffer[i + 1];
      float toX = buffer.buffer[i + 2];
      float toY = buffer.buffer[i + 3];

      // Buffer slot i / 4 belongs to entry minx + i / 4; this holds because the buffer's min index
      // was set to minx.
      CandleEntry e = entries.get(i / 4 + minx);

      if (!isInBounds(e.getXIndex(), this.minIndex, x)) continue;

      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setStrokeWidth(dataSet.getBarSpace());

      // A close equal to the open counts as rising and uses the label colour and draw style. A
      // falling entry uses the highlight text colour and fill style.
      if (e.getClose() - e.getOpen() >= 0) {
        fillPaint.setColor(getCandleChart().getCandleData().getCandleDataSet().getLabelColor());
        fillPaint.setStyle(getCandleChart().getCandleData().getCandleDataSet().getDrawStyle());
      } else if (e.getClose() - e.getOpen() < 0) {
        fillPaint.setColor(
            getCandleChart().getCandleData().getCandleDataSet().getHighlightTextColor());
        fillPaint.setStyle(getCandleChart().getCandleData().getCandleDataSet().getFillStyle());
      }

      c.drawLine(fromX, fromY, toX, toY, fillPaint);
      // The position line starts at the first entry whose position is non-zero. From then on,
      // every visible entry adds a point, including zeros: moveTo for the first, lineTo after.
      if (dataSet.drawLabels) {
        if (!isShowValue && e.getmPosition() != 0) {
          isShowValue = true;
        }
        // Only pts[1] is used: the position value as a y pixel, placed at the bar's horizontal
        // centre.
        float[] pts = new float[] {0, e.getmPosition()};
        trans.valuesToPixel(pts);
        if (isShowValue) {
          if (!isFillPath) {
            holdPath.moveTo((fromX + toX) / 2, pts[1]);
          } else {
            holdPath.lineTo((fromX + toX) / 2, pts[1]);
          }
          isFillPath = true;
        }
      }
    }
    // Restores FILL, since the style chosen inside the loop may be different.
    fillPaint.setStyle(Paint.Style.FILL);
    if (dataSet.drawLabels) {
      c.drawPath(holdPath, linePaint);
      holdPath.reset();
    }
  }

  /**
   * Returns {number, unit}. Above 1e8 the value is divided by 1e8 and tagged 亿; above 1e4 it is
   * divided by 1e4 and tagged 万; otherwise it is truncated to an int with no unit. E.g. 123456
   * gives {"12.35", "万"}. The bounds are strict, so 10000 gives {"10000", ""}.
   */
  public final String[] formatVolume3(float volume) {
    String[] strings = new String[2];
    if (volume > 100000000) {
      strings[0] = ("" + formatDecimal3(volume / 100000000));
      strings[1] = "亿";

    } else if (volume > 10000) {

      strings[0] = ("" + formatDecimal3(volume / 10000));
      strings[1] = "万";

    } else {
      strings[0] = ("" + (int) volume);
      strings[1] = "";
    }

    return strings;
  }

  /**
   * BigDecimal takes the float's exact binary value, which is then rounded half-up to two decimal
   * places.
   */
  private String formatDecimal3(float value) {
    return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP) + "";
  }

  /** 绘制成交量柱及持仓量线 */
  @Override
  public void drawData(Canvas c) {
    // The parent draws first, so the volume bars are painted over its output.
    super.drawData(c);
    CandleData etfData = getCandleChart().getCandleData();
    drawCandleVolume(c, (CandleDataSet) etfData.getCandleDataSet(), etfData.getTimedValues());
  }

  /** 绘制高亮处的成交量、持仓量 */
  @Override
  public void drawHighlighted(Canvas c, DataPoint[] indices) {
    // Each highlight is skipped unless the data set is present and visible and an entry with
    // exactly that x index exists.
    for (int i = 0; i < indices.length; i++) {
      int index = indices[i].getIndex();
      CandleDataSet dataSet = getCandleChart().getCandleData().getCandleDataSet();
      if (dataSet == null || !dataSet.isVisible()) continue;
      CandleEntry e = dataSet.getEntryForIndex(index);
      if (e == null || e.getXIndex() != index) continue;
      fillPaint.setColor(getCandleChart().getCandleData().getCandleDataSet().getValueSize());
      fillPaint.setTextSize(Utils.spToPx(10));
      Paint.FontMetrics fm = fillPaint.getFontMetrics();
      // E.g. descent - top = 12.3 gives ceil 13 + 2 = 15, and textOffset = 7.
      float fontHeight = (float) Math.ceil(fm.descent - fm.top) + 2;
      float textOffset = (int) (fontHeight / 2);
      // Volume is scaled by phaseY, so the displayed number grows with the vertical animation.
      float y = e.getmVolume() * animator.getPhaseY();
      float padding = Utils.dpToPx(2);
      String[] strings = formatVolume3(y);
      float textWidth = fillPaint.measureText(strings[0] + strings[1]);
      fillPaint.setColor(Color.TRANSPARENT);
      // The text row sits at contentRect.bottom × (barSpace + 0.06) + padding; e.g. bottom 600 and
      // barSpace 0.7 put the row top at 456 + padding.
      c.drawRect(
          getCandleChart().getContentRect().left,
          getCandleChart().getContentRect().bottom
                  * (getCandleChart().getCandleData().getCandleDataSet().barSpace
                      + .06f)
              + padding,
          getCandleChart().getContentRect().left + 3 * padding + textWidth,
          getCandleChart().getContentRect().bottom
                  * (getCandleChart().getCandleData().getCandleDataSet().barSpace
                      + .06f)
              + 2 * padding
              + textOffset,
          fillPaint);
      fillPaint.setColor(getCandleChart().getCandleData().getCandleDataSet().getCircleSize());
      float orignalLeft = getCandleChart().getContentRect().left + textPadding4;
      c.drawText(
          "成交量:" + strings[0] + strings[1],
          getCandleChart().getContentRect().left + textPadding4,
          getCandleChart().getContentRect().bottom
                  * (getCandleChart().getCandleData().getCandleDataSet()
                          .barSpace
                      + .06f)
              + textOffset
              + padding,
          fillPaint);
      // The x of the second label: the first label's start, plus its measured width, plus
      // labelSpacing.
      float space =
          orignalLeft + (fillPaint.measureText("成交量:" + strings[0] + strings[1]) + labelSpacing);

      if (getCandleChart().getCandleData().getCandleDataSet().drawLabels) {
        String[] vu = formatVolume3(e.getmPosition());
        c.drawText(
            "持仓量:" + vu[0] + vu[1],
            space,
            getCandleChart().getContentRect().bottom
                    * (getCandleChart().getCandleData().getCandleDataSet()
                            .barSpace
                        + .06f)
                + textOffset
                + padding,
            fillPaint);
      }
    }
    // The parent's highlight drawing runs after the texts.
    super.drawHighlighted(c, indices);
  }

  /** 绘制最后可见项的成交量、持仓量 */
  @Override
  public void drawLastValue(Canvas c) {
    // Uses the highest visible x index. Nothing is drawn unless an entry with exactly that index
    // exists.
    int lstVisible = getCandleChart().getHighestVisibleXIndex();
    CandleDataSet mDataSet2 =
        getCandleChart().getCandleData().getCandleDataSet();
    if (mDataSet2 == null) return;
    CandleEntry lastEntry2 = mDataSet2.getEntryForIndex(lstVisible);
    if (lastEntry2 != null && lastEntry2.getXIndex() == lstVisible) {
      fillPaint.setColor(getCandleChart().getCandleData().getCandleDataSet().getValueSize());
      fillPaint.setTextSize(Utils.spToPx(10));
      Paint.FontMetrics fm = fillPaint.getFontMetrics();
      float fontHeight = (float) Math.ceil(fm.descent - fm.top) + 2;
      float textOffset = (int) (fontHeight / 2);
      float y = lastEntry2.getmVolume() * animator.getPhaseY();
      float padding = Utils.dpToPx(2);
      String[] strings1 = formatVolume3(y);
      fillPaint.setColor(Color.TRANSPARENT);
      fillPaint.setColor(getCandleChart().getCandleData().getCandleDataSet().getCircleSize());
      // chart is the same object that getCandleChart casts, so this matches the left edge used
      // elsewhere.
      float orignalLeft2 = chart.getContentRect().left + textPadding4;
      c.drawText(
          "成交量:" + strings1[0] + strings1[1],
          orignalLeft2,
          getCandleChart().getContentRect().bottom
                  * (getCandleChart().getCandleData().getCandleDataSet()
                          .barSpace
                      + +.06f)
              + textOffset
              + padding,
          fillPaint);
      if (getCandleChart().getCandleData().getCandleDataSet().drawLabels) {
        float space =
            orignalLeft2
                + (fillPaint.measureText("成交量:" + strings1[0] + strings1[1]) + labelSpacing);
        String[] vu = formatVolume3(lastEntry2.getmPosition());
        c.drawText(
            "持仓量:" + vu[0] + vu[1],
            space,
            getCandleChart().getContentRect().bottom
                    * (getCandleChart().getCandleData().getCandleDataSet()
                            .barSpace
                        + +.06f)
                + textOffset
                + padding,
            fillPaint);
      }
    }
  }

  @Override
  public void initBuffers() {
    CandleDataSet dataSet =
        getCandleChart().getCandleData().getCandleDataSet();
    // Sized from the entry count at this call: four floats for each entry present then.
    buffer = new CandleVolumeBuffer(dataSet.getEntryCount() * 4);

    linePaint.setColor(Color.parseColor("#8D96A2"));
    linePaint.setStrokeWidth(Utils.dpToPx(1));
  }

  /**
   * Throws ClassCastException if the chart passed in is not a CandleStickChart.
   */
  public final CandleStickChart getCandleChart() {
    return (CandleStickChart) chart;
  }

  @Override
  public void drawLegend(Canvas c) {
    super.drawLegend(c);
  }
}
