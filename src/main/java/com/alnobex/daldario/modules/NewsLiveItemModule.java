/*
 * Data holder for one live news item, with every field kept as a string.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

public class NewsLiveItemModule extends BaseModel {
    public String id;
    public String title;
    public String image;
    /**
     * Gson fills this field from the JSON key createdAt, not from a key named time.
     */
    @SerializedName(value = "createdAt")
    public String time;
    public String type;
    public String color;
}
