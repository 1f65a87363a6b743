/*
 * Draws a candle chart and its highlight overlays, and hosts up to two indicator renderers chosen
 * by integer codes. For render type 202, drawCandles feeds two four-float-per-candle buffers and
 * converts them to pixels. It then builds paths: one polyline when the view port reports inverted,
 * or else rise, fall and flat outlines. Afterwards it tags the points matching the data set's max
 * and min with boxed labels. The indicators share this renderer's fillPaint and strokePaint, and
 * get the visible index range before each draw. initBuffers has to run before drawCandles, because
 * for type 202 it creates the buffers and paths that drawCandles writes into.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.android.sdk.util.NumberUtils;
import com.alnobex.corechart.buffer.QuadBuffer;
import com.alnobex.corechart.buffer.QuadBuffer2;
import animation.ChartAnimator2;
import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.dataprovider.CandleChart;
import chart2.NamedValue;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.Entry;
import app.chart.TimedValue;
import app.chart.touch2.ChartTouchListener;

import java.util.List;

/**
 * Renderer whose draw, highlight, last-value and legend passes each draw the candle layer, or
 * forward to primaryIndicator and subIndicator when those are set.
 */
public class CandleHighlightRenderer extends BaseLineRenderer {

  /**
   * The same object is cast to CoreChart in initBuffers and to BarLineChartBase in the highlight
   * and marker code, so it must implement both.
   */
  protected CandleChart chart;

  /**
   * Wall-clock milliseconds stamped at the start of every drawCandles call.
   */
  private long lastDrawTime;

  /**
   * Sized four floats per entry in initBuffers; after feed and pixel conversion, drawCandles reads
   * offset 0 as a candle's x and offsets 1 and 3 as y values.
   */
  private QuadBuffer2 openCloseBuffer;

  /**
   * Also four floats per entry; the path code uses offsets 0 and 2 as x edges and offsets 1 and 3
   * as y values, while the inverted branch reads offsets 0 and 1 as a single point.
   */
  private QuadBuffer highLowBuffer;

  /**
   * Created once in initBuffers and reused every frame; each is reset right after it is drawn, so
   * a frame starts with empty paths.
   */
  private Path risePath, fallPath, flatPath;

  /**
   * Pixel sizes set by initPanelPaints for the info panel, plus markerSize from the constructor,
   * which sizes the event marker square in drawExtras.
   */
  private float panelWidth, panelHeight, maxPanelWidth, innerPaddingX, innerPaddingY, lineSpacing, closeOffset, cornerRadius, topOffset, lineHeight, valueTextWidth, markerSize;

  /**
   * Reused by drawInfoPanel for the panel bounds on every call.
   */
  RectF panelRect = new RectF();

  /**
   * Refreshed in initBuffers; the highlight code reads value at the touched index as the
   * crosshair's x, so this must be set before any highlight is drawn.
   */
  protected List<TimedValue> xLabels;

  /** 文本画笔.*/
  private Paint textPaint;

  /**
   * Reset to false at the start of drawData and set during drawCandles when a candle's pixel y
   * equals the transformed max (open line) or min (close line).
   */
  private boolean hasOpenLine = false;
  private boolean hasCloseLine = false;

  /**
   * Built by createPrimaryIndicator from codes 0 to 7; drawn after the candles and after
   * subIndicator.
   */
  private BaseIndicatorRenderer primaryIndicator;
  /**
   * Built by createSubIndicator from codes 100 to 105; its candle-pass draw is skipped for type
   * 202 on an inverted view port.
   */
  private BaseIndicatorRenderer subIndicator;

  /**
   * Content bottom scaled by barSpaceRatio, recomputed on every drawData call.
   */
  float contentBottom;

  /**
   * 获取 subIndicator 指标绘制器.
   *
   * @return subIndicator
   */
  public BaseIndicatorRenderer getSubIndicator() {
    // Null until createSubIndicator receives one of the codes 100 to 105.
    return subIndicator;
  }

  /**
   * 按类型创建 primaryIndicator 指标绘制器.
   *
   * @param indicator 指标类型
   */
  public void createPrimaryIndicator(int indicator) {
    // Cleared first so that a code outside 0 to 7 leaves no primary indicator at all, rather than
    // keeping the previous one.
    primaryIndicator = null;
    // Each case passes its own code to the renderer it builds; the default case falls through with
    // the field still null.
    switch (indicator) {
      case 0:
        primaryIndicator = new CandleVolumeRenderer(chart, animator, viewPortHandler, 0);
        break;
      case 1:
        primaryIndicator = new MACDRenderer(chart, animator, viewPortHandler, 1);
        break;
      case 2:
        primaryIndicator = new KdjRenderer(chart, animator, viewPortHandler, 2);
        break;
      case 3:
        primaryIndicator = new RsiRenderer(chart, animator, viewPortHandler, 3);
        break;
      case 4:
        primaryIndicator = new WilliamsRRenderer(chart, animator, viewPortHandler, 4);
        break;
      case 5:
        primaryIndicator = new VolumeRatioRenderer(chart, animator, viewPortHandler, 5);
        break;
      case 6:
        primaryIndicator = new CciRenderer(chart, animator, viewPortHandler, 6);
        break;
      case 7:
        primaryIndicator = new BiasRenderer(chart, animator, viewPortHandler, 7);
        break;
      default:
        break;
    }
    // Paints are assigned before prepare, so prepare sees the shared fillPaint and strokePaint
    // rather than any paints of the indicator's own.
    if (primaryIndicator != null) {
      // The indicators draw with this renderer's paints, the legend before any value.
      primaryIndicator.textPaint = fillPaint;
      primaryIndicator.linePaint = strokePaint;
      // prepare runs once per creation, after the paint swap above.
      primaryIndicator.prepare();
    }
  }

  /**
   * 按类型创建 subIndicator 指标绘制器.
   *
   * @param indicator 指标类型
   */
  public void createSubIndicator(int indicator) {
    // Cleared first, so an unknown code removes any earlier sub indicator.
    subIndicator = null;
    switch (indicator) {
      case 100:
        subIndicator = new MaRenderer(chart, animator, viewPortHandler, 100);
        // For code 100, prepare runs here with the indicator's own paints, and again below after
        // the shared paints are set.
        subIndicator.prepare();
        break;
      case 101:
        subIndicator = new BollRenderer(chart, animator, viewPortHandler, 101);
        break;
      case 102:
        subIndicator = new MaBollRenderer(chart, animator, viewPortHandler, 102);
        break;
      case 103:
        subIndicator = new EnvelopeRenderer(chart, animator, viewPortHandler, 103);
        break;
      case 104:
        subIndicator = new SarRenderer(chart, animator, viewPortHandler, 104);
        break;
      case 105:
        subIndicator = new BBIIndicatorRenderer(chart, animator, viewPortHandler, 105);
        break;
      default:
        break;
    }
    // Codes 101 to 105 get prepare only here, after the shared paints are in place.
    if (subIndicator != null) {
      // The indicators draw with this renderer's paints, the legend before any value.
      subIndicator.textPaint = fillPaint;
      subIndicator.linePaint = strokePaint;
      subIndicator.prepare();
    }
  }

  /**
   * Stores the chart and sets markerSize to 30 dp before initPanelPaints, because the panel
   * metrics do not depend on data.
   */
  public CandleHighlightRenderer(CandleChart chart, ChartAnimator2 animator,
                                 ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
    this.chart = chart;
    // markerSize is the side of the square event marker laid out in drawExtras.
    markerSize = Utils2.dpToPx(30);
    initPanelPaints();
  }

