/*
 * MvpView contract for a single time-chart screen: an implementer is told of loading and of three
 * outcomes, error, empty, or success carrying the TimeModule list, two strings and a candle
 * module.
 */
package com.alnobex.daldario.component.other.iview;

import com.kelin.mvvmlight.base.MvpView;

import java.util.ArrayList;

import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.chart_business_core.model.TimeModule;

public interface IQuoteSingleTimeChartView extends MvpView {
    void loading();

    void timeChartError();

    void timeChartEmpty();

    void timeChartSuccess(ArrayList<TimeModule> timeModules,
                          String baseClose, String flagIdStr,
                          TimeChartModule.TimeChartCandleModule safeModule);
}
