/*
 * Draws labelled arrow badges on the main chart at the end of each run of indicator positions.
 * draw walks the positions in order. It converts each price, with the x value at the same index in
 * chart.getXVals(), through mapPixelsToValues and appends the point to linePath. When
 * isLastOfGroup reports that a run ends, draw strokes the run's polyline and draws a badge with
 * that run's text at the last point. It picks drawDownArrow or drawUpArrow by how much vertical
 * room is left. linePath carries state between loop iterations and is cleared when the next run
 * starts.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import app.chart.KLineDataSet;
import app.chart.TimedValue;

import chart.api.CombinedChart;

import chart2.ColorUtils2;
import chart2.Utils;

import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.List;

/**
 * 带箭头的标签画
 */
public class ArrowLabelRenderer extends BaseIndicator {

    /**
     * Badge geometry in pixels: the box is arrowWidth wide and arrowHeight tall, a notchWidth-wide
     * point rises lineWidth4 beyond its edge, and the tip sits arrowGap from the data point.
     */
    public final float arrowWidth = Utils.dpToPx(8);
    public final float arrowHeight = Utils.dpToPx(10);
    public final float notchWidth = Utils.dpToPx(3);
    public final float lineWidth4 = Utils.dpToPx(1.5f);
    /**
     * Distance from tip to far edge; plus arrowGap it is the room a badge needs beside its point,
     * 15.5 px at density 1 (1.5 + 10 + 4).
     */
    public final float totalHeight = lineWidth4 + arrowHeight;
    public final float arrowGap = Utils.dpToPx(4);


    /**
     * Reused on every call: arrowPath is rebuilt for each badge, while linePath accumulates the
     * points of the current run.
     */
    public final Path arrowPath = new Path();
    public final Path linePath = new Path();

    /**
     * fillPaint fills the badge and draws its centred 9dp bold label; strokePaint draws the run's
     * polyline 1dp wide.
     */
    public final Paint fillPaint;
    public final Paint strokePaint;

