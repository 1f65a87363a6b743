/*
 * Draws a combined chart's main price series on an Android Canvas and coordinates the indicator
 * renderers attached to it. drawData clears the top and bottom flags, then drawCandles turns the
 * visible entries into pixels through two buffers that hold four floats per entry. From those it
 * builds rising and falling paths, or a single polyline when the view port is inverted, marks the
 * extremes and dividends, and passes the shared paints and the visible index range to each child
 * renderer. The other overridden hooks draw the grid, highlight crosses with value labels,
 * markers, legends and a current-price tag. initBuffers sizes the buffers from the entry count and
 * the grid values, so it must run after the chart has data.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.ChartIndicator;
import app.chart.TimedValue;
import app.chart.indicator.IndicatorRenderer;
import app.util.NumberFormatter;
import animation.ChartAnimator2;
import chart.api.CombinedChart;
import chart.buffer.HighLowBuffer;
import chart.buffer.OffsetCandleBuffer;
import gesture.OnChartGestureListener;
import app.chart.touch2.ChartTouchListener;
import chart2.DataPoint;
import chart2.DualArrowRenderer;
import chart2.NamedValue;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KIndicatorData;

import java.util.List;

/**
 * One fillPaint and one gridPaint are lent to every child indicator renderer before each draw
 * call. Colors, styles and text alignment set by a child, or by one drawing step here, therefore
 * carry into the next step. That is why most methods set color, style and size again before they
 * draw.
 */
public class CandleChartRenderer extends AbstractIndicatorRenderer {
    /**
     * Per-entry timed values from the chart data, reloaded by initBuffers. The value at a
     * highlighted index is the x of the vertical highlight line before it is converted to pixels.
     */
    public List<TimedValue> candlePoints;
    public CombinedChart chartView;
    public BaseChartRenderer lowerIndicatorRenderer;
    public LineDataRenderer drawLineRenderer;
    public IndicatorRenderer indicatorDrawRenderer;
    public BaseChartRenderer subIndicatorRenderer;
    /**
     * Pairs of (0, grid value) written by fillLineValues and turned into pixels in place by
     * drawGrid. Its length, twice the number of grid values, is fixed when initBuffers runs.
     */
    public float[] lineValues;
    public QuoteChangeRenderer indicatorRenderer;
    public final Paint textPaint2;
    public final Paint labelPaint;
    public DualArrowRenderer ohlcLabelRenderer;
    /**
     * Set when the first candle whose pixel y equals the transformed maximum is seen (bottomFound
     * does the same for the minimum), so later candles with the same value do not move the label.
     * drawData clears both flags before each frame.
     */
    public boolean topFound = false;
    public boolean bottomFound = false;
    public Paint timePaint;
    public float timeTextHeight;
    public float timeLabelMargin;
    public boolean hasSubChart;
    /**
     * Both buffers hold four floats per entry and are allocated only when the data set's render
     * type is 202. drawCandles transforms them in place and then reads them as pixel positions.
     */
    public OffsetCandleBuffer candleBuffer;
    public HighLowBuffer closeBuffer;
    public RectF labelRect = new RectF();
    /**
     * A band at the bottom of the content area. updateClipRect recomputes it, and drawLegend uses
     * it to confine the sub indicator legend.
     */
    public RectF clipRect = new RectF();
    /**
     * Created on the first highlighted drawExtras call and reused after that. Its bounds are also
     * copied to the touch listener's loadMoreBounds, so the tap area matches the drawn bitmap.
     */
    public Rect touchRect;
    /**
     * Side length in pixels of the square that drawExtras draws and the touch listener hit-tests,
     * set to 30 dp in the constructor.
     */
    public float touchSize;
    public List<KDrawLineData> drawLines;
    public KIndicatorData indicatorData;
    public int lowerIndicatorType;
    public KIndicatorData secondIndicatorData;
    public int subIndicatorType;
    public List<BaseChartRenderer> subIndicatorRenderers;
    public BaseChartRenderer mainIndicatorRenderer;
    /**
     * These paths live across frames and are reset right after being drawn, so each frame appends
     * to empty paths. initBuffers creates them once, and only for render type 202; until then they
     * are null.
     */
    public Path fallingPath;
    public Path risingPath;
    public Path flatPath;


