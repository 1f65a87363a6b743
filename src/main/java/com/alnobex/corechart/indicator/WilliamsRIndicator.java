/*
 * Computes Williams %R for each candle over the last williamsRPeriod candles. The result is how
 * far the close sits below the highest high, as a negative percentage of the high-low range,
 * running from 0 when the close is at the high to -100 when it is at the low. Each call scans its
 * own window, so the result does not depend on other candles or on the order of calls. Both
 * branches run the same steps, and together they cover every index from williamsRPeriod - 1
 * upward.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

public class WilliamsRIndicator extends Indicator {

    private float williamsR;

    public float getWilliamsR() {
        return williamsR;
    }

    public WilliamsRIndicator(List<CandleEntry> candles, int index) {
        super(candles, index);
    }

    @Override
    public void compute(List<CandleEntry> candles) {
        float highestHigh;
        float lowestLow;
        float close;
        CandleEntry candle;

        // -50 is the result for candles before a full window and for windows whose high equals
        // their low.
        williamsR = -50;

        // With a period of 14, index 13 is the first candle that has a full window, covering
        // candles 0 through 13.
        if (getIndex() == ChartConstants.williamsRPeriod - 1) {
            highestHigh = candles.get(getIndex() - (ChartConstants.williamsRPeriod - 1)).getHigh();
            lowestLow = candles.get(getIndex() - (ChartConstants.williamsRPeriod - 1)).getLow();
            close = candles.get(getIndex()).getClose();

            for (int i = 1; i < ChartConstants.williamsRPeriod; i++) {
                candle = candles.get(getIndex() - (ChartConstants.williamsRPeriod - 1) + i);

                if (candle.getHigh() > highestHigh)
                    highestHigh = candle.getHigh();

                if (candle.getLow() < lowestLow)
                    lowestLow = candle.getLow();
            }

            // For example, a high of 110, a low of 90 and a close of 95 give -100 * 15 / 20 = -75.
            if (highestHigh != lowestLow)
                williamsR = -100 * (highestHigh - close) / (highestHigh - lowestLow);
        } else if (getIndex() > ChartConstants.williamsRPeriod - 1) {
            // The window starts at the oldest candle in range, which seeds both extremes before
            // the loop scans the rest.
            highestHigh = candles.get(getIndex() - (ChartConstants.williamsRPeriod - 1)).getHigh();
            lowestLow = candles.get(getIndex() - (ChartConstants.williamsRPeriod - 1)).getLow();
            close = candles.get(getIndex()).getClose();

            for (int i = 1; i < ChartConstants.williamsRPeriod; i++) {
                candle = candles.get(getIndex() - (ChartConstants.williamsRPeriod - 1) + i);

                if (candle.getHigh() > highestHigh)
                    highestHigh = candle.getHigh();

                if (candle.getLow() < lowestLow)
                    lowestLow = candle.getLow();
            }

            // A flat range would divide by zero, so such a window keeps the -50 default.
            if (highestHigh != lowestLow)
                williamsR = -100 * (highestHigh - close) / (highestHigh - lowestLow);
        }
    }
}
