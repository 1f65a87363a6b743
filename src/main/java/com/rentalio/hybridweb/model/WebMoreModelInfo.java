/*
 * Bundles header text and a color with a list of WebMoreModel buttons, one separate special button
 * and a refresh flag.
 */
package com.rentalio.hybridweb.model;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class WebMoreModelInfo extends BaseModel {
    public String title = "";
    public String titleBgColor;

    public String subTitle = "";
    public ArrayList<WebMoreModel> btn;
    public boolean isRefresh;

    public WebMoreModel specialBtn;
}
