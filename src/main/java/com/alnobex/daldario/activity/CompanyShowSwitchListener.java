/*
 * Reacts to the company-display switch by canceling any earlier pending request, showing a loading
 * dialog and sending the new shown value with the user's access token. checkedState[0], shared
 * with CompanyShowCallback, holds the last confirmed value.
 */
package com.alnobex.daldario.activity;

import android.widget.CompoundButton;
import android.widget.Switch;

import org.veltarel.account.LoginModule;

import app.api2.UserApiHelper;

public class CompanyShowSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingPrivacyActivity activity;
    public final boolean[] checkedState;
    public final LoginModule module;
    public final Switch switchView;

    public CompanyShowSwitchListener(SettingPrivacyActivity activity, boolean[] checkedState, LoginModule module, Switch switchView) {
        this.activity = activity;
        this.checkedState = checkedState;
        this.module = module;
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips changes that match the last confirmed value, such as the revert done by
        // CompanyShowCallback.onError.
        if (checkedState[0] == isChecked) return;
        
        if (SettingPrivacyActivity.getCompanyShowRequest(activity) != null) {
            SettingPrivacyActivity.getCompanyShowRequest(activity).cancel();
        }

        String tip = isChecked ? "开启企业信息展示..." : "关闭企业信息展示...";
        SettingPrivacyActivity.showCompanyShowLoading(activity, tip);

        // Stored on the activity so the next toggle or onDestroy can cancel it.
        SettingPrivacyActivity.setCompanyShowRequest(activity, UserApiHelper.updateShownStatus(
                module.accessToken, isChecked ? 1 : 0, new CompanyShowCallback(this, isChecked)));
    }
}
