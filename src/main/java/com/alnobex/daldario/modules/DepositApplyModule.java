package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

/**
 * Holds a deposit URL, default "".
 */
public class DepositApplyModule extends BaseModel {
    public String url = "";
}
