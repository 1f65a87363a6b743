/*
 * Carries one boolean enabled flag, set by its only constructor.
 */
package com.alnobex.daldario.middleware.event;

/**
 * 开关事件
 */
public class ToggleEvent {
    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
