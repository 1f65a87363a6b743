/*
 * Packs a scheduler, an event and the backend-decorated transport context into a
 * RetryExecutor.Task. TransportScheduler.scheduleOnBackend passes this task to runCriticalSection,
 * and execute then persists the event and schedules it through
 * TransportScheduler.persistAndSchedule.
 */
package app.scheduling;

import synchronization.RetryExecutor;
import transport.SmoothedIndicator;
import transport.TransportEvent;

public final class EventUploadTask implements RetryExecutor.Task {
    public final TransportScheduler scheduler;

    public final SmoothedIndicator event;

    public final TransportEvent ctx;

    public EventUploadTask(TransportScheduler sched, SmoothedIndicator event, TransportEvent ctx) {
        this.scheduler = sched;
        this.event = event;
        this.ctx = ctx;
    }

    public static RetryExecutor.Task create(
            TransportScheduler scheduler, SmoothedIndicator event, TransportEvent ctx) {
        return new EventUploadTask(scheduler, event, ctx);
    }

    @Override
    public Object execute() {
        // The result is always null, because persistAndSchedule returns null; only the side
        // effects matter.
        return TransportScheduler.persistAndSchedule(this.scheduler, this.event, this.ctx);
    }
}
