/*
 * Accepts events for delivery and handles them in two stages. schedule posts a ScheduleRunnable to
 * the executor. That runnable looks up the event's backend by name, lets the backend decorate the
 * transport context, and runs an EventUploadTask inside the RetryExecutor's critical section. The
 * task persists the event with the decorated context through the clock field and then asks the
 * event store to schedule it. The AvatarListener receives an IllegalArgumentException for an
 * unregistered backend, null after the task returns, or any exception caught along the way.
 */
package app.scheduling;

import backends.BackendRegistry;
import backends.TransportBackend;

import delivery.AvatarListener;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

import jobs.RsiIndicator;

import persistence.MultiChartData;

import synchronization.RetryExecutor;

import transport.SmoothedIndicator;
import transport.TransportEvent;
import transport.TransportRuntime;

public class TransportScheduler implements Scheduler {

    /**
     * The logger is named after TransportRuntime, not after this class, so these warnings appear
     * under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final BackendRegistry backendRegistry;

    public final Executor executor;

    public final RsiIndicator eventStore;

    public final MultiChartData clock;

    public final RetryExecutor workScheduler;

    @Inject
    public TransportScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            RsiIndicator eventStore,
            MultiChartData clock,
            RetryExecutor workScheduler) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.clock = clock;
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule(final SmoothedIndicator event, final TransportEvent transportContext, final AvatarListener callback) {
        // Returns at once; no result or error reaches the caller except through the callback.
        this.executor.execute(ScheduleRunnable.create(this, event, callback, transportContext));
    }

    public static void scheduleOnBackend(TransportScheduler scheduler,
                               SmoothedIndicator event, AvatarListener callback, TransportEvent ctx) {
        try {
            BackendRegistry backendRegistry = scheduler.backendRegistry;
            // A null result means that no backend is registered under the event's name.
            TransportBackend backend = backendRegistry.get(event.getBackendName());

            // 传输后端没有注册时，通过回调返回一个 IllegalArgumentException
            if (backend == null) {
                String error = String
                        .format("Transport backend '%s' is not registered", event.getBackendName());
                LOGGER.warning(error);
                callback.onSchedule(new IllegalArgumentException(error));
                return;
            }

            // The decorated context replaces ctx from here on, so it is the one that gets
            // persisted.
            TransportEvent ctxLet = backend.decorate(ctx);
            scheduler.workScheduler.runCriticalSection(EventUploadTask.create(scheduler, event, ctxLet));
            // null signals success, and it is reached only after runCriticalSection has returned
            // without throwing.
            callback.onSchedule(null);
        } catch (Exception ex) {
            // Exceptions from the lookup, decorate and runCriticalSection all end here; the log
            // keeps only the message, while the callback receives the full exception.
            LOGGER.warning("Error scheduling event " + ex.getMessage());
            callback.onSchedule(ex);
        }
    }

    public static Object persistAndSchedule(TransportScheduler scheduler, SmoothedIndicator event, TransportEvent ctx) {
        // Called from EventUploadTask.execute inside the critical section. The event is persisted
        // before the event store is asked to schedule it.
        MultiChartData clock = scheduler.clock;
        clock.persist(event, ctx);
        scheduler.eventStore.schedule(event, 1);
        return null;
    }
}
