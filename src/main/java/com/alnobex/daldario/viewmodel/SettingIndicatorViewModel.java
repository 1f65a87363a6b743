package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.alnobex.daldario.fragments.SettingIndicatorFragment;
import com.alnobex.daldario.modules.SettingIndicatorModuleInfo;

/**
 * Holds the title for the indicator settings screen; back closes the activity.
 */
public class SettingIndicatorViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<SettingIndicatorFragment, SettingIndicatorModuleInfo> {
    public String title = "";
    public final com.kelin.mvvmlight.b.e<View> backCommand = new com.kelin.mvvmlight.b.e<>(new com.kelin.mvvmlight.b.a_2() {
        @Override
        public void a() {
            SettingIndicatorViewModel.this.getActivity().finish();
        }
    });

    public SettingIndicatorViewModel(Context context) {
        super(context);
    }
}
