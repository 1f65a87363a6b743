/*
 * Draws a bitmap marker at each position whose price is not the -100000 sentinel, using the list
 * index as x and the price as y after mapPixelsToValues. The bitmap depends on the item's draw
 * type. It is decoded once per type and then kept in iconCache, from which it is never removed.
 */
package app.chart.indicator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;

import java.util.HashMap;
import java.util.Map;

import app.resource.ResourceIds;

import app.util.AppContext;

public class IconIndicator extends BaseIndicator {

    public Map<Integer, Bitmap> iconCache;

    public IconIndicator(CombinedChart chart, boolean leftAxis) {
        super(chart, leftAxis);
    }

    @Override
    public void init() {
        super.init();
        // Created in init because the base constructor calls init before this class's constructor
        // returns.
        iconCache = new HashMap<>();
    }

    @Override
    public void draw(KIndicatorItemData drawer, Canvas canvas) {
        if(drawer.getDraw().getDraw_positions()==null){
            return;
        }
        for (int pos = 0; pos < drawer.getDraw().getDraw_positions().size(); pos++) {
            if (drawer.getDraw().getDraw_positions().get(pos).getPrice() != -100000.0) {
                float[] p1 = new float[]{pos, (float) drawer.getDraw().getDraw_positions().get(pos).getPrice()};
                mapPixelsToValues(p1);
                if (iconCache.get(drawer.getDraw().getDraw_type()) == null) {
                    iconCache.put(drawer.getDraw().getDraw_type(), loadIcon(drawer.getDraw().getDraw_type()));
                }
                Bitmap bitmap = iconCache.get(drawer.getDraw().getDraw_type());
                // The bitmap is centred horizontally on the point, with its top edge at the
                // point's y.
                canvas.drawBitmap(bitmap, p1[0] - bitmap.getWidth() / 2f, p1[1], paint);
            }
        }
    }

    public final Bitmap loadIcon(int drawType) {
        // Draw types 2 to 8 select the matching icon; any other value, such as 1 or 9, keeps
        // icon1.
        int icon = ResourceIds.indicator_icon1;
        switch (drawType) {
            case 2:
                icon = ResourceIds.indicator_icon2;
                break;
            case 3:
                icon = ResourceIds.indicator_icon3;
                break;
            case 4:
                icon = ResourceIds.indicator_icon4;
                break;
            case 5:
                icon = ResourceIds.indicator_icon5;
                break;
            case 6:
                icon = ResourceIds.indicator_icon6;
                break;
            case 7:
                icon = ResourceIds.indicator_icon7;
                break;
            case 8:
                icon = ResourceIds.indicator_icon8;
                break;

        }

        return BitmapFactory.decodeResource(AppContext.getContext().getResources(), icon);
    }
}
