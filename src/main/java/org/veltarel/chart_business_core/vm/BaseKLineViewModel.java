/*
 * Base K-line view model holding the history LiveData and a paging cursor. nextPage advances
 * pageIndex, finished marks the end, and reset returns both to 0 and false.
 */
package org.veltarel.chart_business_core.vm;

import androidx.lifecycle.MutableLiveData;

import com.veltarel.mvvm.BaseViewModel;

import eh.ApiResult;

import org.veltarel.chart_business_core.model.CandleStickModule;

public abstract class BaseKLineViewModel extends BaseViewModel {

    public final MutableLiveData<ApiResult<CandleStickModule>> candleDataSource = new MutableLiveData<>();
    /**
     * This starts as the same object as the final candleDataSource, but it can be reassigned.
     */
    public MutableLiveData<ApiResult<CandleStickModule>> candleData = candleDataSource;//K线的历史数据

    public int pageIndex = 0;
    public boolean finished = false;

    public void reset() {
        this.pageIndex = 0;
        this.finished = false;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isFinished() {
        return finished;
    }

    public void nextPage() {
        pageIndex++;
    }
}
