/*
 * Order settings read by Gson; several fields are renamed from their JSON keys, and the volume
 * limits arrive as strings.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

import java.util.List;

public class TradeBaseOrderModule extends BaseModel {

    /**
     * Marked deprecated, so new code should not rely on this list.
     */
    @Deprecated
    public List<TradeInfoModule> info;
    /**
     * Filled from stepVolume and kept as a string, so callers must parse it before doing
     * arithmetic.
     */
    @SerializedName(value = "stepVolume")
    public String degree = "";
    public String currency = "";
    public String shortSwap = "";
    public String longSwap = "";
    public int week;

    public String initialMargin = "";
    public String maintenanceMargin = "";
    public String tradeContractSize = "";
    public String tradeModel = "";
    /**
     * Filled from the JSON key digits, not from a key named validIndex.
     */
    @SerializedName(value = "digits")
    public int validIndex;
    public int stopsLevel;
    /**
     * lotsMin and lotsMax come from minVolume and maxVolume, and they stay null, not empty, when
     * those keys are absent.
     */
    @SerializedName(value = "minVolume")
    public String lotsMin;
    @SerializedName(value = "maxVolume")
    public String lotsMax;
    public static class TradeInfoModule extends BaseModel {
        public String name;
        public String value;
    }
}
