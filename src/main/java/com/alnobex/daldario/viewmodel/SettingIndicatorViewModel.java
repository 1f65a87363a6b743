/*
 * Holds an indicator settings title, initially empty, and a back command that finishes the host
 * activity.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.alnobex.daldario.fragments.SettingIndicatorFragment;
import com.alnobex.daldario.modules.SettingIndicatorModuleInfo;

public class SettingIndicatorViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<SettingIndicatorFragment, SettingIndicatorModuleInfo> {
    public String title = "";
    /**
     * run() takes no View, so the clicked view is ignored and getActivity().finish() is called
     * directly.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action() {
        @Override
        public void run() {
            SettingIndicatorViewModel.this.getActivity().finish();
        }
    });

    public SettingIndicatorViewModel(Context context) {
        super(context);
    }
}
