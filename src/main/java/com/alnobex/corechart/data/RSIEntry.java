/*
 * Computes two relative strength values for each candle, one smoothed over
 * ChartConstants.rsiPeriod1 and one over rsiPeriod2, as the share of upward close-to-close
 * movement in total movement. Each entry keeps its own smoothed gain and loss and reads the ones
 * stored by the entry on the previous candle. Entries must therefore be calculated in index order
 * from the left. Index 0 keeps both values at zero.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class RSIEntry extends CandleExtraEntry {

    private float RSI6;
    private float RSI12;
    /**
     * Smoothed gain and loss: slots 0 and 1 belong to RSI6, slots 2 and 3 to RSI12.
     */
    private float[] smoothedGainLoss;//平滑后的涨跌：[0][1]对应RSI6，[2][3]对应RSI12

    /**
     * Returns [gain, loss] between the close at x and the close at x-1. Both are non-negative and
     * at most one is non-zero, and equal closes give zero for both. x must be at least 1.
     */
    private double[] getGainLoss(List<CandleEntry> xVals, int x) {
        double[] array = new double[2];
        double price = xVals.get(x).getClose();
        double lastPrice = xVals.get(x - 1).getClose();

        array[0] = price > lastPrice ? price - lastPrice : 0;
        array[1] = price < lastPrice ? lastPrice - price : 0;

        return array;
    }

    /**
     * Each smoothed value is gain/N plus the previous smoothed value times (N-1)/N, and index 1
     * takes the raw gain and loss. Example with N 6: a previous gain of 1.2 and loss of 0.6, then
     * a close up 0.6, give 0.1+1.0=1.1 and 0.5, so RSI6 is 1.1/1.6*100 = 68.75.
     */
    @Override
    public void CulcValue(List<CandleEntry> xVals) {
        // A fresh array on every call stops repeated calls from accumulating, so the += and
        // leading + terms below start from zero.
        smoothedGainLoss = new float[4];

        if (getxIndex() >= 1) {
            if (getxIndex() == 1) {
                double[] gainLoss = getGainLoss(xVals, getxIndex());
                smoothedGainLoss[0] += gainLoss[0];
                smoothedGainLoss[1] += gainLoss[1];
            } else {
                double[] gainLoss = getGainLoss(xVals, getxIndex());
                // The cast needs the previous candle's entry to be an RSIEntry whose CulcValue has
                // already run.
                RSIEntry entry = (RSIEntry) xVals.get(getxIndex() - 1).getEntry();
                smoothedGainLoss[0] = (float) (smoothedGainLoss[0] + gainLoss[0] * 1.0 / ChartConstants.rsiPeriod1 + entry.smoothedGainLoss[0] * (ChartConstants.rsiPeriod1 - 1) / ChartConstants.rsiPeriod1);
                smoothedGainLoss[1] = (float) (smoothedGainLoss[1] + gainLoss[1] * 1.0 / ChartConstants.rsiPeriod1 + entry.smoothedGainLoss[1] * (ChartConstants.rsiPeriod1 - 1) / ChartConstants.rsiPeriod1);
            }

            // Gain share of total movement, in 0..100. Flat closes give 0.
            RSI6 = (smoothedGainLoss[0] + smoothedGainLoss[1]) == 0 ? 0 : smoothedGainLoss[0] / (smoothedGainLoss[0] + smoothedGainLoss[1]) * 100;
        }

        if (getxIndex() >= 1) {

            if (getxIndex() == 1) {
                double[] gainLoss = getGainLoss(xVals, getxIndex());
                smoothedGainLoss[2] += gainLoss[0];
                smoothedGainLoss[3] += gainLoss[1];
            } else {
                double[] gainLoss = getGainLoss(xVals, getxIndex());
                RSIEntry entry = (RSIEntry) xVals.get(getxIndex() - 1).getEntry();
                smoothedGainLoss[2] = (float) (smoothedGainLoss[2]
                        + gainLoss[0] * 1.0 / ChartConstants.rsiPeriod2 + entry.smoothedGainLoss[2]
                        * (ChartConstants.rsiPeriod2 - 1) / ChartConstants.rsiPeriod2);
                smoothedGainLoss[3] =
                        (float) (smoothedGainLoss[3] +
                                gainLoss[1] * 1.0 / ChartConstants.rsiPeriod2 + entry.smoothedGainLoss[3] *(ChartConstants.rsiPeriod2 - 1) / ChartConstants.rsiPeriod2);
            }


            // Same as RSI6 but with the rsi12Period average; it is also 0 when there is no
            // movement.
            RSI12 = (smoothedGainLoss[2] + smoothedGainLoss[3]) == 0 ? 0 : smoothedGainLoss[2] /
                    (smoothedGainLoss[2] + smoothedGainLoss[3]) * 100;
        }


    }

    public float getRSI6() {
        return RSI6;
    }

    public void setRSI6(float RSI6) {
        this.RSI6 = RSI6;
    }

    public RSIEntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    public float getRSI12() {
        return RSI12;
    }

    public void setRSI12(float RSI12) {
        this.RSI12 = RSI12;
    }
}
