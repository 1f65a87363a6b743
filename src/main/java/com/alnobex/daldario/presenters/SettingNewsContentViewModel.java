/*
 * Binds one toggle to the news auto-load setting in SettingData: the constructor reads its
 * starting state, and each change is written straight back.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.widget.CompoundButton;

import com.component.publicform.ToggleButtonViewModel;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

/**
 * @描述: 设置页-新闻与内容
 */
public class SettingNewsContentViewModel extends BaseViewModel {

    public SettingNewsContentViewModel(Context context) {
        super(context);

        toggle = new ToggleButtonViewModel((compoundButton, checked) -> {
            //设置开关状态
            onToggleChanged(compoundButton, checked);
        });

        // isChecked is set directly after construction, so loading the stored value does not go
        // through the change callback.
        toggle.isChecked = SettingData.getInstance(this.context).isSettingNewsAutoLoad();
    }

    public ToggleButtonViewModel toggle;

    //设置开关状态
    private void onToggleChanged(CompoundButton compoundButton, boolean checked) {
        // Uses the activity's application context, so getActivity() must be non-null whenever the
        // toggle changes.
        SettingData.getInstance(getActivity().getApplicationContext()).setSettingNewsAutoLoad(checked);
    }

}
