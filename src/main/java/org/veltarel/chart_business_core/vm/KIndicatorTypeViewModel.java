/*
 * Tracks the K-line module's indicator choice and period type for observers. selectIndicator
 * reduces selectedIndicators to exactly one entry and posts an IndicatorEvent with code 4.
 * setKType stores the type and pushes it to kTypeLive. Both use setValue, so they must be called
 * on the main thread.
 */
package org.veltarel.chart_business_core.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veltarel.mvvm.BaseViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import indicator.IndicatorEvent;

public class KIndicatorTypeViewModel extends BaseViewModel {

    //涉及并发操作，适用于读多写少的场景
    public CopyOnWriteArrayList<Integer> selectedIndicators;//K线模块选中的指标集合

    public final MutableLiveData<IndicatorEvent> indicatorChange;//K线模块选中指标，事件发生变更时，通过此livedata发布
    public final MutableLiveData<Integer> kTypeLive;

    public List<Integer> indicatorTypes;//指标栏目数据-可支持动态更新

    /**
     * This starts at 101. kTypeLive has no value until setKType is first called, so observers see
     * nothing before then.
     */
    public int kType = 101;

    public KIndicatorTypeViewModel() {
        selectedIndicators = new CopyOnWriteArrayList<>();
        indicatorChange = new MutableLiveData<>();
        kTypeLive = new MutableLiveData<>();
    }

    /**
     * 选中单个指标（单选）
     */
    public void selectIndicator(Integer indicatorType) {
        //先清空
        indicatorTypes = null;

        // Clearing before adding keeps the selection single. Note that indicatorTypes is also set
        // to null above, so getIndicatorTypes returns null until the public field is assigned
        // again.
        selectedIndicators.clear();
        selectedIndicators.add(indicatorType);
        indicatorChange.setValue(new IndicatorEvent(4, indicatorType));
    }

    public void setKType(int kType) {
        this.kType = kType;
        kTypeLive.setValue(kType);
    }

    public CopyOnWriteArrayList<Integer> getSelectedIndicators() {
        return selectedIndicators;
    }

    public int getKType() {
        return kType;
    }

    public LiveData<IndicatorEvent> getIndicatorChange() {
        return indicatorChange;
    }

    public LiveData<Integer> getKTypeLive() {
        return kTypeLive;
    }

    public List<Integer> getIndicatorTypes() {
        return indicatorTypes;
    }
}
