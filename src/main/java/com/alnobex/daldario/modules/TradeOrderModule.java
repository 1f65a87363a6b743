package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

public class TradeOrderModule extends BaseModel {
    /**
     * Defaults to "".
     */
    public String text = "";
}
