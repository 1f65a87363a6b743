/*
 * Minimal view model for a news home screen; it exposes only a bindable title, which starts empty.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import androidx.databinding.Bindable;

import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseRespModel;

public class NewsHomeViewModel extends BaseViewModel<BaseVMFragment, BaseRespModel> {
    @Bindable
    public String title = "";

    public NewsHomeViewModel(Context context) {
        super(context);
    }
}
