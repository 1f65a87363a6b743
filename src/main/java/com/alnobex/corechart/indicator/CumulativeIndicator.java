/*
 * Keeps a running mean of every close from candle 0 through this candle, reusing the previous
 * candle's result instead of summing again. The arithmetic goes through NumberUtils on string
 * forms of the numbers. The previous candle's sub indicator must be a CumulativeIndicator that has
 * already been computed, so candles have to be computed in ascending order.
 */
package com.alnobex.corechart.indicator;

import com.android.sdk.util.NumberUtils;
import java.util.List;

public class CumulativeIndicator extends Indicator {
    private float result;
    public int index2 = -1;

    public CumulativeIndicator(List<CandleEntry> candles, int index) {
        super(candles, index);
    }

    public float getResult() {
        return result;
    }

    @Override
    public void compute(List<CandleEntry> candles) {
        // The first candle has no history, so its mean is its own close.
        if (getIndex() == 0) {
            result = candles.get(getIndex()).getClose();
        } else {
            // For example, a mean of 15 at index 1 followed by a close of 30 at index 2 gives (15
            // * 2 + 30) / 3 = 20.
            CandleEntry candle = candles.get(getIndex() - 1);

            // running mean: (previous result * index + current close) / (index + 1)
            result = NumberUtils.toFloat(
                    NumberUtils.divide(
                            NumberUtils.add(
                                    NumberUtils.multiply(
                                            ((CumulativeIndicator) candle.getSubIndicator()).getResult() + "", getIndex() + ""
                                    ),
                                    candles.get(getIndex()).getClose() + ""
                            ),
                            (getIndex() + 1) + ""
                    )
            );
        }
    }
}
