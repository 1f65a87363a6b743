/*
 * Draws one line whose segments change colour, keeping a Path per colour string in pathMap. Points
 * from part_lines at x value i are mapped by mapPixelsToValues and appended to the path for their
 * colour. Where the colour changes, the new colour's path gets a segment from the previous point
 * so the line stays joined. Each path is then stroked in its own parsed colour and reset, while
 * the map keeps its paths for later draws.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import app.chart.indicator.BaseIndicator;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorPartLineData;

import java.util.HashMap;
import java.util.Map;

//用于绘制多色线
public class MultiColorLineIndicator extends BaseIndicator {
    /**
     * Created in init; draw assumes init has run.
     */
    public Map<String,Path>pathMap;
    public MultiColorLineIndicator(CombinedChart chart, boolean isMainIndicator) {
        super(chart, isMainIndicator);
    }
    @Override
    public void init() {
        super.init();
        pathMap=new HashMap<>();
    }

    @Override
    public void draw(KIndicatorItemData indicatorItemData, Canvas canvas) {
        if (indicatorItemData.getDraw().getPart_lines()== null){
            return;
        }
        applyProperties(indicatorItemData.getProperties());
        paint.setStyle(Paint.Style.STROKE);
        float[] oldPoint=null;
        // index holds the previous point's colour and oldPoint its mapped position; neither
        // changes on a -100000 point, so a same-coloured point after a gap is joined across it.
        String index="";
        // The loop walks part_lines, which the null check above guards.
        for (int i = 0; i < indicatorItemData.getDraw().getPart_lines().size(); i++) {
            KIndicatorPartLineData mark;
            mark = indicatorItemData.getDraw().getPart_lines().get(i);
            if (mark.getPrice()==-100000){continue;}
            float mapPoint[] = new float[]{i,(float)mark.getPrice()};
            mapPixelsToValues(mapPoint);
            // For colours A, A, B, path A runs from p0 to p1 and path B gets a segment from p1 to
            // p2.
            if (!TextUtils.equals(index, mark.getColor())){
                if (pathMap.get(mark.getColor())==null){
                    pathMap.put(mark.getColor(),new Path());
                }
                if (oldPoint==null){
                    pathMap.get(mark.getColor()).moveTo(mapPoint[0],mapPoint[1]);
                }else{
                    pathMap.get(mark.getColor()).moveTo(oldPoint[0],oldPoint[1]);
                    pathMap.get(mark.getColor()).lineTo(mapPoint[0],mapPoint[1]);
                }
            }else{
                // The path exists here because the first point of this colour took the branch
                // above.
                pathMap.get(mark.getColor()).lineTo(mapPoint[0],mapPoint[1]);
            }
            index=mark.getColor();
            oldPoint=mapPoint;
        }
        // HashMap order is unspecified, so which colour is drawn on top where lines overlap is not
        // fixed.
        for(Map.Entry<String,Path> entry:pathMap.entrySet()){
            paint.setColor(Color.parseColor(BaseIndicator.parseColor(entry.getKey())));
            canvas.drawPath(entry.getValue(),paint);
            entry.getValue().reset();
        }
    }
}
