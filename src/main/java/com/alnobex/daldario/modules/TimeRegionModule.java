/*
 * One region with start and end longs and its TimePointModule quotes, which are empty by default.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class TimeRegionModule extends BaseModel {

    public ArrayList<TimePointModule> quotes = new ArrayList<>();
    public long start;
    public long end;
}
