/*
 * Writes the close and open of each entry in the visible slice as two points sharing one x, both
 * scaled by phaseY; timeList is accepted but not read.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;

import app.chart.TimedValue;

import java.util.List;

/**
 * buffer of close and open points at each entry index
 */
public class OhlcBuffer extends ChartBuffer<CandleEntry> {
    
    public OhlcBuffer(int size) {
        super(size);
    }
    
    public final void addQuad(float x1, float y1, float x2, float y2) {
        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = x2;
        buffer[index++] = y2;
        
    }
    
    public void generateBuffer(List<CandleEntry> entryList, List<TimedValue> timeList) {
        int minx = minIndex;
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        for (int i = minIndex; i < maxx; i++) {
            CandleEntry e = entryList.get(i);
            // x is the list position i, not the entry's own x index.
            addQuad(i, e.getClose() * phaseY, i, e.getOpen()*phaseY);
        }
    }
    
}
