package com.veltarel.data.view;

import com.nornelia.oilbasearchiteture.mvp.MvpView;
import com.veltarel.data.model.InfrastructureData;

/**
 * onRefreshData is separate from the request result callbacks.
 */
public interface IRateDecisionView extends MvpView {

    void onRequestSuccess(InfrastructureData infrastructureData);

    void onRequestFail();

    void onRefreshData();
}
