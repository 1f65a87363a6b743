package app.chart.data;

import java.util.List;

/**
 * Holds a fixed value that compute never changes.
 */
public class ConstantIndicator extends Indicator {

    public float constantValue;

    /**
     *
     * @param v2OfBreakoutPriceOrVolume the constant value
     * @param period the period of this indicator
     */
    public ConstantIndicator(float v2OfBreakoutPriceOrVolume, int period) {
        super(period);
        constantValue = v2OfBreakoutPriceOrVolume;
    }

    @Override
    public void compute(List<CandleEntry2> entryList) {

    }
}
