package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

public class TradePopagateModule extends BaseModel {
    /**
     * Defaults to "".
     */
    public String text = "";
}
