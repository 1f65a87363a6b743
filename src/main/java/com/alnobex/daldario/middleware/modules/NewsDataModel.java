/*
 * Carries one news or data item as Gson fields; @Expose only matters when the Gson instance is
 * built to skip fields without that annotation.
 */
package com.alnobex.daldario.middleware.modules;

import com.google.gson.annotations.Expose;
import com.daldario.oilnet.model.BaseModel;

public class NewsDataModel extends BaseModel {
    @Expose
    public String result = "";
    @Expose
    public String forecast = "";
    @Expose
    public String context = "";
    @Expose
    public int effect;
    @Expose
    public String image = "";
    @Expose
    public String revise = "";
    @Expose
    public String show_time = "";
    @Expose
    public String url = "";
    @Expose
    public String country = "";

    //前值
    @Expose
    public String lastValue = "";

    /**
     * effect and level are ints, so a response without them leaves 0 rather than an empty string.
     */
    @Expose
    public int level;
}
