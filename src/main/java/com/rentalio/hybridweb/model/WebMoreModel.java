/*
 * Base for actionable items: holds the string fields subclasses read, all defaulting to empty
 * rather than null, plus the isLogin flag, and each subclass's jump carries out its action.
 */
package com.rentalio.hybridweb.model;

import android.content.Context;

import com.daldario.oilnet.model.BaseModel;

public abstract class WebMoreModel extends BaseModel {
    public String type = "";
    public String icon = "";
    public String text = "";
    public String url = "";
    public String content = "";
    public String image = "";
    public String title = "";
    public String iconBtn = "";
    public String iconBtnNight = "";
    public String androidPath = "";

    public boolean isLogin;

    public abstract void jump(Context context);
}
