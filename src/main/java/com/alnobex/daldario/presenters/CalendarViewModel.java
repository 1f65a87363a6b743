/*
 * View model for the calendar screen that only hands its context to BaseViewModel and adds no
 * state or behaviour.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseRespModel;

public class CalendarViewModel extends BaseViewModel<BaseVMFragment, BaseRespModel> {
    public CalendarViewModel(final Context mContext) {
        super(mContext);
    }

}
