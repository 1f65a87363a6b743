/*
 * Shared helpers for chart renderers: a visible x-index range kept in public fields, text height
 * measurement, and three ways to stroke a straight dashed line on a Canvas. Subclasses read
 * minIndex and maxIndex, so computeVisibleRange has to run before they do. The three dashed-line
 * helpers differ only in where the paint and the dash length come from.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.alnobex.corechart.charts.BarLineChartBase;

import chart.api.VisibleRangeChart;
import chart2.Utils;
import chart2.ViewPortHandler;

public abstract class BaseRenderer {
    public int minIndex = 0, maxIndex = 0;
    public ViewPortHandler viewPortHandler;

    public BaseRenderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Clamps the low index at zero. The high index is rounded down to a multiple of offset, one
     * more offset step is added, and the result is capped at the chart's x-value count. Example:
     * highest visible 23 with offset 5 gives 20 + 5 = 25, cut to 24 if only 24 values exist.
     * offset must be nonzero because of the integer division, and the chart must also be a
     * BarLineChartBase for the cast to succeed.
     */
    public void computeVisibleRange(VisibleRangeChart chart, int offset) {
        int minIndex = chart.getLowestVisibleXIndex(),
                maxIndex = chart.getHighestVisibleXIndex();
        this.minIndex = Math.max(minIndex, 0);
        this.maxIndex = Math.min(
                ((maxIndex / offset) * offset + offset),
                ((BarLineChartBase) chart).getXValCount());
    }

    public int measureTextHeight(String text, Paint paint) {
        Rect r = new Rect();
        // The height comes from the glyph bounds of this exact string, not from the font metrics,
        // so different strings can measure differently at the same text size.
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /**
     * 绘制虚线
     * @param dashRangeLength 点与点之间间隙长度
     */
    public void drawDashedLineWithLength(Canvas canvas, float startX, float startY, float endX, float endY, float dashRangeLength, Paint paint) {
        Path linePath = new Path();
        linePath.moveTo(startX, startY);
        linePath.lineTo(endX, endY);
        // dashRangeLength is used as both the dash length and the gap length, with a phase of 1.
        // The effect stays set on the caller's paint after this call returns.
        float intervals[] = new float[] { dashRangeLength, dashRangeLength, dashRangeLength, dashRangeLength };
        DashPathEffect effects = new DashPathEffect(intervals, 1);
        paint.setPathEffect(effects);
        canvas.drawPath(linePath, paint);
    }

    /**
     * 绘制默认间隔的虚线
     */
    public void drawDefaultDashedLine(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        Path linePath = new Path();
        linePath.moveTo(startX, startY);
        linePath.lineTo(endX, endY);
        // Same drawing as above, with a fixed 2dp dash and gap.
        float dashRangeLength = Utils.dpToPx(2);
        float intervals[] = new float[] { dashRangeLength, dashRangeLength, dashRangeLength, dashRangeLength };
        DashPathEffect effects = new DashPathEffect(intervals, 1);
        paint.setPathEffect(effects);
        canvas.drawPath(linePath, paint);
    }

    /**
     * 绘制虚线,附带颜色
     */
    public static void drawColoredDashedLine(Canvas canvas, int color, float startX, float startY, float endX, float endY) {
        Path linePath = new Path();
        linePath.moveTo(startX, startY);
        linePath.lineTo(endX, endY);
        float dashRangeLength = Utils.dpToPx(2); // 实际长度
        // A new 1.5dp anti-aliased stroke paint is built on every call, so the caller's paints are
        // not touched.
        Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint.setColor(color);
        colorPaint.setStyle(Paint.Style.STROKE);
        float intervals[] = new float[] { dashRangeLength, dashRangeLength, dashRangeLength, dashRangeLength };
        DashPathEffect effects = new DashPathEffect(intervals, 1);
        colorPaint.setStrokeWidth(Utils.dpToPx(1.5f));
        colorPaint.setPathEffect(effects);
        canvas.drawPath(linePath, colorPaint);
    }
}
