/*
 * Writes one four-float bar for each candle from minIndex up to the phaseX-scaled end: left and
 * right are both the timed value at that position, top is the volume times phaseY, and bottom is
 * 0.
 */
package chart.buffer;

import app.chart.TimedValue;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.VolumeEntry;

import java.util.List;

public class CandleVolumeBuffer extends ChartBuffer<CandleEntry> {

    public float offset = 0f;

    public CandleVolumeBuffer(int size) {
        super(size);
    }

    public final void add(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;

    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void populate(List<CandleEntry> entries, List<TimedValue> values) {

        int start = minIndex;
        // values must hold an element for every index below end, since it is read by the same
        // index as entries.
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);
            VolumeEntry et = (VolumeEntry) e.getEntry();
            TimedValue v = values.get(i);

            add(v.value - 0f, e.getmVolume() * phaseY, v.value + 0f, 0f * phaseY);

        }
    }
}
