/*
 * Same eight-float layout as the index-based MACD buffer, but x comes from the timeList item at
 * each entry's index: a bar from the scaled MACD value down to 0, then DIFF and DEA points. It
 * returns at the first entry that is not a MACDEntry.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.data.MACDEntry;

import app.chart.TimedValue;

import java.util.List;

/**
 * buffer for macdChart, placed at the timed x positions
 */
public class MacdPositionBuffer extends ChartBuffer<CandleExtraEntry> {

    public float barWidth = 0.15f;

    public MacdPositionBuffer(int size) {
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

    public void generateMacdBuffer(List<CandleExtraEntry> entryList, List<TimedValue> timeList) {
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

            // Read only after the type check, so timeList needs an item for each index written, up
            // to maxx or the first non-MACD entry.
            TimedValue timedValue = timeList.get(i);
            // Half-width is 10: timed x 100 with barWidth 0.15 gives a bar from 90.15 to 109.85.
            addEight(timedValue.value - 10 + barWidth, tmp.getMACD() * phaseY, timedValue.value + 10 - barWidth,
                    0, timedValue.value, tmp.getDIFF(), timedValue.value, tmp.getDEA());

        }
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
