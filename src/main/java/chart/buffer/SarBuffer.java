/*
 * Writes one four-float segment per entry in the visible slice, from the SAR value to the open
 * price, both scaled by phaseY; the left entry must be a SAREntry.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.SAREntry;

import java.util.List;

/**
 * buffer for sarChart
 */
public class SarBuffer extends ChartBuffer<CandleEntry> {
    
    
    public SarBuffer(int size) {
        super(size);
    }
    
    /**
     * Taken off each side of the segment; at the default 0, xIndex 3 spans 2.5 to 3.5.
     */
    public float barWidth = 0f;
    
    public final void addQuad(float x1, float y1, float x2, float y2) {
        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = x2;
        buffer[index++] = y2;
    }
    
    public void generateSarBuffer(List<CandleEntry> entryList) {
        int minx = minIndex;
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        for (int i = minIndex; i < maxx; i++) {
            CandleEntry entry = entryList.get(i);
            SAREntry tmp = null;
            
            tmp = (SAREntry)entry.getLeftEntry();
            // The SAR product is cast to float to fit the buffer.
            addQuad(
                entry.getXIndex() - 0.5f + barWidth,
                (float)(tmp.getSAR() * phaseY), 
                entry.getXIndex() + 0.5f - barWidth,
                entry.getOpen() * phaseY);
            
        }
    }
    
    public void setBarWidth(float width) {
        barWidth = width;
    }
}
