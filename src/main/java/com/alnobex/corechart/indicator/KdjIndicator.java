/*
 * Computes K, D and J for one candle from the high, low and close of the last kdjPeriod candles.
 * At index kdjPeriod - 1 the smoothing starts from 46. After that it starts from the previous
 * candle's K and D, read from that candle's main indicator, so candles must be built in order,
 * each with a KdjIndicator as its main indicator. Earlier indexes leave all three values at 0.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

public class KdjIndicator extends Indicator {

    private float kValue;
    private float dValue;
    private float jValue;

    public KdjIndicator(List<CandleEntry> values, int index) {
        super(values, index);
    }

    public float getKValue() {
        return kValue;
    }

    public float getDValue() {
        return dValue;
    }

    public float getJValue() {
        return jValue;
    }

    @Override
    public void compute(List<CandleEntry> values) {

        // The window runs from index - (kdjPeriod - 1) to index: with a kdjPeriod of 9, index 8
        // covers candles 0 to 8.
        if (getIndex() == ChartConstants.kdjPeriod - 1) {
            float maxValue = values.get(getIndex() - (ChartConstants.kdjPeriod - 1)).getHigh();
            float minValue = values.get(getIndex() - (ChartConstants.kdjPeriod - 1)).getLow();
            float currentValue = values.get(getIndex()).getClose();
            float currentRSV;
            for (int i = 1; i < ChartConstants.kdjPeriod; i++) {
                CandleEntry currentCandle = values.get(getIndex() - (ChartConstants.kdjPeriod - 1) + i);
                if (currentCandle.getHigh() > maxValue) {
                    maxValue = currentCandle.getHigh();
                }

                if (currentCandle.getLow() < minValue) {
                    minValue = currentCandle.getLow();
                }
            }


            // A flat window would divide by zero, so RSV takes the same 46 used to seed K and D.
            if (maxValue == minValue) {
                currentRSV = 100 * 46.f / 100;
            } else {
                // Places the close within the window's range on a 0 to 100 scale: low 10, high 20
                // and close 15 give 50.
                currentRSV = (currentValue - minValue) / (maxValue - minValue) * 100;
            }
            // the first K and D values are smoothed from a starting value of 46
            kValue = (ChartConstants.kdjKPeriod - 1) * 46.f / ChartConstants.kdjKPeriod + currentRSV / ChartConstants.kdjKPeriod;
            dValue = (ChartConstants.kdjDPeriod - 1) * 46.f / ChartConstants.kdjDPeriod + kValue / ChartConstants.kdjDPeriod;
            // J pushes K away from D: K 60 and D 50 give 3 * 60 - 2 * 50 = 80.
            jValue = 3 * kValue - 2 * dValue;

        } else if (getIndex() > ChartConstants.kdjPeriod - 1) {
            float maxValue = values.get(getIndex() - (ChartConstants.kdjPeriod - 1)).getHigh();
            float minValue = values.get(getIndex() - (ChartConstants.kdjPeriod - 1)).getLow();
            float currentValue = values.get(getIndex()).getClose();
            float currentRSV = 0.f;
            for (int i = 1; i < ChartConstants.kdjPeriod; i++) {
                CandleEntry currentCandle = values.get(getIndex() - (ChartConstants.kdjPeriod - 1) + i);
                if (currentCandle.getHigh() > maxValue) {
                    maxValue = currentCandle.getHigh();
                }

                if (currentCandle.getLow() < minValue) {
                    minValue = currentCandle.getLow();
                }
            }

            if (maxValue == minValue) {
                currentRSV = 100 * 46.f / 100;
            } else {
                currentRSV = (currentValue - minValue) / (maxValue - minValue) * 100;
            }
            CandleEntry preCandle = values.get(getIndex() - 1);
            // If the previous candle's main indicator is of another kind, the cast throws. If it
            // has none, the calls below throw. Either way Indicator catches the exception and K, D
            // and J stay 0.
            KdjIndicator preKdjIndicator = (KdjIndicator) preCandle.getMainIndicator();
            // With a kdjKPeriod of 3, a previous K of 60 and an RSV of 90, K = 2 * 60 / 3 + 90 / 3
            // = 70.
            kValue = (ChartConstants.kdjKPeriod - 1) * preKdjIndicator.getKValue() / ChartConstants.kdjKPeriod + currentRSV / ChartConstants.kdjKPeriod;
            dValue = (ChartConstants.kdjDPeriod - 1) * preKdjIndicator.getDValue() / ChartConstants.kdjDPeriod + kValue / ChartConstants.kdjDPeriod;
            jValue = 3 * kValue - 2 * dValue;
        }
    }
}
