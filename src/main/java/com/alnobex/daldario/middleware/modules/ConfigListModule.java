/*
 * One config entry from JSON; @SerializedName maps the JSON key "switch" to the field sw, because
 * switch is a Java keyword.
 */
package com.alnobex.daldario.middleware.modules;

import com.google.gson.annotations.SerializedName;

public class ConfigListModule {

    public String imgUrl = "";
    public String description = "";
    @SerializedName("switch")
    public int sw;
    public long updateTime;
    public String name = "";
    public String action = "";
    public String code = "";
    public String url = "";
}