    /**
     * chartView must be assigned before initBuffers, which reads the chart data through it.
     * hasSubChart is still false at this point, so this first initBuffers call never creates the
     * QuoteChangeRenderer. A later call after setHasSubChart(true) is needed for that.
     */
    public CandleChartRenderer(CombinedChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        chartView = chart;
        touchSize = Utils.dpToPx(30.0f);
        initBuffers();
        initTimeMetrics();
        drawLineRenderer = new LineDataRenderer(chartView);
        indicatorDrawRenderer = new IndicatorRenderer(chartView, true);
        textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Finds the first and last visible entries from the inherited minIndex and maxIndex, clamps
     * them to the entry list, and from then on works in buffer offsets of four floats per entry.
     * Everything from filling the buffers to drawing the price labels runs only for render type
     * 202. The indicator renderers and the current price line run afterwards in every case except
     * one: if filling the buffers throws, the method returns before reaching them.
     */
    public void drawCandles(Canvas canvas, CandleDataSet dataSet) {
        Transformer trans = this.chartView.getTransformer(dataSet.getAxisDependency());
        float phaseX = this.animator.getPhaseX();
        float phaseY = this.animator.getPhaseY();
        List<CandleEntry> entries = dataSet.getValues();
        Entry entryFrom = dataSet.getEntryForXValue(this.minIndex);
        Entry entryTo = dataSet.getEntryForXValue(this.maxIndex);
        // A negative entry index is raised to 0. The end index is exclusive, one past the last
        // visible entry, and is capped at the list size.
        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());
        // maxVisibleCount trailing entries are never drawn. If maxVisibleCount is at least the visible
        // count, maxx can fall to or below minx. range is then zero or negative, so neither loop
        // runs.
        if (maxx > entries.size() - dataSet.maxVisibleCount) {
            maxx = entries.size() - dataSet.maxVisibleCount;
        }
        // range counts floats, not entries. For minx 10 and maxx 40 it is 120, and the loops step
        // by 4, so j / 4 + minx gives back the entry index.
        int range = (maxx - minx) * 4;
        Math.ceil((maxx - minx) * phaseX + minx);
        // Two (x, y) points whose y values are the data set's extremes. After the pixel transform,
        // vals[1] and vals[3] are compared with each candle's pixel y to find where the maximum
        // and minimum sit. An inverted view port uses the display extremes instead of the value
        // extremes.
        float[] vals = this.viewPortHandler.isInverted()
                ? new float[]{0.0f, dataSet.getMaxDisplay(), 0.0f, dataSet.getMinDisplay()}
                : new float[]{0.0f, dataSet.getMaxValue(), 0.0f, dataSet.getMinValue()};
        if (dataSet.getRenderType() == 202) {
            this.candleBuffer.setOffset(dataSet.getBarSpacingRatio());
            this.candleBuffer.setPhase(phaseX, phaseY);
            this.candleBuffer.setMinIndex(minx);
            this.candleBuffer.setMaxIndex(maxx);
            // If filling the buffer from the entries throws, the whole method returns. Candles,
            // indicators and the current price line are then all skipped for this frame.
            try {
                this.candleBuffer.populate(entries);
            } catch (Exception e) {
                return;
            }
            // Converts the buffer from values to pixels in place, so every later read of
            // candleBuffer and closeBuffer is in screen coordinates.
            trans.toPixels(candleBuffer.buffer, 401);
            this.closeBuffer.setPhase(phaseX, phaseY);
            this.closeBuffer.setMinIndex(minx);
            this.closeBuffer.setMaxIndex(maxx);
            this.closeBuffer.populate(entries);
            trans.toPixels(closeBuffer.buffer, 401);
            trans.toPixels(vals, 401);

            this.fillPaint.setStrokeWidth(dataSet.getLineWidth());
            this.fillPaint.setTextSize(Utils.dpToPx(10.0f));
            Utils.dpToPx(2.0f);
            Utils.dpToPx(25.0f);
            FontMetrics fcm = this.fillPaint.getFontMetrics();
            // Half of the rounded-up text height plus 2 px. With descent 5.2 and top -22.1, the
            // ceiling is 28; adding 2 gives 30, and halving gives 15. The label methods receive
            // this as their vertical text offset.
            int textBaseline = (int) ((Math.ceil(fcm.descent - fcm.top) + 2.0d) / 2.0d);
            int maxIndex = 0;
            int minIndex = 0;
            boolean isLso;
            // prev is the data set's line width. When rising or falling candles are filled it
            // serves as the body width, with the body spanning half of it on each side of
            // closeBuffer's x.
            float prev = dataSet.getLineWidth();
            if (!this.viewPortHandler.isInverted()) {
                // close holds the fourth closeBuffer value of the previous candle. It starts at 0,
                // so a flat first candle is compared against pixel y 0, and any positive y makes
                // it fallColor.
                float close = 0.0f;
                for (int j = 0; j < range; j += 4) {
                    float openY = this.candleBuffer.buffer[j + 1];
                    float lowY = this.candleBuffer.buffer[j + 3];
                    // Compares two pixel y values of the same candle; a smaller value lies higher
                    // on the canvas, because y grows downward in Android. If the second value is
                    // smaller the candle joins risingPath, if it is larger it joins fallingPath,
                    // and if they are equal the candle is drawn at once as two lines.
                    if (openY < lowY) {
                        // With a FILL style the outline traces the whole candle as one closed
                        // shape, so filling the path paints body and wick together without
                        // separate rectangles.
                        if (dataSet.getRiseStyle() == Style.FILL) {
                            float bodyRight = this.closeBuffer.buffer[j] + (prev / 2.0f);
                            this.risingPath.moveTo(bodyRight, this.candleBuffer.buffer[j + 1]);
                            this.risingPath.lineTo(bodyRight, this.closeBuffer.buffer[j + 1]);
                            float bodyLeft = bodyRight - prev;
                            this.risingPath.lineTo(bodyLeft, this.closeBuffer.buffer[j + 1]);
                            this.risingPath.lineTo(bodyLeft, this.candleBuffer.buffer[j + 1]);
                            this.risingPath.lineTo(this.candleBuffer.buffer[j + 2], this.candleBuffer.buffer[j + 1]);
                            this.risingPath.lineTo(this.candleBuffer.buffer[j + 2], this.candleBuffer.buffer[j + 3]);
                            float lowerLeft = this.closeBuffer.buffer[j] - (prev / 2.0f);
                            this.risingPath.lineTo(lowerLeft, this.candleBuffer.buffer[j + 3]);
                            this.risingPath.lineTo(lowerLeft, this.closeBuffer.buffer[j + 3]);
                            float lowerRight = lowerLeft + prev;
                            this.risingPath.lineTo(lowerRight, this.closeBuffer.buffer[j + 3]);
                            this.risingPath.lineTo(lowerRight, this.candleBuffer.buffer[j + 3]);
                            this.risingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 3]);
                            this.risingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 1]);
                            this.risingPath.lineTo(this.closeBuffer.buffer[j], this.candleBuffer.buffer[j + 1]);
                        } else {
                            float cX = this.closeBuffer.buffer[j];
                            float cY = this.closeBuffer.buffer[j + 1];
                            this.risingPath.moveTo(cX, cY);
                            float hY = this.candleBuffer.buffer[j + 1];
                            this.risingPath.lineTo(cX, hY);
                            float lX = this.candleBuffer.buffer[j + 2];
                            this.risingPath.lineTo(lX, hY);
                            float oX = this.candleBuffer.buffer[j + 3];
                            this.risingPath.lineTo(lX, oX);
                            float oY = this.closeBuffer.buffer[j];
                            this.risingPath.lineTo(oY, oX);
                            this.risingPath.lineTo(oY, this.closeBuffer.buffer[j + 3]);
                            this.risingPath.lineTo(oY, this.candleBuffer.buffer[j + 3]);
                            this.risingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 3]);
                            this.risingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 1]);
                            this.risingPath.lineTo(this.closeBuffer.buffer[j], this.candleBuffer.buffer[j + 1]);
                        }
                    } else if (openY > lowY) {
                        if (dataSet.getFallStyle() == Style.FILL) {
                            float bodyRight = this.closeBuffer.buffer[j] + (prev / 2.0f);
                            this.fallingPath.moveTo(bodyRight, this.candleBuffer.buffer[j + 3]);
                            this.fallingPath.lineTo(bodyRight, this.closeBuffer.buffer[j + 1]);
                            float bodyLeft = bodyRight - prev;
                            this.fallingPath.lineTo(bodyLeft, this.closeBuffer.buffer[j + 1]);
                            this.fallingPath.lineTo(bodyLeft, this.candleBuffer.buffer[j + 3]);
                            this.fallingPath.lineTo(this.candleBuffer.buffer[j + 2], this.candleBuffer.buffer[j + 3]);
                            this.fallingPath.lineTo(this.candleBuffer.buffer[j + 2], this.candleBuffer.buffer[j + 1]);
                            float lowerLeft = this.closeBuffer.buffer[j] - (prev / 2.0f);
                            this.fallingPath.lineTo(lowerLeft, this.candleBuffer.buffer[j + 1]);
                            this.fallingPath.lineTo(lowerLeft, this.closeBuffer.buffer[j + 3]);
                            float lowerRight = lowerLeft + prev;
                            this.fallingPath.lineTo(lowerRight, this.closeBuffer.buffer[j + 3]);
                            this.fallingPath.lineTo(lowerRight, this.candleBuffer.buffer[j + 1]);
                            this.fallingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 1]);
                            this.fallingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 3]);
                            this.fallingPath.lineTo(this.closeBuffer.buffer[j], this.candleBuffer.buffer[j + 3]);
                        } else {
                            float cX = this.closeBuffer.buffer[j];
                            float hY = this.closeBuffer.buffer[j + 1];
                            this.fallingPath.moveTo(cX, hY);
                            float lX = this.candleBuffer.buffer[j + 3];
                            this.fallingPath.lineTo(cX, lX);
                            float oX = this.candleBuffer.buffer[j + 2];
                            this.fallingPath.lineTo(oX, lX);
                            float oY = this.candleBuffer.buffer[j + 1];
                            this.fallingPath.lineTo(oX, oY);
                            float cY = this.closeBuffer.buffer[j];
                            this.fallingPath.lineTo(cY, oY);
                            this.fallingPath.lineTo(cY, this.closeBuffer.buffer[j + 3]);
                            this.fallingPath.lineTo(cY, this.candleBuffer.buffer[j + 1]);
                            this.fallingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 1]);
                            this.fallingPath.lineTo(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 3]);
                            this.fallingPath.lineTo(this.closeBuffer.buffer[j], this.candleBuffer.buffer[j + 3]);
                        }
                    } else {
                        // Flat candle: color follows the direction against the previous close
                        if (close < this.closeBuffer.buffer[j + 3]) {
                            this.fillPaint.setColor(dataSet.fallColor);
                        } else {
                            this.fillPaint.setColor(dataSet.riseColor);
                        }
                        // The flat case strokes its lines immediately instead of adding them to a
                        // path, which lets its color change from one candle to the next.
                        this.fillPaint.setStyle(Style.STROKE);
                        canvas.drawLine(this.candleBuffer.buffer[j], this.candleBuffer.buffer[j + 3], this.candleBuffer.buffer[j + 2], this.candleBuffer.buffer[j + 3], this.fillPaint);
                        canvas.drawLine(this.closeBuffer.buffer[j], this.closeBuffer.buffer[j + 1], this.closeBuffer.buffer[j], this.closeBuffer.buffer[j + 3], this.fillPaint);
                    }
                    // Uses exact float equality against the transformed extreme. The first match
                    // fixes maxIndex as a buffer offset, not an entry index. If no candle matches,
                    // maxIndex stays 0 and the label goes on the first visible candle.
                    if (!this.topFound && this.closeBuffer.buffer[j + 1] == vals[1]) {
                        this.topFound = true;
                        maxIndex = j;
                    }
                    if (!this.bottomFound && this.closeBuffer.buffer[j + 3] == vals[3]) {
                        this.bottomFound = true;
                        minIndex = j;
                    }
                    // j / 4 + minx maps back to the entry, so j 8 with minx 10 is entry 12. The
                    // mark is placed against the content bottom scaled by barSpace.
                    if (entries.get((j / 4) + minx).isDividend()) {
                        drawDividendMark(canvas, this.closeBuffer.buffer[j], this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace, true);
                    }
                    // Keeps this candle's value for the next flat-candle color test.
                    close = this.closeBuffer.buffer[j + 3];
                }
                this.fillPaint.setColor(dataSet.riseColor);
                isLso = false;
            } else {
                // An inverted view port draws one polyline through the first (x, y) pair of each
                // entry instead of candle shapes. All of it goes into risingPath.
                int lastIndex = 0;
                int bottomIndex = 0;
                for (int i = 0; i < range; i += 4) {
                    float x = this.candleBuffer.buffer[i];
                    float y = this.candleBuffer.buffer[i + 1];
                    if (i == 0) {
                        this.risingPath.moveTo(x, y);
                    } else {
                        this.risingPath.lineTo(x, y);
                    }
                    if (!this.topFound && y == vals[1]) {
                        this.topFound = true;
                        maxIndex = i;
                    }
                    if (!this.bottomFound && y == vals[3]) {
                        this.bottomFound = true;
                        bottomIndex = i;
                    }
                    if (entries.get((i / 4) + minx).isDividend()) {
                        drawDividendMark(canvas, this.candleBuffer.buffer[i], this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace, true);
                    }
                    lastIndex = i;
                }
                // hh is the close of the second-to-last entry when there are more than two
                // entries, and 0 otherwise. It becomes the data set's max or min output when no
                // visible point matched that extreme.
                float hh;
                if (dataSet.getValues().size() > 2) {
                    hh = dataSet.getValues().get(dataSet.getValues().size() - 2).getClose();
                } else {
                    hh = 0.0f;
                }
                // When no bottom matched, the min label goes on the last drawn point. When no top
                // matched, the max label goes there too.
                minIndex = lastIndex;
                if (!this.topFound) {
                    dataSet.setMaxOutput(hh);
                    maxIndex = lastIndex;
                }
                if (!this.bottomFound) {
                    dataSet.setMinOutput(hh);
                } else {
                    minIndex = bottomIndex;
                }
                this.fillPaint.setColor(dataSet.getTrendColor());
                isLso = true;
            }
            // isLso is true only for the inverted polyline, which has to be stroked. Candles use
            // the rise and fall styles from the data set.
            if (isLso) {
                this.fillPaint.setStyle(Style.STROKE);
            } else {
                this.fillPaint.setStyle(dataSet.getRiseStyle());
            }
            // Each path is drawn once for all candles and reset straight away, so the next frame
            // starts with empty paths.
            canvas.drawPath(this.risingPath, this.fillPaint);
            this.risingPath.reset();
            this.fillPaint.setColor(dataSet.fallColor);
            if (isLso) {
                this.fillPaint.setStyle(Style.STROKE);
            } else {
                this.fillPaint.setStyle(dataSet.getFallStyle());
            }
            canvas.drawPath(this.fallingPath, this.fillPaint);
            this.fallingPath.reset();
            this.fillPaint.setColor(dataSet.riseColor);
            this.fillPaint.setStyle(Style.STROKE);
            canvas.drawPath(this.flatPath, this.fillPaint);
            this.flatPath.reset();
            // ohlcLabels takes priority in both orientations. Otherwise the inverted polyline is
            // labeled from candleBuffer and candles are labeled from closeBuffer.
            if (this.viewPortHandler.isInverted()) {
                if (dataSet.ohlcLabels) {
                    drawOhlcLabels(canvas, dataSet, maxIndex, minIndex, range, textBaseline);
                } else {
                    drawPriceLabelsCandle(canvas, dataSet, maxIndex, minIndex, range, textBaseline);
                }
            } else if (dataSet.ohlcLabels) {
                drawOhlcLabels(canvas, dataSet, maxIndex, minIndex, range, textBaseline);
            } else {
                drawPriceLabelsClose(canvas, dataSet, maxIndex, minIndex, range, textBaseline);
            }
        }
        // Each child renderer gets the same visible range and the shared paints before it draws.
        // Any change a child makes to fillPaint therefore persists here.
        if (this.mainIndicatorRenderer != null) {
            this.mainIndicatorRenderer.minIndex = this.minIndex;
            this.mainIndicatorRenderer.maxIndex = this.maxIndex;
            this.mainIndicatorRenderer.fillPaint = this.fillPaint;
            this.mainIndicatorRenderer.gridPaint = this.gridPaint;
            this.mainIndicatorRenderer.drawData(canvas);
        }
        if (this.lowerIndicatorRenderer != null) {
            this.lowerIndicatorRenderer.minIndex = this.minIndex;
            this.lowerIndicatorRenderer.maxIndex = this.maxIndex;
            this.lowerIndicatorRenderer.fillPaint = this.fillPaint;
            this.lowerIndicatorRenderer.gridPaint = this.gridPaint;
            // The lower renderer is skipped only when render type 202 is shown with an inverted
            // view port.
            if (dataSet.getRenderType() != 202 || !this.viewPortHandler.isInverted()) {
                this.lowerIndicatorRenderer.drawData(canvas);
            }
        }
        if (this.subIndicatorRenderers != null) {
            for (BaseChartRenderer r2 : this.subIndicatorRenderers) {
                r2.minIndex = this.minIndex;
                r2.maxIndex = this.maxIndex;
                r2.fillPaint = this.fillPaint;
                r2.gridPaint = this.gridPaint;
                r2.drawData(canvas);
            }
        }
        if (this.subIndicatorRenderer != null) {
            this.subIndicatorRenderer.minIndex = this.minIndex;
            this.subIndicatorRenderer.maxIndex = this.maxIndex;
            this.subIndicatorRenderer.fillPaint = this.fillPaint;
            this.subIndicatorRenderer.gridPaint = this.gridPaint;
            this.subIndicatorRenderer.drawData(canvas);
        }
        // indicatorRenderer receives only the visible range, not the shared paints.
        if (this.indicatorRenderer != null) {
            this.indicatorRenderer.maxIndex = this.maxIndex;
            this.indicatorRenderer.minIndex = this.minIndex;
            this.indicatorRenderer.drawData(canvas);
        }
        // The current price is the close of the second-to-last entry, or 0 when there are two
        // entries or fewer. Only its pixel y is used afterwards.
        if (dataSet.getRenderType() == 202 && dataSet.showCurrentPrice) {
            float lastPrice = 0.0f;
            if (dataSet.getValues().size() > 2) {
                lastPrice = dataSet.getValues().get(dataSet.getValues().size() - 2).getClose();
            }
            float[] newVals = new float[]{0.0f, lastPrice};
            trans.toPixels(newVals, 401);
            drawCurrentPriceLine(canvas, lastPrice, newVals[1]);
        }
    }

    public int getLowerIndicatorType() {
        return lowerIndicatorType;
    }

    public KIndicatorData getIndicatorData() {
        return indicatorData;
    }

    /**
     * Returns the top of the mark's area: lowY minus 8 dp of padding and minus the text height. If
     * 4 dp is 8 px and the text height is 26 px, lowY 500 gives rectTop 500 - 16 - 26 = 458, and
     * the letter is centered around 479. With isdraw false nothing is drawn; only the top is
     * computed, and drawSegments uses it to stop the vertical line above the mark.
     */
    public final float drawDividendMark(Canvas c, float x, float lowY, boolean isdraw) {
        this.textPaint2.setTextAlign(Align.CENTER);
        this.textPaint2.setTextSize(Utils.dpToPx(10.0f));
        this.textPaint2.setColor(this.chartView.getCandleData().getDataSet().getDividendColor());
        float rectTop = lowY - Utils.dpToPx(4.0f) * 2.0f - getTextHeight(this.textPaint2);
        if (isdraw) {
            c.drawText("Q", x, (lowY + rectTop) / 2.0f + getTextBaseline(this.textPaint2), this.textPaint2);
        }
        return rectTop;
    }

    /**
     * Creates the spread renderer on first use and passes it two points from closeBuffer. The
     * maximum uses the first (x, y) pair of its four-float group; the minimum uses the second
     * pair, at minIndex + 2 and + 3. The boolean says whether the max offset lies after the min
     * offset. The last argument counts the entries spanned, both ends included: offsets 20 and 8
     * give 12 / 4 + 1 = 4.
     */
    public final void drawOhlcLabels(Canvas canvas, CandleDataSet dataSet, int maxIndex, int minIndex, int range, float y) {
        if (this.ohlcLabelRenderer == null) {
            this.ohlcLabelRenderer = new DualArrowRenderer();
        }
        int minX = minIndex + 2;
        int upColor = this.chartView.getCandleData().getDataSet().getHighlightRiseColor();
        int downColor = this.chartView.getCandleData().getDataSet().getHighlightFallColor();
        String upText = Utils.formatFloat(dataSet.getMaxValue(), dataSet.digits);
        String downText = Utils.formatFloat(dataSet.getMinValue(), dataSet.digits);
        this.ohlcLabelRenderer.drawSpread(canvas, this.closeBuffer.buffer[minX], this.closeBuffer.buffer[maxIndex], this.closeBuffer.buffer[minX + 1], this.closeBuffer.buffer[maxIndex + 1], upText, downText, upColor, downColor, dataSet.lineColor, dataSet.boxColor, dataSet.boxColorAlt, maxIndex > minIndex, (Math.abs(maxIndex - minIndex) / 4) + 1);
    }

    /**
     * Clamps each highlight index into the visible range and writes it back into its DataPoint, so
     * callers see the clamped index. For each point it builds a vertical line at the entry's x,
     * from the chart's y maximum to its minimum, and a horizontal line at the close times phaseY
     * across the x range. It converts both to pixels, notifies the gesture and range listeners,
     * then draws the cross and a value label.
     */
    public final void drawHighlightedCandles(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex();
            if (xIndex < this.chartView.getLowestVisibleXIndex()) {
                xIndex = this.chartView.getLowestVisibleXIndex();
            }
            if (xIndex > this.chartView.getHighestVisibleXIndex()) {
                xIndex = this.chartView.getHighestVisibleXIndex();
            }
            indices[i].setIndex(xIndex);
            CandleDataSet set = this.chartView.getCandleData().getDataSet();
            if (set != null && set.isVisible()) {
                this.highlightPaint.setColor(set.getHighlightColor());
                this.highlightPaint.setStrokeWidth(set.getHighlightWidth());
                CandleEntry e2 = set.getEntryForXValue(xIndex);
                CandleEntry e = null;
                // The previous entry, handed to the range listener together with the current one.
                // It stays null at index 0.
                if (xIndex >= 1) {
                    e = set.getEntryForXValue(xIndex - 1);
                }
                if (e2 != null) {
                    OnChartGestureListener onChartGestureListener = ((BarLineChartBase) this.chartView).getOnChartGestureListener();
                    float close = e2.getClose();
                    float yPhasePos = this.animator.getPhaseY() * close;
                    float[] pts = new float[]{this.candlePoints.get(xIndex).value, this.chartView.getYChartMax(), this.candlePoints.get(xIndex).value, this.chartView.getYChartMin(), this.chartView.getXChartMin(), yPhasePos, this.chartView.getXChartMax(), yPhasePos};
                    this.chartView.getTransformer(set.getAxisDependency()).toPixels(pts, 401);
                    // After transforming, the ends are pinned to the content rect edges so the
                    // cross spans the whole area whatever the axis range. The bottom is scaled by
                    // barSpace.
                    pts[4] = this.chartView.getContentRect().left;
                    pts[7] = pts[5];
                    pts[6] = this.chartView.getContentRect().right;
                    pts[1] = this.chartView.getContentRect().top;
                    pts[3] = this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace;
                    if (onChartGestureListener != null) {
                        onChartGestureListener.onHighlight(e2, this.chartView.getCandleData().getTimedValues().get(xIndex), pts[0]);
                    }
                    if (((BarLineChartBase) this.chartView).getmKHighListener() != null) {
                        ((BarLineChartBase) this.chartView).getmKHighListener().onCandleRangeChanged(e2, e, xIndex);
                    }
                    drawSegments(c, pts, set.isFirstSegmentShown(), set.isSecondSegmentShown(), e2.isDividend());
                    // The raw close times phaseY is passed as the label value. drawHighlightValue
                    // recomputes the value from pixels instead when the render type is 203.
                    drawHighlightValue(pts, c, xIndex, yPhasePos, true);
                }
            }
        }
        // Runs after all points have been handled, even when the data set is hidden.
        if (this.subIndicatorRenderer != null) {
            this.subIndicatorRenderer.drawHighlighted(c, indices);
        }
    }

    /**
     * Draws one character per step, moving down by vspace plus 4 dp before each one, so the first
     * character sits below y rather than on it. With vspace 15 and 4 dp as 8 px, characters land
     * at y + 23, y + 46 and so on. An ellipsis character is rotated a quarter turn about its own
     * drawing point and then rotated back, which leaves the canvas matrix as it was.
     */
    public void drawVerticalText(Canvas canvas, String text, float x, float y, float vspace, Paint paint) {
        float sy = y;
        float dp = Utils.dpToPx(4.0f);
        for (int i = 0; i < text.length(); i++) {
            String str = text.substring(i, i + 1);
            sy += vspace + dp;
            if (str.equals("…")) {
                canvas.rotate(90.0f, x, sy);
                canvas.drawText(str, x, sy, paint);
                canvas.rotate(-90.0f, x, sy);
            } else {
                canvas.drawText(str, x, sy, paint);
            }
        }
    }

    /**
     * Draws a rounded label with a formatted value, centered vertically on pts[5], against either
     * the left or the right content edge. isRightX selects the left edge. With visible indices 100
     * to 160, halfX is 130, so index 140 with isRight true puts the label on the left. The box is
     * the text width plus 3 dp padding on each side wide, and the text offset plus 3 dp above and
     * below tall.
     */
    public final void drawHighlightValue(float[] pts, Canvas canvas, int i, float highY, boolean isRight) {
        float value;
        this.fillPaint.setTextSize(Utils.spToPx(9.0f));
        int halfX = (this.chartView.getHighestVisibleXIndex() + this.chartView.getLowestVisibleXIndex()) / 2;
        ChartDataSet ds = this.chartView.getCandleData().getDataSet();
        FontMetrics fcm = this.fillPaint.getFontMetrics();
        int txtH = (int) ((Math.ceil(fcm.descent - fcm.top) + 2.0d) / 2.0d);
        float pad = Utils.dpToPx(3.0f);
        float rdp = Utils.dpToPx(1.0f);
        // pts[5] is divided by barSpace before converting back to a value, undoing the scaling
        // applied to the highlight y.
        float[] realPos = new float[]{0.0f, pts[5] / this.chartView.getCandleData().getDataSet().barSpace};
        this.chartView.getTransformer(ds.getAxisDependency()).pixelsToValues(realPos);
        // Render type 203 shows the value at the highlight's pixel y; every other type shows highY
        // as given.
        if (this.chartView.getCandleData().getDataSet().getRenderType() == 203) {
            value = realPos[1];
        } else {
            value = highY;
        }
        String realValue = Utils.formatFloat(value, this.chartView.getCandleData().getDataSet().digits);
        float textWidth = this.fillPaint.measureText(realValue);
        boolean isRightX = isRight ? i > halfX : i < halfX;
        if (isRightX) {
            this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getLabelBackgroundColor());
            this.fillPaint.setStyle(Style.FILL);
            canvas.drawRoundRect(this.chartView.getContentRect().left, (pts[5] - (txtH * 0.5f)) - pad, (this.chartView.getContentRect().left + (2.0f * pad)) + textWidth, (pts[5] + (txtH * 0.5f)) + pad, rdp, rdp, this.fillPaint);
            this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getLabelTextColor());
            canvas.drawText(realValue, this.chartView.getContentRect().left + pad, pts[5] + (txtH * 0.5f), this.fillPaint);
            return;
        }
        // The right-edge branch aligns the text right, 3 dp inside the edge, and restores LEFT
        // afterwards because fillPaint is shared.
        this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getLabelBackgroundColor());
        this.fillPaint.setStyle(Style.FILL);
        this.fillPaint.setTextAlign(Align.RIGHT);
        canvas.drawRoundRect((this.chartView.getContentRect().right - (2.0f * pad)) - textWidth, (pts[5] - (txtH * 0.5f)) - pad, this.chartView.getContentRect().right, (pts[5] + (txtH * 0.5f)) + pad, rdp, rdp, this.fillPaint);
        this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getLabelTextColor());
        canvas.drawText(realValue, this.chartView.getContentRect().right - pad, pts[5] + (txtH * 0.5f), this.fillPaint);
        this.fillPaint.setTextAlign(Align.LEFT);
    }

    /**
     * Writes each grid value as the y of a point whose x is 0, ready for toPixels. lineValues has
     * to be twice as long as gridValues, as initBuffers sized it. If gridValues has fewer entries
     * now, the index goes out of bounds and drawGrid's catch skips the grid for that frame.
     */
    public void fillLineValues(CandleDataSet set) {
        for (int i = 0; i < this.lineValues.length; i += 2) {
            this.lineValues[i] = 0.0f;
            this.lineValues[i + 1] = set.gridValues[i / 2];
        }
    }

    /**
     * Offset to add to a center y so that text drawn at that baseline appears vertically centered:
     * half the full height minus the bottom metric. For top -30 and bottom 8 it is 19 - 8 = 11.
     */
    public final int getTextBaseline(Paint paint) {
        FontMetrics fcm = paint.getFontMetrics();
        float bottom = fcm.bottom;
        return (int) ((bottom - fcm.top) / 2.0f - bottom);
    }

    /**
     * Measures the bounds of the first character of a fixed sample string at 10 dp to get
     * timeTextHeight, and sets timeLabelMargin to 7 dp.
     */
    public final void initTimeMetrics() {
        this.timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.timePaint.setStyle(Style.FILL);
        this.timePaint.setTextSize(Utils.dpToPx(10.0f));
        this.timePaint.setStrokeWidth(1.0f);
        Rect r = new Rect();
        this.timePaint.getTextBounds("时间", 0, 1, r);
        this.timeTextHeight = r.height();
        this.timeLabelMargin = Utils.dpToPx(7.0f);
        new Paint().setTextSize(Utils.dpToPx(10.0f));
    }

    /**
     * Spans the full content width, from bottom times scaleFraction down to the bottom. With
     * bottom 1000 and scaleFraction 0.7 the band runs from 700 to 1000. drawLegend recomputes it
     * from the current content rect each time.
     */
    public final void updateClipRect() {
        this.clipRect.top = this.chartView.getContentRect().bottom * this.viewPortHandler.scaleFraction;
        this.clipRect.bottom = this.chartView.getContentRect().bottom;
        this.clipRect.left = this.chartView.getContentRect().left;
        this.clipRect.right = this.chartView.getContentRect().right;
    }

    public void setIndicatorItems(List<ChartIndicator> indicators) {
        if (this.indicatorRenderer != null) {
            this.indicatorRenderer.setQuoteChanges(indicators);
        }
    }

    public void resetOutputData(KIndicatorData outData) {
    }

    /**
     * Keeps the data and hands it to indicatorDrawRenderer. drawLegend draws indicators only when
     * this data has out vars.
     */
    public void setOutputData(KIndicatorData outData) {
        this.indicatorData = outData;
        this.indicatorDrawRenderer.setIndicatorData(outData);
    }

    public BaseChartRenderer getMainIndicatorRenderer() {
        return this.mainIndicatorRenderer;
    }

    public BaseChartRenderer getLowerIndicatorRenderer() {
        return this.lowerIndicatorRenderer;
    }

    /**
     * drawData draws these lines only for render type 202, clipped to the scale rect.
     */
    public void setDrawLines(List<KDrawLineData> lines) {
        this.drawLines = lines;
        this.drawLineRenderer.setLines(lines);
    }

    /**
     * Takes effect only at the next initBuffers call, which creates the QuoteChangeRenderer once.
     * Setting it to false later does not remove a renderer that already exists.
     */
    public void setHasSubChart(boolean value) {
        this.hasSubChart = value;
    }

    /**
     * Replaces the main renderer with a new instance on every call, even for the same type. A type
     * not listed leaves it null, which turns main indicator drawing off. The new renderer's
     * buffers are initialized right away.
     */
    public void setMainIndicator(int type) {
        BaseChartRenderer baseChartRenderer;
        this.mainIndicatorRenderer = null;
        switch (type) {
            case 201:
                this.mainIndicatorRenderer = new TimeRenderer(this.chartView, this.animator, this.viewPortHandler, type);
                break;
            case 203:
                this.mainIndicatorRenderer = new IndicatorLineRenderer(this.chartView, this.animator, this.viewPortHandler, type);
                break;
            case 211:
                this.mainIndicatorRenderer = new FiveDayRenderer(this.chartView, this.animator, this.viewPortHandler, type);
                break;
            case 218:
                this.mainIndicatorRenderer = new AreaChartRenderer(this.chartView, this.animator, this.viewPortHandler, type);
                break;
            case 221:
                this.mainIndicatorRenderer = new CandleRenderer(this.chartView, this.animator, this.viewPortHandler, type);
                break;
        }
        if (this.mainIndicatorRenderer != null) {
            baseChartRenderer = this.mainIndicatorRenderer;
            baseChartRenderer.initBuffers();
        }
    }

    /**
     * The type is stored even when no renderer matches it, so getLowerIndicatorType can report a
     * type whose renderer is null.
     */
    public void setLowerIndicator(int indicatorType) {
        BaseChartRenderer baseChartRenderer;
        this.lowerIndicatorRenderer = null;
        this.lowerIndicatorType = indicatorType;
        switch (indicatorType) {
            case 99:
                this.lowerIndicatorRenderer = new CandleSignalRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 100:
                this.lowerIndicatorRenderer = new EmaRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 101:
                this.lowerIndicatorRenderer = new MaRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 102:
                this.lowerIndicatorRenderer = new BollRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 103:
                this.lowerIndicatorRenderer = new CandleMaBollRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 104:
                this.lowerIndicatorRenderer = new EnvelopeRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 105:
                this.lowerIndicatorRenderer = new SarRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 106:
                this.lowerIndicatorRenderer = new BbiRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 203:
                this.lowerIndicatorRenderer = new IndicatorLineRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 204:
                this.lowerIndicatorRenderer = new EtfLineRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 205:
                this.lowerIndicatorRenderer = new CandleDataRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 206:
                this.lowerIndicatorRenderer = new CandleLineRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 207:
                this.lowerIndicatorRenderer = new EmptyRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 208:
                this.lowerIndicatorRenderer = new CandleShadowRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 209:
                this.lowerIndicatorRenderer = new CandleStickRenderer2(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 210:
                this.lowerIndicatorRenderer = new CandleBarRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            case 214:
                this.lowerIndicatorRenderer = new CandleHighlightRenderer(this.chartView, this.animator, this.viewPortHandler, indicatorType);
                break;
            default:
                break;
        }
        if (this.lowerIndicatorRenderer != null) {
            baseChartRenderer = this.lowerIndicatorRenderer;
            baseChartRenderer.initBuffers();
        }
    }

    /**
     * Follows the same replacement rule as setLowerIndicator. Type 208 creates a different
     * renderer class here than it does there, while 209, 210 and 214 create the same classes.
     */
    public void setSubIndicator(int subIndicatorType) {
        BaseChartRenderer baseChartRenderer;
        this.subIndicatorRenderer = null;
        this.subIndicatorType = subIndicatorType;
        switch (subIndicatorType) {
            case 0:
                this.subIndicatorRenderer = new TimeLineRenderer(this.chartView, this.animator, this.viewPortHandler, subIndicatorType);
                break;
            case 8:
                this.subIndicatorRenderer = new CandleVolumeRenderer(this.chartView, this.animator, this.viewPortHandler, subIndicatorType);
                break;
            case 208:
                this.subIndicatorRenderer = new PriceLineRenderer(this.chartView, this.animator, this.viewPortHandler, subIndicatorType);
                break;
            case 209:
                this.subIndicatorRenderer = new CandleStickRenderer2(this.chartView, this.animator, this.viewPortHandler, subIndicatorType);
                break;
            case 210:
                this.subIndicatorRenderer = new CandleBarRenderer(this.chartView, this.animator, this.viewPortHandler, subIndicatorType);
                break;
            case 214:
                this.subIndicatorRenderer = new CandleHighlightRenderer(this.chartView, this.animator, this.viewPortHandler, subIndicatorType);
                break;
        }
        if (this.subIndicatorRenderer != null) {
            baseChartRenderer = this.subIndicatorRenderer;
            baseChartRenderer.initBuffers();
        }
    }

    public BaseChartRenderer getSubIndicatorRenderer() {
        return this.subIndicatorRenderer;
    }

    @Override
    public void drawData(Canvas canvas) {
        CandleData data = this.chartView.getCandleData();
        this.bottomFound = false;
        this.topFound = false;
        if (((CandleDataSet) data.getDataSet()).isEnabled()) {
            drawCandles(canvas, (CandleDataSet) data.getDataSet());
            if (!(this.drawLines == null || ((CandleDataSet) data.getDataSet()).getRenderType() != 202)) {
                int snaps = canvas.save();
                canvas.clipRect(this.viewPortHandler.getScaleRect());
                this.drawLineRenderer.drawLines(canvas);
                canvas.restoreToCount(snaps);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c, NamedValue highlighted) {
        if (highlighted != null) {
            float offset = Utils.dpToPx(48.0f) + this.touchSize;
            float left = this.chartView.getContentRect().width() / 2.0f - offset;
            float l = highlighted.value + left;
            if (l < this.chartView.getContentRect().right - offset) {
                l = this.chartView.getContentRect().right - offset;
                this.viewPortHandler.clipRestricted = false;
            } else {
                this.viewPortHandler.clipRestricted = true;
            }
            float top = (this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace - this.touchSize) / 2.0f;
            if (this.touchRect == null) {
                this.touchRect = new Rect(0, 0, 0, 0);
            }
            this.touchRect.set((int) l, (int) top, (int) (l + this.touchSize), (int) (top + this.touchSize));
            ((ChartTouchListener) ((BarLineChartBase) this.chartView).getmChartTouchListener()).loadMoreBounds.set(this.touchRect);
            if (((BarLineChartBase) this.chartView).bitmap != null) {
                c.drawBitmap(((BarLineChartBase) this.chartView).bitmap, null, this.touchRect, null);
            }
        }
        if (this.indicatorRenderer != null) {
            this.indicatorRenderer.drawExtras(c, highlighted);
        }
    }

    @Override
    public void drawLegend(Canvas canvas) {
        int snaps;
        if (this.subIndicatorRenderer != null) {
            this.subIndicatorRenderer.fillPaint = this.fillPaint;
            this.subIndicatorRenderer.gridPaint = this.gridPaint;
            updateClipRect();
            snaps = canvas.save();
            canvas.clipRect(this.clipRect);
            this.subIndicatorRenderer.drawLegend(canvas);
            canvas.restoreToCount(snaps);
        }
        if (this.lowerIndicatorRenderer != null) {
            this.lowerIndicatorRenderer.fillPaint = this.fillPaint;
            this.lowerIndicatorRenderer.gridPaint = this.gridPaint;
            this.lowerIndicatorRenderer.drawLegend(canvas);
        }
        if (this.subIndicatorRenderers != null) {
            for (BaseChartRenderer r : this.subIndicatorRenderers) {
                r.fillPaint = this.fillPaint;
                r.gridPaint = this.gridPaint;
                r.drawLegend(canvas);
            }
        }
        if (!(this.indicatorData == null || this.indicatorData.getOut_vars() == null)) {
            if (this.chartView.getCandleData().getDataSet().getRenderType() == 202) {
                snaps = canvas.save();
                canvas.clipRect(this.viewPortHandler.getScaleRect());
                if (!this.viewPortHandler.isInverted()) {
                    this.indicatorDrawRenderer.drawIndicators(canvas);
                }
                canvas.restoreToCount(snaps);
            } else if (this.chartView.getCandleData().getDataSet().getRenderType() == 201) {
                snaps = canvas.save();
                canvas.clipRect(this.viewPortHandler.getScaleRect());
                this.indicatorDrawRenderer.drawIndicators(canvas);
                canvas.restoreToCount(snaps);
            }
        }
        if (this.secondIndicatorData != null) {
            this.secondIndicatorData.getOut_vars();
        }
    }

    @Override
    public void drawGrid(Canvas canvas) {
        CandleDataSet candleDataSet = this.chartView.getCandleData().getDataSet();
        if (candleDataSet.getRenderType() == 202) {
            Transformer trans = this.chartView.getTransformer(candleDataSet.getAxisDependency());
            try {
                fillLineValues(candleDataSet);
            } catch (Exception e) {
                return;
            }
            trans.toPixels(this.lineValues, 401);
            this.fillPaint.setStrokeWidth(2.0f);
            this.fillPaint.setTextSize(Utils.dpToPx(10.0f));
            this.highlightPaint.setColor(candleDataSet.getGridColor());
            FontMetrics fcm = this.fillPaint.getFontMetrics();
            int textBaseline = (int) ((Math.ceil(fcm.descent - fcm.top) + 2.0d) / 2.0d);
            float dp2 = Utils.dpToPx(2.0f);
            RectF rect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
            float r = dp2 * 2.5f;
            for (int i = 0; i < this.lineValues.length; i += 2) {
                int i2 = i + 1;
                // Skip grid lines too close to the top or bottom edge
                if (!(this.lineValues[i2] > this.chartView.getContentRect().bottom * candleDataSet.barSpace - r) && !(this.lineValues[i2] < this.chartView.getContentRect().top * candleDataSet.barSpace + r)) {
                    this.fillPaint.setColor(candleDataSet.getGridColor());
                    if (i != 0 && i != this.lineValues.length - 2) {
                        drawDefaultDashedLine(canvas, this.chartView.getContentRect().left, this.lineValues[i2], this.chartView.getContentRect().right, this.lineValues[i2], this.highlightPaint);
                    } else {
                        canvas.drawLine(this.chartView.getContentRect().left, this.lineValues[i2], this.chartView.getContentRect().right, this.lineValues[i2], this.fillPaint);
                    }
                    this.fillPaint.setStyle(Style.FILL);
                    this.fillPaint.setTextAlign(Align.RIGHT);
                    int index = i / 2;
                    if (candleDataSet.gridLabels.length > index) {
                        float measureText = this.fillPaint.measureText(candleDataSet.gridLabels[index]);
                        float doubleGap = dp2 * 2.0f;
                        float halfText = 0.5f * textBaseline;
                        // The right box is the label width plus 2 dp on each side, sits flush with
                        // the content right edge, and extends 2 dp above and below the text.
                        rect.left = this.chartView.getContentRect().right - measureText - doubleGap;
                        rect.top = this.lineValues[i2] - halfText - dp2;
                        rect.right = this.chartView.getContentRect().right;
                        rect.bottom = this.lineValues[i2] + halfText + dp2;
                        canvas.drawRoundRect(rect, r, r, this.fillPaint);
                        // Text on the coloured label box is white.
                        this.fillPaint.setColor(Color.WHITE);
                        if (candleDataSet.gridLabels.length > index) {
                            canvas.drawText(candleDataSet.gridLabels[index], this.chartView.getContentRect().right - dp2, this.lineValues[i2] + halfText, this.fillPaint);
                            this.fillPaint.setTextAlign(Align.LEFT);
                            this.fillPaint.setColor(candleDataSet.getGridColor());
                            if (candleDataSet.gridLabels.length > index) {
                                // The value is printed without trailing zeros; the left box is
                                // sized to that width plus 2 dp on each side. It reuses the same
                                // rect, with LEFT alignment and the grid color restored.
                                float valueWidth = this.fillPaint.measureText(Utils.stripTrailingZeros("" + candleDataSet.gridValues[index]));
                                rect.left = this.chartView.getContentRect().left;
                                rect.top = this.lineValues[i2] - halfText - dp2;
                                rect.right = this.chartView.getContentRect().left + doubleGap + valueWidth;
                                rect.bottom = this.lineValues[i2] + halfText + dp2;
                                canvas.drawRect(rect, this.fillPaint);
                                this.fillPaint.setColor(Color.WHITE);
                                if (candleDataSet.gridLabels.length > index) {
                                    canvas.drawText(Utils.stripTrailingZeros("" + candleDataSet.gridValues[index]), this.chartView.getContentRect().left + dp2, this.lineValues[i2] + halfText, this.fillPaint);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        if (this.viewPortHandler.isInverted() && this.chartView.getCandleData().getDataSet().getRenderType() == 202) {
            drawHighlightedCandles(c, indices);
        } else {
            drawHighlights(c, indices);
            if (this.indicatorDrawRenderer != null && this.chartView.getCandleData().getDataSet().getRenderType() != 201) {
                this.indicatorDrawRenderer.drawWithHighlight(c, indices);
            }
        }
        if (this.indicatorRenderer != null) {
            this.indicatorRenderer.drawHighlighted(c, indices);
        }
    }

    @Override
    public void drawMarkers(Canvas c, NamedValue m) {
        if (m != null) {
            this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().markerColor);
            this.fillPaint.setTextSize(Utils.dpToPx(12.0f));
            this.fillPaint.setTextAlign(Align.CENTER);
            this.fillPaint.setStyle(Style.FILL);
            FontMetrics fm = this.fillPaint.getFontMetrics();
            int textBaseline = (int) ((Math.ceil(fm.descent - fm.top) + 2.0d) / 2.0d);
            float maxTxtWidth = this.fillPaint.measureText(m.name);
            float l = m.value - Utils.dpToPx(4.0f);
            float t = ((this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace) - maxTxtWidth) / 2.0f;
            drawVerticalText(c, m.name, l, t, textBaseline, this.fillPaint);
            this.fillPaint.setTextAlign(Align.LEFT);
        }
    }

    @Override
    public void drawLastValue(Canvas canvas) {
        if (this.mainIndicatorRenderer != null) {
            this.mainIndicatorRenderer.drawLastValue(canvas);
        }
        if (this.subIndicatorRenderer != null) {
            this.subIndicatorRenderer.drawLastValue(canvas);
        }
        if (this.indicatorDrawRenderer != null && !this.viewPortHandler.isInverted() && this.chartView.getCandleData().getDataSet().getRenderType() == 202) {
            this.indicatorDrawRenderer.drawHighlight(canvas);
        }
    }

    /**
     * Labels the maximum just above its point in the highlight rise color and the minimum just
     * below its point in the highlight fall color. Each label is a 10 dp leader, a 1 dp dot and
     * the formatted value. maxIndex, minIndex and len are buffer offsets, so half compares
     * positions: 30 visible entries give len 120 and half 60, which puts entry 16 onward, counting
     * from 0, in the right half. Points are read from candleBuffer.
     */
    public final void drawPriceLabelsCandle(Canvas canvas, CandleDataSet dataSet, int maxIndex, int minIndex, int len, float h) {
        this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getHighlightRiseColor());
        this.fillPaint.setStyle(Style.FILL);
        this.fillPaint.setTextSize(Utils.dpToPx(10.0f));
        float superledSz = Utils.dpToPx(10.0f);
        float txtGap = Utils.dpToPx(2.0f);
        float shape = Utils.dpToPx(1.0f);
        this.fillPaint.setStyle(Style.FILL);
        // The sp-based size replaces the 10 dp size set above before any text is measured.
        this.fillPaint.setTextSize(Utils.spToPx(10.0f));
        this.fillPaint.setStrokeWidth(Utils.dpToPx(0.6f));
        String maxText = Utils.formatFloat(dataSet.getMaxValue(), dataSet.digits);
        float textWidth = this.fillPaint.measureText(maxText);
        int half = len / 2;
        // Labels in the right half go to the left of the point if they fit
        if (maxIndex > half && this.candleBuffer.buffer[maxIndex] - textWidth - superledSz - txtGap * 3.0f >= this.chartView.getContentRect().left) {
            canvas.drawLine(this.candleBuffer.buffer[maxIndex] - superledSz, this.candleBuffer.buffer[maxIndex + 1] - txtGap, this.candleBuffer.buffer[maxIndex], this.candleBuffer.buffer[maxIndex + 1] - txtGap, this.fillPaint);
            canvas.drawCircle(this.candleBuffer.buffer[maxIndex] - superledSz - shape, this.candleBuffer.buffer[maxIndex + 1] - txtGap, shape, this.fillPaint);
            canvas.drawText(maxText, this.candleBuffer.buffer[maxIndex] - superledSz - shape * 2.0f - txtGap - textWidth, this.candleBuffer.buffer[maxIndex + 1] + h / 2.0f - txtGap, this.fillPaint);
        } else {
            canvas.drawLine(this.candleBuffer.buffer[maxIndex], this.candleBuffer.buffer[maxIndex + 1] - txtGap, this.candleBuffer.buffer[maxIndex] + superledSz, this.candleBuffer.buffer[maxIndex + 1] - txtGap, this.fillPaint);
            canvas.drawCircle(this.candleBuffer.buffer[maxIndex] + superledSz + shape, this.candleBuffer.buffer[maxIndex + 1] - txtGap, shape, this.fillPaint);
            canvas.drawText(maxText, this.candleBuffer.buffer[maxIndex] + superledSz + shape * 2.0f + txtGap, this.candleBuffer.buffer[maxIndex + 1] + h / 2.0f - txtGap, this.fillPaint);
        }
        this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getHighlightFallColor());
        String minText = Utils.formatFloat(dataSet.getMinValue(), dataSet.digits);
        float minWidth = this.fillPaint.measureText(minText);
        this.fillPaint.setStyle(Style.FILL);
        if (minIndex > half && this.candleBuffer.buffer[minIndex] - minWidth - superledSz - 3.0f * txtGap >= this.chartView.getContentRect().left) {
            canvas.drawLine(this.candleBuffer.buffer[minIndex] - superledSz, this.candleBuffer.buffer[minIndex + 1] + txtGap, this.candleBuffer.buffer[minIndex], this.candleBuffer.buffer[minIndex + 1] + txtGap, this.fillPaint);
            canvas.drawCircle(this.candleBuffer.buffer[minIndex] - superledSz - shape, this.candleBuffer.buffer[minIndex + 1] + txtGap, shape, this.fillPaint);
            canvas.drawText(minText, this.candleBuffer.buffer[minIndex] - minWidth - superledSz - shape * 2.0f - txtGap, this.candleBuffer.buffer[minIndex + 1] + h / 2.0f + txtGap, this.fillPaint);
        } else {
            canvas.drawLine(this.candleBuffer.buffer[minIndex], this.candleBuffer.buffer[minIndex + 1] + txtGap, this.candleBuffer.buffer[minIndex] + superledSz, this.candleBuffer.buffer[minIndex + 1] + txtGap, this.fillPaint);
            canvas.drawCircle(this.candleBuffer.buffer[minIndex] + superledSz + shape, this.candleBuffer.buffer[minIndex + 1] + txtGap, shape, this.fillPaint);
            canvas.drawText(minText, this.candleBuffer.buffer[minIndex] + superledSz + shape * 2.0f + txtGap, this.candleBuffer.buffer[minIndex + 1] + h / 2.0f + txtGap, this.fillPaint);
        }
    }

    /**
     * pts holds two lines: a vertical one in indices 0 to 3 and a horizontal one in 4 to 7. For a
     * dividend entry, the vertical line's bottom y in pts[3] is overwritten with the mark's top,
     * so the line stops above the Q. The caller's array is changed too.
     */
    public void drawSegments(Canvas canvas, float[] pts, boolean showFirst, boolean showSecond, boolean showDividend) {
        if (showFirst) {
            if (showDividend) {
                pts[3] = drawDividendMark(canvas, pts[0], pts[3], false);
            }
            drawDefaultDashedLine(canvas, pts[0], pts[1], pts[2], pts[3], this.highlightPaint);
        }
        // Float.MAX_VALUE marks a hidden horizontal line
        if (showSecond && pts[5] != Float.MAX_VALUE && pts[7] != Float.MAX_VALUE) {
            drawDefaultDashedLine(canvas, pts[4], pts[5], pts[6], pts[7], this.highlightPaint);
        }
    }

    /**
     * Skips prices whose pixel y lies below the main chart rect. Colors are chosen against the
     * base value: a higher price uses the rise colors, a lower one the fall colors, and an equal
     * one the match colors. A dashed line runs from the content left to the tag, which is 17 dp
     * tall, centered on posY, 2 dp wider than the text on each side, and ends 1 dp inside the
     * right edge. lastPriceText is shown when it is set and not "--"; otherwise the formatted
     * price is shown.
     */
    public final void drawCurrentPriceLine(Canvas canvas, float currentPrice, float posY) {
        if (posY > this.chartView.getMainChartRect().bottom) {
            return;
        }
        float left = this.chartView.getContentRect().left;
        float right = this.chartView.getContentRect().right - Utils.dpToPx(1.0f);
        this.labelPaint.setStrokeWidth(Utils.dpToPx(1.0f));
        this.labelPaint.setTextSize(Utils.dpToPx(9.0f));
        double price = currentPrice;
        float textWidth = this.labelPaint.measureText(NumberFormatter.format(price, this.chartView.getDataSet().digits, false));
        this.labelPaint.setTextAlign(Align.LEFT);
        float squH = Utils.dpToPx(17.0f);
        int color;
        int color2;
        if (currentPrice > this.chartView.getDataSet().getBaseValue()) {
            color = this.chartView.getDataSet().riseColor;
            color2 = this.chartView.getDataSet().riseColorAlt;
        } else if (currentPrice < this.chartView.getDataSet().getBaseValue()) {
            color = this.chartView.getDataSet().fallColor;
            color2 = this.chartView.getDataSet().fallColorAlt;
        } else {
            color = this.chartView.getDataSet().matchColor;
            color2 = this.chartView.getDataSet().matchColorAlt;
        }
        this.labelPaint.setColor(color);
        this.labelPaint.setStyle(Style.STROKE);
        drawDashedLineWithLength(canvas, left, posY, right - Utils.dpToPx(2.0f) * 2.0f - textWidth, posY, Utils.dpToPx(3.0f), this.labelPaint);
        this.labelPaint.setStrokeWidth(Utils.dpToPx(0.5f));
        this.labelPaint.setStyle(Style.STROKE);
        // Clears any path effect on labelPaint so the tag outline is drawn solid.
        this.labelPaint.setPathEffect(null);
        float boxLeft = right - Utils.dpToPx(2.0f) * 2.0f - textWidth;
        float halfH = squH / 2.0f;
        float radiusX = Utils.dpToPx(1.0f);
        float radiusY = Utils.dpToPx(1.0f);
        float boxTop = posY - halfH;
        float boxBottom = posY + halfH;
        canvas.drawRoundRect(boxLeft, boxTop, right, boxBottom, radiusX, radiusY, this.labelPaint);
        this.labelPaint.setStyle(Style.FILL);
        this.labelPaint.setColor(color2);
        // The filled rectangle in the alternate color covers the same bounds as the outline drawn
        // just before it.
        canvas.drawRoundRect(right - Utils.dpToPx(2.0f) * 2.0f - textWidth, boxTop, right, boxBottom, Utils.dpToPx(1.0f), Utils.dpToPx(1.0f), this.labelPaint);
        this.labelPaint.setColor(color);
        String lastPriceText = this.chartView.getCandleData().getDataSet().lastPriceText;
        canvas.drawText(TextUtils.isEmpty(lastPriceText) || TextUtils.equals("--", lastPriceText)
                ? Utils.formatValueOrTrim(price, this.chartView.getCandleData().getDataSet().digits) : lastPriceText,
                right - Utils.dpToPx(2.0f) - textWidth, posY + getTextBaseline(this.labelPaint), this.labelPaint);
    }

    /**
     * Clamps each index into the visible range. If an index is still negative, the method returns
     * at once and skips the later points and the child renderer highlights. It builds the same
     * vertical-plus-horizontal point array as drawHighlightedCandles, but converts it with
     * pointValuesToPixel, then reshapes it per render type before drawing segments and labels.
     */
    public final void drawHighlights(Canvas canvas, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex();
            if (xIndex < this.chartView.getLowestVisibleXIndex()) {
                xIndex = this.chartView.getLowestVisibleXIndex();
            }
            if (xIndex > this.chartView.getHighestVisibleXIndex()) {
                xIndex = this.chartView.getHighestVisibleXIndex();
            }
            if (xIndex < 0) {
                return;
            }
            indices[i].setIndex(xIndex);
            CandleDataSet set = this.chartView.getCandleData().getDataSet();
            if (set != null && set.isVisible()) {
                CandleEntry e2;
                float yPhasePos;
                this.highlightPaint.setColor(set.getHighlightColor());
                this.highlightPaint.setStrokeWidth(set.getHighlightWidth());
                CandleEntry e = set.getEntryForXValue(xIndex);
                if (xIndex < 1) {
                    e2 = null;
                } else {
                    e2 = set.getEntryForXValue(xIndex - 1);
                }
                if (e != null) {
                    OnChartGestureListener onChartGestureListener = ((BarLineChartBase) this.chartView).getOnChartGestureListener();
                    yPhasePos = e.getClose() * this.animator.getPhaseY();
                    float[] realPos = new float[]{this.candlePoints.get(xIndex).value, this.chartView.getYChartMax(), this.candlePoints.get(xIndex).value, this.chartView.getYChartMin(), this.chartView.getXChartMin(), yPhasePos, this.chartView.getXChartMax(), yPhasePos};
                    this.chartView.getTransformer(set.getAxisDependency()).pointValuesToPixel(realPos);
                    if (onChartGestureListener != null) {
                        onChartGestureListener.onHighlight(e, this.chartView.getCandleData().getTimedValues().get(xIndex), realPos[0]);
                    }
                    // For render types 202 and 203 the horizontal line follows the touch y from
                    // the DataPoint, kept at least 5 dp inside the top and the bottom scaled by
                    // barSpace. With top 0, bottom 1000, barSpace 0.7 and 5 dp as 10 px, a touch
                    // at 698 exceeds 690. Type 203 then clamps it to 690, while 202 sets
                    // Float.MAX_VALUE so no horizontal line appears.
                    if (this.chartView.getCandleData().getDataSet().getRenderType() == 202 || this.chartView.getCandleData().getDataSet().getRenderType() == 203) {
                        realPos[4] = this.chartView.getContentRect().left;
                        float low = indices[i].getValue();
                        if (low < (this.chartView.getContentRect().top * this.chartView.getCandleData().getDataSet().barSpace) + Utils.dpToPx(5.0f)) {
                            low = (this.chartView.getContentRect().top * this.chartView.getCandleData().getDataSet().barSpace) + Utils.dpToPx(5.0f);
                        }
                        if (low > (this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace) - Utils.dpToPx(5.0f)) {
                            if (this.chartView.getCandleData().getDataSet().getRenderType() == 203) {
                                low = (this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace) - Utils.dpToPx(5.0f);
                            } else {
                                low = Float.MAX_VALUE;
                            }
                        }
                        realPos[7] = low;
                        realPos[5] = low;
                        realPos[6] = this.chartView.getContentRect().right;
                    }
                    if (this.chartView.getCandleData().getDataSet().getRenderType() == 202 || this.chartView.getCandleData().getDataSet().getRenderType() == 203) {
                        realPos[1] = this.chartView.getContentRect().top;
                        // The vertical line for 202 and 203 spans from the content top to the
                        // content bottom scaled by barSpace.
                        realPos[3] = this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace;
                    } else {
                        // Other styles keep the transformed y values and scale them by barSpace.
                        realPos[1] = this.chartView.getContentRect().top * this.chartView.getCandleData().getDataSet().barSpace;
                        realPos[3] = this.chartView.getContentRect().bottom * this.chartView.getCandleData().getDataSet().barSpace;
                        realPos[5] = realPos[5] * this.chartView.getCandleData().getDataSet().barSpace;
                        realPos[7] = realPos[7] * this.chartView.getCandleData().getDataSet().barSpace;
                    }
                    // No cross lines are drawn for render types 201, 209 and 214. The gesture
                    // listener above has still been notified for them.
                    if (!(this.chartView.getCandleData().getDataSet().getRenderType() == 201 || this.chartView.getCandleData().getDataSet().getRenderType() == 209 || this.chartView.getCandleData().getDataSet().getRenderType() == 214)) {
                        drawSegments(canvas, realPos, set.isFirstSegmentShown(), set.isSecondSegmentShown(), e.isDividend());
                    }
                    if (this.chartView.getCandleData().getDataSet().getRenderType() == 202) {
                        if (((BarLineChartBase) this.chartView).getmKHighListener() != null) {
                            ((BarLineChartBase) this.chartView).getmKHighListener().onCandleRangeChanged(e, e2, xIndex);
                        }
                        // For render type 202 the label shows the price at the touch y, converted
                        // back from pixels, rather than the close.
                        float[] vale = new float[]{0.0f, realPos[5]};
                        this.chartView.getTransformer(set.getAxisDependency()).pixelsToValues(vale, 401);
                        drawHighlightValue(realPos, canvas, xIndex, vale[1], true);
                    }
                    // Render types 203 and 211 label the animated close; for 203,
                    // drawHighlightValue reads the value back from pts[5] instead.
                    if (this.chartView.getCandleData().getDataSet().getRenderType() == 203 || this.chartView.getCandleData().getDataSet().getRenderType() == 211) {
                        drawHighlightValue(realPos, canvas, xIndex, yPhasePos, true);
                    }
                }
            }
        }
        if (this.mainIndicatorRenderer != null) {
            this.mainIndicatorRenderer.drawHighlighted(canvas, indices);
        }
        if (this.subIndicatorRenderer != null) {
            this.subIndicatorRenderer.drawHighlighted(canvas, indices);
        }
    }

    /**
     * Same layout as drawPriceLabelsCandle, but read from closeBuffer. The maximum uses the first
     * (x, y) pair of its four-float group and the minimum the second pair, at offsets 2 and 3.
     * When the minimum is in the right half and its text fits, it is drawn to the left and the
     * method returns; every other case falls through to the right-hand placement.
     */
    public final void drawPriceLabelsClose(Canvas canvas, CandleDataSet dataSet, int maxIndex, int minIndex, int len, float h) {
        this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getHighlightRiseColor());
        this.fillPaint.setStyle(Style.FILL);
        this.fillPaint.setTextSize(Utils.dpToPx(10.0f));
        float superledSz = Utils.dpToPx(10.0f);
        float txtGap = Utils.dpToPx(2.0f);
        float shape = Utils.dpToPx(1.0f);
        this.fillPaint.setStyle(Style.FILL);
        this.fillPaint.setTextSize(Utils.spToPx(10.0f));
        this.fillPaint.setStrokeWidth(Utils.dpToPx(0.6f));
        String maxText = Utils.formatFloat(dataSet.getMaxValue(), dataSet.digits);
        float maxWidth = this.fillPaint.measureText(maxText);
        int half = len / 2;
        if (maxIndex > half && this.closeBuffer.buffer[maxIndex] - maxWidth - superledSz - txtGap * 3.0f >= this.chartView.getContentRect().left) {
            canvas.drawLine(this.closeBuffer.buffer[maxIndex] - superledSz, this.closeBuffer.buffer[maxIndex + 1] - txtGap, this.closeBuffer.buffer[maxIndex], this.closeBuffer.buffer[maxIndex + 1] - txtGap, this.fillPaint);
            canvas.drawCircle(this.closeBuffer.buffer[maxIndex] - superledSz - shape, this.closeBuffer.buffer[maxIndex + 1] - txtGap, shape, this.fillPaint);
            canvas.drawText(maxText, this.closeBuffer.buffer[maxIndex] - superledSz - shape * 2.0f - txtGap - maxWidth, this.closeBuffer.buffer[maxIndex + 1] + h / 2.0f - txtGap, this.fillPaint);
        } else {
            canvas.drawLine(this.closeBuffer.buffer[maxIndex], this.closeBuffer.buffer[maxIndex + 1] - txtGap, this.closeBuffer.buffer[maxIndex] + superledSz, this.closeBuffer.buffer[maxIndex + 1] - txtGap, this.fillPaint);
            canvas.drawCircle(this.closeBuffer.buffer[maxIndex] + superledSz + shape, this.closeBuffer.buffer[maxIndex + 1] - txtGap, shape, this.fillPaint);
            canvas.drawText(maxText, this.closeBuffer.buffer[maxIndex] + superledSz + shape * 2.0f + txtGap, this.closeBuffer.buffer[maxIndex + 1] + h / 2.0f - txtGap, this.fillPaint);
        }
        this.fillPaint.setColor(this.chartView.getCandleData().getDataSet().getHighlightFallColor());
        String minText = Utils.formatFloat(dataSet.getMinValue(), dataSet.digits);
        float minWidth = this.fillPaint.measureText(minText);
        this.fillPaint.setStyle(Style.FILL);
        if (minIndex > half) {
            if (this.closeBuffer.buffer[minIndex + 2] - minWidth - superledSz - 3.0f * txtGap >= this.chartView.getContentRect().left) {
                canvas.drawLine(this.closeBuffer.buffer[minIndex + 2] - superledSz, this.closeBuffer.buffer[minIndex + 3] + txtGap, this.closeBuffer.buffer[minIndex + 2], this.closeBuffer.buffer[minIndex + 3] + txtGap, this.fillPaint);
                canvas.drawCircle(this.closeBuffer.buffer[minIndex + 2] - superledSz - shape, this.closeBuffer.buffer[minIndex + 3] + txtGap, shape, this.fillPaint);
                canvas.drawText(minText, this.closeBuffer.buffer[minIndex + 2] - minWidth - superledSz - shape * 2.0f - txtGap, this.closeBuffer.buffer[minIndex + 3] + h / 2.0f + txtGap, this.fillPaint);
                return;
            }
        }
        canvas.drawLine(this.closeBuffer.buffer[minIndex + 2], this.closeBuffer.buffer[minIndex + 3] + txtGap, this.closeBuffer.buffer[minIndex + 2] + superledSz, this.closeBuffer.buffer[minIndex + 3] + txtGap, this.fillPaint);
        canvas.drawCircle(this.closeBuffer.buffer[minIndex + 2] + superledSz + shape, this.closeBuffer.buffer[minIndex + 3] + txtGap, shape, this.fillPaint);
        canvas.drawText(minText, this.closeBuffer.buffer[minIndex + 2] + superledSz + shape * 2.0f + txtGap, this.closeBuffer.buffer[minIndex + 3] + h / 2.0f + txtGap, this.fillPaint);
    }

    /**
     * Full line height from the top metric to the bottom metric, rounded up: top -30.2 and bottom
     * 7.9 give 39.
     */
    public final int getTextHeight(Paint p) {
        FontMetrics fm = p.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    @Override
    public void initBuffers() {
        CandleData data = this.chartView.getCandleData();
        if (data == null) {
            return;
        }
        ChartDataSet set = (CandleDataSet) data.getDataSet();
        this.candlePoints = ((CandleStickChart) this.chartView).getData().getTimedValues();
        if (set.getRenderType() == 202) {
            this.closeBuffer = new HighLowBuffer(set.getEntryCount() * 4);
            this.candleBuffer = new OffsetCandleBuffer(set.getEntryCount() * 4);
            this.lineValues = new float[set.gridValues.length * 2];
            if (this.risingPath == null) {
                this.risingPath = new Path();
                this.fallingPath = new Path();
                this.flatPath = new Path();
            }
        }
        if (this.hasSubChart && this.indicatorRenderer == null) {
            this.indicatorRenderer = new QuoteChangeRenderer(this.chartView, this.animator, this.viewPortHandler);
            this.indicatorRenderer.initBuffers();
        }
    }
}
