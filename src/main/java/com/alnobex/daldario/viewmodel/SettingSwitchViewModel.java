package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.alnobex.daldario.middleware.common.AppState;
import com.alnobex.daldario.middleware.common.preference.SettingData;

/**
 * The initial switch state is read from the stored preference in the constructor.
 */
public class SettingSwitchViewModel extends com.kelin.mvvmlight.base.FragmentViewModel {
    public com.kelin.mvvmlight.b.e<View> backCommand = new com.kelin.mvvmlight.b.e<>((View view) -> getActivity().finish());
    // Keeps the in-memory flag and the stored preference in step with the switch
    public com.kelin.mvvmlight.a.e.b_2 switchField = new com.kelin.mvvmlight.a.e.b_2((CompoundButton button, boolean checked) -> {
        AppState.switchOn = checked;
        SettingData.getInstance(getActivity().getApplicationContext()).setSwitchOn(checked);
    });

    public SettingSwitchViewModel(Context context) {
        super(context);
        switchField.a = SettingData.getInstance(context).isSwitchOn();
    }
}
