/*
 * Marks each valid price in draw_positions with a filled circle and pairs the valid points in
 * order. The first point of each pair starts a subpath, and the line through both points is
 * extended to the chart's right edge. Prices of -100000 are skipped without advancing the pairing
 * counter, so pairs form from valid points only. Circles are drawn at once in FILL, and the lines
 * are stroked together after the loop.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.indicator.BaseIndicator;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorTextData;

//用于绘制点，并将每两点的连线延长到图表右边缘
public class ExtendedLineIndicator extends BaseIndicator {
    /**
     * Circle radius in pixels, passed straight to drawCircle.
     */
    public float radius = 4f;
    public ExtendedLineIndicator(CombinedChart chart, boolean isMainIndicator) {
        super(chart, isMainIndicator);
    }
    @Override
    public void draw(KIndicatorItemData indicatorItemData, Canvas canvas) {
        if (indicatorItemData.getDraw().getDraw_positions() == null)  {
            return;
        }
        applyProperties(indicatorItemData.getProperties());
        paint.setStyle(Paint.Style.FILL);
        int index = 0;
        float[] preMapPoints = null;
        for (int i = 0; i < indicatorItemData.getDraw().getDraw_positions().size(); i++) {
            if (indicatorItemData.getDraw().getDraw_positions().get(i).getPrice() == -100000f) {continue;}
            float mapPoints[] = new float[]{i, (float)indicatorItemData.getDraw().getDraw_positions().get(i).getPrice()};
            mapPixelsToValues(mapPoints);
            canvas.drawCircle(mapPoints[0], mapPoints[1], radius, paint);
            if (index % 2 == 0) {
                path.moveTo(mapPoints[0], mapPoints[1]);
                preMapPoints = mapPoints;
            }else{
                // For points (100, 200) and (200, 150) this gives slope 0.5 and intercept -250 in
                // the negated-y frame, so at width 1000 the line ends at y -250.
                float slope=slope(preMapPoints,mapPoints);
                float intercept=intercept(preMapPoints,slope);
                path.lineTo(chart.getWidth(),-(slope*chart.getWidth()+intercept));
            }
            index++;
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path,paint);
        path.reset();
    }
    //计算斜率
    public final float slope(float[] coord1,float[] coord2){
        // Negates y so the slope is in y-up terms: for (100, 200) and (200, 150) it is (-150 +
        // 200) / 100 = 0.5.
        return (-coord2[1]-(-coord1[1]))*1f/(coord2[0]-coord1[0]);
    }
    //计算截距
    public final float intercept(float[] coord,float slope){
        return -coord[1]-slope*coord[0];
    }
}
