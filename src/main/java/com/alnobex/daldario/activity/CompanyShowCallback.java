/*
 * Handles the reply to a company-display toggle. On success it closes the loading dialog, saves
 * shown as 1 or 0 on the stored user and records the value in the listener's shared state. On
 * error it restores the previous value in both the shared state and the switch.
 */
package com.alnobex.daldario.activity;

import app.util.AppContext;
import app.util.ToastUtils;

import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import app.api2.ResultCallback;

public class CompanyShowCallback implements ResultCallback<BaseObjectResponse<Boolean>> {
    public final CompanyShowSwitchListener switchListener;
    public final boolean checked;

    public CompanyShowCallback(CompanyShowSwitchListener switchListener, boolean checked) {
        this.switchListener = switchListener;
        this.checked = checked;
    }

    @Override
    public void onSuccess(BaseObjectResponse<Boolean> result) {
        SettingPrivacyActivity.hideUserShowLoading(switchListener.activity);

        UserData userData = UserData.getInstance(AppContext.getContext());
        LoginModule newModule = userData.getUser();
        newModule.shown = checked ? 1 : 0;
        userData.saveUser(newModule);
        // 记录已保存的状态，之后切回时才会再次请求
        switchListener.checkedState[0] = checked;
        ToastUtils.showToast(AppContext.getContext(), "设置成功");
    }

    @Override
    public void onError(int code, String error) {
        SettingPrivacyActivity.hideUserShowLoadingOnError(switchListener.activity);
        ToastUtils.showToast(AppContext.getContext(), "设置失败");
        // Updating the shared state before setChecked makes the listener see an unchanged value
        // and return, so reverting the switch sends no new request.
        switchListener.checkedState[0] = !checked;
        switchListener.switchView.setChecked(!checked);
    }
}
