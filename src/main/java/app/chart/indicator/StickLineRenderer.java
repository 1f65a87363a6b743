/*
 * Draws one box per valid stick entry, spanning price1 to price2 vertically and a fraction of the
 * candle slot horizontally. Every box is added to the inherited path, which is drawn once with the
 * paint set from the properties and then reset.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorStickLineData;

/**
 * 直线绘制
 */
public class StickLineRenderer extends BaseIndicator {

    public StickLineRenderer(CombinedChart chart, boolean main) {
        super(chart, main);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void draw(KIndicatorItemData item, Canvas canvas) {
        if (item.getDraw().getStick_lines() == null) {
            return;
        }
        applyProperties(item.getProperties());
        KIndicatorStickLineData stickLine = null;
        // spacing is the candle data set's bar space, trimmed from both sides of the slot i - 0.5
        // to i + 0.5.
        spacing = chart.getCandleData().getCandleDataSet().getBarSpace();
        // 画竖线
        for (int i = 0; i < item.getDraw().getStick_lines().size(); i++) {
            if (!isValidLine(item.getDraw().getStick_lines().get(i))) {
                continue;
            }
            stickLine = item.getDraw().getStick_lines().get(i);
            float[] pos1 = new float[]{i - 0.5f + spacing, (float) stickLine.getPrice1_()};
            float[] pos2 = new float[]{i + 0.5f - spacing, (float) stickLine.getPrice2_()};
            mapPixelsToValues(pos1);
            mapPixelsToValues(pos2);

            // Width is the trimmed slot width times width_ / 10. The box is centred in the slot
            // and then shifted by attr_ / 1000 of its own width. E.g. pos1 x 100 and pos2 x 120
            // with width_ 5 give a box from 105 to 115, and attr_ 100 moves it 1 px right.
            float stickWidth = (pos2[0] - pos1[0]) * (stickLine.getWidth_() / 10f);
            float stickLeft = (pos2[0] + pos1[0]) / 2 - stickWidth / 2 + stickLine.getAttr_() / 1000f * stickWidth;
            float stickRight = stickLeft + stickWidth;

            path.moveTo(stickLeft, pos1[1]);
            path.lineTo(stickLeft, pos2[1]);
            path.lineTo(stickRight, pos2[1]);
            path.lineTo(stickRight, pos1[1]);
            path.close();
        }
        // The whole path gets one style, from the last valid stick; with none valid the path is
        // empty and the style is left as it was.
        if (stickLine != null) {
            paint.setStyle(resolveStyle(stickLine));
        }

        canvas.drawPath(path, paint);
        path.reset();
    }

    /**
     * attr 为 10 的倍数时填充，否则描边
     */
    public final Paint.Style resolveStyle(KIndicatorStickLineData stickData) {
        // E.g. attr_ 0 or 100 gives FILL, while 5 or -5 gives STROKE.
        if (stickData.getAttr_() % 10 == 0) {
            return Paint.Style.FILL;
        }
        return Paint.Style.STROKE;
    }

    public final boolean isValidLine(KIndicatorStickLineData data) {
        if (data == null) {
            return false;
        }
        // A null entry, or a stick with either price equal to getEmptyValue(), is skipped.
        return data.getPrice1_() != getEmptyValue() && data.getPrice2_() != getEmptyValue();
    }
}
