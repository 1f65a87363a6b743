package com.alnobex.corechart.buffer;

import chart.buffer.ChartBuffer;
import com.alnobex.corechart.indicator.CandleEntry;

import app.chart.TimedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat array of the points an indicator renderer draws: feed writes the entries from minIndex on,
 * the first at position 0, up to the part of the range that phaseX lets through.
 */
public abstract class CandleEntryBuffer extends ChartBuffer<CandleEntry> {

    /** The buffer array under the other names the renderers read it by. */
    public final float[] points = buffer;
    public final float[] values = buffer;

    /** Space left on each side of a candle slot, in x units. */
    protected float barSpace = 0f;

    public CandleEntryBuffer(int size) {
        super(size);
    }

    public void setBarSpace(float barSpace) {
        this.barSpace = barSpace;
    }

    public void setBodySpace(float bodySpace) {
        this.barSpace = bodySpace;
    }

    public void setPhases(float phaseX, float phaseY) {
        setPhase(phaseX, phaseY);
    }

    public void setMin(int from) {
        setMinIndex(from);
    }

    public void setFromIndex(int from) {
        setMinIndex(from);
    }

    public void limitFrom(int from) {
        setMinIndex(from);
    }

    public void setFrom(int from) {
        setMinIndex(from);
    }

    public void setMax(int to) {
        setMaxIndex(to);
    }

    public void setToIndex(int to) {
        setMaxIndex(to);
    }

    public void limitTo(int to) {
        setMaxIndex(to);
    }

    public void setTo(int to) {
        setMaxIndex(to);
    }

    public void setData(List<CandleEntry> entries) {
        feed(entries);
    }

    public void fill(List<CandleEntry> entries) {
        feed(entries);
    }

    public void build(List<CandleEntry> entries) {
        feed(entries);
    }

    public void feed(List<CandleEntry> entries) {
        reset();
        int to = (int) Math.ceil((maxIndex - minIndex) * phaseX + minIndex);
        for (int i = minIndex; i < to; i++) {
            feedEntry(entries.get(i));
        }
    }

    /** Writes one entry's floats. */
    /**
     * The pair indices where a line of several days breaks: the pair of each day's separator (the
     * line renderers start a new path after each).
     */
    public final List<Integer> breakIndices = new ArrayList<>();

    /**
     * The multi-day line: each entry's x position (kept in its open) and close; an entry whose
     * close is Float.MIN_VALUE separates two days and marks a break at its own pair.
     */
    public void feed(List<CandleEntry> entries, List<TimedValue> labels) {
        reset();
        breakIndices.clear();
        int to = (int) Math.ceil((maxIndex - minIndex) * phaseX + minIndex);
        for (int i = minIndex; i < to; i++) {
            CandleEntry e = entries.get(i);
            if (e.getClose() == Float.MIN_VALUE) {
                breakIndices.add(index / 2);
            }
            add(e.getOpen(), e.getClose());
        }
    }

    protected abstract void feedEntry(CandleEntry e);

    protected final void add(float x, float y) {
        buffer[index++] = x;
        buffer[index++] = y * phaseY;
    }
}
