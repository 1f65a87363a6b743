/*
 * Strokes a polyline through the item's datas list, one point per index i mapped through
 * mapPixelsToValues, and breaks it wherever a value is -100000. All segments go into the shared
 * path, are stroked in one call, and then the path is reset.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.indicator.BaseIndicator;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;

//用于绘制数据折线
public class DataLineIndicator extends BaseIndicator {
    public DataLineIndicator(CombinedChart chart, boolean isMainIndicator) {
        super(chart, isMainIndicator);
    }
    @Override
    public void draw(KIndicatorItemData indicatorItemData, Canvas canvas) {
        if (indicatorItemData.getDatas() == null)  {
            return;
        }
        applyProperties(indicatorItemData.getProperties());
        paint.setStyle(Paint.Style.STROKE);
        // start forces a moveTo for the first valid point and after each gap: for [1, 2, -100000,
        // 3] the line joins indexes 0 and 1, and index 3 only begins a new subpath.
        boolean start = true;
        for(int i = 0; i < indicatorItemData.getDatas().size(); i++) {
            // -100000 表示无数据，折线在此断开
            if (indicatorItemData.getDatas().get(i) == -100000) {
                start = true;
                continue;
            }
            float unPivotPoints[] = new float[] {i, indicatorItemData.getDatas().get(i).floatValue()};
            mapPixelsToValues(unPivotPoints);
            if(start) {
                path.moveTo(unPivotPoints[0], unPivotPoints[1]);
            }else{
                path.lineTo(unPivotPoints[0], unPivotPoints[1]);
            }
            start = false;
        }
        canvas.drawPath(path,paint);
        path.reset();
    }
}
