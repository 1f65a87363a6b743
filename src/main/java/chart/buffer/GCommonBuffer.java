/*
 * Writes one four-float bar per entry, from (x index, value) to (x index + 0.6, 0), for every
 * position in the values list.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.GCommonEntry;

import java.util.List;

public class GCommonBuffer extends ChartBuffer<CandleEntry> {

    public GCommonBuffer(int size) {
        super(size);
    }

    public final void add(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void populate(List<GCommonEntry> entries, List<TimedValue> values) {

        reset();

        // With a single value the bar is placed at x = 1, so it spans 1 to 1.6 whatever that
        // entry's own index.
        if (values.size() == 1) {

            add(1, entries.get(0).getVal(), 1+0.6f, 0);

        } else {
            for (int i = 0; i < values.size(); i++) {
                GCommonEntry e = entries.get(i);
                add(e.getXIndex(), e.getVal(), e.getXIndex() + 0.6f, 0);
            }
        }

    }
}
