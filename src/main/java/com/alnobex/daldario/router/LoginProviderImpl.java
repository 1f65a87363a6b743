package com.alnobex.daldario.router;

import android.app.Activity;
import android.content.Context;

import app.util.AppContext;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.login.LoginPcActivity;
import com.alnobex.daldario.login.SignActivity;

import common.LoginStatusReporter;

import org.ellalix.arouter.login.ILoginIProvider;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

/**
 * Registered under "/login/LoginIProvider" for lookup through ARouter.
 */
@Route(path = "/login/LoginIProvider")
public class LoginProviderImpl implements LoginIProvider, ILoginIProvider {

    @Override
    public void startSign(Context context, String s, String s1, Integer integer) {
        // The trailing Integer is passed through as is and may be null.
        SignActivity.Companion.start(context, s, s1, integer);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void startLoginPc(Activity activity, String s, String s1) {
        LoginPcActivity.start(activity, s, s1);
    }

    @Override
    public void reportLogin() {
        // Reads the current login from the app-wide UserData store; the reporter gets the token
        // and uid held at call time.
        LoginModule loginData = UserData.getInstance(AppContext.getContext()).getUser();
        // Throws if getLoginModule() returned null, so call this only after a login exists.
        LoginStatusReporter.onLogin(loginData.accessToken, loginData.uid);
    }
}
