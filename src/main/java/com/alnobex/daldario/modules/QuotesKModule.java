/*
 * Holds one candlestick bar; Gson maps the single-letter JSON keys t, o, c, h, l and v onto
 * readable fields.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

public class QuotesKModule extends BaseModel {

    @SerializedName(value = "t")
    public String date;
    @SerializedName(value = "o")
    public float open;
    @SerializedName(value = "c")
    public float close;
    @SerializedName(value = "h")
    public float high;
    @SerializedName(value = "l")
    public float low;
    @SerializedName(value = "v")
    public float volume;

    /**
     * ts has no key override, so Gson fills it only from a JSON key named ts, and otherwise it
     * stays 0.
     */
    public long ts;
}
