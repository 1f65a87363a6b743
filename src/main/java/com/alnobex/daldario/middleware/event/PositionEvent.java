/*
 * Carries one int position, given by its only constructor.
 */
package com.alnobex.daldario.middleware.event;

public class PositionEvent {

    public PositionEvent(int position) {
        this.position = position;
    }

    public int position;
}
