/*
 * Response type whose data field carries a list of CalendarDescribBean.
 */
package com.veltarel.data.model;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.List;

public class CalendarDescribModule extends BaseRespModel {
    public List<CalendarDescribBean> data;
}
