/*
 * Small screen model for an indicator detail page: a bindable title and loading flag, starting
 * empty and false, plus a back command that finishes the host activity.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.alnobex.daldario.modules.SettingIndicatorDetailModuleInfo;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

import command.BindingAction;
import command.BindingCommand;

public class SettingIndicatorDetailViewModel extends
        BaseViewModel<BaseVMFragment, SettingIndicatorDetailModuleInfo> {

    @Bindable
    public String  title   = "";
    @Bindable
    public boolean loading = false;

    public SettingIndicatorDetailViewModel(Context context) {
        super(context);
    }

    public final BindingCommand<View> backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Finishes the whole activity rather than popping a fragment.
            getActivity().finish();
        }
    });


}
