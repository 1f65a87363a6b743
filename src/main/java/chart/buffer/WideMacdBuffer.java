/*
 * Overrides the MACD buffer's generation with a wider bar, reusing its barWidth, setBarWidth and
 * eight-float layout; it also returns at the first entry that is not a MACDEntry.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.data.MACDEntry;

import java.util.List;

/**
 * buffer for wideMacdChart
 */
public class WideMacdBuffer extends MacdBuffer {
    
    public WideMacdBuffer(int size) {
        super(size);
    }
    
    
    @Override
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
            // Half-width is 0.54 instead of 0.3: xIndex 4 with barWidth 0.15 gives a bar from 3.61
            // to 4.39.
            addEight(entry.getXIndex() - 0.54f + barWidth, tmp.getMACD() * phaseY, entry.getXIndex() + 0.54f - barWidth,
                    0, entry.getXIndex(), tmp.getDIFF(), entry.getXIndex(), tmp.getDEA());
            
        }
    }
    
}
