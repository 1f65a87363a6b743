/*
 * One dated entry split into TimeRegionModule regions; region starts as an empty list rather than
 * null.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class TimeModule extends BaseModel {

    public String date = "";
    public ArrayList<TimeRegionModule> region = new ArrayList<>();
    public long regionStime;
    public long regionEtime;

    public String id = "";
}
