/*
 * Supplies the RsiIndicator backend by building a new AxisRenderer from the context, clock and
 * event store on each call.
 */
package app.scheduling;

import android.content.Context;

import jobs.AxisRenderer;
import jobs.KLineDataController;
import jobs.RsiIndicator;

import persistence.MultiChartData;

import time.Config;

public abstract class BackendModule {

    public static RsiIndicator provideBackend(
            Context context, MultiChartData clock, KLineDataController eventStore, Config config) {
        return new AxisRenderer(context, clock, eventStore);
    }
}
