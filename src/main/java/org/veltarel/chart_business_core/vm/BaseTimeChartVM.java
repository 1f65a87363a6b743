/*
 * Base time-chart view model exposing the history LiveData. chartData starts as the same object as
 * the final chartDataSource, but it can be pointed elsewhere.
 */
package org.veltarel.chart_business_core.vm;

import androidx.lifecycle.MutableLiveData;

import com.veltarel.mvvm.BaseViewModel;

import eh.ApiResult;

import org.veltarel.chart_business_core.model.TimeChartModule;

public abstract class BaseTimeChartVM extends BaseViewModel {

    public final MutableLiveData<ApiResult<TimeChartModule>> chartDataSource = new MutableLiveData<>();
    public MutableLiveData<ApiResult<TimeChartModule>> chartData = chartDataSource;//分时的历史数据

}
