/*
 * Carries an int index; a type separate from IndexEvent despite the same shape.
 */
package com.alnobex.daldario.middleware.event;

public class PageIndexEvent {

    public PageIndexEvent(int index) {
        this.index = index;
    }

    public int index;
}
