/*
 * Holds only an itemType int, in addition to whatever BaseModel declares.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class RegisterModule extends BaseModel {


    public int itemType;
}
