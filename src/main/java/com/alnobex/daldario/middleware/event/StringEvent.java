/*
 * Carries one text string, given by its only constructor; it can be null.
 */
package com.alnobex.daldario.middleware.event;

public class StringEvent {
    public StringEvent(String text) {
        this.text = text;
    }

    public String text;
}
