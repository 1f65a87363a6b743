/*
 * Dependency factory that produces an RsiIndicator. get pulls one value from each of its four
 * providers and hands them to BackendModule.provideBackend, and the result is checked for null
 * before it is returned. The static create and provideBackend let callers build the factory, or
 * run the provision, without an instance.
 */
package app.scheduling;

import android.content.Context;

import push.Factory;
import push.Preconditions;

import javax.inject.Provider;

import jobs.KLineDataController;
import jobs.RsiIndicator;

import persistence.MultiChartData;

import time.Config;

public final class BackendModuleProvideFactory implements Factory<RsiIndicator> {
    /**
     * Providers are read on every get and never cached here, so whether instances are shared
     * depends on how those providers are scoped.
     */
    public final Provider<Context> contextProvider;
    public final Provider<MultiChartData> clockProvider;

    public final Provider<KLineDataController> eventStoreProvider;

    public final Provider<Config> configProvider;

    public BackendModuleProvideFactory(Provider<Context> contextProvider,
                                       Provider<MultiChartData> clockProvider,
                                       Provider<KLineDataController> eventStoreProvider,
                                       Provider<Config> configProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
    }

    public static BackendModuleProvideFactory create(Provider<Context> contextProvider,
                                                     Provider<MultiChartData> clockProvider,
                                                     Provider<KLineDataController> eventStoreProvider,
                                                     Provider<Config> configProvider) {
        return new BackendModuleProvideFactory(contextProvider, clockProvider, eventStoreProvider, configProvider);
    }

    public static RsiIndicator provideBackend(
            Context context, MultiChartData clock, KLineDataController eventStore, Config config) {
        // A null from BackendModule is reported here with this message instead of being passed on
        // to whatever requested the backend.
        return Preconditions.checkNotNull(
                BackendModule.provideBackend(context, clock, eventStore, config),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RsiIndicator get() {
        // Each call reads the providers in the order context, clock, event store, config, and ends
        // in a new AxisRenderer, so two get calls never return the same backend object.
        return provideBackend(
                this.contextProvider.get(), this.clockProvider.get(), this.eventStoreProvider.get(), this.configProvider.get());
    }
}
