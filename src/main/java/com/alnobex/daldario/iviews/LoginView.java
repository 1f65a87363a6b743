/*
 * MvpView contract for login results: code-request success with mobile and codeId, typed failures
 * for the code request and account login, login success with a LoginModule, a captcha load by id,
 * and a notice dialog carrying BaseResp1014.
 */
package com.alnobex.daldario.iviews;

import com.kelin.mvvmlight.base.MvpView;
import com.daldario.oilnet.model.BaseResp1014;

import org.veltarel.account.LoginModule;

public interface LoginView extends MvpView{

    void onGetCodeSuccess(String mobile,String codeId);

    void onGetCodeError(int type,String errorMsg);

    void onAccountLoginSuccess(LoginModule module);

    void onAccountLoginFailed(int type,String failedInfo);

    void loadCaptcha(int id);

    void onAccountLoginNoticeDialog(BaseResp1014 module);
}
