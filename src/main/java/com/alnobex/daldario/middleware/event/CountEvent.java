/*
 * Carries an int count; the no-argument constructor leaves it at zero.
 */
package com.alnobex.daldario.middleware.event;

public class CountEvent {
    public CountEvent() {
    }

    public CountEvent(int count) {
        this.count = count;
    }

    public int count;
}
