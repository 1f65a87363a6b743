/*
 * JSON model holding one text entry for leverage changes.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class ChangeLeverageModule extends BaseModel {
    public String text = "";
}
