/*
 * Writes one bar rectangle for each entry from minIndex up to the phaseX-scaled end, with each
 * entry cast to VolumeEntry, its volume times phaseY as the top and 0 as the bottom.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.data.VolumeEntry;

import java.util.List;

public class ExtraVolumeBuffer extends ChartBuffer<CandleExtraEntry> {

    public float offset = 0f;

    public ExtraVolumeBuffer(int size) {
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

    public void populate(List<CandleExtraEntry> entries) {

        int start = minIndex;
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            VolumeEntry e = (VolumeEntry) entries.get(i);

            // Bar edges sit 0.5 either side of the x index and are pulled in by offset: x index 3
            // with offset 0.1 spans 2.6 to 3.4.
            add(e.getXIndex() - 0.5f + offset, e.getVolume() * phaseY, e.getXIndex() + 0.5f - offset, 0f * phaseY);
        }
    }

}
