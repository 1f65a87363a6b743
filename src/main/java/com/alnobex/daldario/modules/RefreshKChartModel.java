/*
 * Plain holder of a price with ts, timestamp, dayOff and two boolean flags.
 */
package com.alnobex.daldario.modules;

public class RefreshKChartModel {

    public long ts;
    public float price;
    public long timestamp;
    public int dayOff;
    public boolean isDay;
    public boolean isAdd;
}
