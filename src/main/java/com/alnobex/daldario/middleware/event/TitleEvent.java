/*
 * Carries one title string; no constructor sets it, so callers assign the field.
 */
package com.alnobex.daldario.middleware.event;

public class TitleEvent {
    public String title;
}
