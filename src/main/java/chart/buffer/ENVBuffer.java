/*
 * For each candle from minIndex up to the phaseX-scaled end, writes three (x, y) pairs that share
 * the candle's x index, with mid, upper and lower values taken from its ENVEntry.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.ENVEntry;

import java.util.List;

public class ENVBuffer extends ChartBuffer<CandleEntry> {

    public float offset = 0f;

    public ENVBuffer(int size) {
        super(size);
    }

    /**
     * Appends six floats and advances index by six, so the array needs six slots per drawn candle.
     */
    public final void add(float x1, float y1, float x2, float y2, float x3, float y3) {

        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = x2;
        buffer[index++] = y2;
        buffer[index++] = x3;
        buffer[index++] = y3;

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
            // getLeftEntry must return an ENVEntry, otherwise the cast throws ClassCastException.
            ENVEntry et = (ENVEntry) e.getLeftEntry();

            // All three values are scaled by phaseY.
            add(e.getXIndex(), et.getMID() * phaseY, e.getXIndex(), et.getUPPER() * phaseY, e.getXIndex(), et.getLOWER() * phaseY);

        }
    }
}
