/*
 * Strokes a polyline through the prices in draw_positions, one point per index i mapped through
 * mapPixelsToValues, and starts a new subpath after each -100000 price. Properties and paint
 * settings are applied before the null check, so they change the paint even when nothing is drawn.
 * The path is stroked once and then reset.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.indicator.BaseIndicator;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorTextData;

public class PositionLineIndicator extends BaseIndicator{
    public PositionLineIndicator(CombinedChart chart, boolean isMainIndicator) {
        super(chart, isMainIndicator);
    }
    @Override
    public void draw(KIndicatorItemData indicatorItemData, Canvas canvas) {
        applyProperties(indicatorItemData.getProperties());
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(20);
        if (indicatorItemData.getDraw().getDraw_positions()== null){
            return;
        }
        // A point after the start or a gap is only a moveTo, so a lone point between gaps draws
        // nothing.
        boolean start = true;
        for(int i = 0; i < indicatorItemData.getDraw().getDraw_positions().size(); i++) {
            if (indicatorItemData.getDraw().getDraw_positions().get(i).getPrice()==-100000){
                start = true;
                continue;
            }
            float mapPoint[] = new float[]{i,(float)indicatorItemData.getDraw().getDraw_positions().get(i).getPrice()};
            mapPixelsToValues(mapPoint);
            if(start) {
                path.moveTo(mapPoint[0], mapPoint[1]);
            }else{
                path.lineTo(mapPoint[0], mapPoint[1]);
            }
            start = false;
        }
        canvas.drawPath(path,paint);
        path.reset();
    }
}
