/*
 * Describes one day of a time chart: its date and id, time bounds and offsets, regions of quote
 * points, and volume and amount totals. The strings and the region list start as empty values, not
 * null, and the totals start at zero.
 */
package org.veltarel.chart_business_core.model;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class TimeModule extends BaseModel {

    public String date = "";
    public long starttime;
    public long endtime;
    public ArrayList<TimeRegionModule> region = new ArrayList<>();
    public int type;
    public String id = "";
    public long showstime;
    public long showetime;
    public int offsetStartDay = 0;
    public int offsetEndDay = 0;
    public long dayTime = 0;
    public long startOffsetTime;
    public long regionStime;
    public long regionEtime;
    public long endOffsetTime;
    public double totalVol = 0d;
    public double totalAmount = 0d;

}
