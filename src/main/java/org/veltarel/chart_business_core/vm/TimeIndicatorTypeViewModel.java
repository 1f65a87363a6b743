/*
 * Tracks the time-chart module's multi-selection of indicators. Each change method first updates
 * selectedIndicators and then posts an IndicatorEvent: code 0 for add, 1 for remove, 2 for reset
 * and 3 for clear. Reset and clear carry -1 instead of a type. Observers reading the list on the
 * event see the updated selection because the list changes before setValue, and setValue itself
 * must run on the main thread.
 */
package org.veltarel.chart_business_core.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veltarel.mvvm.BaseViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import indicator.IndicatorEvent;

public class TimeIndicatorTypeViewModel extends BaseViewModel {

    //涉及并发操作，适用于读多写少的场景
    public CopyOnWriteArrayList<Integer> selectedIndicators;//分时模块选中的指标集合(多选)
    public final MutableLiveData<IndicatorEvent> indicatorChange;//主图、副图指标，事件发生变更时，通过此livedata发布

    public List<Integer> indicatorTypes;//指标栏目数据-可支持动态更新

    public int currentType = -1;


    public TimeIndicatorTypeViewModel() {
        selectedIndicators = new CopyOnWriteArrayList<>();
        indicatorChange = new MutableLiveData<>();
    }


    /**
     * 添加所选指标
     */
    public void addIndicator(Integer indicatorType, List<Integer> indicatorTypes) {
        setIndicatorTypes(indicatorTypes);
        // Duplicates are not filtered, so adding a type that is already selected leaves two
        // entries.
        selectedIndicators.add(indicatorType);

        indicatorChange.setValue(new IndicatorEvent(0, indicatorType));
    }

    /**
     * 清空所选指标
     */
    public void clearIndicators() {
        selectedIndicators.clear();
        indicatorChange.setValue(new IndicatorEvent(3, -1));
    }

    /**
     * 移除已选指数
     */
    public void removeIndicator(Integer indicatorType) {
        // Passing an Integer calls remove(Object), which removes by value rather than by index.
        // Only the first matching entry is dropped.
        selectedIndicators.remove(indicatorType);
        indicatorChange.setValue(new IndicatorEvent(1, indicatorType));
    }

    /**
     * 重置所选指标
     */
    public void resetIndicators(List<Integer> checkLst, List<Integer> indicatorTypes) {
        // The selection is cleared and refilled in two steps, so a concurrent reader may briefly
        // see it empty. checkLst must be non-null, or addAll throws.
        setIndicatorTypes(indicatorTypes);
        selectedIndicators.clear();
        selectedIndicators.addAll(checkLst);
        indicatorChange.setValue(new IndicatorEvent(2, -1));
    }

    public CopyOnWriteArrayList<Integer> getSelectedIndicators() {
        return selectedIndicators;
    }

    public LiveData<IndicatorEvent> getIndicatorChange() {
        return indicatorChange;
    }

    public List<Integer> getIndicatorTypes() {
        return indicatorTypes;
    }

    public void setIndicatorTypes(List<Integer> types) {
        indicatorTypes = types;
    }
}
