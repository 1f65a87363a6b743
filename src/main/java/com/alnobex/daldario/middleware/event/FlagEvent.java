/*
 * Carries one boolean flag; the no-argument constructor leaves it false.
 */
package com.alnobex.daldario.middleware.event;

public class FlagEvent {

    public boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public FlagEvent() {
    }
}
