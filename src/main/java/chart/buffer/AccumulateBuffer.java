/*
 * Turns accumulate entries into (x, y) pairs in the float array, with x from the timed value at
 * the same position and y from the entry's value.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.baseEntry.DataAccumulateEntry;
import com.alnobex.corechart.data.GCommonEntry;

import java.util.List;

public class AccumulateBuffer extends ChartBuffer<DataAccumulateEntry> {

    public AccumulateBuffer(int size) {
        super(size);
    }

    public final void add(float x, float y) {

        buffer[index++] = x;
        buffer[index++] = y;

    }

    public void populate(List<GCommonEntry> entries, List<TimedValue> values) {

        reset();
        // A single value puts its point at x = 1 instead of at its timed value.
        if (values.size() == 1) {
            add(1, ((DataAccumulateEntry) entries.get(0)).getVal());
        } else {
            for (int i = 0; i < values.size(); i++) {
                DataAccumulateEntry e = (DataAccumulateEntry) entries.get(i);
                add(values.get(i).value, e.getVal());
            }
        }
    }
}
