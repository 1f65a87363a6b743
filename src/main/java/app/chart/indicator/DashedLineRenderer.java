/*
 * Draws a dashed vertical line across the full height of the content rect at each position with a
 * non-zero price. Every line goes into the inherited path, which is stroked once with the dash
 * effect and then reset.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorTextData;

public class DashedLineRenderer extends BaseIndicator {
    public DashPathEffect dashEffect;
    public DashedLineRenderer(CombinedChart chart, boolean main) {
        super(chart, main);
    }

    @Override
    public void init() {
        super.init();
        // Dash pattern in pixels: 10 on, 2 off, 2 on, 2 off, repeating from phase 0.
        dashEffect = new DashPathEffect(new float[]{10, 2, 2, 2}, 0);
    }

    @Override
    public void draw(KIndicatorItemData indicatorData, Canvas c) {
        if(indicatorData.getDraw().getDraw_positions() == null) return;
        applyProperties(indicatorData.getProperties());
        // 画虚线
        paint.setPathEffect(dashEffect);
        paint.setStyle(Paint.Style.STROKE);
        for(int i = 0; i < indicatorData.getDraw().getDraw_positions().size(); i++){
            if(!hasPrice(indicatorData.getDraw().getDraw_positions().get(i))){
                continue;
            }
            // Only x matters here; the y passed to the conversion is not used.
            float[] pts = new float[]{i, 0};
            mapPixelsToValues(pts);
            path.moveTo(pts[0], getContentRect().top);
            path.lineTo(pts[0], getContentRect().bottom);
        }
        c.drawPath(path, paint);
        path.reset();
    }


    /**
     * A null entry or a price of exactly 0 means no line at that index.
     */
    public final boolean hasPrice(KIndicatorTextData data){
        if(data == null) return false;
        return data.getPrice() != 0;
    }

}
