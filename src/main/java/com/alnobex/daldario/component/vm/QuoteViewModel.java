package com.alnobex.daldario.component.vm;

import androidx.lifecycle.MutableLiveData;

import com.veltarel.mvvm.BaseViewModel;

import common.ChartInfo;

/**
 * Holds the chart info shared through LiveData.
 */
public class QuoteViewModel extends BaseViewModel {


    /**
     * Final, so every observer watches the same LiveData instance.
     */
    public final MutableLiveData<ChartInfo> chartInfoLiveData = new MutableLiveData<>();


    public MutableLiveData<ChartInfo> getChartInfoLiveData() {
        return chartInfoLiveData;
    }
}
