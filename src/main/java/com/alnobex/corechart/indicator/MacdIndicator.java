/*
 * Each candle's values come from the previous candle's, read through that candle's main indicator,
 * so entries need a MacdIndicator as main indicator, applied in ascending index order. Two
 * exponential averages of the close, over macdShortPeriod and macdLongPeriod, are carried forward
 * in emaValues. dif is their difference, dea smooths dif over macdSignalPeriod, and macd is twice
 * the gap between them.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

/**
 * Moving Average Convergence Divergence (MACD) indicator.
 */
public class MacdIndicator extends Indicator {

    private float dif;
    private float dea;
    private float macd;


    /**
     * Short then long average, read directly by the next candle's indicator.
     */
    private float[] emaValues;


    /**
     * Macd init
     *
     * @param values the entries values
     * @param index  the entry index
     */
    public MacdIndicator(List<CandleEntry> values, int index) {
        super(values, index);
    }


    public float getDif() {
        return dif;
    }

    public float getDea() {
        return dea;
    }

    public float getMacd() {
        return macd;
    }

    /**
     * compute the macd indicator iteratively
     *
     * @param values the entries values
     */
    @Override
    public void compute(List<CandleEntry> values) {

        emaValues = new float[2];
        //compute the first value
        if (getIndex() == 0) {
            // The first candle has no predecessor, so every output is 0 and emaValues stays {0,
            // 0}.
            dif = dea = macd = 0f;
        } else if (getIndex() == 1) {
            CandleEntry preEntry = values.get(getIndex() - 1);
            CandleEntry curEntry = values.get(getIndex());
            // Seeds each average from the previous close, weighting the current close by 2 /
            // (period + 1). With a period of 12, closes 10 then 13 give 10 * 11 / 13 + 13 * 2 /
            // 13, about 10.46.
            emaValues[0] = preEntry.getClose() * (ChartConstants.macdShortPeriod - 1) / (ChartConstants.macdShortPeriod + 1) + curEntry.getClose() * 2 / (ChartConstants.macdShortPeriod + 1);
            emaValues[1] = preEntry.getClose() * (ChartConstants.macdLongPeriod - 1) / (ChartConstants.macdLongPeriod + 1) + curEntry.getClose() * 2 / (ChartConstants.macdLongPeriod + 1);
            dif = emaValues[0] - emaValues[1];
            // dea starts from 0 plus a fifth of dif.
            dea = 0 + dif * 0.2f;
            macd = 2 * (dif - dea);
        } else {
            CandleEntry preEntry = values.get(getIndex() - 1);
            CandleEntry curEntry = values.get(getIndex());
            // A previous main indicator of another kind, or none at all, throws here. Indicator
            // catches it, so dif, dea and macd stay 0 and the next candle continues from averages
            // of 0.
            MacdIndicator preMacdIndicator = (MacdIndicator) preEntry.getMainIndicator();

            emaValues[0] = preMacdIndicator.emaValues[0] * (ChartConstants.macdShortPeriod - 1) / (ChartConstants.macdShortPeriod + 1) + curEntry.getClose() * 2 / (ChartConstants.macdShortPeriod + 1);
            emaValues[1] = preMacdIndicator.emaValues[1] * (ChartConstants.macdLongPeriod - 1) / (ChartConstants.macdLongPeriod + 1) + curEntry.getClose() * 2 / (ChartConstants.macdLongPeriod + 1);
            dif = emaValues[0] - emaValues[1];
            dea = preMacdIndicator.dea * (ChartConstants.macdSignalPeriod - 1) / (ChartConstants.macdSignalPeriod + 1) + dif * 2 / (ChartConstants.macdSignalPeriod + 1);
            // dif 0.5 and dea 0.3 give a macd of 2 * 0.2 = 0.4.
            macd = 2 * (dif - dea);
        }
    }
}
