/*
 * Mutable holder for a single public integer count that starts at zero.
 */
package com.alnobex.daldario.state;

public class CounterState {

    public int count;

    public CounterState() {
        count = 0;
    }
}
