/*
 * Each call recomputes every selected average by summing its whole window of closes, so it does
 * not depend on other candles' results or on the order of calls.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

/**
 * One moving average per entry of ChartConstants.selectedMaIndexes, each the mean of the last N
 * closes ending at this candle.
 */
public class MaIndicator extends Indicator {

    private float[] averages;

    public MaIndicator(List<CandleEntry> candles, int index) {
        super(candles, index);
    }

    public float[] getAverages() {
        return averages;
    }

    @Override
    public void compute(List<CandleEntry> candles) {
        // The array is created on the first compute and then reused, so its length follows
        // selectedMaIndexes as it was at that first call.
        if (averages == null)
            averages = new float[ChartConstants.selectedMaIndexes.length];

        int index = getIndex();

        for (int i = 0; i < ChartConstants.selectedMaIndexes.length; i++) {
            int size = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[i]];

            // Until a full window exists, the slot keeps its earlier value (0 on a new object).
            // With a period of 5, index 3 is skipped, while index 4 averages closes 0 through 4.
            if (index >= size - 1) {
                float sum = 0;

                for (int j = 0; j < size; j++) {
                    sum += candles.get(index - (size - 1) + j).getClose();
                }

                averages[i] = sum / size;
            }
        }
    }

}