    public ArrowLabelRenderer(CombinedChart chart, boolean main) {
        super(chart, main);
        paint.setFakeBoldText(true);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setTextSize(Utils.dpToPx(9));
        fillPaint.setStrokeWidth(1);
        fillPaint.setFakeBoldText(true);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Utils.dpToPx(1));
    }

    @Override
    public void draw(KIndicatorItemData indicatorData, Canvas canvas) {
        // Nothing is drawn without positions, x values or a data set.
        if (indicatorData.getDraw().getDraw_positions() == null) return;
        List<TimedValue> xVals = chart.getXVals();
        KLineDataSet dataSet = chart.getDataSet();
        if (xVals == null || dataSet == null) {
            return;
        }

        applyProperties(indicatorData.getProperties());
        // With a non-empty per-point text list, the positions must match chart.getXVals() one to
        // one, or the whole indicator is skipped.
        boolean hasTextList = indicatorData.getDraw().getDraw_texts() != null && !indicatorData.getDraw().getDraw_texts().isEmpty();
        if (hasTextList && xVals.size() != indicatorData.getDraw().getDraw_positions().size()) {
            return;
        }

        // 不能超出左右边界
        float bottom = chart.getMainChartRect().bottom;
        float left = chart.getMainChartRect().left;
        float right = chart.getMainChartRect().right;


        // resetPath makes the next drawable point start a new polyline. It is set at the start,
        // after each price of -100000.0, and after each finished run.
        boolean resetPath = true;
        for (int i = 0; i < indicatorData.getDraw().getDraw_positions().size(); i++) {
            if (indicatorData.getDraw().getDraw_positions().get(i).getPrice() == -100000.0) {
                resetPath = true;
                continue;
            }
            // A position past the end of the x values stops drawing for the rest of the list.
            if (i >= xVals.size() || i >= indicatorData.getDraw().getDraw_positions().size()) {
                return;
            }
            // x is the timed value at this index, not the index itself; after conversion pts is
            // compared with the main chart rect as screen pixels.
            float[] pts = new float[]{xVals.get(i).value, (float) indicatorData.getDraw().getDraw_positions().get(i).getPrice()};
            mapPixelsToValues(pts);
            // draw_text is the default label; a non-empty text list overrides it per index.
            String text = indicatorData.getDraw().getDraw_text();
            if (hasTextList) {
                text = indicatorData.getDraw().getDraw_texts().get(i);
            }
            if (resetPath) {
                linePath.reset();
                linePath.moveTo(pts[0], pts[1]);
            } else {
                linePath.lineTo(pts[0], pts[1]);
            }
            resetPath = false;
            // 画上方
            if (ColorUtils2.containsDrawAbove(indicatorData.getProperties())) {
                // Points inside a run only extend linePath; the line and badge are drawn once, at
                // the run's last point. In draw-above mode the badge goes above the point when it
                // fits.
                if (!isLastOfGroup(indicatorData, i)) {
                    continue;
                }
                strokePaint.setColor(dataSet.getDotRadius());
                canvas.drawPath(linePath, strokePaint);

                // 水平位置
                if (pts[0] + arrowWidth / 2f > right) {
                    // Clamps x so the badge, half arrowWidth each side, stays within the rect;
                    // e.g. with right = 500 and arrowWidth 8, x = 498 becomes 496.
                    pts[0] = right - arrowWidth / 2f;
                }
                if (pts[0] - arrowWidth / 2f < left) {
                    pts[0] = left + arrowWidth / 2f;
                }

                // 竖直位置，数值方向和坐标系相反
                if (pts[1] > totalHeight + arrowGap) {
                    // Pixel y grows downward, so here a full badge fits between the point and row
                    // 0. At density 1, y = 20 gets a down arrow above the point, while y = 12
                    // falls to the up arrow below it.
                    drawDownArrow(canvas, pts, dataSet, text);
                } else {
                    drawUpArrow(canvas, pts, dataSet, text);
                }
            } else {
                if (!isLastOfGroup(indicatorData, i)) {
                    continue;
                }
                strokePaint.setColor(dataSet.getDotStrokeColor());
                canvas.drawPath(linePath, strokePaint);
                if (pts[0] + arrowWidth / 2f > right) {
                    pts[0] = right - arrowWidth / 2f;
                }
                if (pts[0] - arrowWidth / 2f < left) {
                    pts[0] = left + arrowWidth / 2f;
                }
                // Below the point is the default; if the badge would pass bottom it is drawn above
                // instead.
                if (bottom < pts[1] + totalHeight + arrowGap) {
                    drawDownArrow(canvas, pts, dataSet, text);
                } else {
                    drawUpArrow(canvas, pts, dataSet, text);
                }
            }
            // 一组画完后下一个点重新开始连线
            resetPath = true;
        }
    }

    /**
     * 画向上箭头
     */
    public final void drawUpArrow(Canvas canvas, float[] pts, KLineDataSet dataSet, String text) {
        // Builds a badge below the point: tip at y + arrowGap, notch base and box top lineWidth4
        // lower, box bottom arrowHeight further. At density 1 with point (100, 50): tip (100, 54),
        // notch x 98.5 to 101.5 at y 55.5, box x 96 to 104, y 55.5 to 65.5.
        arrowPath.reset();
        arrowPath.moveTo(pts[0] - arrowWidth / 2f, pts[1] + lineWidth4 + arrowGap);
        arrowPath.lineTo(pts[0] - arrowWidth / 2f + (arrowWidth - notchWidth) / 2f, pts[1] + lineWidth4 + arrowGap);
        arrowPath.lineTo(pts[0], pts[1] - lineWidth4 + (lineWidth4 + arrowGap));
        arrowPath.lineTo(pts[0] + arrowWidth / 2f - (arrowWidth - notchWidth) / 2f, pts[1] + lineWidth4 + arrowGap);
        arrowPath.lineTo(pts[0] + arrowWidth / 2f, pts[1] + lineWidth4 + arrowGap);
        arrowPath.lineTo(pts[0] + arrowWidth / 2f, pts[1] + arrowHeight + lineWidth4 + arrowGap);
        arrowPath.lineTo(pts[0] - arrowWidth / 2f, pts[1] + arrowHeight + lineWidth4 + arrowGap);
        arrowPath.close();
        fillPaint.setColor(dataSet.getDotColor());
        canvas.drawPath(arrowPath, fillPaint);
        fillPaint.setColor(dataSet.getDotStrokeWidth());
        // The label is centred on the box middle, 60.5 in the example above.
        drawCenteredText(canvas, fillPaint, text, pts[0], pts[1] + lineWidth4 + arrowGap + arrowHeight / 2);
    }

    /**
     * 画向下箭头
     */
    public final void drawDownArrow(Canvas canvas, float[] pts, KLineDataSet dataSet, String text) {
        // Mirror of drawUpArrow above the point: tip at y - arrowGap, box from lineWidth4 beyond
        // that up by arrowHeight, with the label centred in the box.
        arrowPath.reset();
        arrowPath.moveTo(pts[0] - arrowWidth / 2f, pts[1] - lineWidth4 - arrowGap);
        arrowPath.lineTo(pts[0] - arrowWidth / 2f + (arrowWidth - notchWidth) / 2f, pts[1] - lineWidth4 - arrowGap);
        arrowPath.lineTo(pts[0], pts[1] + lineWidth4 - (lineWidth4 + arrowGap));
        arrowPath.lineTo(pts[0] + arrowWidth / 2f - (arrowWidth - notchWidth) / 2f, pts[1] - lineWidth4 - arrowGap);
        arrowPath.lineTo(pts[0] + arrowWidth / 2f, pts[1] - lineWidth4 - arrowGap);
        arrowPath.lineTo(pts[0] + arrowWidth / 2f, pts[1] - lineWidth4 - arrowHeight - arrowGap);
        arrowPath.lineTo(pts[0] - arrowWidth / 2f, pts[1] - lineWidth4 - arrowHeight - arrowGap);
        arrowPath.close();
        fillPaint.setColor(dataSet.getDotColor());
        canvas.drawPath(arrowPath, fillPaint);
        fillPaint.setColor(dataSet.getDotStrokeWidth());
        drawCenteredText(canvas, fillPaint, text, pts[0], pts[1] - lineWidth4 - arrowGap - arrowHeight / 2);
    }

    /**
     * 是否是同一组数据中最后一个数据
     */
    public final boolean isLastOfGroup(KIndicatorItemData indicatorData, int index) {
        // A run ends at the last position, before a -100000.0 price, or when the next point's text
        // is exactly "1".
        if (index + 1 >= indicatorData.getDraw().getDraw_positions().size()) {
            return true;
        }
        if (indicatorData.getDraw().getDraw_positions().get(index + 1).getPrice() == -100000.0) {
            return true;
        }

        // Only a text list long enough to hold index + 1 can end a run this way.
        return indicatorData.getDraw().getDraw_texts() != null && indicatorData.getDraw().getDraw_texts().size() > index + 1 && TextUtils.equals((CharSequence) indicatorData.getDraw().getDraw_texts().get(index + 1), "1");
    }
}
