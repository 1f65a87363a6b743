/*
 * Draws straight segments from a series' draw_sls list. Each entry at index i with a price gets a
 * dot at its start, a line to an end point len indices later, and a dot there. The end height
 * comes from the entry's slope applied in pixel space from the start point, not from mapping the
 * price at the end index. All segments collect in the inherited path, which is drawn once with
 * stroke style.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorSLSData;

/**
 * 单独处理绘制直线指标
 */
public class SlsIndicatorRenderer extends BaseIndicator {

    /**
     * Dot radius in pixels, set to 4 by init.
     */
    public int dotRadius;

    public SlsIndicatorRenderer(CombinedChart chart, boolean subChart) {
        super(chart, subChart);
    }

    @Override
    public void init() {
        super.init();
        dotRadius = 4;
    }

    @Override
    public void draw(KIndicatorItemData itemData, Canvas canvas) {
        // Returns when there is no draw description, or no segment list, or the list is empty.
        if(itemData.getDraw() == null || itemData.getDraw().getDraw_sls() == null || itemData.getDraw().getDraw_sls().size() == 0) {
            return;
        }
        applyProperties(itemData.getProperties());
        for (int i = 0; i < itemData.getDraw().getDraw_sls().size(); i++) {
            KIndicatorSLSData data = itemData.getDraw().getDraw_sls().get(i);
            // Entries whose price equals the empty value get no dot or segment, but they still use
            // up their index.
            if (data.getPrice() == getEmptyValue()) {
                continue;
            }
            float[] p1 = new float[]{i, (float)data.getPrice()};
            float[] p2 = new float[]{i + data.getLen(), (float)data.getPrice()};

            mapPixelsToValues(p1);
            mapPixelsToValues(p2);

            paint.setStyle(Paint.Style.FILL); // 绘制点要填充
            canvas.drawCircle(p1[0], p1[1], dotRadius, paint);
            path.moveTo(p1[0], p1[1]);
            // y = mx + c
            float c = computeIntercept(p1, data.getSlop());
            float y = c + p2[0] * data.getSlop(); // 计算端点的y轴
            float y2 = -y;
            path.lineTo(p2[0], y2);
            canvas.drawCircle(p2[0], y2, dotRadius, paint);
        }
        paint.setStyle(Paint.Style.STROKE); // 恢复到原始绘制style
        canvas.drawPath(path, paint);
        path.reset();
    }

    /**
     * Returns c for the start point with its y negated, so the line is solved in an
     * upward-positive frame; y = c + x * slop then gives the negated end y.
     */
    public final float computeIntercept(float[] p1, float slop) {
        return -p1[1] - (p1[0] * slop);
    }
}
