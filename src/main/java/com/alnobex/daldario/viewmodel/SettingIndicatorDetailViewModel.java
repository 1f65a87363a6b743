/*
 * Holds the state of an indicator detail screen: a title, a changed flag, three parameter inputs
 * and a back command that finishes the host activity.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.alnobex.daldario.fragments.SettingIndicatorDetailFragment;
import com.alnobex.daldario.modules.SettingIndicatorDetailModuleInfo;

public class SettingIndicatorDetailViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<SettingIndicatorDetailFragment, SettingIndicatorDetailModuleInfo> {
    public String title = "";
    /**
     * Starts false and is not changed by any code in this class.
     */
    public boolean changed = false;
    public com.kelin.mvvmlight.binding.input.InputViewModel firstParamField = new com.kelin.mvvmlight.binding.input.InputViewModel();
    public com.kelin.mvvmlight.binding.input.InputViewModel secondParamField = new com.kelin.mvvmlight.binding.input.InputViewModel();
    public com.kelin.mvvmlight.binding.input.InputViewModel thirdParamField = new com.kelin.mvvmlight.binding.input.InputViewModel();
    /**
     * Uses an Action, whose run() takes no argument, so the clicked View is not passed along; it
     * calls getActivity().finish() directly instead of finishActivity().
     */
    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action() {
        @Override
        public void run() {
            SettingIndicatorDetailViewModel.this.getActivity().finish();
        }
    });

    public SettingIndicatorDetailViewModel(Context context) {
        super(context);
    }
}
