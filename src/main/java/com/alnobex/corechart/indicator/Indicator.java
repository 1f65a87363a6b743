/*
 * Base for per-candle indicators. The list constructor stores the index and runs compute before
 * the subclass constructor body, so subclass result fields must have no initializers, which would
 * run afterwards and reset them.
 */
package com.alnobex.corechart.indicator;

import java.util.ArrayList;
import java.util.List;

public abstract class Indicator {

    private ArrayList<Float> values = new ArrayList<Float>();
    private int index;

    public Indicator(int index) {
        this.index = index;
    }

    public Indicator(List<CandleEntry> values, int index) {
        this.index = index;
        // Any exception from compute is printed and swallowed, leaving the results at their
        // defaults.
        try {
            compute(values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getIndex() {
        return index;
    }

    public abstract void compute(List<CandleEntry> values);
}
