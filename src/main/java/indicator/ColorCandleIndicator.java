/*
 * Draws candle bodies and wicks from draw_kline_datas into one path, filled with the colour
 * applyProperties gives, so every candle in the item shares that colour. Each valid entry i is
 * placed at x value i and mapped by mapPixelsToValues. It adds a body rectangle from open to close
 * and a wick rectangle from low to high, and the path is reset after filling.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.indicator.BaseIndicator;

import chart.api.CombinedChart;
import chart2.Utils;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorKlineData;

//用于绘制K线实体和影线
public class ColorCandleIndicator extends BaseIndicator {
    /**
     * Wick width in pixels (1dp), set by init rather than the constructor; if init has not run it
     * stays 0.
     */
    public float lineWidth3;
    public float candleWidth;
    @Override
    public void init() {
        super.init();
        lineWidth3 = Utils.dpToPx(1);
    }
    public ColorCandleIndicator(CombinedChart chart, boolean isMainIndicator) {
        super(chart, isMainIndicator);
    }
    @Override
    public void draw(KIndicatorItemData indicatorItemData, Canvas canvas) {
        if (indicatorItemData.getDraw().getDraw_kline_datas() == null)  {
            return;
        }
        applyProperties(indicatorItemData.getProperties());
        paint.setStyle(Paint.Style.FILL);
        // Body inset per side in x units: a ratio of 0.2 gives a body from i-0.3 to i+0.3, 0.6
        // wide, centred on the wick at i.
        candleWidth = chart.getCandleData().getFirstDataSet().getBarSpacingRatio();
        for (int i = 0; i < indicatorItemData.getDraw().getDraw_kline_datas().size(); i++) {
            KIndicatorKlineData kIndicatorKlineData = indicatorItemData.getDraw().getDraw_kline_datas().get(i);
            if (!isValidKline(kIndicatorKlineData)) {
                continue;
            }
            float open[] = new float[] {i - 0.5f + candleWidth, (float)kIndicatorKlineData.getO()};
            float high[] = new float[] {i, (float)kIndicatorKlineData.getH()};
            float close[] = new float[] {i + 0.5f - candleWidth, (float)kIndicatorKlineData.getC()};
            float low[] = new float[] {i, (float)kIndicatorKlineData.getL()};
            mapPixelsToValues(open);
            mapPixelsToValues(high);
            mapPixelsToValues(close);
            mapPixelsToValues(low);
            // The body corners run open-left/open-y, close-right/open-y, close-right/close-y and
            // open-left/close-y; filling closes the contour without an explicit close().
            path.moveTo(open[0], open[1]);
            path.lineTo(close[0], open[1]);
            path.lineTo(close[0], close[1]);
            path.lineTo(open[0], close[1]);
            // The wick winds the same way as the body, so the two never cancel.
            if(close[1] < open[1]){
                path.moveTo(low[0] - lineWidth3/2,  low[1]);
                path.lineTo(low[0] + lineWidth3/2,  low[1]);
                path.lineTo(high[0] + lineWidth3/2,  high[1]);
                path.lineTo(high[0] - lineWidth3/2,  high[1]);
            }else{
                path.moveTo(high[0] - lineWidth3/2,  high[1]);
                path.lineTo(high[0] + lineWidth3/2,  high[1]);
                path.lineTo(low[0] + lineWidth3/2,  low[1]);
                path.lineTo(low[0] - lineWidth3/2,  low[1]);
            }
        }
        canvas.drawPath(path, paint);
        path.reset();
    }

    /**
     * An entry is drawn only when it is non-null and none of its four prices equals
     * getEmptyValue().
     */
    public final boolean isValidKline(KIndicatorKlineData kIndicatorKlineData) {
        if (kIndicatorKlineData == null) {
            return false;
        }
        return kIndicatorKlineData.getC() != getEmptyValue() && kIndicatorKlineData.getH() != getEmptyValue()
                && kIndicatorKlineData.getL() != getEmptyValue() && kIndicatorKlineData.getO()!= getEmptyValue();
    }
}
