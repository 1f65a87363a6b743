/*
 * Chart point filled by Gson from short JSON keys: "c" becomes price, "t" becomes time, and "o"
 * and "v" stay strings.
 */
package com.veltarel.martketquotation.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

@Keep
public class TimePointModule1 extends BaseModel {
    @SerializedName("c")
    public double price;
    @SerializedName("o")
    public String o;
    @SerializedName("t")
    public long time;
    @SerializedName("v")
    public String v;


}
