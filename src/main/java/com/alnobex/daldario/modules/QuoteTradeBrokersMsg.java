package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

/**
 * A broker entry pairing a code with a display name.
 */
public class QuoteTradeBrokersMsg extends BaseModel {

    public String code;
    public String name;
}
