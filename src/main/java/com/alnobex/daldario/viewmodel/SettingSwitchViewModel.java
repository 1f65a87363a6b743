package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.SettingData;

/**
 * The initial switch state is read from the stored preference in the constructor.
 */
public class SettingSwitchViewModel extends com.kelin.mvvmlight.base.FragmentViewModel {
    public com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>((View view) -> getActivity().finish());
    // Keeps the in-memory flag and the stored preference in step with the switch
    public com.component.publicform.ToggleButtonViewModel switchField = new com.component.publicform.ToggleButtonViewModel((CompoundButton button, boolean checked) -> {
        // The switch turns the loading of news images on; noImageMode is its opposite.
        AppConfig.noImageMode = !checked;
        SettingData.getInstance(getActivity().getApplicationContext()).setSettingNewsAutoLoad(checked);
    });

    public SettingSwitchViewModel(Context context) {
        super(context);
        switchField.isChecked = SettingData.getInstance(context).isSettingNewsAutoLoad();
    }
}
