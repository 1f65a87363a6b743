/*
 * Writes eight floats per MACD entry in the visible slice: the two corners of a histogram bar,
 * from the MACD value scaled by phaseY down to 0, then the DIFF and DEA points at the entry's x
 * index. The loop stops at the first entry that is not a MACDEntry, keeping what it already wrote.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.data.MACDEntry;

import java.util.List;

/**
 * buffer for macdChart
 */
public class MacdBuffer extends ChartBuffer<CandleExtraEntry> {
    
    /**
     * Taken off each side of the bar's half-width.
     */
    public float barWidth = 0.15f;
    
    public MacdBuffer(int size) {
        super(size);
    }
    
    public void addEight(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = x2;
        buffer[index++] = y2;
        buffer[index++] = x3;
        buffer[index++] = y3;
        buffer[index++] = x4;
        buffer[index++] = y4;
    }
    
    public void generateMacdBuffer(List<CandleExtraEntry> entryList) {
        int minx = minIndex;
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        for (int i = minIndex; i < maxx; i++) {
            CandleExtraEntry entry = entryList.get(i);
            MACDEntry tmp = null;
            if (entry instanceof MACDEntry) {
                tmp = (MACDEntry)entry;
            } else {
                return;
            }
            // With barWidth 0.15 and xIndex 4 the bar spans 3.85 to 4.15.
            addEight(entry.getXIndex() - 0.3f + barWidth, tmp.getMACD() * phaseY, entry.getXIndex() + 0.3f - barWidth,
                    0, entry.getXIndex(), tmp.getDIFF(), entry.getXIndex(), tmp.getDEA());
            
        }
    }
    
    public void setBarWidth(float width) {
        barWidth = width;
    }
}
