package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * The value of a "changes" tip: when the server's data last changed.
 */
public class AppChangesTcpBean extends BaseModel {

    public String changeTime = "";
}
