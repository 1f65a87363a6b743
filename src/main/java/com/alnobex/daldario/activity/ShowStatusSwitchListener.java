/*
 * Reacts to the switch being toggled by sending a request for the new shown state and showing a
 * loading text. lastChecked is a one-element array shared with ShowStatusResponseListener, which
 * updates it when the reply arrives. That listener also uses this object's activity and switchView
 * fields.
 */
package com.alnobex.daldario.activity;

import android.widget.CompoundButton;
import android.widget.Switch;

import app.user.UserRequests;

import org.veltarel.account.LoginModule;

/**
 * 企业信息展示Switch状态切换监听
 */
public class ShowStatusSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingPrivacyActivity activity;
    /**
     * Index 0 holds the confirmed state, which is set after a success or a revert. An array lets
     * the response listener change it through this final field.
     */
    public final boolean[] lastChecked;
    public final LoginModule loginModule;
    public final Switch switchView;

    public ShowStatusSwitchListener(SettingPrivacyActivity activity, boolean[] lastChecked, LoginModule loginModule, Switch switchView) {
        this.activity = activity;
        this.lastChecked = lastChecked;
        this.loginModule = loginModule;
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Skips changes that only restore the confirmed state, such as the revert after a failure,
        // unless a request for the other state is still running.
        if (lastChecked[0] == checked && SettingPrivacyActivity.getPendingRequest(activity) == null) {
            return;
        }
        // Cancels the request still running for the previous toggle before the new one is sent.
        if (SettingPrivacyActivity.getPendingRequest(activity) != null) {
            SettingPrivacyActivity.getPendingRequest(activity).cancel();
        }
        String text = checked ? "开启企业信息展示..." : "关闭企业信息展示...";
        SettingPrivacyActivity.showLoadingText(activity, text);
        // The request is stored as pending so that the next toggle can cancel it. Checked is sent
        // as 1 and unchecked as 0.
        SettingPrivacyActivity.setPendingRequest(activity, UserRequests.updateShownStatusRequest(loginModule.accessToken, (checked ? 1 : 0), new ShowStatusResponseListener(this, checked)));
    }
}
