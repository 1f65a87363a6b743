/*
 * Holds a LiveData of QuoteFieldAccessor for chart info, exposed both as a final field and through
 * its getter.
 */
package com.alnobex.daldario.component.vm;

import androidx.lifecycle.MutableLiveData;

import com.veltarel.mvvm.BaseViewModel;

import org.veltarel.chart_business_core.util.QuoteFieldAccessor;

public class QuoteViewModel extends BaseViewModel {


    public final MutableLiveData<QuoteFieldAccessor> chartInfoLiveData = new MutableLiveData<>();


    public MutableLiveData<QuoteFieldAccessor> getChartInfoLiveData() {
        return chartInfoLiveData;
    }
}
