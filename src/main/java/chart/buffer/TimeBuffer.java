/*
 * Writes the close and fake MA5 of each entry in the visible slice as two points at the entry's
 * timed x, both scaled by phaseY.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.TimeEntry;

import app.chart.TimedValue;

import java.util.List;

/**
 * buffer of close and fake MA5 points placed at the timed x positions
 */
public class TimeBuffer extends ChartBuffer<CandleEntry> {

    public TimeBuffer(int size) {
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
            CandleEntry entry = entryList.get(i);
            TimedValue timedValue = timeList.get(i);
            TimeEntry tmp = null;
            // A null main entry still yields a quad, with 0 as the MA5 y; a non-null one that is
            // not a TimeEntry throws ClassCastException.
            tmp = (TimeEntry)entry.getMainEntry();
            addQuad(timedValue.value, entry.getClose() * phaseY, timedValue.value, tmp != null ? tmp.getFakeMA5() * phaseY : 0);
        }
    }

}
