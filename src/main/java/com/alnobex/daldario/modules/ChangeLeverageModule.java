package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

/**
 * Leverage item holding a single text field.
 */
public class ChangeLeverageModule extends BaseModel {
    public String text = "";
}
