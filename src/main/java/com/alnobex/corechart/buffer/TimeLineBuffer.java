package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.CumulativeIndicator;

import app.chart.TimedValue;

import java.util.List;

/**
 * The time line's buffer: for each entry at its label's x, the price (its close) and the average
 * price (its cumulative indicator), four floats an entry, as chart.buffer.TimeBuffer keeps them.
 */
public class TimeLineBuffer extends CandleEntryBuffer {

    public TimeLineBuffer(int size) {
        super(size);
    }

    @Override
    public void feed(List<CandleEntry> entries, List<TimedValue> labels) {
        reset();
        int to = (int) Math.ceil((maxIndex - minIndex) * phaseX + minIndex);
        for (int i = minIndex; i < to; i++) {
            CandleEntry e = entries.get(i);
            float x = labels.get(i).value;
            CumulativeIndicator average = (CumulativeIndicator) e.getSubIndicator();
            add(x, e.getClose());
            add(x, average != null ? average.getResult() : 0f);
        }
    }

    @Override
    protected void feedEntry(CandleEntry e) {
    }
}
