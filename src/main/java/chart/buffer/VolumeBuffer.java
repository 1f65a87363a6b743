/*
 * Writes one zero-width bar for each entry from minIndex up to the phaseX-scaled end, with each
 * entry cast to VolumeEntry and placed at the timed value of the same position, running from
 * volume × phaseY down to 0.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.data.VolumeEntry;

import java.util.List;

public class VolumeBuffer extends ChartBuffer<CandleEntry> {

    public VolumeBuffer(int size) {
        super(size);
    }

    public final void add(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void populate(List<CandleExtraEntry> entries, List<TimedValue> values) {

        int start = minIndex;
        // values must hold an element for every index below end, because entries and values are
        // read at the same index i.
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            VolumeEntry e = (VolumeEntry) entries.get(i);
            TimedValue v = values.get(i);

            add(v.value, e.getVolume() * phaseY, v.value, 0 * phaseY);
        }
    }
}
