/*
 * Writes one pair per entry in the visible slice, open as the first float and close scaled by
 * phaseY as the second, and lists the entries whose volume is -1.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.MutiTimeEntry;

import app.chart.TimedValue;

import java.util.ArrayList;
import java.util.List;

public class VolumeBuffer2 extends ChartBuffer<CandleEntry> {
    
    public VolumeBuffer2(int size) {
        super(size);
    }
    
    public final void addPair(float x, float y) {
        buffer[index++] = x;
        buffer[index++] = y;
    }
    
    /**
     * Holds absolute entryList positions, not buffer offsets; it is cleared each pass, and those
     * entries still get a pair.
     */
    public ArrayList<Integer> emptyVolumeIndexes = new ArrayList<Integer>();
    
    public void generateBuffer(List<CandleEntry> entryList, List<TimedValue> timeList) {
        int minx = minIndex;
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        emptyVolumeIndexes.clear();
        for (int i = minIndex; i < maxx; i++) {
            CandleEntry entry = entryList.get(i);
            MutiTimeEntry tmp = null;
            tmp = (MutiTimeEntry)entry.getLeftEntry();
            // remember the indexes of entries whose volume is -1
            if (entry.getmVolume() == -1) {
                emptyVolumeIndexes.add(i);
            }
            addPair(entry.getOpen(), entry.getClose() * phaseY);
        }
    }
}
