/*
 * Writes, for each entry in the visible slice, one (xIndex, MA) pair per element of
 * ChartConstants.maPeriods, so each entry takes 2 * maPeriods.length floats.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.MAEntry;

import com.alnobex.corechart.utils.ChartConstants;

import java.util.List;

/**
 * buffer for ma lines
 */
public class MABuffer extends ChartBuffer<CandleEntry> {
    
    public MABuffer(int size) {
        super(size);
    }
    
    public final void addPair(float x, float y) {
        buffer[index++] = x;
        buffer[index++] = y;
    }
    
    public void generateMABuffer(List<CandleEntry> entryList) {
        int minx = minIndex;
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        for (int i = minIndex; i < maxx; i++) {
            CandleEntry entry = entryList.get(i);
            MAEntry tmp = null;
            // The left entry must be an MAEntry and its getMa() must hold at least
            // maPeriods.length values; the MA values go in without phaseY.
            tmp = (MAEntry)entry.getLeftEntry();
            for (int j = 0; j < ChartConstants.maPeriods.length; j++) {
                addPair(entry.getXIndex(), tmp.getMa()[j]);
            }
        }
    }
    
}