  /**
   * Builds textPaint and all info panel metrics once. Six text rows with five gaps are centred
   * vertically inside panelHeight.
   */
  private void initPanelPaints() {
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(Utils2.dpToPx(9));
    textPaint.setStrokeWidth(1F);
    panelHeight = Utils2.dpToPx(96);
    maxPanelWidth = Utils2.dpToPx(126);
    panelWidth = Utils2.dpToPx(94);
    innerPaddingX = Utils2.dpToPx(6);
    innerPaddingY = innerPaddingX;
    lineSpacing = Utils2.dpToPx(8);

    Paint.FontMetrics fm = textPaint.getFontMetrics();
    // Half of the rounded font height plus 2, cast to int; if descent minus top were 11.3 px, ceil
    // gives 12, plus 2 gives 14, and halving gives a lineHeight of 7.
    lineHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
    // Centres six rows and five gaps in the panel. With panelHeight 192, lineSpacing 16 and
    // lineHeight 7, the result is (192 - 42 - 80) / 2 = 35.
    topOffset = (panelHeight - lineHeight * 6 - 5 * lineSpacing) / 2;

    Paint paint = new Paint();
    paint.setTextSize(Utils2.dpToPx(8));
    // Width of a sample numeric string at 8 dp, used by drawInfoPanel as the left inset when the
    // panel sits on the left side.
    valueTextWidth = paint.measureText("5555.5555");
    closeOffset = Utils2.dpToPx(10);
    cornerRadius = Utils2.dpToPx(3);
  }

  /**
   * Allocates buffers only for render type 202, sizing each to four floats per entry. Other types
   * leave the buffers as they were, which matters because drawCandles reads them only under type
   * 202.
   */
  @Override
  public void initBuffers() {
    CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();
    // Keeps the chart's timed values, which supply the x positions for crosshairs.
    xLabels = ((CoreChart) chart).getData().getTimedValues();
    if (dataSet.getRenderType() == 202) {
      // Recreated on every call, so a change in entry count is picked up; the paths below are kept
      // once created.
      openCloseBuffer = new QuadBuffer2(dataSet.getSize() * 4);
      highLowBuffer = new QuadBuffer(dataSet.getSize() * 4);
      if (risePath == null) {
        risePath = new Path();
        fallPath = new Path();
        flatPath = new Path();
      }
    }
  }

  /**
   * Clears the open/close line flags so that a match from the previous frame cannot leak into this
   * one, then draws candles only if the data set is enabled.
   */
  @Override
  public void drawData(Canvas c) {
    ChartRangeCalculator data = chart.getCandleData();
    hasCloseLine = false;
    hasOpenLine = false;
    // Bottom edge scaled by barSpaceRatio; the highlight, date tag and marker code use the same
    // scaled bottom.
    contentBottom = chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio;

    //分时图K线图
    //画蜡烛
    if (data.getCandleDataSet().isEnabled()) {
      drawCandles(c, data.getCandleDataSet());
    }
  }

  /**
   * Computes the visible index window and fills both buffers for type 202. It builds and draws the
   * rise, fall and flat paths, or the inverted polyline, then adds the max/min labels. It draws
   * the indicators last, after giving them the visible range.
   */
  protected void drawCandles(Canvas c, CandleDataSet dataSet) {
    lastDrawTime = System.currentTimeMillis();

    // Transformer for the data set's axis, used for all value-to-pixel conversions below.
    Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

    // Animation phases are passed to the buffers so that fed values follow the current animation
    // progress.
    float phaseX = animator.getPhaseX();
    float phaseY = animator.getPhaseY();

    List<CandleEntry> entries = dataSet.getEntries();

    // minIndex and maxIndex come from the base renderer; they are mapped to entries by x value,
    // and then to list positions.
    Entry minEntry = dataSet.getEntryForXValue(minIndex);
    Entry maxEntry = dataSet.getEntryForXValue(maxIndex);
    // Math.max turns a negative position into 0, so the window starts at the first entry.
    int minx = Math.max(dataSet.indexOf(minEntry), 0);
    //获取当前可视化区域内的点
    int maxx = Math.min(dataSet.indexOf(maxEntry) + 1, entries.size());
    // Keeps the last baseValue entries out of the window; with 100 entries, a baseValue of 2 and
    // maxx 100, maxx becomes 98.
    if (maxx > entries.size() - dataSet.getBaseValue()) {
      maxx = entries.size() - (int) dataSet.getBaseValue();
    }
    // Four floats per candle; minx 10 and maxx 40 give range 30 and length 120, so the loops visit
    // offsets 0, 4, up to 116.
    int range = maxx - minx;
    int length = range * 4;
    Math.ceil((float) (range) * phaseX + (float) minx);
    // Two reference points, one at the max and one at the min, in data units. After valuesToPixel,
    // vals[1] and vals[3] are the pixel ys that the loops compare against exactly.
    float[] vals = null;
    //获取所有点在屏幕中的位置
    if (viewPortHandler.isInverted()) {
      vals = new float[]{
              0f, dataSet.getMaxValue(),
              0f, dataSet.getMinValue()
      };
    } else {
      vals = new float[]{
              0f, dataSet.getXMax(),
              0f, dataSet.getXMin()
      };
    }

    // Only render type 202 draws candles here; other types go straight to the indicator section
    // below.
    if (dataSet.getRenderType() == 202) {
      highLowBuffer.setBarSpace(dataSet.getBarSpace());
      highLowBuffer.setPhases(phaseX, phaseY);
      highLowBuffer.setMinIndex(minx);
      highLowBuffer.setMaxIndex(maxx);
      // If feed throws, the method returns at once, so neither the candles nor either indicator is
      // drawn for this frame.
      try {
        highLowBuffer.feed(entries);
      } catch (Exception e) {
        return;
      }
      trans.valuesToPixel(highLowBuffer.buffer, 401);
      openCloseBuffer.setPhases(phaseX, phaseY);
      openCloseBuffer.setMinIndex(minx);
      openCloseBuffer.setMaxIndex(maxx);
      openCloseBuffer.feed(entries);
      trans.valuesToPixel(openCloseBuffer.buffer, 401);

      trans.valuesToPixel(vals, 401);

      // fillPaint's stroke width becomes the bar width, which sets the line thickness for the
      // stroked paths.
      fillPaint.setStrokeWidth(dataSet.getBarWidth());
      fillPaint.setTextSize(Utils2.dpToPx(10));
      Utils2.dpToPx(2);
      Utils2.dpToPx(25);
      Paint.FontMetrics fm = fillPaint.getFontMetrics();
      // Half the rounded font height at 10 dp, computed as in initPanelPaints; the label helpers
      // use it for box height and baseline.
      float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
      int openlineX = 0, closelineX = 0;
      float barWidth = dataSet.getBarWidth();

      // Inverted view: joins the first point of every candle's high/low quad into one polyline on
      // risePath, then finds the points that hit the max and min.
      if (viewPortHandler.isInverted()) {
        int closeLineFoundX = 0;
        for (int lineX = 0; lineX < length; lineX += 4) {

          float lineTopX = highLowBuffer.buffer[lineX],
                  lineTopY = highLowBuffer.buffer[lineX + 1];

          // The first point starts the subpath; each later one extends it with a line.
          if (lineX == 0) {
            risePath.moveTo(lineTopX, lineTopY);
          } else {
            risePath.lineTo(lineTopX, lineTopY);
          }
          // Only the first candle whose y equals the max pixel is kept as the open label anchor.
          if (!hasOpenLine && lineTopY == vals[1]) {
            hasOpenLine = true;
            openlineX = lineX;
          }
          if (!hasCloseLine && lineTopY == vals[3]) {
            hasCloseLine = true;
            closeLineFoundX = lineX;
          }
          // 循环结束后 closelineX 为最后一个点的位置
          closelineX = lineX;
        }
        // The close of the second-to-last entry; with two or fewer entries it stays 0.
        float preClose = 0;
        if (dataSet.getEntries().size() > 2) {
          preClose = dataSet.getEntries().get(dataSet.getEntries().size() - 2).getClose();
        }
        // With no candle at the max, preClose is written into the data set's maxValue field and
        // the label anchors on the last point.
        if (!hasOpenLine) {
          dataSet.maxValue = preClose;
          openlineX = closelineX;
        }
        // With no candle at the min, minValue becomes preClose and closelineX keeps the last
        // point; otherwise the saved match is used.
        if (!hasCloseLine) {
          dataSet.minValue = preClose;
        } else {
          closelineX = closeLineFoundX;
        }

        fillPaint.setColor(dataSet.lineColor);
        // preClose is converted to a pixel y for the full-width dashed line.
        float[] preClosePoint = new float[]{0f, preClose};
        trans.valuesToPixel(preClosePoint, 401);
        drawOpenLine(c, preClosePoint[1]);
      } else {
        //矩形箱, 多条矩形箱用路径的方式绘制，路径不同，可以设置不同的颜色
        for (int lineX = 0; lineX < length; lineX += 4) {

          // Both values are pixel ys from the high/low quad; the larger one sends the candle to
          // risePath, the smaller to fallPath, and equal values to flatPath.
          float open = highLowBuffer.buffer[lineX + 1], close = highLowBuffer.buffer[lineX + 3];
          if (close > open) {
            // With FILL style, one moveTo and twelve lineTo calls trace a single closed outline.
            // It has a barWidth-wide notch centred on x offset 0 between y offsets 1 and 1 of the
            // two buffers. It crosses to x offset 2, down to y offset 3, and makes a second notch
            // to y offset 3 of openCloseBuffer, then returns via x offset 0.
            if (dataSet.getStrokeStyle() == Paint.Style.FILL) {

              float lineTopX = (openCloseBuffer.buffer[lineX]) + (barWidth / 2);
              float lineTopY = (highLowBuffer.buffer[lineX + 1]);

              risePath.moveTo(lineTopX, lineTopY);
              lineTopY = openCloseBuffer.buffer[lineX * 1 + 1];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopX = lineTopX - barWidth;
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              risePath.lineTo(lineTopX, lineTopY);

              lineTopX = highLowBuffer.buffer[lineX + 2];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX] - (barWidth / 2);
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = openCloseBuffer.buffer[lineX + 3];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopX = lineTopX + barWidth;
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              risePath.lineTo(lineTopX, lineTopY);

              lineTopX = highLowBuffer.buffer[lineX];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX];
              risePath.lineTo(lineTopX, lineTopY);

            } else {
              // Otherwise it outlines the rectangle from x offset 0 to 2 and y offset 1 to 3 of
              // highLowBuffer. It adds vertical strokes at the centre x out to the openCloseBuffer
              // y values 1 and 3.
              float lineTopX = openCloseBuffer.buffer[lineX];
              float lineTopY = openCloseBuffer.buffer[lineX + 1];

              risePath.moveTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopX = highLowBuffer.buffer[lineX + 2];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = openCloseBuffer.buffer[lineX + 3];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              risePath.lineTo(lineTopX, lineTopY);

              lineTopX = highLowBuffer.buffer[lineX];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              risePath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX];
              risePath.lineTo(lineTopX, lineTopY);
            }
          } else if (close < open) {
            // Same outline as the rising FILL case with y offsets 1 and 3 of highLowBuffer
            // swapped, chosen by the fill style rather than the stroke style.
            if (dataSet.getFillStyle() == Paint.Style.FILL) {

              float lineTopX = (openCloseBuffer.buffer[lineX]) + (barWidth / 2);
              float lineTopY = (highLowBuffer.buffer[lineX + 3]);

              fallPath.moveTo(lineTopX, lineTopY);
              lineTopY = openCloseBuffer.buffer[lineX * 1 + 1];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopX = lineTopX - barWidth;
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              fallPath.lineTo(lineTopX, lineTopY);

              lineTopX = highLowBuffer.buffer[lineX + 2];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX] - (barWidth / 2);
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = openCloseBuffer.buffer[lineX + 3];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopX = lineTopX + barWidth;
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              fallPath.lineTo(lineTopX, lineTopY);

              lineTopX = highLowBuffer.buffer[lineX];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX];
              fallPath.lineTo(lineTopX, lineTopY);

            } else {
              // Falling outline for non-FILL style, mirroring the rising one with the high/low y
              // offsets swapped.
              float lineTopX = openCloseBuffer.buffer[lineX];
              float lineTopY = openCloseBuffer.buffer[lineX + 1];

              fallPath.moveTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopX = highLowBuffer.buffer[lineX + 2];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = openCloseBuffer.buffer[lineX + 3];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 1];
              fallPath.lineTo(lineTopX, lineTopY);

