/*
 * Builds the KLineDataController event store from the Config through KLineDataController.create.
 */
package app.scheduling;

import jobs.KLineDataController;

import time.Config;

public abstract class SchedulingModule {

    public static KLineDataController provideEventStore(Config config) {
        return KLineDataController.create(config);
    }

}
