/*
 * Holds one quote-page ad with a click url, a title and a qid, all null until set.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * 行情模块广告Module
 */

public class QuotesAdModule extends BaseModel {

    //广告点击跳转Url
    public String andUrl;

    //广告标题
    public String title;

    public String qid;


}
