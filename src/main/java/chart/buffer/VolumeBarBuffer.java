/*
 * Writes one volume bar for each candle from minIndex up to the phaseX-scaled end, a quarter unit
 * either side of the x index, running from volume × phaseY down to 0.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

public class VolumeBarBuffer extends ChartBuffer<CandleEntry> {

    public float offset = 0f;

    public VolumeBarBuffer(int size) {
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
        // end excludes maxIndex and scales with phaseX: minIndex 0, maxIndex 5 and phaseX 0.5 give
        // ceil(2.5) = 3, so candles 0 to 2 are written.
        int end = (int) Math.ceil((float) (maxIndex - minIndex) * phaseX + minIndex);

        reset();

        for (int i = start; i < end; i++) {

            CandleEntry e = entries.get(i);

            add(e.getXIndex() - 0.25f, e.getmVolume() * phaseY, e.getXIndex() + 0.25f, 0f * phaseY);

        }
    }
}
