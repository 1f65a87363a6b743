/*
 * Answers the login interface for other modules through ARouter. Sign-in requests open
 * SignActivity, and registration opens the same activity that getLoginTransitionActivityClass
 * returns. Account queries read the current user from UserData. Logout and clear-data both end in
 * UserData.clearUserData(), and several interface members are stubs. Methods that read getUser()
 * without a check expect a logged-in user.
 */
package com.alnobex.daldario.router;

import android.app.Activity;
import android.content.Context;

import app.util.AppContext;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.login.LoginPcActivity;
import com.alnobex.daldario.login.SignActivity;

import analytics.EventReporter;

import app.ui.dialog2.CaptchaDialog;
import app.ui6.LoginHelper;
import com.alnobex.daldario.AliYunAuthLoginActivity;

import org.ellalix.arouter.login.ILoginIProvider;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

@Route(path = "/login/LoginIProvider")
public class LoginProviderImpl implements ILoginIProvider {

    @Override
    public void loginGoLogin(Context context, String s, String s1, Integer integer) {
        // Forwards all four arguments unchanged to the sign page's Kotlin companion starter;
        // onlyAccountLogin and loginClearDataGoLogin both end here.
        SignActivity.Companion.start(context, s, s1, integer);
    }

    @Override
    public void init(Context context) {

    }

    public void startLoginPc(Activity activity, String s, String s1) {
        LoginPcActivity.start(activity, s, s1);
    }

    public void reportLogin() {
        LoginModule loginData = UserData.getInstance(AppContext.getContext()).getUser();
        // Throws if getUser() returned null, so call this only after a login exists.
        EventReporter.setUserId(loginData.uid);
    }

    @Override
    public void onlyAccountLogin(Context context, String tag, String userToken, Integer from) {
        loginGoLogin(context, tag, userToken, from);
    }

    @Override
    public void goLogin(Activity activity, int requestCode) {
        // The int request code is boxed into the Integer slot, and both text arguments are null,
        // so no tag or token reaches the sign page.
        SignActivity.Companion.start(activity, null, null, requestCode);
    }

    @Override
    public void loginClearDataGoLogin(Context context, String userToken, String tag, Integer from) {
        // Data is cleared first so the sign page opens without a stored user. The arguments come
        // in as userToken then tag and are passed on in loginGoLogin's tag-then-token order.
        loginLogoutClearData(context, tag);
        loginGoLogin(context, tag, userToken, from);
    }

    /** Opens the one-tap registration (it falls back to the sign-in page). */
    @Override
    public void register(Context context, Integer from) {
        // A null from becomes -1 (null gives -1, 5 stays 5), so the activity always gets a plain
        // int.
        AliYunAuthLoginActivity.openActivity(context, from == null ? -1 : from, true);
    }

    @Override
    public String getUserToken(Context context) {
        // Same precondition as reportLogin: getUser() must not be null here, nor in getUid and
        // getCommunityUserInfo.
        return UserData.getInstance(context).getUser().accessToken;
    }

    @Override
    public String getUid(Context context) {
        return UserData.getInstance(context).getUser().uid;
    }

    @Override
    public Class getLoginActivityClass() {
        return SignActivity.class;
    }

    @Override
    public Class getLoginTransitionActivityClass() {
        return AliYunAuthLoginActivity.class;
    }

    @Override
    public void showCaptchaDialog(Context context, String userToken, int from) {
        new CaptchaDialog(context, userToken, from).show();
    }

    @Override
    public void getCommunityUserInfo() {
        LoginModule user = UserData.getInstance(AppContext.getContext()).getUser();
        LoginHelper.updateCommunityUser(user.accessToken, user.uid);
    }

    // What follows has no screen or store in this app to act on (no phone-change or verify page,
    // no auto-login service, no AliYun key download): each does nothing.
    @Override
    public String getAliYunAuthSdkKey() {
        return "";
    }

    @Override
    public void appTipsLogin(boolean loginOut) {
    }

    @Override
    public void loginStartAutoLoginErrorService(Context context) {
    }

    @Override
    public Class getChangePhoneActivityClass() {
        // Callers receive null rather than a class, so they must not build an Intent from it.
        return null;
    }

    @Override
    public void loginGoVerify(Context context, String tag) {
    }

    @Override
    public void changePhone(Context context) {
    }

    @Override
    public void loginLoginOut(Context context, String tag, int from, Object userInfo) {
        // Logout only clears stored user data; from and userInfo are not read.
        loginLogoutClearData(context, tag);
    }

    @Override
    public void loginLogoutClearData(Context context, String from) {
        // The from argument is not read; the user data is cleared whatever the caller passes.
        UserData.getInstance(context).clearUserData();
    }

    @Override
    public void loginDownloadAliYunKey(String aliYunKey) {
    }
}
