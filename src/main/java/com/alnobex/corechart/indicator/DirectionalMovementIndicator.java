package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

public class DirectionalMovementIndicator extends Indicator {

    private float plusDi;
    private float minusDi;

    private float[] sums;

    public DirectionalMovementIndicator(List<CandleEntry> candles, int index) {
        super(candles, index);
    }

    public float getPlusDi() {
        return plusDi;
    }

    public float getMinusDi() {
        return minusDi;
    }

    @Override
    public void compute(List<CandleEntry> candles) {
        // Slots 0 and 1 use rsiPeriod1 and give plusDi; slots 2 and 3 use rsiPeriod2 and give
        // minusDi.
        sums = new float[4];    // up / down sums for the first period, then for the second period
        double ps;              // up ratio for the first period
        double ns;              // up ratio for the second period

        // Index 0 has no previous close, so both values stay 0 there.
        if (getIndex() >= 1) {
            if (getIndex() == 1) {
                double[] dms = directionalMoves(candles, getIndex());

                sums[0] += dms[0];
                sums[1] += dms[1];
            } else {
                double[] dms = directionalMoves(candles, getIndex());

                // Relies on the previous candle's main indicator being a
                // DirectionalMovementIndicator that has already been computed; otherwise the cast
                // or its sums fail.
                DirectionalMovementIndicator prev = (DirectionalMovementIndicator) candles.get(getIndex() - 1).getMainIndicator();

                // Smoothing: new = move / period + previous * (period - 1) / period. Example:
                // period 14, move 2, previous 1 gives 2/14 + 13/14 = 15/14.
                sums[0] += (dms[0] * 1 / ChartConstants.rsiPeriod1) + ((prev.sums[0] * (ChartConstants.rsiPeriod1 - 1)) / ChartConstants.rsiPeriod1);
                sums[1] += (dms[1] * 1 / ChartConstants.rsiPeriod1) + ((prev.sums[1] * (ChartConstants.rsiPeriod1 - 1)) / ChartConstants.rsiPeriod1);
            }

            // If both sums are 0 (flat closes), the ratio is taken as 0 so plusDi stays 0.
            ps = (sums[0] + sums[1]) == 0 ? 0 : sums[0] / (sums[0] + sums[1]);
            plusDi = (float) (100 * ps);
        }

        if (getIndex() >= 1) {
            if (getIndex() == 1) {
                double[] dms = directionalMoves(candles, getIndex());

                sums[2] += dms[0];
                sums[3] += dms[1];
            } else {
                double[] dms = directionalMoves(candles, getIndex());

                DirectionalMovementIndicator prev = (DirectionalMovementIndicator) candles.get(getIndex() - 1).getMainIndicator();

                sums[2] += (dms[0] * 1 / ChartConstants.rsiPeriod2) + ((prev.sums[2] * (ChartConstants.rsiPeriod2 - 1)) / ChartConstants.rsiPeriod2);
                sums[3] += (dms[1] * 1 / ChartConstants.rsiPeriod2) + ((prev.sums[3] * (ChartConstants.rsiPeriod2 - 1)) / ChartConstants.rsiPeriod2);
            }

            // Share of up movement under rsiPeriod2; 0 when both sums are 0.
            ns = (sums[3] + sums[2]) == 0 ? 0 : sums[2] / (sums[3] + sums[2]);
            minusDi = (float) (100 * ns);
        }
    }

    /**
     * Returns {up move, down move} between consecutive closes; at most one is nonzero.
     */
    private double[] directionalMoves(List<CandleEntry> candles, int index) {
        double mt, mt1;

        mt = candles.get(index).getClose();
        mt1 = candles.get(index - 1).getClose();

        return new double[] {mt > mt1 ? mt - mt1 : 0, mt < mt1 ? mt1 - mt : 0};
    }
}
