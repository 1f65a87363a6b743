/*
 * Dependency factory that builds a new TransportScheduler on each get. It reads one value from
 * each of its five providers and passes them to the constructor through newInstance. create and
 * newInstance are static so callers can build either the factory or a scheduler directly.
 */
package app.scheduling;

import backends.BackendRegistry;

import push.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import jobs.RsiIndicator;

import persistence.MultiChartData;

import synchronization.RetryExecutor;

public final class TransportSchedulerFactory implements Factory<TransportScheduler> {
    public final Provider<Executor> executorProvider;
    /**
     * Supplies the registry that scheduleOnBackend searches by the event's backend name.
     */
    public final Provider<BackendRegistry> h4BackendRegistryProvider;
    /**
     * Supplies the store that persistAndSchedule asks to schedule each persisted event.
     */
    public final Provider<RsiIndicator> eventStoreProvider;
    public final Provider<MultiChartData> clockProvider;
    /**
     * Supplies the RetryExecutor whose runCriticalSection runs each EventUploadTask.
     */
    public final Provider<RetryExecutor> retryExecutorProvider;

    public TransportSchedulerFactory(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> h4BackendRegistryProvider,
            Provider<RsiIndicator> eventStoreProvider,
            Provider<MultiChartData> clockProvider,
            Provider<RetryExecutor> retryExecutorProvider) {
        this.executorProvider = executorProvider;
        this.h4BackendRegistryProvider = h4BackendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.retryExecutorProvider = retryExecutorProvider;
    }

    public static TransportSchedulerFactory create(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> h4BackendRegistryProvider,
            Provider<RsiIndicator> eventStoreProvider,
            Provider<MultiChartData> clockProvider,
            Provider<RetryExecutor> retryExecutorProvider) {
        return new TransportSchedulerFactory(executorProvider,
                h4BackendRegistryProvider,
                eventStoreProvider,
                clockProvider,
                retryExecutorProvider);
    }

    /**
     * Arguments go to the constructor in the same order. All five types differ, so a swapped
     * argument would not compile. No null check is applied here.
     */
    public static TransportScheduler newInstance(Executor executor,
                                       BackendRegistry backendRegistry,
                                       RsiIndicator eventStore,
                                       MultiChartData clock,
                                       RetryExecutor retryExecutor) {
        return new TransportScheduler(executor,
                backendRegistry, eventStore, clock, retryExecutor);
    }

    @Override
    public TransportScheduler get() {
        // Each call builds a new scheduler. Any sharing of the executor, registry, store, clock or
        // retry executor between schedulers comes only from how the providers are scoped.
        return newInstance(this.executorProvider.get(),
                this.h4BackendRegistryProvider.get(),
                this.eventStoreProvider.get(),
                this.clockProvider.get(),
                this.retryExecutorProvider.get());
    }
}
