/*
 * One series keyed by qid and type, holding a list of dated TimeModule entries.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class TimeChartModule extends BaseModel {

    public String qid = "";
    public int type;
    public ArrayList<TimeModule> data;
}
