/*
 * Turns the visible slice of candle entries into pairs of points, close and fake MA5, at each
 * entry's timed x, scaled by phaseY, and notes where each day begins. Entries whose main entry is
 * not a FiveDayEntry add nothing, neither points nor a day start.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.FiveDayEntry;

import app.chart.TimedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * buffer of close and fake MA5 points for five-day entries
 */
public class FiveDayBuffer extends ChartBuffer<CandleEntry> {
    
    public FiveDayBuffer(int size) {
        super(size);
    }
    
    public final void addQuad(float x1, float y1, float x2, float y2) {
        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = x2;
        buffer[index++] = y2;
    }
    
    public int lastDayIndex = -1;
    
    public List<Integer> dayStartIndexes = new ArrayList<>();
    
    public void generateBuffer(List<CandleEntry> entryList, List<TimedValue> timeList) {
        int minx = minIndex;
        // Worked example: minIndex 10, maxIndex 30 and phaseX 0.5 give ceil(20 * 0.5 + 10) = 20,
        // so entries 10 to 19 are written; with phaseX 1 the loop reaches maxIndex, which stays
        // exclusive.
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        dayStartIndexes.clear();
        lastDayIndex = -1;
        for (int i = minIndex; i < maxx; i++) {
            CandleEntry entry = entryList.get(i);
            TimedValue timedValue = timeList.get(i);
            FiveDayEntry tmp = null;
            if (entry.getMainEntry() instanceof FiveDayEntry) {
                tmp = (FiveDayEntry)entry.getMainEntry();
            }
            if (tmp != null) {
                addQuad(timedValue.value, entry.getClose() * phaseY, timedValue.value, tmp.getFakeMA5() * phaseY);

                // remember the first index of each new day
                if (entry.getDayStartIndex() != lastDayIndex) {
                    lastDayIndex = entry.getDayStartIndex();
                    dayStartIndexes.add(lastDayIndex);
                }
            }
        }
    }
    
}
