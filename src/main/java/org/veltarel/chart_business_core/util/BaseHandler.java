/*
 * Makes a MutableLiveData that subclasses must also let receive chart events through onEvent.
 */
package org.veltarel.chart_business_core.util;

import androidx.lifecycle.MutableLiveData;

import indicator.ChartEventData;

public abstract class BaseHandler<T> extends MutableLiveData<T> {

    public abstract void onEvent(ChartEventData event);

}
