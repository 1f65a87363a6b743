/*
 * Carries one int index, given by its only constructor.
 */
package com.alnobex.daldario.middleware.event;

public class IndexEvent {

    public IndexEvent(int index) {
        this.index = index;
    }

    public int index;
}
