package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * App包名和标识
 */

public class OverlapAppModule extends BaseModel {

    //包名
    public String pkg = "";

    //标识
    public String mark = "";

}
