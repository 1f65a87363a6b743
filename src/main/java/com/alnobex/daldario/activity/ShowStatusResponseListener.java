/*
 * Handles the reply to a request that changes the shown flag. On success it hides the loading
 * indicator, saves the new flag into the stored user, records it as confirmed and shows a success
 * toast. On failure it hides the loading indicator, shows a failure toast and flips the switch
 * back. Both paths write the lastChecked cell that it shares with the switch listener.
 */
package com.alnobex.daldario.activity;

import com.fenrotix.apiuser.UserResponseListener;
import com.daldario.oilnet.model.BaseObjectResponse;

import app.util.AppContext;
import util.DensityUtils;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

public class ShowStatusResponseListener
        implements UserResponseListener<BaseObjectResponse<Boolean>> {

    public final ShowStatusSwitchListener switchListener;
    public final boolean checked;

    public ShowStatusResponseListener(ShowStatusSwitchListener switchListener, boolean checked) {
        this.switchListener = switchListener;
        this.checked = checked;
    }

    @Override
    public void onSuccess(BaseObjectResponse<Boolean> response) {
        SettingPrivacyActivity.hideLoadingAfterSuccess(switchListener.activity);
        UserData userData = UserData.getInstance(AppContext.getContext());
        LoginModule loginModule = userData.getUser();
        // The flag is stored as an int: checked becomes 1 and unchecked becomes 0.
        loginModule.shown = (checked ? 1 : 0);
        userData.saveLoginModule(loginModule);
        // Records the requested state as the confirmed one that the switch listener's guard
        // compares against.
        switchListener.lastChecked[0] = checked;
        DensityUtils.showToast(AppContext.getContext(), "设置成功");
    }

    @Override
    public void onFailed(int code, String msg) {
        SettingPrivacyActivity.hideLoadingAfterFailure(switchListener.activity);
        DensityUtils.showToast(AppContext.getContext(), "设置失败");
        // The opposite state is recorded before the switch is reverted, so the change fired by
        // setChecked matches the confirmed state for the switch listener's guard.
        switchListener.lastChecked[0] = !checked;
        switchListener.switchView.setChecked(!checked);
    }
}
