/*
 * Holds display strings that default to "--" or empty, and an int affect that starts at -3, so
 * unset strings are never null.
 */
package com.veltarel.data.model;

import com.daldario.oilnet.model.BaseModel;

public class FinanceTableBean extends BaseModel {

    public String date = "--";
    public String result = "--";
    public String lastValue = "";
    public String level = "";
    public String difference = "--";
    public String forecast = "--";
    public String desc = "--";
    public int affect = -3;
}
