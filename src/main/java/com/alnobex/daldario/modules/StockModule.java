/*
 * Holds a row of string values, each of which defaults to an empty string.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

public class StockModule extends BaseModel {
    public String text = "";
    public String result = "";
    public String last = "";
    public String fore = "";
    public String date = "";
    /**
     * float is a Java keyword, so the JSON key float is mapped onto the field floatX.
     */
    @SerializedName("float")
    public String floatX = "";
}
