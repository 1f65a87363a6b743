/*
 * Carries one boolean enabled flag, set by its only constructor.
 */
package com.alnobex.daldario.middleware.event;

public class EnableEvent {
    public EnableEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
