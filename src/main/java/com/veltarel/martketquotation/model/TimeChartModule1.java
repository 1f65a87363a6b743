/*
 * One chart series: string qid, empty by default, an int type, and its TimeModule1 list.
 */
package com.veltarel.martketquotation.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class TimeChartModule1 {
    public String qid = "";
    public int type;
    public ArrayList<TimeModule1> data;

}
