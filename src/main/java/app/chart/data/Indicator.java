/*
 * Base for candle indicators: the list constructor stores the period and runs compute at once,
 * swallowing any exception so subclass fields stay at their defaults; the period-only constructor
 * skips compute.
 */
package app.chart.data;

import java.util.ArrayList;
import java.util.List;

public abstract class Indicator {
    public int period;
    public ArrayList<Float> values;

    public Indicator(List<CandleEntry2> data, int period) {
        values = new ArrayList<>();
        this.period = period;
        try {
            compute(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Indicator(int period) {
        values = new ArrayList<>();
        this.period = period;
    }

    public abstract void compute(List<CandleEntry2> data);

    public int getPeriod() {
        return period;
    }
}
