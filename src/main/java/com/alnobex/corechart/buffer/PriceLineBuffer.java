package com.alnobex.corechart.buffer;

import com.alnobex.corechart.indicator.CandleEntry;

import app.chart.TimedValue;

import java.util.List;

/**
 * The buy and sell price lines: for each entry at its label's x, the buy price (its close) and the
 * sell price (its open), four floats an entry.
 */
public class PriceLineBuffer extends CandleEntryBuffer {

    public PriceLineBuffer(int size) {
        super(size);
    }

    @Override
    public void feed(List<CandleEntry> entries, List<TimedValue> labels) {
        reset();
        int to = (int) Math.ceil((maxIndex - minIndex) * phaseX + minIndex);
        for (int i = minIndex; i < to; i++) {
            CandleEntry e = entries.get(i);
            float x = labels.get(i).value;
            add(x, e.getClose());
            add(x, e.getOpen());
        }
    }

    @Override
    protected void feedEntry(CandleEntry e) {
    }
}
