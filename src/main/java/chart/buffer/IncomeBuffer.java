/*
 * Writes one (x, y) pair per entry in the visible slice: x from the timeList item at the same
 * index, y the close scaled by phaseY.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.IncomeEntry;

import app.chart.TimedValue;

import java.util.List;

/**
 * buffer of close points placed at the timed x positions
 */
public class IncomeBuffer extends ChartBuffer<CandleEntry> {
    
    public IncomeBuffer(int size) {
        super(size);
    }
    
    public final void addPair(float x, float y) {
        buffer[index++] = x;
        buffer[index++] = y;
    }
    
    public void generateBuffer(List<CandleEntry> entryList, List<TimedValue> timeList) {
        int minx = minIndex;
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        // Both lists are read at i, so each needs at least maxx items or get throws
        // IndexOutOfBoundsException.
        for (int i = minIndex; i < maxx; i++) {
            CandleEntry entry = entryList.get(i);
            TimedValue timedValue = timeList.get(i);
            IncomeEntry tmp = null;
            tmp = (IncomeEntry)entry.getLeftEntry();
            addPair(timedValue.value, entry.getClose() * phaseY);
        }
    }
}
