/*
 * Holds extra chart settings: an enabled flag, the weekday session table, a type, a value range
 * with step, x and y scale factors that default to 1, and a call-auction flag.
 */
package org.veltarel.chart_business_core.vm;

import com.veltarel.mvvm.BaseViewModel;

import org.veltarel.chart_business_core.model.KDataBeanModule;

/**
 * 额外的数据等实体类
 */
public class ChartExtraDate extends BaseViewModel {

    public boolean enabled = false;

    public KDataBeanModule kDataBean;

    public int extraType;

    public boolean hasExtraData;

    public float minValue;
    public float maxValue;
    public float step;

    public int scaleX = 1;
    public int scaleY = 1;

    public boolean showCallAuction;
}
