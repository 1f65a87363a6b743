/*
 * Request parameters for calendar content: a date plus a state that selects events or indicators.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class CalendarContentParamModule extends BaseModel {
    public String date;
    public int state;//非0事件，0指标
    /**
     * Arguments come in (state, date) order, the reverse of the field order.
     */
    public CalendarContentParamModule(int state, String date) {
        this.state = state;
        this.date = date;
    }
}
