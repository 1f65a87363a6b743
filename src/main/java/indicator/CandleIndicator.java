/*
 * Draws candlesticks from the item's draw_kline_datas as one filled path in the paint colour that
 * applyProperties sets. Each valid entry at index i is placed at x value i and adds a body
 * rectangle between open and close and a thin wick rectangle from low to high. Points go through
 * mapPixelsToValues before they reach the inherited path, and the path is reset after filling so
 * the next call starts empty.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.indicator.BaseIndicator;

import chart.api.CombinedChart;
import chart2.Utils;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorKlineData;

//用于绘制K线
public class CandleIndicator extends BaseIndicator {
    /**
     * Wick width in pixels, set to 1dp by init; draw depends on init having run, since left at 0
     * the wick rectangles would have no width.
     */
    public float lineWidth2;
    public float candleWidth;

    @Override
    public void init() {
        super.init();
        lineWidth2 = Utils.dpToPx(1);
    }

    public CandleIndicator(CombinedChart chart, boolean isMainIndicator) {
        super(chart, isMainIndicator);
    }

    @Override
    public void draw(KIndicatorItemData indicatorItemData, Canvas canvas) {
        if (indicatorItemData.getDraw().getDraw_kline_datas() == null)  {
            return;
        }
        applyProperties(indicatorItemData.getProperties());
        // The bar spacing ratio is trimmed from each side of the slot: with 0.1 the body spans x
        // values i-0.4 to i+0.4, 0.8 units wide, centred on the wick at i.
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
            path.moveTo(open[0], open[1]);
            path.lineTo(close[0], open[1]);
            path.lineTo(close[0], close[1]);
            path.lineTo(open[0], close[1]);
            // If close's mapped y is smaller than open's, the wick is traced from low to high,
            // otherwise from high to low. This matches the body's travel from open y to close y
            // when high maps to the smaller y. Each wick is lineWidth2 wide, 0.5dp either side of
            // the centre.
            if (close[1] < open[1]) {
                path.moveTo(low[0] - lineWidth2 / 2, low[1]);
                path.lineTo(low[0] + lineWidth2 / 2, low[1]);
                path.lineTo(high[0] + lineWidth2 / 2, high[1]);
                path.lineTo(high[0] - lineWidth2 / 2, high[1]);
            } else {
                path.moveTo(high[0] - lineWidth2 / 2, high[1]);
                path.lineTo(high[0] + lineWidth2 / 2, high[1]);
                path.lineTo(low[0] + lineWidth2 / 2, low[1]);
                path.lineTo(low[0] - lineWidth2 / 2, low[1]);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        path.reset();
    }
    /**
     * Rejects null entries and any entry whose open, high, low or close equals getEmptyValue(), so
     * a skipped candle leaves a gap at its index while later candles keep their x positions.
     */
    public final boolean isValidKline(KIndicatorKlineData kIndicatorKlineData) {
        if (kIndicatorKlineData == null) {
            return false;
        }
        return kIndicatorKlineData.getC() != getEmptyValue() && kIndicatorKlineData.getH() != getEmptyValue()
                && kIndicatorKlineData.getL() != getEmptyValue() && kIndicatorKlineData.getO()!= getEmptyValue();
    }
}
