/*
 * A Runnable that moves one schedule request from TransportScheduler.schedule onto the scheduler's
 * executor. run calls scheduleOnBackend with the captured fields, so the backend lookup, context
 * decoration and callback all happen wherever the executor runs the task, not in schedule's
 * caller.
 */
package app.scheduling;

import delivery.AvatarListener;
import transport.SmoothedIndicator;
import transport.TransportEvent;

public final class ScheduleRunnable implements Runnable {
    public final TransportScheduler scheduler;

    public final SmoothedIndicator event;

    public final AvatarListener callback;

    public final TransportEvent ctx;

    public ScheduleRunnable(TransportScheduler sched, SmoothedIndicator event,
                            AvatarListener callback, TransportEvent ctx) {
        this.scheduler = sched;
        this.event = event;
        this.callback = callback;
        this.ctx = ctx;
    }

    public static Runnable create(
            TransportScheduler scheduler, SmoothedIndicator event,
            AvatarListener callback, TransportEvent ctx) {
        return new ScheduleRunnable(scheduler, event, callback, ctx);
    }

    @Override
    public void run() {
        // Results are reported only through the callback: null once the upload task has run
        // without throwing, or the exception otherwise.
        TransportScheduler.scheduleOnBackend(this.scheduler, this.event, this.callback, this.ctx);
    }
}
