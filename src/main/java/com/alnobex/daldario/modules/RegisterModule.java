package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

public class RegisterModule extends BaseModel {


    /**
     * Row layout type.
     */
    public int itemType;
}
