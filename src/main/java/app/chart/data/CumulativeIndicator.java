package app.chart.data;

import app.util.NumberFormatter;
import java.util.List;

/**
 * Running average of the closes, in which each candle uses the previous candle's value. Candles
 * must therefore be computed in order, and the previous indicator must be a CumulativeIndicator.
 */
public class CumulativeIndicator extends Indicator {

public CumulativeIndicator(List<CandleEntry2> entryList, int i) {
        super(entryList, i);
    }

    @Override
    public void compute(List<CandleEntry2> entryList) {

        if (getPeriod() == 0) {
            // the first candle starts the running average with its close
            value = entryList.get(getPeriod()).getClose();
        } else {
            // running average: (previous value * n + current close) / (n + 1)
            CandleEntry2 prevDay = entryList.get(getPeriod() - 1);
            // Works on decimal strings through NumberFormatter. For example, at index 2 with a
            // previous value of 10 and a current close of 13, the value is (10*2+13)/3 = 11.
            value = NumberFormatter.toFloat(NumberFormatter.divide(NumberFormatter.add(NumberFormatter.multiply(""+((CumulativeIndicator) prevDay.getIndicator()).getValue(),""+getPeriod()),""+entryList.get(getPeriod()).getClose()),""+(getPeriod()+1)));
        }
    }

    public float value;

    public int cacheIndex = -1;

    public float getValue() {
        return value;
    }
}
