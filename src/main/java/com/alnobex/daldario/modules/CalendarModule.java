/*
 * JSON model holding one text entry for a calendar list.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class CalendarModule extends BaseModel {
    public String text = "";
}
