/*
 * Writes one volume bar for each candle from minIndex up to the phaseX-scaled end, reading the
 * volume from the candle's entry cast to VolumeEntry and running from volume × phaseY down to 0.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.VolumeEntry;

import java.util.List;

public class OffsetVolumeBuffer extends ChartBuffer<CandleEntry> {

    public float offset = 0f;

    public OffsetVolumeBuffer(int size) {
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

    public void populate(List<CandleEntry> entries) {

        int start = minIndex;
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);
            VolumeEntry se = (VolumeEntry) e.getEntry();
            // Each edge sits 0.5 from the x index, less offset, so index 2 with offset 0.15 spans
            // 1.65 to 2.35.
            add(e.getXIndex() - 0.5f + offset, se.getVolume() * phaseY, e.getXIndex() + 0.5f - offset, 0f * phaseY);
        }
    }
}
