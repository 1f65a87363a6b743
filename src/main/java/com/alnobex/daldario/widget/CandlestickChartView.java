/*
 * Draws a candlestick chart from 175 candles that are generated with a fixed seed. Construction
 * builds the two paints, generates the candles and copies the leading slice of them into
 * visibleCandles, whose length comes from zoomFactor. setScaleFactor maps a scale onto zoomFactor,
 * rebuilds that slice and redraws. onDraw fits the slice's prices between its lowest low and
 * highest high into the middle 80% of the view height and draws each candle's wicks, then its
 * body. Rising candles are filled; falling ones are outlined unless soldStyle is set.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import res.Colors;

import com.android.sdk.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CandlestickChartView extends View {

    public List<Candle> candles;
    public final int precision = 2;
    public List<Candle> visibleCandles;  // 可视区域内的蜡烛
    public Paint risePaint;  // 绿色（上涨）实心实体
    public Paint fallPaint;  // 红色（下跌）实体
    /**
     * Each unit adds 150 to the 25 base candles shown: 0.6 gives round(25 + 90) = 115 candles, 0
     * gives 25.
     */
    public float zoomFactor = 0.35f;  // 缩放因子
    public final int defaultCandleCount = 175;  // 默认蜡烛数
    public final int baseDisplayCount = 25;  // 基础可视区域大小
    public final RectF bodyRect = new RectF();  // 蜡烛实体矩形
    /**
     * initPaints resets this to 0.6 during construction, so that value is the one setScaleFactor
     * clamps against.
     */
    public float maxZoom = 0.7f;
    public boolean soldStyle = false;

    public CandlestickChartView(Context context) {
        super(context);
        initPaints();
    }

    public CandlestickChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CandlestickChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Generates a list of candlestick K-line data.
     *
     * @param count Number of k-line data points to generate
     * @return List of Candle objects with random open, close, high, and low prices
     */
    public final List<Candle> generateCandles(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Count must be a positive integer.");
        }

        List<Candle> candles = new ArrayList<>();
        // The fixed seed makes every view generate the same candle series.
        Random random = new Random(42);  // 固定种子


        for (int i = 0; i < count; i++) {
            // nextInt(10) adds 0 to 9 and nextFloat()*2 adds up to 2, so the close lies in [90,
            // 101).
            float close = 90 + random.nextInt(10) + random.nextFloat() * 2;  // 收盘价 [90, 101]
            float open = close - (random.nextFloat() - 0.5f) * 30;  // 开盘价在收盘价附近波动
            float high = Math.max(open, close) + random.nextFloat() * 5;  // 最高价
            float low = Math.min(open, close) - random.nextFloat() * 5;  // 最低价

            // 确保最高价大于等于最低价
            if (high < low) {
                float temp = high;
                high = low;
                low = temp;
            }

            candles.add(new Candle(open, close, high, low));
        }
        return candles;
    }

    public final void initPaints() {
        maxZoom = 0.6f;

        // 初始化红色（下跌）画笔
        fallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fallPaint.setColor(getResources().getColor(Colors.public_red_color));
        fallPaint.setAntiAlias(true);

        // 初始化实心画笔，用于蜡烛实体
        risePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        risePaint.setColor(getResources().getColor(Colors.public_green_color));
        risePaint.setAntiAlias(true);
        risePaint.setStyle(Paint.Style.FILL);
        risePaint.setStrokeWidth(2);  // 影线宽度

        // The candles must exist before updateVisibleCandles runs, because it returns early on a
        // null or empty list.
        loadCandles();
        updateVisibleCandles();  // 生成可视区域的蜡烛

    }

    // 在这里更新可视蜡烛数据
    public final void updateVisibleCandles() {
        if (candles == null || candles.isEmpty()) {
            return;
        }

        // 根据基础数量和缩放因子计算显示的蜡烛数量
        float zoomPercent = zoomFactor * 150;  // 根据缩放因子算出增加的数量
        int displayCount = Math.round(baseDisplayCount + zoomPercent);  // 基础数量加上比例

        // 确保显示的蜡烛数不超过总数
        displayCount = Math.min(displayCount, candles.size());
        Logger.log("TestDisplay", "====displayCount: "+displayCount);

        // The slice always starts at index 0, so zooming changes only how many of the earliest
        // candles are shown, never which candle comes first.
        visibleCandles = new ArrayList<>(candles.subList(0, displayCount));

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (visibleCandles == null || visibleCandles.isEmpty()) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // 计算k线数据的最大值和最小值
        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;
        for (Candle candle : visibleCandles) {
            maxValue = Math.max(maxValue, candle.high);
            minValue = Math.min(minValue, candle.low);
        }

        float range = maxValue - minValue;
        // Bodies share 80% of the width and n+1 equal gaps share the remaining 20%, which fills
        // the width exactly: with width 1000 and 25 candles, each body is 32 wide, each gap is
        // about 7.69, and the last body ends near 992.3.
        float candleSpacing = (float) width * 0.8f / visibleCandles.size();
        float candleWidth = (float) width * 0.2f / (visibleCandles.size() + 1);

        for (int i = 0; i < visibleCandles.size(); i++) {
            Candle candle = visibleCandles.get(i);
            float x = i * (candleSpacing + candleWidth) + candleWidth;
            float right = x + candleSpacing;

            // 计算y坐标，加入上下的空白区域（10%）
            float highY = height - ((candle.high - minValue) / range * height * 0.8f) - height * 0.1f;
            float lowY = height - ((candle.low - minValue) / range * height * 0.8f) - height * 0.1f;
            float openY = height - ((candle.open - minValue) / range * height * 0.8f) - height * 0.1f;
            float closeY = height - ((candle.close - minValue) / range * height * 0.8f) - height * 0.1f;

            // A candle whose close equals its open counts as rising.
            Paint paint = (candle.close >= candle.open) ? risePaint : fallPaint;
            // fallPaint is shared and keeps the STROKE style left by the previous falling body, so
            // it is reset before the wicks are drawn.
            if (paint == fallPaint) {
                fallPaint.setStyle(Paint.Style.FILL);
            }

            // 绘制上影线（高点到实体顶部）
            canvas.drawLine(x + candleSpacing / 2, highY, x + candleSpacing / 2, Math.min(openY, closeY), paint);

            // 绘制下影线（实体底部到低点）
            canvas.drawLine(x + candleSpacing / 2, Math.max(openY, closeY), x + candleSpacing / 2, lowY, paint);

            // The body style is chosen after the wicks: an outline of width 2 by default, filled
            // when soldStyle is true.
            if (paint == fallPaint) {
                if(!soldStyle) {
                    fallPaint.setStyle(Paint.Style.STROKE);
                    fallPaint.setStrokeWidth(2);
                }else {
                    fallPaint.setStyle(Paint.Style.FILL);
                }
            }

            // 绘制实体矩形
            float bodyTop = Math.min(openY, closeY);
            float bodyBottom = Math.max(openY, closeY);

            bodyRect.set(x, bodyTop, right, bodyBottom);
            canvas.drawRect(bodyRect, paint);

        }
    }


    public final void loadCandles() {
        int candleCount = defaultCandleCount;
        this.candles = generateCandles(candleCount);
    }

    /**
     * 设置缩放因子并更新显示的蜡烛数量
     *
     * @param scaleFactor 缩放比例，越大显示的蜡烛越少
     */
    public void setScaleFactor(float scaleFactor) {
        // scaleFactor 0 gives maxZoom (115 candles), 1 gives 0 (25 candles) and 0.5 gives 0.3 (70
        // candles); values below 0 or above 1 are clamped to those ends.
        this.zoomFactor = Math.max(0, Math.min(maxZoom, maxZoom-scaleFactor*maxZoom));
        Logger.log("TestChart", "==setScaleFactor=="+zoomFactor + "==scaleFactor"+scaleFactor);
        updateVisibleCandles();  // 更新可视区域蜡烛
        invalidate();  // 重新绘制
    }

    /**
     * The new style shows only on the next draw that something else triggers.
     */
    public void setSoldStyleNoRedraw(boolean isSoldStyle){
        this.soldStyle = isSoldStyle;
    }

    public void setSoldStyle(boolean isSoldStyle){
        this.soldStyle = isSoldStyle;
        invalidate();  // 重新绘制
    }


    /**
     * 蜡烛数据类
     */
    public static class Candle {
        public float open, close, high, low;

        public Candle(float open, float close, float high, float low) {
            this.open = open;
            this.close = close;
            this.high = high;
            this.low = low;
        }
    }
}
