package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

public class TradeSetProfitLoseModule extends BaseModel {
    /**
     * Defaults to "".
     */
    public String text = "";
}
