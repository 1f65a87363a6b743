/*
 * Holds one quote category tab by id and display name, both empty by default.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * 行情细分类别
 */

public class QuoteIndustryTabModule extends BaseModel {

    public String id = "";
    public String name = "";

}
