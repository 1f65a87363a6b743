package app.scheduling;

import delivery.AvatarListener;

import transport.SmoothedIndicator;
import transport.TransportEvent;

/**
 * Schedules an event for delivery to its backend and reports the outcome to the callback.
 */
public interface Scheduler {

    /**
     * Implementations may return before delivery is done, so callers must wait for the callback to
     * learn the result.
     */
    void schedule(SmoothedIndicator event, TransportEvent transportContext, AvatarListener callback);
}
