/*
 * An indicator whose compute does nothing; it only carries the list and index passed to the base
 * constructor.
 */
package app.chart.data;

import java.util.List;

public class PassThroughIndicator extends Indicator {

    public PassThroughIndicator(List<CandleEntry2> entryList, int i) {
        super(entryList, i);
    }

    @Override
    public void compute(List<CandleEntry2> entryList) {
        // do nothing.
    }
}
