/*
 * Groups a title block, a list of WebMoreModel entries, one separate special entry and a refresh
 * flag.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class WebMoreModelInfo extends BaseModel {
    public String title = "";
    public String subTitle = "";
    public ArrayList<WebMoreModel> btn;
    public String titleBgColor;
    public WebMoreModel specialBtn;

    public boolean isRefresh;
}
