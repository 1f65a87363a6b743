package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

public class TestModule extends BaseModel {
    /**
     * Defaults to "".
     */
    public String text = "";
}
