/*
 * Draws one OHLC bar for each index of the kline list: a left tick at the open, a vertical stroke
 * from high to low, and a right tick at the close. Bars are collected into paths that are stroked
 * once per call and then reset. With a property list, every bar takes the configured colour.
 * Without one, rising, falling and flat bars go into separate paths, coloured riseColor, fallColor
 * and riseColor.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import chart.api.CombinedChart;

import com.alnobex.corechart.data.KIndicatorItemData;
import com.alnobex.corechart.data.KIndicatorKlineData;

public class CandleBarIndicator extends BaseIndicator {

    public int riseColor;
    public int fallColor;
    public Path risePath;
    public Path fallPath;
    public Path flatPath;

    @Override
    public void init() {
        super.init();
        riseColor = Color.RED;
        fallColor = Color.GREEN;
    }


    public CandleBarIndicator(CombinedChart chart, boolean leftAxis) {
        super(chart, leftAxis);
    }

    @Override
    public void draw(KIndicatorItemData drawer, Canvas canvas) {
        if (drawer.getDraw().getDraw_kline_datas() == null) {
            return;
        }
        // Runs even when the property list is null, which still sets lineWidth to 1dp and the
        // paint colour to colorHex.
        applyProperties(drawer.getProperties());

        paint.setStyle(Paint.Style.STROKE);
        // With explicit properties, every bar uses the single configured colour on the shared
        // path; otherwise separate rise, fall and flat paths are created when missing.
        if (drawer.getProperties() != null && drawer.getProperties().size() != 0) {
            paint.setColor(Color.parseColor(colorHex));
            // A null risePath is the flag for single-colour mode, checked both in the loop and
            // after it. The next call without properties creates the three paths again.
            risePath = null;
        } else {
            if (risePath == null) {
                risePath = new Path();
                fallPath = new Path();
                flatPath = new Path();
            }

        }

        for (int i = 0; i < drawer.getDraw().getDraw_kline_datas().size(); i++) {
            KIndicatorKlineData item = drawer.getDraw().getDraw_kline_datas().get(i);
            if (isValidCandle(item)) {
                // The list index is the x value, and each bar spans x - 0.5 to x + 0.5.
                float x = i;
                float[] openXY = {x - 0.5f, (float) item.getO()};
                float[] longXY = {x, (float) item.getH()};
                float[] shortXY = {x + 0.5f, (float) item.getC()};
                float[] closeXY = {x, (float) item.getL()};

                Path path;
                if (risePath != null) {
                    // Example: open 10 and close 12 go to risePath, open 12 and close 10 go to
                    // fallPath, and equal values go to flatPath.
                    if (item.getO() > item.getC()) {
                        path = fallPath;
                    } else if (item.getO() < item.getC()) {
                        path = risePath;
                    } else {
                        path = flatPath;
                    }
                } else {
                    path = this.path;
                }
                mapPixelsToValues(openXY);
                mapPixelsToValues(longXY);
                mapPixelsToValues(shortXY);
                mapPixelsToValues(closeXY);
                path.moveTo(openXY[0], openXY[1]);
                path.lineTo(longXY[0], openXY[1]);
                path.moveTo(longXY[0], longXY[1]);
                path.lineTo(closeXY[0], closeXY[1]);
                // Starts at the bar's centre x with the close y, so the right tick runs from the
                // centre to x + 0.5.
                path.moveTo(closeXY[0], shortXY[1]);
                path.lineTo(shortXY[0], shortXY[1]);
            }
        }
        if (risePath != null) {
            paint.setColor(riseColor);
            canvas.drawPath(risePath, paint);
            paint.setColor(fallColor);
            canvas.drawPath(fallPath, paint);
            paint.setColor(riseColor);
            canvas.drawPath(flatPath, paint);
            // Resetting leaves the paths empty for the next call; without it, bars from earlier
            // frames would be drawn again.
            risePath.reset();
            fallPath.reset();
            flatPath.reset();
        } else {
            canvas.drawPath(this.path, paint);
            path.reset();
        }
    }

    /**
     * Rejects a null item, or one whose open, high, low or close equals getEmptyValue().
     */
    public final boolean isValidCandle(KIndicatorKlineData item) {
        if (item == null) return false;
        if (item.getC() == getEmptyValue()) {
            return false;
        }
        if (item.getH() == getEmptyValue()) {
            return false;
        }
        if (item.getL() == getEmptyValue()) {
            return false;
        }
        if (item.getO() == getEmptyValue()) {
            return false;
        }
        return true;
    }
}
