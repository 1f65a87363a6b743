/*
 * One price point; Gson reads the key c into price and the key t into the long time.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

public class TimePointModule extends BaseModel {

    @SerializedName(value = "c")
    public double price;

    @SerializedName(value = "t")
    public long time;
}
