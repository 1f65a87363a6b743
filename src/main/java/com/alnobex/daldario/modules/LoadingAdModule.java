/*
 * JSON model for one loading-screen advert: start, end and update times, a display duration, image
 * and text, and the action taken when tapped.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class LoadingAdModule extends BaseModel {
    public long endtime;
    public long updatetime;
    public long starttime;

    public int resideTime;

    public String icon = "";
    public String text = "";
    public String textColor = "";
    public String img = "";//图片地址
    public String actionType = "";
    public String extension = "";

    public String adid = "";//广告id
    public String title = "";
    public String action = "";

}
