/*
 * Holds one region of a day: its quote points and its start and end bounds.
 */
package org.veltarel.chart_business_core.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class TimeRegionModule {

    public ArrayList<TimePointModule> quotes = new ArrayList<>();
    public long start;
    public long end;
}
