/*
 * Holds a single int itemType, zero unless set.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * <br> ClassName:   UserInfoModule
 */

public class UserInfoModule extends BaseModel{
    public int itemType;
}
