/*
 * View contract receiving InfrastructureData on success, plus argument-free failure and refresh
 * signals.
 */
package com.veltarel.data.view;

import com.kelin.mvvmlight.base.MvpView;
import com.veltarel.data.model.InfrastructureData;

public interface IRateDecisionView extends MvpView {

    void onRequestSuccess(InfrastructureData infrastructureData);

    void onRequestFail();

    void onRefreshData();
}
