/*
 * Carries one visible flag; the no-argument constructor leaves it false.
 */
package com.alnobex.daldario.middleware.event;

public class VisibilityEvent {

    public boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public VisibilityEvent() {
    }
}
