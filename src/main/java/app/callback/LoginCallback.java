package app.callback;

import com.daldario.oilnet.model.BaseResp1014;

import mvp.BaseView;

import org.veltarel.account.LoginModule;

/**
 * 登录回调
 */
public interface LoginCallback extends BaseView {

    /**
     * Called with the account data once a login request succeeds.
     */
    void onLoginSuccess(LoginModule data);

    void onLoginError(int error, String msg);

    void onLoginStateChanged(int state);

    /**
     * Reports a failure of the web login started from a scanned code, separately from app login
     * errors.
     */
    void onWebLoginError(int error, String msg);

    void onVerifyResult(String accessToken, String proof);

    void onBindResult(BaseResp1014 bindResp);
}
