/*
 * Holds longs start and end and its chart points; quotes starts empty rather than null.
 */
package com.veltarel.martketquotation.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

@Keep
public class TimeRegionModule1 extends BaseModel {
    public long end;
    public long start;
    public ArrayList<TimePointModule1> quotes = new ArrayList<>();
}
