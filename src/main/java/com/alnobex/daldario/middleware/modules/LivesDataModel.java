/*
 * Live item model. Every field except showText carries Gson @Expose, so a Gson set to honour
 * @Expose skips showText when it reads and writes.
 */
package com.alnobex.daldario.middleware.modules;

import com.google.gson.annotations.Expose;
import com.daldario.oilnet.model.BaseModel;

public class LivesDataModel extends BaseModel {
    @Expose
    public String id = "";
    @Expose
    public String icon = "";
    @Expose
    public String time = "";
    @Expose
    public String color = "";
    @Expose
    public String context = "";
    @Expose
    public String type = "";
    @Expose
    public String format = "";
    @Expose
    public NewsDataModel type_data;

    public String showText;//自己计算出来的文本
}
