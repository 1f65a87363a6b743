/*
 * Turns data line entries into (x, y) pairs, with x from the timed value at the same position and
 * y from the entry's value, placing a single value at x = 1.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.baseEntry.DataAccumulateEntry;
import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.data.GCommonEntry;

import java.util.List;

public class DataLineBuffer extends ChartBuffer<DataAccumulateEntry> {

    public DataLineBuffer(int size) {
        super(size);
    }

    public final void add(float x, float y) {

        buffer[index++] = x;
        buffer[index++] = y;

    }

    public void populate(List<GCommonEntry> entries, List<TimedValue> values) {

        reset();

        // Both branches check the size of entries first, so a shorter entries list yields fewer
        // pairs instead of throwing; three values and two entries write two pairs.
        if (values.size() == 1) {
            if (entries.size() > 0) {
                add(1f, ((DataLineEntry) entries.get(0)).getVal());
            }
        } else {
            for (int i = 0; i < values.size(); i++) {
                if (entries.size() > i) {
                    DataLineEntry e = (DataLineEntry) entries.get(i);
                    add(values.get(i).value, e.getVal());
                }
            }
        }
    }
}
