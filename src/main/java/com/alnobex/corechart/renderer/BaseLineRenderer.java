/*
 * Base for main-indicator renderers built on the chart renderer base. It adds paints that
 * subclasses share, plus three drawing helpers. drawLimitLines chooses which of two packed
 * segments to draw with the limit paint, drawLimitLine draws one such segment, and drawDashedLine
 * draws one dashed segment with a Paint of its own on each call.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import animation.ChartAnimator2;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;

/**
 * 主指标渲染类基类
 */
public abstract class BaseLineRenderer extends chart.renderer.BaseChartRenderer {

    /*
     * Base for main indicator renderers; the constructor builds the shared stroke, label and limit
     * paints (the fill paint and the animator are the chart renderer's).
     */
    // 描边画笔
    protected Paint strokePaint;

    protected Paint limitPaint;
    protected Paint labelPaint;


    public BaseLineRenderer(ChartAnimator2 animator, ViewPortHandler viewPortHandler){
        super(animator, viewPortHandler);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke widths here are 2 pixels, not dp, unlike the label text size, which is
        // converted from 9dp.
        strokePaint.setStrokeWidth(2);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.rgb(63, 63, 63));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Utils2.dpToPx(9f));

        limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setStrokeWidth(2);
        limitPaint.setColor(Color.rgb(255, 187, 115));
    }

    /**
     * 画限制线
     * @param c
     * @param points
     * @param limitLinesBehindData
     * @param limitLines
     */
    protected void drawLimitLines(Canvas c, float[] points, boolean limitLinesBehindData, boolean limitLines){
        // points packs two segments as x1, y1, x2, y2. Entries 0 to 3 are drawn when limitLines is
        // set, and entries 4 to 7 when limitLinesBehindData is set. The array therefore needs
        // eight floats whenever the second flag is true.
        if (limitLines) {
            drawLimitLine(c, points[0], points[1], points[2], points[3], limitPaint);
        }
        if (limitLinesBehindData){
            drawLimitLine(c, points[4], points[5], points[6], points[7], limitPaint);
        }

    }

    /**
     * One limit line segment from (x1, y1) to (x2, y2) in the given paint.
     */
    protected void drawLimitLine(Canvas c, float x1, float y1, float x2, float y2, Paint paint) {
        c.drawLine(x1, y1, x2, y2, paint);
    }

    protected void drawDashedLine(Canvas canvas, int color, float pX1, float pY1, float pX2, float pY2, CandleDataSet candleDataSet, boolean fromTradingCenter) {
        // A fresh Path and Paint are built on every call, so no dash or colour state carries over
        // from one line to the next.
        Path mPath = new Path();
        mPath.moveTo(pX1, pY1);
        mPath.lineTo(pX2, pY2);

        float defaultLength = Utils2.dpToPx(2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        DashPathEffect effect;
        // When drawn from the trading center, dashes and gaps are a fixed 5 pixels. Otherwise they
        // are 2dp each, so they scale with screen density. The phase of 1 shifts the pattern by
        // one pixel.
        if(fromTradingCenter) {
            effect = new DashPathEffect(new float[]{5F, 5F, 5F, 5F}, 1);
        }else {
            effect = new DashPathEffect(new float[]{defaultLength, defaultLength, defaultLength, defaultLength}, 1);
        }
        // The stroke is half the dash length, which is 1dp.
        paint.setStrokeWidth(defaultLength / 2);
        paint.setPathEffect(effect);
        canvas.drawPath(mPath, paint);
    }
}
