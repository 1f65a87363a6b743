/*
 * Date and id default to empty strings, and region starts as an empty list.
 */
package com.veltarel.martketquotation.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class TimeModule1 {
    public String date = "";
    public ArrayList<TimeRegionModule1> region = new ArrayList<>();
    public long regionEtime;
    public long regionStime;
    public String id = "";
}