              lineTopX = highLowBuffer.buffer[lineX];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopY = highLowBuffer.buffer[lineX + 3];
              fallPath.lineTo(lineTopX, lineTopY);
              lineTopX = openCloseBuffer.buffer[lineX];
              fallPath.lineTo(lineTopX, lineTopY);
            }
          } else {

            // Flat candles use the rising non-FILL outline shape, and flatPath is always stroked
            // below.
            float lineTopX = openCloseBuffer.buffer[lineX];
            float lineTopY = openCloseBuffer.buffer[lineX + 1];

            flatPath.moveTo(lineTopX, lineTopY);
            lineTopY = highLowBuffer.buffer[lineX + 1];
            flatPath.lineTo(lineTopX, lineTopY);
            lineTopX = highLowBuffer.buffer[lineX + 2];
            flatPath.lineTo(lineTopX, lineTopY);
            lineTopY = highLowBuffer.buffer[lineX + 3];
            flatPath.lineTo(lineTopX, lineTopY);
            lineTopX = openCloseBuffer.buffer[lineX];
            flatPath.lineTo(lineTopX, lineTopY);
            lineTopY = openCloseBuffer.buffer[lineX + 3];
            flatPath.lineTo(lineTopX, lineTopY);
            lineTopY = highLowBuffer.buffer[lineX + 3];
            flatPath.lineTo(lineTopX, lineTopY);

            lineTopX = highLowBuffer.buffer[lineX];
            flatPath.lineTo(lineTopX, lineTopY);
            lineTopY = highLowBuffer.buffer[lineX + 1];
            flatPath.lineTo(lineTopX, lineTopY);
            lineTopX = openCloseBuffer.buffer[lineX];
            flatPath.lineTo(lineTopX, lineTopY);
          }

          // In this branch the label anchors are matched against the openCloseBuffer ys; the first
          // match of each kind is kept.
          if (!hasOpenLine && openCloseBuffer.buffer[lineX + 1] == vals[1]) {
            hasOpenLine = true;
            openlineX = lineX;
          }
          if (!hasCloseLine && openCloseBuffer.buffer[lineX + 3] == vals[3]) {
            hasCloseLine = true;
            closelineX = lineX;
          }
        }

        // The paint now carries flatColor, so risePath is drawn in flatColor here, and in
        // lineColor in the inverted branch.
        fillPaint.setColor(dataSet.flatColor);

      }
      // risePath uses the data set's stroke style and fallPath its fill style; each path is reset
      // right after drawing.
      fillPaint.setStyle(dataSet.getStrokeStyle());
      c.drawPath(risePath, fillPaint);
      risePath.reset();
      fillPaint.setColor(dataSet.fallColor);
      fillPaint.setStyle(dataSet.getFillStyle());
      c.drawPath(fallPath, fillPaint);
      fallPath.reset();

      fillPaint.setColor(dataSet.flatColor);
      fillPaint.setStyle(Paint.Style.STROKE);
      c.drawPath(flatPath, fillPaint);
      flatPath.reset();
      // Inverted views label from highLowBuffer points, others from openCloseBuffer points.
      if (viewPortHandler.isInverted()) {
        drawHighlightLabels(c, dataSet, openlineX, closelineX, length, textHeight);
      } else {
        drawLineLabels(c, dataSet, openlineX, closelineX, length, textHeight);
      }
    }

    if (subIndicator != null) {
      // The base renderer's visible range is copied into the indicator before draw.
      subIndicator.minXIndex = minIndex;
      subIndicator.maxXIndex = maxIndex;
      // The indicators read minIndex/maxIndex as their visible range, so these are assigned before draw.
      if (!(dataSet.getRenderType() == 202
              && viewPortHandler.isInverted())) {
        subIndicator.draw(c);
      }
    }

    // The primary indicator draws after the sub indicator, so it paints over it.
    if (primaryIndicator != null) {
      primaryIndicator.minXIndex = minIndex;
      primaryIndicator.maxXIndex = maxIndex;
      primaryIndicator.draw(c);
    }
  }

  /**
   * Draws each indicator's values with the current shared paints, primary first. Whatever color,
   * size and style earlier passes left on fillPaint are in place at that moment.
   */
  @Override
  public void drawLastValue(Canvas c) {
    if (primaryIndicator != null) {
      primaryIndicator.textPaint = fillPaint;
      primaryIndicator.linePaint = strokePaint;
      primaryIndicator.drawValues(c);
    }

    if (subIndicator != null) {
      subIndicator.textPaint = fillPaint;
      subIndicator.linePaint = strokePaint;
      subIndicator.drawValues(c);
    }
  }

  /**
   * Labels the max at openlineX and the min at closelineX from highLowBuffer points. A tag goes
   * left of its point only when the point is past half of length and the box fits inside the
   * content left edge; otherwise it goes right.
   */
  private void drawHighlightLabels(Canvas c, CandleDataSet dataSet, int openlineX, int closelineX, int length, float textHeight) {
    fillPaint.setColor(dataSet.getIncreaseColor());
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setTextSize(Utils2.dpToPx(10));
    float textMargin = Utils2.dpToPx(2);
    float textToPanel = Utils2.dpToPx(25);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setTextSize(Utils2.dpToPx(10));
    // dataSet.dataIndex is passed to formatFloat along with the value to format.
    String maxText = chart2.Utils.formatFloat(dataSet.getMaxValue(), dataSet.dataIndex);
    float maxTextWidth = fillPaint.measureText(maxText);

    float textSpace = Utils2.dpToPx(10);
    // length 120 gives a threshold of 60, so offset 80 counts as the right half.
    if (openlineX > length / 2) {
      // Space check: the point x minus the text width, minus 25 dp, minus three margins must not
      // fall left of the content rect.
      if (highLowBuffer.buffer[openlineX] - maxTextWidth - textToPanel - textMargin * 3 >= chart.getContentRect().left) {
        // Vertical leader from the point up by textSpace, then a horizontal leader textToPanel
        // long toward the box.
        c.drawLine(highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1] - textSpace,
                highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1], fillPaint);
        c.drawLine(highLowBuffer.buffer[openlineX] - textToPanel, highLowBuffer.buffer[openlineX + 1] - textSpace,
                highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1] - textSpace, fillPaint);

        c.drawRect(highLowBuffer.buffer[openlineX] - maxTextWidth - textToPanel - textMargin * 3,
                highLowBuffer.buffer[openlineX + 1] - textHeight / 2 - textMargin - textSpace,
                highLowBuffer.buffer[openlineX] - textToPanel - textMargin,
                highLowBuffer.buffer[openlineX + 1] + textHeight / 2 + textMargin - textSpace, fillPaint);
        // The text is white on the box fill; the paint keeps white until the min section resets
        // its color.
        fillPaint.setColor(Color.WHITE);
        c.drawText(maxText, highLowBuffer.buffer[openlineX] - maxTextWidth - textToPanel - textMargin * 2,
                highLowBuffer.buffer[openlineX + 1] + textHeight / 2 - textSpace, fillPaint);
      } else {
        c.drawLine(highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1] - textSpace,
                highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1], fillPaint);
        c.drawLine(highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1] - textSpace,
                highLowBuffer.buffer[openlineX] + textToPanel, highLowBuffer.buffer[openlineX + 1] - textSpace, fillPaint);

        c.drawRect(highLowBuffer.buffer[openlineX] + textToPanel + textMargin,
                highLowBuffer.buffer[openlineX + 1] - textHeight / 2 - textMargin - textSpace,
                highLowBuffer.buffer[openlineX] + maxTextWidth + textToPanel + textMargin * 3,
                highLowBuffer.buffer[openlineX + 1] + textHeight / 2 + textMargin - textSpace, fillPaint);

        fillPaint.setColor(Color.WHITE);
        c.drawText(maxText, highLowBuffer.buffer[openlineX] + textToPanel + textMargin * 2,
                highLowBuffer.buffer[openlineX + 1] + textHeight / 2 - textSpace, fillPaint);
      }
    } else {
      c.drawLine(highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1] - textSpace,
              highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1], fillPaint);
      c.drawLine(highLowBuffer.buffer[openlineX], highLowBuffer.buffer[openlineX + 1] - textSpace,
              highLowBuffer.buffer[openlineX] + textToPanel, highLowBuffer.buffer[openlineX + 1] - textSpace, fillPaint);

      c.drawRect(highLowBuffer.buffer[openlineX] + textToPanel + textMargin,
              highLowBuffer.buffer[openlineX + 1] - textHeight / 2 - textMargin - textSpace,
              highLowBuffer.buffer[openlineX] + maxTextWidth + textToPanel + textMargin * 3,
              highLowBuffer.buffer[openlineX + 1] + textHeight / 2 + textMargin - textSpace, fillPaint);
      fillPaint.setColor(Color.WHITE);
      c.drawText(maxText, highLowBuffer.buffer[openlineX] + textToPanel + textMargin * 2,
              highLowBuffer.buffer[openlineX + 1] + textHeight / 2 - textSpace, fillPaint);
    }

    // The min label uses the decrease color; its leaders go down from the point by textSpace
    // instead of up.
    fillPaint.setColor(dataSet.getDecreaseColor());
    String minText = chart2.Utils.formatFloat(dataSet.getMinValue(), dataSet.dataIndex);
    float minTextWidth = fillPaint.measureText(minText);
    fillPaint.setStyle(Paint.Style.FILL);
    // The same half-and-fit test as the max label, applied to closelineX.
    if (closelineX > length / 2) {
      if (highLowBuffer.buffer[closelineX] - minTextWidth - textToPanel - textMargin * 3 >= chart.getContentRect().left) {
        c.drawLine(highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1],
                highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1] + textSpace, fillPaint);
        c.drawLine(highLowBuffer.buffer[closelineX] - textToPanel, highLowBuffer.buffer[closelineX + 1] + textSpace,
                highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1] + textSpace, fillPaint);
        c.drawRect(highLowBuffer.buffer[closelineX] - minTextWidth - textToPanel - textMargin * 3,
                highLowBuffer.buffer[closelineX + 1] - textHeight / 2 - textMargin + textSpace,
                highLowBuffer.buffer[closelineX] - textToPanel - textMargin,
                highLowBuffer.buffer[closelineX + 1] + textHeight / 2 + textMargin + textSpace, fillPaint);
        fillPaint.setColor(Color.WHITE);
        c.drawText(minText, highLowBuffer.buffer[closelineX] - minTextWidth - textToPanel - textMargin * 2,
                highLowBuffer.buffer[closelineX + 1] + textHeight / 2 + textSpace, fillPaint);
      } else {
        c.drawLine(highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1],
                highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1] + textSpace, fillPaint);
        c.drawLine(highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1] + textSpace,
                highLowBuffer.buffer[closelineX] + textToPanel, highLowBuffer.buffer[closelineX + 1] + textSpace, fillPaint);

        c.drawRect(highLowBuffer.buffer[closelineX] + textToPanel + textMargin,
                highLowBuffer.buffer[closelineX + 1] - textHeight / 2 - textMargin + textSpace,
                highLowBuffer.buffer[closelineX] + minTextWidth + textToPanel + textMargin * 3,
                highLowBuffer.buffer[closelineX + 1] + textHeight / 2 + textMargin + textSpace, fillPaint);

        fillPaint.setColor(Color.WHITE);
        c.drawText(minText, highLowBuffer.buffer[closelineX] + textToPanel + textMargin * 2,
                highLowBuffer.buffer[closelineX + 1] + textHeight / 2 + textSpace, fillPaint);
      }
    } else {
      c.drawLine(highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1],
              highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1] + textSpace, fillPaint);
      c.drawLine(highLowBuffer.buffer[closelineX], highLowBuffer.buffer[closelineX + 1] + textSpace,
              highLowBuffer.buffer[closelineX] + textToPanel, highLowBuffer.buffer[closelineX + 1] + textSpace, fillPaint);
      c.drawRect(highLowBuffer.buffer[closelineX] + textToPanel + textMargin,
              highLowBuffer.buffer[closelineX + 1] - textHeight / 2 - textMargin + textSpace,
              highLowBuffer.buffer[closelineX] + minTextWidth + textToPanel + textMargin * 3,
              highLowBuffer.buffer[closelineX + 1] + textHeight / 2 + textMargin + textSpace, fillPaint);
      fillPaint.setColor(Color.WHITE);
      c.drawText(minText, highLowBuffer.buffer[closelineX] + textToPanel + textMargin * 2,
              highLowBuffer.buffer[closelineX + 1] + textHeight / 2 + textSpace, fillPaint);
    }
  }

  /**
   * Dashed horizontal line across the full content width at the given pixel y, in a fixed color on
   * limitPaint.
   */
  private void drawOpenLine(Canvas canvas, float y) {
    float startX = chart.getContentRect().left;
    float endX = chart.getContentRect().right;
    limitPaint.setColor(Color.parseColor("#ED8102"));
    drawDefaultDashedLine(canvas, startX, y, endX, y, limitPaint);
  }

  /**
   * Labels the max and min like drawHighlightLabels but anchors on openCloseBuffer, with
   * horizontal leaders only. The max tag sits at offsets 0 and 1, and the min tag at offsets 2 and
   * 3 of the matched candle.
   */
  private void drawLineLabels(Canvas c, CandleDataSet dataSet, int openlineX, int closelineX, int length, float textHeight) {
    fillPaint.setColor(dataSet.getIncreaseColor());
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setTextSize(Utils2.dpToPx(10));
    float textMargin = Utils2.dpToPx(2);
    float textToPanel = Utils2.dpToPx(25);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setTextSize(Utils2.dpToPx(10));
    // The label text is formatted from getXMax, the same value that drawCandles used to find
    // openlineX.
    String maxText = chart2.Utils.formatFloat(dataSet.getXMax(), dataSet.dataIndex);
    float maxTextWidth = fillPaint.measureText(maxText);

    // Right-half anchors with room on the left put the tag to the left; everything else puts it to
    // the right.
    if (openlineX > length / 2) {
      if (openCloseBuffer.buffer[openlineX] - maxTextWidth - textToPanel - textMargin * 3 >= chart.getContentRect().left) {
        c.drawLine(openCloseBuffer.buffer[openlineX] - textToPanel, openCloseBuffer.buffer[openlineX + 1],
                openCloseBuffer.buffer[openlineX], openCloseBuffer.buffer[openlineX + 1], fillPaint);
        c.drawLine(openCloseBuffer.buffer[openlineX] - textToPanel, openCloseBuffer.buffer[openlineX + 1],
                openCloseBuffer.buffer[openlineX], openCloseBuffer.buffer[openlineX + 1], fillPaint);
        c.drawRect(openCloseBuffer.buffer[openlineX] - maxTextWidth - textToPanel - textMargin * 3,
                openCloseBuffer.buffer[openlineX + 1] - textHeight / 2 - textMargin,
                openCloseBuffer.buffer[openlineX] - textToPanel - textMargin,
                openCloseBuffer.buffer[openlineX + 1] + textHeight / 2 + textMargin, fillPaint);
        fillPaint.setColor(Color.WHITE);
        c.drawText(maxText, openCloseBuffer.buffer[openlineX] - maxTextWidth - textToPanel - textMargin * 2,
                openCloseBuffer.buffer[openlineX + 1] + textHeight / 2, fillPaint);
      } else {
        c.drawLine(openCloseBuffer.buffer[openlineX], openCloseBuffer.buffer[openlineX + 1],
                openCloseBuffer.buffer[openlineX] + textToPanel, openCloseBuffer.buffer[openlineX + 1], fillPaint);

        c.drawRect(openCloseBuffer.buffer[openlineX] + textToPanel + textMargin,
                openCloseBuffer.buffer[openlineX + 1] - textHeight / 2 - textMargin,
                openCloseBuffer.buffer[openlineX] + maxTextWidth + textToPanel + textMargin * 3,
                openCloseBuffer.buffer[openlineX + 1] + textHeight / 2 + textMargin, fillPaint);
        fillPaint.setColor(Color.WHITE);
        c.drawText(maxText, openCloseBuffer.buffer[openlineX] + textToPanel + textMargin * 2,
                openCloseBuffer.buffer[openlineX + 1] + textHeight / 2, fillPaint);

      }
    } else {
      c.drawLine(openCloseBuffer.buffer[openlineX], openCloseBuffer.buffer[openlineX + 1],
              openCloseBuffer.buffer[openlineX] + textToPanel, openCloseBuffer.buffer[openlineX + 1], fillPaint);

      c.drawRect(openCloseBuffer.buffer[openlineX] + textToPanel + textMargin,
              openCloseBuffer.buffer[openlineX + 1] - textHeight / 2 - textMargin,
              openCloseBuffer.buffer[openlineX] + maxTextWidth + textToPanel + textMargin * 3,
              openCloseBuffer.buffer[openlineX + 1] + textHeight / 2 + textMargin, fillPaint);
      fillPaint.setColor(Color.WHITE);
      c.drawText(maxText, openCloseBuffer.buffer[openlineX] + textToPanel + textMargin * 2,
              openCloseBuffer.buffer[openlineX + 1] + textHeight / 2, fillPaint);
    }

    // The min tag reads offsets 2 and 3, the second point of the openCloseBuffer quad.
    fillPaint.setColor(dataSet.getDecreaseColor());
    String minText = chart2.Utils.formatFloat(dataSet.getXMin(), dataSet.dataIndex);
    float minTextWidth = fillPaint.measureText(minText);
    fillPaint.setStyle(Paint.Style.FILL);
    if (closelineX > length / 2) {
      // The fit test uses offset 2 as the anchor x.
      if (openCloseBuffer.buffer[closelineX + 2] - minTextWidth - textToPanel - textMargin * 3 >= chart.getContentRect().left) {
        c.drawLine(openCloseBuffer.buffer[closelineX + 2] - textToPanel,
                openCloseBuffer.buffer[closelineX + 3],
                openCloseBuffer.buffer[closelineX + 2],
                openCloseBuffer.buffer[closelineX + 3], fillPaint);
        c.drawRect(openCloseBuffer.buffer[closelineX + 2] - minTextWidth - textToPanel - textMargin * 3,
                openCloseBuffer.buffer[closelineX + 3] - textHeight / 2 - textMargin,
                openCloseBuffer.buffer[closelineX + 2] - textToPanel - textMargin,
                openCloseBuffer.buffer[closelineX + 3] + textHeight / 2 + textMargin, fillPaint);
        fillPaint.setColor(Color.WHITE);
        c.drawText(minText, openCloseBuffer.buffer[closelineX + 2] - minTextWidth - textToPanel - textMargin * 2,
                openCloseBuffer.buffer[closelineX + 3] + textHeight / 2, fillPaint);
      } else {
        c.drawLine(openCloseBuffer.buffer[closelineX + 2],
                openCloseBuffer.buffer[closelineX + 3],
                openCloseBuffer.buffer[closelineX + 2] + textToPanel,
                openCloseBuffer.buffer[closelineX + 3], fillPaint);

        c.drawRect(openCloseBuffer.buffer[closelineX + 2] + textToPanel + textMargin,
                openCloseBuffer.buffer[closelineX + 3] - textHeight / 2 - textMargin,
                openCloseBuffer.buffer[closelineX + 2] + minTextWidth + textToPanel + textMargin * 3,
                openCloseBuffer.buffer[closelineX + 3] + textHeight / 2 + textMargin, fillPaint);

        fillPaint.setColor(Color.WHITE);
        c.drawText(minText, openCloseBuffer.buffer[closelineX + 2] + textToPanel + textMargin * 2,
                openCloseBuffer.buffer[closelineX + 3] + textHeight / 2, fillPaint);
      }
    } else {
      c.drawLine(openCloseBuffer.buffer[closelineX + 2],
              openCloseBuffer.buffer[closelineX + 3],
              openCloseBuffer.buffer[closelineX + 2] + textToPanel,
              openCloseBuffer.buffer[closelineX + 3], fillPaint);
      c.drawRect(openCloseBuffer.buffer[closelineX + 2] + textToPanel + textMargin,
              openCloseBuffer.buffer[closelineX + 3] - textHeight / 2 - textMargin,
              openCloseBuffer.buffer[closelineX + 2] + minTextWidth + textToPanel + textMargin * 3,
              openCloseBuffer.buffer[closelineX + 3] + textHeight / 2 + textMargin, fillPaint);
      fillPaint.setColor(Color.WHITE);
      c.drawText(minText, openCloseBuffer.buffer[closelineX + 2] + textToPanel + textMargin * 2,
              openCloseBuffer.buffer[closelineX + 3] + textHeight / 2, fillPaint);
    }
  }

  /**
   * Type 202 on an inverted view port gets the candle crosshair; every other case goes to the
   * indicator-style highlight. Both indicators then draw their highlights as well.
   */
  @Override
  public void drawHighlighted(Canvas c, DataPoint[] indices) {
    if (viewPortHandler.isInverted() && chart.getCandleData().getCandleDataSet().getRenderType() == 202) {
      drawHighlightedCandles(c, indices);
    } else {
      drawHighlightedIndicators(c, indices);
    }
    if (primaryIndicator != null) {
      primaryIndicator.drawHighlighted(c, indices);
    }
    if (subIndicator != null) {
      subIndicator.drawHighlighted(c, indices);
    }
  }

  /**
   * 绘制highlighted的十字线和坐标信息
   *
   * @param c       画布
   * @param indices highlight标记的数组
   */
  private void drawHighlightedCandles(Canvas c, DataPoint[] indices) {
    // For each highlight: clamp its index and draw a crosshair through the entry's x and close.
    // Then add a value tag at the horizontal line and a date tag at the scaled bottom.
    for (int i = 0; i < indices.length; i++) {
      int xIndex = indices[i].getIndex(); // get the x-position
      if (xIndex < chart.getLowestVisibleXIndex()) {
        xIndex = chart.getLowestVisibleXIndex();
      }
      if (xIndex > chart.getHighestVisibleXIndex()) {
        xIndex = chart.getHighestVisibleXIndex();
      }
      // The clamped index is written back into the DataPoint, so indicators called later with the
      // same array see it; visible 20 to 60 and touched 75 give 60.
      indices[i].setIndex(xIndex);

      CandleDataSet set = chart.getCandleData().getCandleDataSet();
      if (set == null || !set.isVisible()) {
        continue;
      }

      limitPaint.setColor(set.lineColor);
      // The stroke width comes from getBarSpaceRatio.
      limitPaint.setStrokeWidth(set.getBarSpaceRatio());

      CandleEntry e = set.getEntryForXValue(xIndex);
      if (e == null) {
        continue;
      }
      //highlight的手势信息
      ((BarLineChartBase) chart).getOnChartGestureListener();
      // The close is scaled by phaseY to follow the vertical animation.
      float y = e.getClose() * animator.getPhaseY();

      // One vertical segment from the y max to the y min at the entry's x, and one horizontal
      // segment from the x min to the x max at the close.
      float[] pts = new float[]{
              xLabels.get(xIndex).value, chart.getYChartMax(),
              xLabels.get(xIndex).value, chart.getYChartMin(),
              chart.getXChartMin(), y,
              chart.getXChartMax(), y
      };

      chart.getTransformer(set.getAxisDependency()).valuesToPixel(pts, 401);

      // After conversion, the horizontal ends are replaced by the content left and right edges,
      // and both ys are set equal so the line is level.
      pts[4] = chart.getContentRect().left;
      pts[5] = pts[7] = pts[5];
      pts[6] = chart.getContentRect().right;
      pts[1] = chart.getContentRect().top;
      // The vertical line runs from the content top to the bottom scaled by barSpaceRatio.
      pts[3] = chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio;
      drawLimitLines(c, pts, set.isDrawShadow(), set.isDrawValues());

      // drawValueTag leaves fillPaint at 10 dp, which is the text size drawDateTag measures the
      // date with.
      drawValueTag(pts, c, xIndex, y, true);
      //画点击线下面的时间点
      drawDateTag(pts, c, xIndex);
    }
    if (primaryIndicator != null) {
      primaryIndicator.drawHighlighted(c, indices);
    }

  }

  /**
   * Crosshair for every other case. For types 202 and 203 the horizontal line follows the touched
   * y, clamped 5 dp inside the scaled top and bottom. For type 202, a y below that band becomes
   * Float.MAX_VALUE.
   */
  private void drawHighlightedIndicators(Canvas c, DataPoint[] indices) {

    for (int i = 0; i < indices.length; i++) {
      int xIndex = indices[i].getIndex(); // get the x-position
      if (xIndex < this.chart.getLowestVisibleXIndex()) {
        xIndex = this.chart.getLowestVisibleXIndex();
      }

      if (xIndex > this.chart.getHighestVisibleXIndex()) {
        xIndex = this.chart.getHighestVisibleXIndex();
      }

      indices[i].setIndex(xIndex);

      CandleDataSet set = this.chart.getCandleData().getCandleDataSet();
      if (set == null || !set.isVisible()) {
        continue;
      }

      limitPaint.setColor(set.lineColor);
      limitPaint.setStrokeWidth(set.getBarSpaceRatio());

      CandleEntry e = set.getEntryForXValue(xIndex);
      CandleEntry preEntry = null;
      // The previous entry is fetched only from index 1 upward, and drawInfoPanel compares against
      // it.
      if (xIndex >= 1) {
        preEntry = set.getEntryForXValue(xIndex - 1);
      }

      if (e == null) {
        continue;
      }

      ((BarLineChartBase) this.chart).getOnChartGestureListener();
      float y = e.getClose() * animator.getPhaseY();

      float[] pts = new float[]{xLabels.get(xIndex).value, this.chart.getYChartMax(), xLabels.get(xIndex).value, this.chart.getYChartMin(), this.chart.getXChartMin(), y, this.chart.getXChartMax(), y};
      // Converted without the extra argument used in the other valuesToPixel calls.
      this.chart.getTransformer(set.getAxisDependency()).valuesToPixel(pts);

      if ((this.chart.getCandleData().getCandleDataSet().getRenderType() == 202) || (this.chart.getCandleData().getCandleDataSet().getRenderType() == 203)) {
        pts[4] = this.chart.getContentRect().left;
        // The touched pixel y, not the close, sets the horizontal line for these types.
        float tempY = indices[i].getValue();
        // With top 0, bottom 600, ratio 0.7 and 5 dp as 10 px, the y is kept between 10 and 410,
        // except type 202 below 410, which gets Float.MAX_VALUE.
        if (tempY < this.chart.getContentRect().top * this.chart.getCandleData().getCandleDataSet().barSpaceRatio + Utils2.dpToPx(5)) {
          tempY = this.chart.getContentRect().top * this.chart.getCandleData().getCandleDataSet().barSpaceRatio + Utils2.dpToPx(5);
        }
        if (tempY > this.chart.getContentRect().bottom * this.chart.getCandleData().getCandleDataSet().barSpaceRatio - Utils2.dpToPx(5)) {
          if (this.chart.getCandleData().getCandleDataSet().getRenderType() == 203) {
            tempY = this.chart.getContentRect().bottom * this.chart.getCandleData().getCandleDataSet().barSpaceRatio - Utils2.dpToPx(5);
          } else {
            tempY = Float.MAX_VALUE;
          }
        }
        pts[7] = tempY;
        pts[5] = tempY;
        pts[6] = this.chart.getContentRect().right;
      }

      if ((this.chart.getCandleData().getCandleDataSet().getRenderType() == 202) || (this.chart.getCandleData().getCandleDataSet().getRenderType() == 203)) {
        pts[1] = this.chart.getContentRect().top;
        pts[3] = this.chart.getContentRect().bottom * this.chart.getCandleData().getCandleDataSet().barSpaceRatio;
      }

      // These unconditional assignments set the final vertical span. The horizontal ys are also
      // multiplied by barSpaceRatio, so a tempY of 300 at ratio 0.7 draws at 210.
      pts[1] = this.chart.getContentRect().top * this.chart.getCandleData().getCandleDataSet().barSpaceRatio;
      pts[3] = this.chart.getContentRect().bottom * this.chart.getCandleData().getCandleDataSet().barSpaceRatio;
      pts[5] = pts[5] * this.chart.getCandleData().getCandleDataSet().barSpaceRatio;
      pts[7] = pts[7] * this.chart.getCandleData().getCandleDataSet().barSpaceRatio;

      // Type 201 draws no crosshair lines.
      if (this.chart.getCandleData().getCandleDataSet().getRenderType() != 201) {
        this.drawLimitLines(c, pts, set.isDrawShadow(), set.isDrawValues());
      }

      // Type 202 shows the info panel, then converts the line's pixel y back to a price for the
      // tag. It divides by barSpaceRatio first, undoing the scaling above.
      if (this.chart.getCandleData().getCandleDataSet().getRenderType() == 202) {
        this.drawInfoPanel(c, e, preEntry, xIndex);
        float[] prePointY = new float[]{0F, pts[5]};
        prePointY[1] = prePointY[1] / this.chart.getCandleData().getCandleDataSet().barSpaceRatio;
        this.chart.getTransformer(set.getAxisDependency()).pixelsToValue(prePointY);
        this.drawValueTag(pts, c, xIndex, prePointY[1], true);
      }

      // Type 203 tags with y, though drawValueTag recomputes a 203 label from pts[5].
      if (this.chart.getCandleData().getCandleDataSet().getRenderType() != 202) {
        if (this.chart.getCandleData().getCandleDataSet().getRenderType() == 203) {
          this.drawValueTag(pts, c, xIndex, y, true);
        }
      }
    }

    if (subIndicator != null) {
      subIndicator.drawHighlighted(c, indices);
    }
    if (primaryIndicator != null) {
      primaryIndicator.drawHighlighted(c, indices);
    }
  }

  /**
   * 绘制highlighted Entry上的信息窗口
   *
   * @param canvas 画布
   * @param e      Entry数据
   * @param ePer   前一个Entry数据
   * @param xIndex xIndex
   */
  public void drawInfoPanel(Canvas canvas, CandleEntry e, CandleEntry ePer, int xIndex) {
    // Draws a rounded panel with six rows: time, open, close, high, low and percent change. Labels
    // are left-aligned at dataLeft plus innerPaddingX, and values are right-aligned at dataRight
    // minus innerPaddingY. Row n has its baseline at contentStart + n*lineHeight +
    // (n-1)*lineSpacing; row 3 with 7 and 16 gives +53.
    CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();
    float dataRight, dataLeft, height = panelHeight;
    textPaint.setColor(chart.getCandleData().getCandleDataSet().getPanelColor());
    String dateString = chart.getCandleData().getTimedValues().get(xIndex).name;
    String openString = chart2.Utils.formatFloat(e.getOpen(), dataSet.dataIndex);
    String closeString = chart2.Utils.formatFloat(e.getClose(), dataSet.dataIndex);
    String maxString = chart2.Utils.formatFloat(e.getHigh(), dataSet.dataIndex);
    String minString = chart2.Utils.formatFloat(e.getLow(), dataSet.dataIndex);
    CandleEntry eP = null;
    // The percent change compares against the previous entry; at index 0 the entry is compared
    // with itself.
    if (xIndex > 0) {
      eP = dataSet.getEntryForXValue(xIndex - 1);
    } else {
      eP = dataSet.getEntryForXValue(xIndex);
    }

    // A missing previous entry is replaced by a zero-valued CandleEntry, so getClose below is 0
    // rather than a null dereference.
    if (eP == null) {
      eP = new CandleEntry(xIndex, 0F, 0F, 0F, 0F, 0F, 1);
    }
    String raiseString = chart2.Utils.formatPercentChange(e.getClose(), eP.getClose());
    // The panel goes on the side away from the touch; visible 20 to 60 gives midpoint 40, so
    // xIndex 30 places it at the right edge, inset by closeOffset.
    if (xIndex < (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2) {
      dataRight = chart.getContentRect().right - closeOffset;
      dataLeft = dataRight - panelWidth;
    } else {
      dataLeft = chart.getContentRect().left + valueTextWidth;
      dataRight = dataLeft + panelWidth;
    }
    float dataTop = chart.getContentRect().top + Utils2.dpToPx(14);
    panelRect.set(dataLeft, dataTop, dataRight, dataTop + height);
    float contentStart = dataTop + topOffset;

    canvas.drawRoundRect(panelRect, cornerRadius, cornerRadius, textPaint);
    textPaint.setTextAlign(Paint.Align.LEFT);
    textPaint.setColor(chart.getCandleData().getCandleDataSet().titleColor);
    canvas.drawText("时间", innerPaddingX + dataLeft, contentStart + lineHeight, textPaint);

    textPaint.setColor(chart.getCandleData().getCandleDataSet().getLabelColor());

    canvas.drawText("开盘", innerPaddingX + dataLeft, contentStart + (lineHeight * 2) + lineSpacing,
            textPaint);
    canvas.drawText("收盘", innerPaddingX + dataLeft, contentStart + (lineHeight * 3) + (2 * lineSpacing),
            textPaint);
    canvas.drawText("最高", innerPaddingX + dataLeft, contentStart + (lineHeight * 4) + (3 * lineSpacing),
            textPaint);
    canvas.drawText("最低", innerPaddingX + dataLeft, contentStart + (lineHeight * 5) + (4 * lineSpacing),
            textPaint);
    canvas.drawText("涨跌幅", dataLeft + innerPaddingX, contentStart + (lineHeight * 6) + (5 * lineSpacing),
            textPaint);

    textPaint.setTextAlign(Paint.Align.RIGHT);
    textPaint.setColor(chart.getCandleData().getCandleDataSet().titleColor);
    canvas.drawText(dateString, dataRight - innerPaddingY, contentStart + lineHeight, textPaint);
    // Open, close, high and low are colored by comparison with valFloat. This is the previous
    // close from ePer, or the entry's own open at index 0; when ePer is null elsewhere it stays 0.
    String valString = openString;
    float valFloat = 0F;
    if (ePer != null) {
      valFloat = ePer.getClose();
    }
    if (xIndex == 0) {
      valFloat = e.getOpen();
    }
    canvas.drawText(valString, dataRight - innerPaddingY, contentStart + (lineHeight * 2) + lineSpacing,
            getChangePaint(e.getOpen(), valFloat));
    valString = closeString;
    canvas.drawText(valString, dataRight - innerPaddingY, contentStart + (lineHeight * 3) + (2 * lineSpacing),
            getChangePaint(e.getClose(), valFloat));
    valString = maxString;
    canvas.drawText(valString, dataRight - innerPaddingY, contentStart + (lineHeight * 4) + (3 * lineSpacing),
            getChangePaint(e.getHigh(), valFloat));
    valString = minString;
    canvas.drawText(valString, dataRight - innerPaddingY, contentStart + (lineHeight * 5) + (4 * lineSpacing),
            getChangePaint(e.getLow(), valFloat));
    // An exact "0.00%" result is drawn in the getShadowAlpha color; any other result is colored by
    // comparing close with eP's close.
    if (TextUtils.equals("0.00%", raiseString)) {
      textPaint.setColor(dataSet.getShadowAlpha());
      canvas.drawText(raiseString, dataRight - innerPaddingY,
              contentStart + (lineHeight * 6) + (5 * lineSpacing), textPaint);
    } else {
      canvas.drawText(
              raiseString,
              dataRight - innerPaddingY,
              contentStart + (lineHeight * 6) + (5 * lineSpacing),
              getChangePaint(e.getClose(), eP.getClose()));
    }
  }

  /**
   * Sets textPaint to the getHighlightWidth color when now exceeds last, the getHighlightColor
   * color when it is lower, and the getShadowAlpha color when equal. It returns the shared
   * textPaint, so each result must be drawn before the next call.
   */
  public Paint getChangePaint(float now, float last) {
    float result = now - last;
    if (result > 0) {
      textPaint.setColor(chart.getCandleData().getCandleDataSet().getHighlightWidth());
    } else if (result < 0) {
      textPaint.setColor(chart.getCandleData().getCandleDataSet().getHighlightColor());
    } else {
      textPaint.setColor(chart.getCandleData().getCandleDataSet().getShadowAlpha());
    }
    return textPaint;
  }

  /**
   * Draws a price box at the horizontal crosshair y, against the content left or right edge. With
   * isRight true, which every caller passes, the box goes left when xIndex is past the visible
   * midpoint held in visibleMin.
   */
  private void drawValueTag(float[] pts, Canvas c, int xIndex, float value, boolean isRight) {

    fillPaint.setTextSize(Utils2.dpToPx(10));
    int visibleMin = (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2;
    CandleDataSet label = chart.getCandleData().getCandleDataSet();
    Paint.FontMetrics fm = fillPaint.getFontMetrics();
    float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
    float textMargin = Utils2.dpToPx(2F);

    // 当前收盘价位置文字
    float[] prePointY2 = new float[]{0F, pts[5]};
    // pts[5] is divided by barSpaceRatio before pixelsToValue, undoing the scaling done by
    // drawHighlightedIndicators.
    prePointY2[1] = prePointY2[1] / chart.getCandleData().getCandleDataSet().barSpaceRatio;
    chart.getTransformer(label.getAxisDependency()).pixelsToValue(prePointY2);
    String closeText = "";
    // Type 203 labels the price under the crosshair line; other types label the passed value.
    if (chart.getCandleData().getCandleDataSet().getRenderType() == 203) {
      closeText = chart2.Utils.formatFloat(prePointY2[1], chart.getCandleData().getCandleDataSet().dataIndex);
    } else {
      closeText = chart2.Utils.formatFloat(value, chart.getCandleData().getCandleDataSet().dataIndex);
    }
    float closeTextWidth = fillPaint.measureText(closeText);
    //y轴坐标处画位置矩形
    boolean isLeftClose = isRight ? xIndex > visibleMin : xIndex < visibleMin;
    if (isLeftClose) {
      fillPaint.setColor(label.highlightBackgroundColor);
      fillPaint.setStyle(Paint.Style.FILL);
      c.drawRect(chart.getContentRect().left, pts[5] - textHeight * 0.5F - textMargin,
              chart.getContentRect().left + textMargin * 2 + closeTextWidth,
              pts[5] + textHeight * 0.5F + textMargin, fillPaint);
      fillPaint.setColor(label.labelTextColor);
      c.drawText(closeText, chart.getContentRect().left + textMargin, pts[5] + (textHeight * 0.5F), fillPaint);
    } else {
      fillPaint.setColor(label.highlightBackgroundColor);
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setTextAlign(Paint.Align.RIGHT);
      // Right-aligned text ends textMargin inside the right edge; alignment is set back to LEFT
      // afterwards for later text.
      c.drawRect(chart.getContentRect().right - textMargin * 2 - closeTextWidth, pts[5] - textHeight * 0.5F - textMargin,
              chart.getContentRect().right, pts[5] + textHeight * 0.5F + textMargin, fillPaint);
      fillPaint.setColor(label.labelTextColor);
      c.drawText(closeText, chart.getContentRect().right - textMargin, pts[5] + (textHeight * 0.5F),
              fillPaint);
      fillPaint.setTextAlign(Paint.Align.LEFT);
    }
  }

  /**
   * Date box centred on the crosshair x and shifted to stay within the content rect. With content
   * 0 to 1000, text width 80, margin 4 and pts[0] 30, minX = 30 - 40 - 4 = -14, which becomes 0,
   * and maxX = 88.
   */
  private void drawDateTag(float[] pts, Canvas c, int xIndex) {
    Paint.FontMetrics fm = fillPaint.getFontMetrics();
    float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
    float textMargin = Utils2.dpToPx(2F);

    // 当前时间文字横坐标下方的文本框
    String date = chart.getCandleData().getTimedValues().get(xIndex).name;

    float dateTextWidth = fillPaint.measureText(date);
    float minX = pts[0] - dateTextWidth / 2 - textMargin;
    if (minX <= chart.getContentRect().left) {
      minX = chart.getContentRect().left;
    }
    float maxX = minX + dateTextWidth + textMargin * 2;
    // When the right edge would overflow, the box is pinned to the right edge, overriding the
    // centred position.
    if (maxX >= chart.getContentRect().right) {
      minX = chart.getContentRect().right - dateTextWidth - textMargin * 2;
      maxX = chart.getContentRect().right;
    }
    fillPaint.setColor(chart.getCandleData().getCandleDataSet().highlightBackgroundColor);
    // The box sits on the scaled bottom, the same edge where the vertical crosshair ends.
    float bottom = chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio;
    c.drawRect(minX, bottom - (textHeight + textMargin * 2), maxX, bottom, fillPaint);
    fillPaint.setColor(chart.getCandleData().getCandleDataSet().labelTextColor);
    fillPaint.setTextAlign(Paint.Align.LEFT);
    c.drawText(date, minX + textMargin, bottom - textMargin, fillPaint);
  }

  /**
   * Computes the event marker square and stores its bounds in the chart's touch listener. Nothing
   * is drawn on the canvas here.
   */
  @Override
  public void drawExtras(Canvas canvas, NamedValue eventInfo) {
    if (eventInfo != null) {
      float offset = Utils2.dpToPx(48) + markerSize;
      // posX is the event x plus half the content width minus the offset, then raised to right
      // minus offset if smaller. With width 1000, offset 156 and value 100: 100 + 344 = 444, which
      // becomes 844.
      float p = chart.getContentRect().width() / 2 - offset;
      float posX = eventInfo.value + p;
      if (posX < chart.getContentRect().right - offset) {
        posX = chart.getContentRect().right - offset;
      }
      // Vertically centred in the scaled content height, minus one marker size.
      float posY = (chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio - markerSize) / 2;
      // Created on first use and reused afterwards.
      if (touchRect == null) {
        touchRect = new Rect(0, 0, 0, 0);
      }
      // The listener's loadMoreBounds takes a copy of the marker bounds, so touches on the event
      // marker can be hit-tested.
      touchRect.set((int) posX, (int) posY, (int) (posX + markerSize),
              (int) (posY + markerSize));
      ((ChartTouchListener) ((BarLineChartBase) chart).getmChartTouchListener()).loadMoreBounds.set(touchRect);
    }
  }

  /**
   * Marker bounds from the latest drawExtras call that had an event.
   */
  private Rect touchRect;

  /**
   * Draws the event name one character per row, centred horizontally, and restores LEFT alignment
   * afterwards.
   */
  @Override
  public void drawMarkers(Canvas canvas, NamedValue eventInfo) {
    //画事件的文字
    if (eventInfo != null) {
      fillPaint.setColor(chart.getCandleData().getCandleDataSet().markerColor);
      fillPaint.setTextSize(Utils2.dpToPx(12));
      fillPaint.setTextAlign(Paint.Align.CENTER);
      fillPaint.setStyle(Paint.Style.FILL);
      Paint.FontMetrics fm = fillPaint.getFontMetrics();
      float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
      float valueTextWidth = fillPaint.measureText(eventInfo.name);
      float posX = eventInfo.value - Utils2.dpToPx(12);
      // The horizontal width of the text is used as its vertical extent to centre the column in
      // the scaled content height.
      float posY = (chart.getContentRect().bottom * chart.getCandleData().getCandleDataSet().barSpaceRatio - valueTextWidth) / 2;
      drawVerticalText(canvas, eventInfo.name, posX, posY,
              textHeight, fillPaint);
      fillPaint.setTextAlign(Paint.Align.LEFT);
    }
  }

  /**
   * Each character advances y by h plus 4 dp before it is drawn, so the first baseline lands at y
   * + h + margin. An ellipsis character is rotated 90 degrees about its own point, and the canvas
   * rotation is undone right after.
   */
  void drawVerticalText(Canvas c, String text, float x, float y, float h, Paint paint) {
    String textTmp;
    float margin = Utils2.dpToPx(4);
    for (int i = 0; i < text.length(); i++) {
      textTmp = text.substring(i, i + 1);
      y = y + h + margin;
      if (textTmp.equals("…")) {
        c.rotate(90f, x, y);
        c.drawText(textTmp, x, y, paint);
        c.rotate(-90f, x, y);
      } else {
        c.drawText(textTmp, x, y, paint);
      }
    }
  }

  /**
   * Legends are drawn primary first, then sub, and only for indicators that exist.
   */
  @Override
  public void drawLegend(Canvas c) {
    if (primaryIndicator != null) {
      primaryIndicator.drawLegend(c);
    }

    if (subIndicator != null) {
      subIndicator.drawLegend(c);
    }
  }
}
