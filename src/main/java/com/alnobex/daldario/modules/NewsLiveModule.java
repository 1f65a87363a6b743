/*
 * Holds one live news entry as string fields, with its text in context and a separate year.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class NewsLiveModule extends BaseModel {
    public String id;
    public String context;
    public String time;
    public String color;
    public String type;
    public String icon;
    public String format;
    public String year;
}
