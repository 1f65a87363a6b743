/*
 * Dependency factory for the KLineDataController event store. get reads a Config from its provider
 * and calls the static provide, which builds the store through SchedulingModule.provideEventStore
 * and reports a null result with the given message.
 */
package app.scheduling;

import push.Factory;
import push.Preconditions;

import javax.inject.Provider;

import jobs.KLineDataController;

import time.Config;

public final class SchedulingModuleProvideFactory implements Factory<KLineDataController> {
    public final Provider<Config> configProvider;

    public SchedulingModuleProvideFactory(Provider<Config> configProvider) {
        this.configProvider = configProvider;
    }

    public static KLineDataController provide(Config config) {
        return Preconditions.checkNotNull(
                SchedulingModule.provideEventStore(config), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulingModuleProvideFactory create(Provider<Config> configProvider) {
        return new SchedulingModuleProvideFactory(configProvider);
    }

    @Override
    public KLineDataController get() {
        // The Config provider is read again on each call, and a store is built each time.
        return provide(this.configProvider.get());
    }
}
