/*
 * MvpView contract with three callbacks: a list of NewsLiveModule items, a list of
 * OilAdvertiseData ads, and an error message string.
 */
package com.alnobex.daldario.iviews;

import com.alnobex.daldario.modules.NewsLiveModule;
import com.fenrotix.apirefinery.model.OilAdvertiseData;
import com.kelin.mvvmlight.base.MvpView;

import java.util.List;

public interface INewsRealTime extends MvpView {

    void onSuccess(List<NewsLiveModule> news);

    void onAdSuccess(List<OilAdvertiseData> ads);

    void onError(String errorMsg);
}
