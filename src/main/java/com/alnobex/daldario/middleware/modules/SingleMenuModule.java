/*
 * Holds one menu entry's text and whether it can be clicked, which is true by default.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * 单条菜单选择
 */

public class SingleMenuModule extends BaseModel {

    public String menuItemText = "";
    public boolean isClickable = true;

}
