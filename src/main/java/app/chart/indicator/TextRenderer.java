/*
 * Draws a text label centred on each position's price, skipping prices of -100000.0. A non-empty
 * text list supplies one label per index; otherwise the single draw_text is used at every point.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;

public class TextRenderer extends BaseIndicator{
    public TextRenderer(CombinedChart chart, boolean main) {
        super(chart, main);
    }

    @Override
    public void draw(KIndicatorItemData indicatorData, Canvas c) {
        if(indicatorData.getDraw().getDraw_positions() == null) return;
        applyProperties(indicatorData.getProperties());
        paint.setStyle(Paint.Style.FILL);
        // The colour comes from the properties; no property sets a text size, so it is 20 px.
        paint.setTextSize(20);
        boolean hasTextList = indicatorData.getDraw().getDraw_texts() != null && !indicatorData.getDraw().getDraw_texts().isEmpty();
        for(int i = 0; i < indicatorData.getDraw().getDraw_positions().size(); i++){
            if(indicatorData.getDraw().getDraw_positions().get(i).getPrice() == -100000.0){
                continue;
            }
            // x is the position index, converted with the price into drawing coordinates.
            float[] pts = new float[]{i, (float)indicatorData.getDraw().getDraw_positions().get(i).getPrice()};
            mapPixelsToValues(pts);
            paint.setTextAlign(Paint.Align.CENTER);
            if(hasTextList){
                // The baseline is lowered by textBaselineOffset so the text's height is centred on
                // the point.
                c.drawText(indicatorData.getDraw().getDraw_texts().get(i), pts[0], pts[1] + textBaselineOffset(paint), paint);
            }else{
                c.drawText(indicatorData.getDraw().getDraw_text(), pts[0], pts[1] + textBaselineOffset(paint), paint);
            }
        }
    }

    /**
     * Half the font's top-to-bottom height minus bottom, truncated to int. With top -19 and bottom
     * 5, 24 / 2 - 5 = 7, so the glyph box spans 12 px above and below the point.
     */
    public final int textBaselineOffset(Paint paint){
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) ((fm.bottom - fm.top) / 2 - fm.bottom);
    }
}
